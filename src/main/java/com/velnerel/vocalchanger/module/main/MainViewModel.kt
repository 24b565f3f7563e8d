package com.velnerel.vocalchanger.module.main

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

/**
 * Main screen view model with nothing added beyond AhzyViewModel.
 */
class MainViewModel(app: Application) : AhzyViewModel(app)
