/*
 * Runs the version check once, when the view model is built.
 */
package com.velnerel.vocalchanger.module.mine

import android.app.Application
import androidx.core.content.pm.PackageInfoCompat
import api.MainApiService
import com.welsalia.common.module.mine.AhzyMineViewModel

/** Asks the app's server for the latest versionCode: oNewVersion is true when it is above the app's. */
class MineViewModel(app: Application, val mainApi: MainApiService) : AhzyMineViewModel(app) {
    init {
        val own = PackageInfoCompat.getLongVersionCode(app.packageManager.getPackageInfo(app.packageName, 0))
        // For example, an app at 12 and a server at 13 set true, and equal codes set false; a
        // failed call leaves the value as it was.
        execute { mainApi.getLatestVersionCode() }.onSuccess { oNewVersion.value = it > own }
    }
}
