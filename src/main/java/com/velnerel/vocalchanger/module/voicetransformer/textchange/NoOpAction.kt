/*
 * An empty callback, passed where a permission flow needs one.
 */
package com.velnerel.vocalchanger.module.voicetransformer.textchange

object NoOpAction : () -> Unit {

    override fun invoke() {}
}
