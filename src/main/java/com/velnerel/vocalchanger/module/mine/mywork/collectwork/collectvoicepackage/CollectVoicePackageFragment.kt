/*
 * Lists collected voice packages in a three-column grid on top of MYBaseListFragment, which pages
 * them from CollectVoicePackageViewModel into the adapter. A load is requested each time the
 * activity is created. A tap on a cell passes that package to VoiceTransformerListFragment.
 */
package com.velnerel.vocalchanger.module.mine.mywork.collectwork.collectvoicepackage

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velnerel.vocalchanger.R
import com.velnerel.vocalchanger.data.bean.VPackageBean
import com.velnerel.vocalchanger.databinding.FragmentCollectVoicePackgeBinding
import com.velnerel.vocalchanger.module.base.MYBaseListFragment
import com.velnerel.vocalchanger.module.voicetransformer.VoiceTransformerListFragment
import helper.AdapterFactory
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Collected voice packages in item_sound_packge cells; a cell opens the package's voice list.
 */
class CollectVoicePackageFragment :
    MYBaseListFragment<FragmentCollectVoicePackgeBinding, CollectVoicePackageViewModel, VPackageBean>() {

    /**
     * The JvmName keeps this property's generated getter from clashing on the JVM with the
     * getViewModel() override below.
     */
    @get:JvmName("koinViewModel") val viewModel by viewModel<CollectVoicePackageViewModel>()

    override fun getViewModel(): CollectVoicePackageViewModel = viewModel

    val adapter = AdapterFactory.createAdapter(this, R.layout.item_sound_packge)

    override fun getPageAdapter() = adapter

    override fun reloadsOnRefreshEvent() = true

    override fun createLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(context, 3)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        // This runs on every onActivityCreated, so each new view asks the view model to load
        // again.
        viewModel.refresh()
    }

    override fun onItemChildClick(itemView: View, view: View, item: VPackageBean, position: Int) {
        // The same key VoiceTransformerListViewModel reads its package from.
        val bundle = Bundle().apply {
            putParcelable("intent_item_voice_package", item)
        }
        // The package travels as a Parcelable in the arguments bundle under the key above.
        VoiceTransformerListFragment.start(this, bundle)
    }
}
