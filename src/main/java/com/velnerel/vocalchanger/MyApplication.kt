/*
 * Application that starts Koin with one module, which provides a single API object and the view
 * models of every screen, and that holds state shared across the app. View models that read a
 * Bundle take it from the parameters given at lookup and fall back to an empty Bundle. Koin must
 * be running before any screen asks for a view model, which onCreate ensures.
 */
package com.velnerel.vocalchanger

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import api.ApiFactory
import com.velnerel.vocalchanger.module.font.FontDetailVm
import com.velnerel.vocalchanger.module.font.FontTabVm
import com.velnerel.vocalchanger.module.main.MainViewModel
import com.velnerel.vocalchanger.module.mine.MineViewModel
import com.velnerel.vocalchanger.module.promptsound.PromptSoundViewModel
import com.velnerel.vocalchanger.module.voicetransformer.voicechange.VoiceChangeViewModel
import com.velnerel.vocalchanger.module.mine.mywork.MyWorkViewModel
import com.velnerel.vocalchanger.module.mine.mywork.collectwork.collectsinglevoice.CollectSingleVoiceViewModel
import com.velnerel.vocalchanger.module.mine.mywork.collectwork.collectvoicepackage.CollectVoicePackageViewModel
import com.velnerel.vocalchanger.module.mine.mywork.turnvoice.TurnVoiceViewModel
import com.velnerel.vocalchanger.module.mine.mywork.turnvoice.text.TextViewModel
import com.velnerel.vocalchanger.module.mine.mywork.turnvoice.voice.VoiceViewModel
import com.velnerel.vocalchanger.module.vip.VipViewModel
import com.velnerel.vocalchanger.module.voicetransformer.VoiceTransformerListViewModel
import com.velnerel.vocalchanger.module.voicetransformer.VoiceTransformerViewModel
import com.velnerel.vocalchanger.module.voicetransformer.recording.VoiceRecordingViewModel
import com.velnerel.vocalchanger.module.voicetransformer.textchange.TextChangeViewModel
import com.welsalia.common.AhzyApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

class MyApplication : AhzyApplication() {

    /**
     * agreementState starts without a value, so its observers get nothing until something sets it.
     * It lives as long as the process does.
     */
    companion object {
        /** Set true once the user has agreed to the home page notice. */
        val agreementState = MutableLiveData<Boolean>()
    }

    /** One-shot flags, each read once and then cleared (e.g. "home_inter"). */
    val flagMapLazy: Lazy<MutableMap<String, Boolean>> = lazy { mutableMapOf("home_inter" to true) }

    private val appModule = module {
        // Built once per process on first request, with this Application as context. Each get() in
        // this module resolves a type from the graph: the module itself declares only this object,
        // and androidContext adds the Application.
        single { ApiFactory.create(this@MyApplication) }
        // viewModel entries go through the AndroidX ViewModel store, so a screen keeps its
        // instance across configuration changes.
        viewModel { MainViewModel(get()) }
        // p holds the parameters passed at lookup. getOrNull(Bundle::class) yields the Bundle
        // among them, or null when none was passed, in which case an empty Bundle is used.
        viewModel { p -> VipViewModel(get(), p.getOrNull(Bundle::class) ?: Bundle()) }
        viewModel { p -> FontDetailVm(get(), p.getOrNull(Bundle::class) ?: Bundle()) }
        viewModel { FontTabVm(get()) }
        viewModel { TurnVoiceViewModel(get()) }
        viewModel { TextViewModel(get()) }
        viewModel { VoiceViewModel(get()) }
        viewModel { VoiceTransformerViewModel(get(), get()) }
        viewModel { p -> VoiceTransformerListViewModel(get(), get(), p.getOrNull(Bundle::class) ?: Bundle()) }
        viewModel { VoiceRecordingViewModel(get()) }
        viewModel { TextChangeViewModel(get()) }
        viewModel { MineViewModel(get(), get()) }
        viewModel { PromptSoundViewModel(get(), get()) }
        viewModel { p -> VoiceChangeViewModel(get(), p.getOrNull(Bundle::class) ?: Bundle()) }
        viewModel { MyWorkViewModel(get()) }
        viewModel { CollectSingleVoiceViewModel(get(), get()) }
        viewModel { CollectVoicePackageViewModel(get(), get()) }
    }

    override fun onCreate() {
        super.onCreate()
        // A Koin already started (by an earlier Application of this process) is stopped first.
        stopKoin()
        // startKoin throws if a Koin is already running; the stopKoin call above rules that out.
        // androidContext registers the Application before the module is loaded.
        startKoin {
            androidContext(this@MyApplication)
            modules(appModule)
        }
    }
}
