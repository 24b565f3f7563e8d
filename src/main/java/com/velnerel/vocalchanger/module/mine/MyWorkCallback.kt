/*
 * A callable with no arguments that starts MyWorkFragment through an ActivityLauncher built on the
 * mine page.
 */
package com.velnerel.vocalchanger.module.mine

import com.velnerel.vocalchanger.module.mine.mywork.MyWorkFragment
import com.welsalia.base.util.ActivityLauncher

/**
 * Runs once the login and VIP check of 我的作品 has passed: opens My Works.
 */
class MyWorkCallback(private val fragment: MineFragment) : () -> Unit {
    override fun invoke() {
        ActivityLauncher.startFragment(ActivityLauncher(fragment), MyWorkFragment::class.java)
    }
}
