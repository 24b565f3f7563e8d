/*
 * Adds no state or behavior to the base view model.
 */
package com.velnerel.vocalchanger.module.mine.mywork

import android.app.Application
import com.velnerel.vocalchanger.module.base.MYBaseViewModel

class MyWorkViewModel(app: Application) : MYBaseViewModel(app)
