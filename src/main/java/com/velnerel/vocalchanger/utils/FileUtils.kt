/*
 * Null-tolerant string and path checks, callable from Java as statics.
 */
package com.velnerel.vocalchanger.utils

import java.io.File

object FileUtils {
    @JvmStatic
    fun isEmpty(str: String?): Boolean = str.isNullOrEmpty()

    @JvmStatic
    fun isNotEmpty(str: String?): Boolean = !isEmpty(str)

    /**
     * A null path counts as missing.
     */
    @JvmStatic
    fun exists(path: String?): Boolean = path != null && File(path).exists()
}
