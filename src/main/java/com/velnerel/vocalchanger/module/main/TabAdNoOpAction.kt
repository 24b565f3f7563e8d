package com.velnerel.vocalchanger.module.main

/**
 * Do-nothing callback used when a tab-change ad needs no follow-up.
 */
object TabAdNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
