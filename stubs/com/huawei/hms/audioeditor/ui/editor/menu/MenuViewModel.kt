// Stand-in for the Huawei HMS Audio Editor Kit UI view model
// com.huawei.hms.audioeditor.ui.editor.menu.MenuViewModel (not available here); it holds nothing here.
package com.huawei.hms.audioeditor.ui.editor.menu

import androidx.lifecycle.ViewModel

class MenuViewModel : ViewModel()
