/*
 * Holds the data of the tone tab. categories is filled by one request per loadCategories call.
 * Each category's tones live in their own LiveData, which is created and requested on first use
 * and then reused.
 */
package com.velnerel.vocalchanger.module.promptsound

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.MainApiService
import com.velnerel.vocalchanger.data.bean.AudioInfo
import com.velnerel.vocalchanger.data.bean.ToneCategoryBean
import com.velnerel.vocalchanger.module.base.MYBaseViewModel

/** Tone categories (the tabs) and the tones of each, from the app's server. */
class PromptSoundViewModel(app: Application, val mainApi: MainApiService) : MYBaseViewModel(app) {

    val categories = MutableLiveData<List<ToneCategoryBean>>()

    /**
     * Keyed by category id. Entries are only added, never removed, so a category's tones are
     * requested at most once per view model.
     */
    private val tones = mutableMapOf<Int, MutableLiveData<List<AudioInfo>>>()

    fun loadCategories() {
        execute { mainApi.getToneCategories() }.onSuccess { categories.value = it }
    }

    /** The tones of category [categoryId], loaded on the first call. */
    fun tonesOf(categoryId: Int): LiveData<List<AudioInfo>> = tones.getOrPut(categoryId) {
        MutableLiveData<List<AudioInfo>>().also { data ->
            execute { mainApi.getTones(categoryId) }.onSuccess { data.value = it }
        }
    }
}
