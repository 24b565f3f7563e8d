/*
 * Base VIP page whose subclasses supply the layout pieces through the open and abstract getters.
 * onViewCreated connects the optional goods grid to goodsAdapter, inserts a buy button ahead of
 * the agreement line, and sets up the agreement link and the VIP re-check. goodsList from
 * AhzyVipViewModel feeds the adapter, and a tap on an item selects it through the view model. A
 * payment or a re-check that succeeds ends in onVipSuccess.
 */
package com.welsalia.common.module.mine.vip

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.ActivityResultRegistry
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import billing.BillingClient
import com.velnerel.vocalchanger.databinding.ItemGoodBinding
import com.welsalia.base.arch.fragment.BaseVMFragment
import com.welsalia.common.AhzyUserUtil
import com.welsalia.common.R
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.ResultLauncherLifecycleObserver
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.topon.InterstitialAdHelper
import config.AppConfig
import toast.ToastUtils

/**
 * The VIP page: goods from the server, the agreement, a re-check of the VIP state and the
 * purchase. A paid purchase answers RESULT_OK to the page that opened it.
 */
abstract class AhzyVipFragment<B : ViewDataBinding> : BaseVMFragment<B>() {

    /** Opens the VIP page for a result: RESULT_OK once the user became VIP. */
    class VipResultLauncherLifecycleObserver(registry: ActivityResultRegistry) :
        ResultLauncherLifecycleObserver(registry, "ahzy_vip_")

    /**
     * Shared by the grid and the goodsList observer; it lives as long as the fragment, not the
     * view.
     */
    val goodsAdapter = GoodsAdapter()
    /**
     * Null until the first onViewCreated inserts the button; once it is set, later calls skip the
     * insertion.
     */
    var payButton: Button? = null

    /** Binding variable id the view model is bound to, if any. */
    open fun getViewModelVariableId(): Int? = null

    /**
     * Null keeps the default fragment_vip layout.
     */
    open fun getLayoutResId(): Int? = null

    /**
     * Runs after the adapter is attached, so an override can replace the layout manager or add
     * decorations.
     */
    open fun setupRecyclerView(recyclerView: RecyclerView) {}

    abstract fun getAgreementView(): TextView

    abstract fun getReCheckVip(): TextView

    /**
     * Null shows no list, but selection and purchase still read the view model.
     */
    open fun getRecyclerView(): RecyclerView? = null

    /** Whether the goods are loaded again each time the page comes back. */
    open fun shouldRefreshOnResume(): Boolean = true

    override fun getLayoutId(): Int = getLayoutResId() ?: R.layout.fragment_vip

    fun getVipViewModel(): AhzyVipViewModel = getViewModel() as AhzyVipViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = getVipViewModel()
        getViewModelVariableId()?.let { mViewBinding.setVariable(it, viewModel) }
        // A layout manager already set in XML or by the subclass is kept; otherwise the goods show
        // three per row.
        getRecyclerView()?.let { recyclerView ->
            if (recyclerView.layoutManager == null) recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
            recyclerView.adapter = goodsAdapter
            setupRecyclerView(recyclerView)
        }
        val agreementView = getAgreementView()
        if (payButton == null) {
            // The buy button goes above the agreement line, once: a cached view keeps it.
            val parent = agreementView.parent as ViewGroup
            payButton = Button(requireContext()).apply {
                text = "立即开通"
                setOnClickListener { onClickPay() }
            }
            // indexOfChild puts the button in the agreement's slot and pushes the agreement one
            // position down.
            parent.addView(payButton, parent.indexOfChild(agreementView))
        }
        agreementView.apply {
            text = "开通前请阅读《会员服务协议》"
            setOnClickListener { WebPageFragment.Launcher.start(this@AhzyVipFragment, AppConfig.getUserUrl(), "会员服务协议") }
        }
        getReCheckVip().setOnClickListener { reCheckVip() }
        // Tied to the view's lifecycle, so a recreated view does not stack a second observer.
        viewModel.goodsList.observe(viewLifecycleOwner) { goodsAdapter.submit(it) }
        // If goods are not reloaded on resume they load once here; otherwise the onResume that
        // follows loads them.
        if (!shouldRefreshOnResume()) viewModel.loadGoods()
    }

    override fun onResume() {
        super.onResume()
        if (shouldRefreshOnResume()) getVipViewModel().loadGoods()
    }

    /** Buys the selected good through the payment; an unpaid answer leaves the user as is. */
    fun onClickPay() {
        // Null when no good is selected, which includes the time before the goods arrive.
        val good = getVipViewModel().getSelectedGood()
        if (good == null) {
            ToastUtils.show(this, "请选择会员套餐")
            return
        }
        if (!AhzyUserUtil.isLoggedIn(requireContext())) {
            ToastUtils.show(this, "请先登录")
            return
        }
        // Only paid == true counts as becoming VIP; any other answer shows a toast and leaves the
        // user unchanged.
        BillingClient.pay(requireActivity(), good.goodInfo) { paid ->
            if (paid) onVipSuccess() else ToastUtils.show(this, "支付未完成，未开通会员")
        }
    }

    /** Asks the payment's order server whether the user holds VIP. */
    fun reCheckVip() {
        if (BillingClient.queryVip(requireContext())) onVipSuccess() else ToastUtils.show(this, "未查询到会员信息")
    }

    /** Closing the page shows the "vip_back" interstitial first. */
    override fun pop() {
        // super.pop is handed to the helper as its callback, so closing the page depends on that
        // helper calling it.
        InterstitialAdHelper(requireActivity(), "vip_back").show { super.pop() }
    }

    private fun onVipSuccess() {
        ToastUtils.show(this, "会员开通成功")
        // The result is set on the host activity, which is what an activity-result launcher
        // receives.
        requireActivity().setResult(Activity.RESULT_OK)
        pop()
    }

    inner class GoodsAdapter : RecyclerView.Adapter<GoodsAdapter.Holder>() {

        inner class Holder(val binding: ItemGoodBinding) : RecyclerView.ViewHolder(binding.root)

        private var items: List<GoodInfoWrap> = emptyList()

        /**
         * A null list empties the grid, and every submit redraws the whole list.
         */
        fun submit(list: List<GoodInfoWrap>?) {
            items = list.orEmpty()
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_good, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.binding.setViewModel(item)
            holder.binding.executePendingBindings()
            // The view model flips each item's select flag, and bound layouts can react through
            // that observable flag.
            holder.itemView.setOnClickListener { getVipViewModel().select(item) }
        }

        override fun getItemCount(): Int = items.size
    }
}
