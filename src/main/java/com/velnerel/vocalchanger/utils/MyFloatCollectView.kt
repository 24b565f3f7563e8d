/*
 * Builds a floating panel with two tabs, a close icon, two lists and a movable icon, and keeps a
 * repeating poll running while the panel is in a window. The constructor inflates the layout,
 * looks up its child views, and wires the list adapters and shared click listeners. It then
 * highlights the first tab, stops any adapter countdown and AudioPlayer playback, and starts the
 * poll. Polling restarts on attach and stops on detach, and starts only while AhzyUserUtil returns
 * a user. selectTab and setViewRight restyle the tabs and move the icon when called from outside.
 */
package com.velnerel.vocalchanger.utils

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.common.AhzyUserUtil
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.CollectTabClickListener
import com.velnerel.vocalchanger.R
import com.velnerel.vocalchanger.widget.MyFloatCollectListAdapter
import com.velnerel.vocalchanger.widget.MyFloatCollectVoicesListAdapter
import com.velnerel.vocalchanger.widget.MyFloatVoicePackageListAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

open class MyFloatCollectView : LinearLayout {
    var mContext: Context
    var layoutView:View
    var iconView:ImageView
    var tabCollectLayout :LinearLayout
    var tabVoicesLayout : LinearLayout
    var tabCollectText :TextView
    var tabVoicesText :TextView
    var tabCollectIndicator :ImageView
    var tabVoicesIndicator :ImageView
    var topLayout:LinearLayout
    var bottomLayout:LinearLayout
    var titleText:TextView
    var closeIcon:ImageView
    var collectList: RecyclerView
    @JvmField var collectAdapter: MyFloatCollectListAdapter? = null
    var voicesAdapter: MyFloatCollectVoicesListAdapter? = null
    var packageList :RecyclerView
    var packageAdapter: MyFloatVoicePackageListAdapter?= null


    companion object{
        /**
         * This is the tab index passed to selectTab at construction; 0 selects the collect tab.
         */
        const val DEFAULT_TAB=0

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs,0){
        // A single listener instance, built with this view and 3, is shared by both tab layouts
        // and the close icon.
        val clickHandler = CollectTabClickListener(this, 3)
        mContext = context
        // The layout is inflated with a null parent and then added, so the layout params from the
        // XML root are not applied to it.
        layoutView = LayoutInflater.from(context).inflate(R.layout.layout_float_logo, null)
        addView(layoutView)
        iconView = layoutView.findViewById(R.id.my_float_iconView)
        tabCollectLayout = layoutView.findViewById(R.id.float_tab_collect_layout)
        tabVoicesLayout = layoutView.findViewById(R.id.float_tab_collect_voices_layout)
        tabCollectText = layoutView.findViewById(R.id.float_tab_collect_text)
        tabVoicesText = layoutView.findViewById(R.id.float_tab_collect_voices_text)
        tabCollectIndicator = layoutView.findViewById(R.id.float_tab_collect_indicator)
        tabVoicesIndicator = layoutView.findViewById(R.id.float_tab_collect_voices_indicator)
        topLayout=layoutView.findViewById(R.id.top_layout)
        bottomLayout=layoutView.findViewById(R.id.bottom_layout)
        titleText=layoutView.findViewById(R.id.my_float_title)
        closeIcon=layoutView.findViewById(R.id.icon_close)

        collectList=layoutView.findViewById(R.id.collect_list)
        collectList.layoutManager=LinearLayoutManager(context)
        if (collectAdapter==null) collectAdapter = MyFloatCollectListAdapter()
        collectList.adapter=collectAdapter
        if (voicesAdapter==null)voicesAdapter = MyFloatCollectVoicesListAdapter(context)
        voicesAdapter!!.onItemClickListener=androidx.navigation.ui.CollectPackageClickListener(this, 3)
        packageList=layoutView.findViewById(R.id.collect_voice_package_list)
        packageList.layoutManager=LinearLayoutManager(context)
        if (packageAdapter==null) packageAdapter = MyFloatVoicePackageListAdapter()
        packageList.adapter=packageAdapter

        tabCollectLayout.setOnClickListener(clickHandler)
        tabVoicesLayout.setOnClickListener(clickHandler)
        closeIcon.setOnClickListener(clickHandler)
        selectTab(DEFAULT_TAB)
        // Cancels and clears any countdown the adapter holds and stops AudioPlayer.instance, so
        // the panel is built with playback stopped.
        collectAdapter?.run {
            countDownTimer?.let {
                it.cancel()
                countDownTimer = null
            }
            AudioPlayer.instance.stop()
        }
        // Starts the poll at construction; onAttachedToWindow calls startPolling again, which
        // cancels this job and launches a fresh one.
        startPolling()
    }

    /** The running poll; a new one replaces it, and it ends when the view leaves the window. */
    private var pollJob: Job? = null

    fun startPolling() {
        // This returns before the cancel below, so with no user nothing new starts and any earlier
        // job is left as it is.
        if (AhzyUserUtil.getUser(this.context) == null) return
        // Each call launches the poll in a new MainScope, in place of the one running before.
        pollJob?.cancel()
        // The factory builds the coroutine body from 1, 1000000 and a PollCallback holding this
        // view; the returned Job is kept so detach can cancel it.
        pollJob = MainScope().launch(block = PollRunnableFactory.createPollEverySecond(1, 1000000, PollCallback(this)))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startPolling()
    }

    override fun onDetachedFromWindow() {
        // The job is cancelled before super so the poll stops as the view leaves the window; the
        // next attach starts it again.
        pollJob?.cancel()
        super.onDetachedFromWindow()
    }
    /**
     * Index 0 gives the collect tab the first colour and shows its indicator, and any other index
     * does the same for the voices tab. INVISIBLE keeps the hidden indicator's space in the
     * layout.
     */
    public fun selectTab(index:Int){
        if (index==0){
            tabCollectText.setTextColor(Color.parseColor("#2BFFF8"))
            tabVoicesText.setTextColor(Color.parseColor("#C9C9C9"))
            tabCollectIndicator.visibility = View.VISIBLE
            tabVoicesIndicator.visibility=View.INVISIBLE
        }else {
            tabVoicesText.setTextColor(Color.parseColor("#2BFFF8"))
            tabCollectText.setTextColor(Color.parseColor("#C9C9C9"))
            tabVoicesIndicator.visibility = View.VISIBLE
            tabCollectIndicator.visibility=View.INVISIBLE
        }
    }
    public fun setViewRight(right:Boolean){
        var params = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Only the left margin differs: 91f when right is true, 151f otherwise, each passed
        // through DensityUtil.dp2px with this view's context.
        if (right){
            params.setMargins(
                util.DensityUtil.dp2px(this.context,91f),
                0,
                0,
                0
            )
        }else{
            params.setMargins(
                util.DensityUtil.dp2px(this.context,151f),
                0,
                0,
                0
            )
        }
        // Fresh params are built on each call, so any earlier size or margins on iconView are
        // replaced rather than merged.
        iconView.layoutParams=params
    }

}
