/*
 * Binds the mine-screen layout to a MineFragment page and a MineViewModel, showing the current
 * user's avatar, name, VIP state and expiry text and wiring nine clickable views to fragment
 * actions. Setters and the LiveData change callback OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, derives values from the observed user, and
 * writes only the views whose inputs changed. Bits 0x1, 0x2, 0x4 and 0x8 mark a user value change,
 * a new page, a new view model and a full invalidation; higher bits record, within one pass, which
 * branch a derived value took. Each click action is a small listener class holding the page,
 * created once and reused on later rebinds.
 */
package com.velnerel.vocalchanger.databinding

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.common.AhzyApplication
import com.welsalia.common.AhzyUserUtil
import com.welsalia.common.LoginHandler
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.data.bean.StoreType
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.common.util.AvatarUtil
import com.velnerel.vocalchanger.R
import com.velnerel.vocalchanger.module.mine.MineFragment
import com.velnerel.vocalchanger.module.mine.MineViewModel
import com.velnerel.vocalchanger.module.mine.MyWorkCallback
import com.velnerel.vocalchanger.module.mine.accountsetting.AccountSettingFragment
import com.velnerel.vocalchanger.module.vip.VipFragment
import com.velnerel.vocalchanger.utils.AutoLoginAndVipUtil
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import bindingadapter.ViewBindingAdapters
import toast.ToastUtils
import kotlinx.coroutines.launch
import bindingadapter.ClickBindingAdapter
import config.AppConfig

class FragmentMineBindingImpl : FragmentMineBinding {

    companion object {
        /**
         * Null because the layout has no included layouts, so mapBindings gets no include table.
         */
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps view ids that carry no binding expression to their slot in the bindings array;
         * tv_version lands in slot 16 and is handed to the superclass as a named view.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tv_version, 16)
        }
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces this with
     * 0x8 before the first pass.
     */
    private var mDirtyFlags: Long = -1
    @NonNull
    private val mboundView0: FrameLayout
    @NonNull
    private val mboundView1: ImageView
    @NonNull
    private val mboundView10: TextView
    @NonNull
    private val mboundView11: TextView
    @NonNull
    private val mboundView12: TextView
    @NonNull
    private val mboundView13: TextView
    @NonNull
    private val mboundView14: TextView
    @NonNull
    private val mboundView15: TextView
    @NonNull
    private val mboundView2: LinearLayout
    @NonNull
    private val mboundView3: QMUIRadiusImageView
    @NonNull
    private val mboundView4: TextView
    @NonNull
    private val mboundView5: LinearLayout
    @NonNull
    private val mboundView6: TextView
    @NonNull
    private val mboundView7: TextView
    @NonNull
    private val mboundView8: TextView
    @NonNull
    private val mboundView9: LinearLayout

    /**
     * Listener instances are cached so a rebind with a new page only retargets them instead of
     * allocating new objects.
     */
    private var mPageOnClickLoginAndroidViewViewOnClickListener: OnClickListenerImpl2? = null

    private var mPageOnClickVipAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    private var mPageOnClickAccountSettingAndroidViewViewOnClickListener: OnClickListenerImpl4? = null

    private var mPageOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl3? = null

    private var mPageOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl5? = null

    private var mPageOnClickPolicyAndroidViewViewOnClickListener: OnClickListenerImpl1? = null

    private var mPageOnClickAgreementAndroidViewViewOnClickListener: OnClickListenerImpl6? = null

    private var mPageOnClickMyWorkAndroidViewViewOnClickListener: OnClickListenerImpl7? = null

    private var mPageOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl8? = null

    /**
     * The inflated root is scanned into an array of 17 views: slots 0 to 15 are bound views and
     * slot 16 is the version text.
     */
    constructor(
        @Nullable bindingComponent: DataBindingComponent?,
        @NonNull root: View
    ) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent, root, 17, sIncludes,
            sViewsWithIds
        )
    )

    /**
     * The 1 passed to the superclass is the number of observed local fields; only the oUser
     * LiveData, registered under local id 0, uses it.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 1,
        bindings[16] as TextView
    ) {
        // Each cast must match the view type at that slot in the layout; clearing the tag removes
        // the marker used to find the view while mapping.
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as ImageView
        mboundView1.tag = null
        mboundView10 = bindings[10] as TextView
        mboundView10.tag = null
        mboundView11 = bindings[11] as TextView
        mboundView11.tag = null
        mboundView12 = bindings[12] as TextView
        mboundView12.tag = null
        mboundView13 = bindings[13] as TextView
        mboundView13.tag = null
        mboundView14 = bindings[14] as TextView
        mboundView14.tag = null
        mboundView15 = bindings[15] as TextView
        mboundView15.tag = null
        mboundView2 = bindings[2] as LinearLayout
        mboundView2.tag = null
        mboundView3 = bindings[3] as QMUIRadiusImageView
        mboundView3.tag = null
        mboundView4 = bindings[4] as TextView
        mboundView4.tag = null
        mboundView5 = bindings[5] as LinearLayout
        mboundView5.tag = null
        mboundView6 = bindings[6] as TextView
        mboundView6.tag = null
        mboundView7 = bindings[7] as TextView
        mboundView7.tag = null
        mboundView8 = bindings[8] as TextView
        mboundView8.tag = null
        mboundView9 = bindings[9] as LinearLayout
        mboundView9.tag = null
        // invalidateAll here schedules the first full binding pass.
        setRootTag(root)
        invalidateAll()
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing because 0x8 alone is enough: it lies inside every mask
            // executeBindings tests, e.g. 0x8 and 0xa, and 0x8 and 0xd, are both nonzero.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any unconsumed bit counts as pending; executeBindings zeroes the field when it
            // starts.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    public override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        var variableSet = true
        // Variable id 15 is the page and 19 the view model, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false so the caller knows it was not taken.
        if (15 == variableId) {
            setPage(variable as MineFragment?)
        } else if (19 == variableId) {
            setViewModel(variable as MineViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun setPage(@Nullable page: MineFragment?) {
        // Stored before bit 0x2 is set, so the pass scheduled by requestRebind reads the new page.
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    public override fun setViewModel(@Nullable viewModel: MineViewModel?) {
        // Bit 0x4 makes the user block (mask 0xd) re-read oUser from the new model; click
        // listeners are left alone because mask 0xa excludes 0x4.
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Takes and zeroes the flags under the lock, so a change arriving during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val page = this.mPage
        // Read through its AhzyMineViewModel type, which is where oUser is reached.
        val viewModel: AhzyMineViewModel? = this.mViewModel
        // Listeners are rebuilt only when the page or a full invalidation is dirty (mask 0xa) and
        // a page exists; otherwise all nine end up null.
        val contactListener: OnClickListenerImpl3?
        val feedbackListener: OnClickListenerImpl5?
        val updateListener: OnClickListenerImpl8?
        val myWorkListener: OnClickListenerImpl7?
        val vipListener: OnClickListenerImpl?
        val loginListener: OnClickListenerImpl2?
        val policyListener: OnClickListenerImpl1?
        val accountSettingListener: OnClickListenerImpl4?
        val agreementListener: OnClickListenerImpl6?
        if ((dirtyFlags and 0xaL) != 0L && page != null) {
            var onClickVip = mPageOnClickVipAndroidViewViewOnClickListener
            if (onClickVip == null) {
                onClickVip = OnClickListenerImpl()
                mPageOnClickVipAndroidViewViewOnClickListener = onClickVip
            }
            // setValue returns the listener itself for a non-null page; the same pattern repeats
            // for the eight other actions.
            vipListener = onClickVip.setValue(page)
            var onClickPolicy = mPageOnClickPolicyAndroidViewViewOnClickListener
            if (onClickPolicy == null) {
                onClickPolicy = OnClickListenerImpl1()
                mPageOnClickPolicyAndroidViewViewOnClickListener = onClickPolicy
            }
            policyListener = onClickPolicy.setValue(page)
            var onClickLogin = mPageOnClickLoginAndroidViewViewOnClickListener
            if (onClickLogin == null) {
                onClickLogin = OnClickListenerImpl2()
                mPageOnClickLoginAndroidViewViewOnClickListener = onClickLogin
            }
            loginListener = onClickLogin.setValue(page)
            var onClickContact = mPageOnClickContactAndroidViewViewOnClickListener
            if (onClickContact == null) {
                onClickContact = OnClickListenerImpl3()
                mPageOnClickContactAndroidViewViewOnClickListener = onClickContact
            }
            contactListener = onClickContact.setValue(page)
            var onClickAccountSetting = mPageOnClickAccountSettingAndroidViewViewOnClickListener
            if (onClickAccountSetting == null) {
                onClickAccountSetting = OnClickListenerImpl4()
                mPageOnClickAccountSettingAndroidViewViewOnClickListener = onClickAccountSetting
            }
            accountSettingListener = onClickAccountSetting.setValue(page)
            var onClickFeedback = mPageOnClickFeedbackAndroidViewViewOnClickListener
            if (onClickFeedback == null) {
                onClickFeedback = OnClickListenerImpl5()
                mPageOnClickFeedbackAndroidViewViewOnClickListener = onClickFeedback
            }
            feedbackListener = onClickFeedback.setValue(page)
            var onClickAgreement = mPageOnClickAgreementAndroidViewViewOnClickListener
            if (onClickAgreement == null) {
                onClickAgreement = OnClickListenerImpl6()
                mPageOnClickAgreementAndroidViewViewOnClickListener = onClickAgreement
            }
            agreementListener = onClickAgreement.setValue(page)
            var onClickMyWork = mPageOnClickMyWorkAndroidViewViewOnClickListener
            if (onClickMyWork == null) {
                onClickMyWork = OnClickListenerImpl7()
                mPageOnClickMyWorkAndroidViewViewOnClickListener = onClickMyWork
            }
            myWorkListener = onClickMyWork.setValue(page)
            var onClickUpdate = mPageOnClickUpdateAndroidViewViewOnClickListener
            if (onClickUpdate == null) {
                onClickUpdate = OnClickListenerImpl8()
                mPageOnClickUpdateAndroidViewViewOnClickListener = onClickUpdate
            }
            updateListener = onClickUpdate.setValue(page)
        } else {
            // Reached when neither 0x2 nor 0x8 is set or the page is null; these nulls reach the
            // views only when mask 0xa matched.
            updateListener = null
            myWorkListener = null
            vipListener = null
            agreementListener = null
            policyListener = null
            loginListener = null
            contactListener = null
            accountSettingListener = null
            feedbackListener = null
        }
        // Mask 0xd covers a user value change, a new view model and a full invalidation; only then
        // are user-derived values recomputed.
        val userFlags = dirtyFlags and 0xdL
        var status = false
        val vipButtonEnabled: Boolean
        val vipIconBackground: Drawable?
        val vipButtonText: String?
        val avatarUrl: String?
        val vipButtonBackground: Drawable?
        var user: User?
        val vipButtonTextColor: String?
        val userIsNull: Boolean
        val vipTitle: String?
        var userData: LiveData<User>?
        if (userFlags != 0L) {
            // A null model leaves userData null, and so the user is null too.
            userData = if (viewModel != null) viewModel.oUser else null
            // Registers or replaces the observer in local slot 0 so later value changes reach
            // onFieldChange; a null LiveData drops the observation.
            updateLiveDataRegistration(0, userData)
            user = if (userData != null) userData.value else null
            userIsNull = user == null
            if (userFlags != 0L) {
                // Records whether a user exists: 0x20 for none, 0x10 for present; 0x10 later gates
                // the nickname lookup.
                dirtyFlags = if (userIsNull) (dirtyFlags or 0x20L) else (dirtyFlags or 0x10L)
            }
            if (user != null) {
                // status stays false with no user, so a missing user renders as non-VIP.
                status = user.mStatus
                avatarUrl = user.avatarUrl
            } else {
                avatarUrl = null
            }
            if ((dirtyFlags and 0xdL) != 0L) {
                // Records the VIP branch as one bit of each of six pairs; of these only 0x800 is
                // read again, to decide whether the expiry time text is built.
                dirtyFlags = if (status) {
                    (dirtyFlags or 0x80L or 0x200L or 0x800L or 0x2000L or 0x8000L or 0x20000L)
                } else {
                    (dirtyFlags or 0x40L or 0x100L or 0x400L or 0x1000L or 0x4000L or 0x10000L)
                }
            }
            // Example: status true gives no title, a disabled button, the VIP button background,
            // grey text and the badge icon; false gives the promo title, an enabled button, the
            // normal background, white text and no badge.
            vipTitle = if (status) "" else "成为开通会员"
            vipButtonEnabled = !status
            vipButtonBackground = AppCompatResources.getDrawable(
                mboundView8.context,
                if (status) R.drawable.bg_vip_button_vip else R.drawable.bg_vip_button_normal
            )
            vipButtonTextColor = if (status) "#999999" else "#FFFFFF"
            vipIconBackground = if (status) {
                AppCompatResources.getDrawable(mboundView1.context, R.drawable.ic_vip_badge)
            } else {
                null
            }
            vipButtonText = if (status) "" else ""
        } else {
            // Defaults when mask 0xd is clear; none reach the views because the view block tests
            // the same mask.
            vipButtonBackground = null
            vipIconBackground = null
            vipButtonText = null
            userData = null
            status = false
            user = null
            userIsNull = false
            vipButtonEnabled = false
            avatarUrl = null
            vipTitle = null
            vipButtonTextColor = null
        }
        var expireText: String?
        var nickName: String?
        val nickNameIsNull: Boolean
        // Mask 0x810 runs this block when a user is present (0x10) or the VIP branch was taken
        // (0x800).
        if ((dirtyFlags and 0x810L) != 0L) {
            if (viewModel != null) {
                // Re-read here because userData is still null when the earlier block did not run.
                userData = viewModel.oUser
            }
            // Registers under the same slot 0 the earlier block uses.
            updateLiveDataRegistration(0, userData)
            if (userData != null) {
                user = userData.value
            }
            // Builds text from expireTime only on the VIP branch; otherwise it stays null and is
            // replaced below.
            expireText = if ((dirtyFlags and 0x800L) != 0L) {
                "" + (if (user != null) user.expireTime else null) + ""
            } else {
                null
            }
            val nickNameFlags = dirtyFlags and 0x10L
            // A null nickname sets 0x80000, which enables the username fallback below; a present
            // one sets 0x40000.
            if (nickNameFlags != 0L) {
                nickName = if (user != null) user.nickName else null
                nickNameIsNull = nickName == null
                if (nickNameFlags != 0L) {
                    dirtyFlags = if (nickNameIsNull) (dirtyFlags or 0x80000L) else (dirtyFlags or 0x40000L)
                }
            } else {
                nickName = null
                nickNameIsNull = false
            }
        } else {
            expireText = null
            nickName = null
            nickNameIsNull = false
        }
        val userBindingFlags = dirtyFlags and 0xdL
        // Non-VIP users, including the no-user case, get the fixed promotional text; VIP users
        // keep the expiry text built above.
        if (userBindingFlags != 0L) {
            if (!status) {
                expireText = "开通享受超多专享权益"
            }
        } else {
            // Clears the text when the user block did not run; the view block is skipped then as
            // well.
            expireText = null
        }
        // Falls back to the user name when no nick name is set
        val userName = if ((dirtyFlags and 0x80000L) != 0L && user != null) user.username else null
        // Order matters: the username fallback runs first and the no-user case then overrides it.
        // Example: a user with a null nickname sets 0x10 and 0x80000, so nickName becomes the
        // username; no user sets only 0x20, so nickName is null here and empty below.
        if ((dirtyFlags and 0x10L) != 0L) {
            if (nickNameIsNull) {
                nickName = userName
            }
        } else {
            nickName = null
        }
        if (userBindingFlags != 0L) {
            if (userIsNull) {
                nickName = ""
            }
        } else {
            nickName = null
        }
        // Writes every user-dependent view together under the same mask that produced their
        // values.
        if (userBindingFlags != 0L) {
            ViewBindingAdapter.setBackground(mboundView1, vipIconBackground)
            // The default avatar drawable is passed along with the url, which is null when there
            // is no user.
            ViewBindingAdapters.loadImage(
                mboundView3,
                avatarUrl,
                AppCompatResources.getDrawable(mboundView3.context, R.drawable.ic_avatar_default)
            )
            TextViewBindingAdapter.setText(mboundView4, nickName)
            TextViewBindingAdapter.setText(mboundView6, vipTitle)
            TextViewBindingAdapter.setText(mboundView7, expireText)
            ViewBindingAdapter.setBackground(mboundView8, vipButtonBackground)
            TextViewBindingAdapter.setText(mboundView8, vipButtonText)
            // The text color may be given as a color string or as a color int
            val textColorRes: Any? = vipButtonTextColor
            if (textColorRes is String) {
                // Color.parseColor takes the #RRGGBB strings chosen above and throws
                // IllegalArgumentException on a malformed string.
                mboundView8.setTextColor(Color.parseColor(textColorRes))
            } else if (textColorRes is Int) {
                mboundView8.setTextColor(textColorRes)
            }
            // The VIP branch disables the button; the non-VIP branch enables it.
            mboundView8.setEnabled(vipButtonEnabled)
        }
        // Only a full invalidation sets 0x8, so the AvatarUtil display flag is applied on the
        // first pass and after invalidateAll, not on user changes.
        if ((dirtyFlags and 0x8L) != 0L) {
            ViewBindingAdapters.applyDisplayFlag(mboundView1, AvatarUtil.getDisplayFlag())
            ViewBindingAdapters.applyDisplayFlag(mboundView5, AvatarUtil.getDisplayFlag())
        }
        // Same mask as listener creation; with no page, null listeners are passed to
        // onClickCommand.
        if ((dirtyFlags and 0xaL) != 0L) {
            ClickBindingAdapter.onClickCommand(mboundView10, feedbackListener)
            ClickBindingAdapter.onClickCommand(mboundView11, contactListener)
            ClickBindingAdapter.onClickCommand(mboundView12, agreementListener)
            ClickBindingAdapter.onClickCommand(mboundView13, accountSettingListener)
            ClickBindingAdapter.onClickCommand(mboundView14, policyListener)
            ClickBindingAdapter.onClickCommand(mboundView15, updateListener)
            ClickBindingAdapter.onClickCommand(mboundView2, loginListener)
            ClickBindingAdapter.onClickCommand(mboundView8, vipListener)
            ClickBindingAdapter.onClickCommand(mboundView9, myWorkListener)
        }
    }

    public override fun onFieldChange(localFieldId: Int, @Nullable obj: Any?,
                                      fieldId: Int): Boolean {
        // Only local field 0, the oUser LiveData, is observed; any other id is ignored.
        if (localFieldId != 0) {
            return false
        }
        @Suppress("UNCHECKED_CAST")
        return onChangeViewModelOUser(obj as MutableLiveData<User>?, fieldId)
    }

    private fun onChangeViewModelOUser(viewModelOUser: MutableLiveData<User>?, fieldId: Int): Boolean {
        // Field id 0 is data binding's whole-value change id; bit 0x1 then makes the next pass
        // rerun the user block.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Update action: checks oNewVersion on the page's view model; only true starts checkUpdate
     * inside a coroutine, while false or null shows a toast instead.
     */
    class OnClickListenerImpl8 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            // The listener is attached only after setValue got a non-null page, which is what this
            // non-null assertion relies on.
            val value = this.value!!
            if (value.getPageViewModel().oNewVersion.value == true) {
                value.launch {
                    value.checkUpdate()
                }
            } else {
                ToastUtils.show(value, "当前已是最新版本")
            }
        }

        /**
         * Returning null for a null page lets executeBindings hand null to the view.
         */
        fun setValue(value: MineFragment?): OnClickListenerImpl8? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * My-work action: passes the host activity and a MyWorkCallback wrapping the page to
     * AutoLoginAndVipUtil; requireActivity throws IllegalStateException if the fragment is not
     * attached.
     */
    class OnClickListenerImpl7 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val value = this.value!!
            val activity: FragmentActivity = value.requireActivity()
            AutoLoginAndVipUtil.checkLoginAndVip(activity, MyWorkCallback(value))
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl7? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Agreement action: opens WebPageFragment from the page on the URL from
     * AppConfig.getUserUrl().
     */
    class OnClickListenerImpl6 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val value = this.value!!
            WebPageFragment.Launcher.start(value, AppConfig.getUserUrl(), "")
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl6? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Feedback action: starts FeedbackFragment through an ActivityLauncher built on the page.
     */
    class OnClickListenerImpl5 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val value = this.value!!
            ActivityLauncher.startFragment(ActivityLauncher(value), FeedbackFragment::class.java)
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl5? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Account-setting action: opens AccountSettingFragment only when AhzyUserUtil returns a stored
     * user; otherwise it shows a toast.
     */
    class OnClickListenerImpl4 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val value: Fragment = this.value!!
            val context: Context = value.requireContext()
            if (AhzyUserUtil.getUser(context) == null) {
                ToastUtils.show(value, "")
            } else {
                ActivityLauncher.startFragment(ActivityLauncher(value), AccountSettingFragment::class.java)
            }
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Contact action: picks a store type, chooses an email string for it, copies it to the
     * clipboard as plain text labelled code and shows a confirmation toast.
     */
    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val value = this.value!!
            val model: AhzyViewModel = value.getPageViewModel()
            var type: StoreType? = StoreType.ERMA
            if (type == null) {
                val application: Application = model.app
                type = (application as AhzyApplication).getStoreType()
            }
            // Contact e-mail address for the store the app was published in
            val email = when (type) {
                null -> ""
                else -> ""
            }
            (value.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("code", email))
            ToastUtils.show(value, "已复制邮箱地址")
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Login action: does nothing for a logged-in user; otherwise it offers the WeChat and QQ
     * channels.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val value = this.value!!
            val context: Context = value.requireContext()
            if (!AhzyUserUtil.isLoggedIn(context)) {
                val list = listOf(LoginChannel.WECHAT, LoginChannel.QQ)
                if (list.isEmpty()) {
                    throw Exception("loginTypeList must not empty")
                }
                // A configured LoginHandler takes precedence; without one, WeChatLoginActivity
                // starts with request code 1102 and the channel names as a string list extra.
                val loginHandler: LoginHandler? = AhzyUserUtil.config.loginHandler
                if (loginHandler != null) {
                    loginHandler.login(value, list)
                } else {
                    val launcher = ActivityLauncher(value)
                    launcher.requestCode = 1102
                    val channelNames = ArrayList<String>(list.size)
                    for (channel in list) {
                        channelNames.add(channel.name)
                    }
                    launcher.putExtras(AhzyLoginActivity.EXTRA_LOGIN_CHANNEL_LIST, channelNames)
                    launcher.startActivity(WeChatLoginActivity::class.java, null)
                }
            }
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Privacy action: opens WebPageFragment from the page on the URL from
     * AppConfig.getPrivacyUrl().
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val value = this.value!!
            WebPageFragment.Launcher.start(value, AppConfig.getPrivacyUrl(), "")
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * VIP action: opens VipFragment with no bundle when a stored user exists; otherwise it shows a
     * toast.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val value: Fragment = this.value!!
            val context: Context = value.requireContext()
            if (AhzyUserUtil.getUser(context) == null) {
                ToastUtils.show(value, "")
            } else {
                val launcher = ActivityLauncher(value)
                launcher.bundle = null
                ActivityLauncher.startFragment(launcher, VipFragment::class.java)
            }
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }
}
