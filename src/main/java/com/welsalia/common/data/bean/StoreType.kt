/*
 * A single store that is the application's default store type.
 */
package com.welsalia.common.data.bean

/** The app store the app is published in. */
enum class StoreType {
    ERMA
}
