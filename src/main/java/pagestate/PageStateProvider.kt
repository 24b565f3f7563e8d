/*
 * Implementers answer each call with their current state; nothing is cached here.
 */
package pagestate

import com.welsalia.topon.module.common.PageState

/** A page that tells the ad module whether it is in front. */
interface PageStateProvider {
    fun getPageState(): PageState
}
