/*
 * Zero-argument callback object whose invocation does nothing and returns Unit.
 */
package com.velnerel.vocalchanger.module.voicetransformer

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
