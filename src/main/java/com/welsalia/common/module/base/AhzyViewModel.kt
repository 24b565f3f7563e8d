package com.welsalia.common.module.base

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

/** Base view model of the common module's pages. */
open class AhzyViewModel(val app: Application) : BaseViewModel(app)
