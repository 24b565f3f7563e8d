package com.velnerel.vocalchanger.module.font

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.User
import com.velnerel.vocalchanger.data.bean.FontListBean
import com.velnerel.vocalchanger.module.base.MYBaseViewModel
import com.velnerel.vocalchanger.utils.FontListProvider

class FontTabVm(app: Application) : MYBaseViewModel(app) {

    /**
     * Copied once at construction, after the font files are in place; FontTabFragment builds its
     * tabs from this order.
     */
    val fontList = arrayListOf<FontListBean>().apply {
        FontListProvider.init(app)
        addAll(FontListProvider.getFontList().toList())
    }

    val userLiveData = MutableLiveData<User>()

}
