/*
 * Inverts the audit flag: auditing set to true gives false, and auditing set to false gives true.
 */
package com.welsalia.common.util

/** Whether the mine page shows the VIP badge and row: hidden only while under review. */
object AvatarUtil {
    fun getDisplayFlag(): Boolean = !AuditUtil.isAuditing()
}
