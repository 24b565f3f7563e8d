/*
 * Singleton zero-argument function whose invoke does nothing, usable wherever a () -> Unit is
 * required.
 */
package com.velnerel.vocalchanger.module.voicetransformer.textchange

object NoopUnitLambda : () -> Unit {
    override fun invoke() {
    }
}
