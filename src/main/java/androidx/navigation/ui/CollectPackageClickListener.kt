/*
 * Loads a tapped collected package's voices from the server and switches the floating collect view
 * from its collect list to its package list. The request runs in a coroutine on a new MainScope,
 * so the adapter and visibility changes after it happen on the main thread.
 */
package androidx.navigation.ui

import android.view.View
import api.MainApiService
import com.velnerel.vocalchanger.data.bean.VPackageBean
import com.velnerel.vocalchanger.utils.MyFloatCollectView
import com.velnerel.vocalchanger.widget.MyFloatCollectVoicesListAdapter
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/**
 * Item click that dispatches on [kind]: 3 is a collected package in the floating collect list; it
 * loads the package's first page of voices into the package list and shows that list instead.
 */
class CollectPackageClickListener(val target: Any, val kind: Int) : MyFloatCollectVoicesListAdapter.OnItemClickListener {
    override fun onItemClick(position: Int, item: VPackageBean) {
        val view = target as MyFloatCollectView
        MainScope().launch {
            try {
                // Asks for page 1 with a page size of 20, so at most that many voices reach the
                // package list.
                val voices = KoinJavaComponent.get<MainApiService>(MainApiService::class.java)
                    .getVoiceList(item.id, 20, 1).content
                // With no packageAdapter the data is skipped, but the lists still switch below.
                view.packageAdapter?.setData(voices)
                view.collectList.visibility = View.GONE
                view.packageList.visibility = View.VISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
