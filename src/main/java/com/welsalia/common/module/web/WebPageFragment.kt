/*
 * Launcher packs the url and title into arguments and starts this fragment through
 * ActivityLauncher. onCreateView reads them back, sets a non-empty title on the host activity and
 * returns a WebView that loads the url.
 */
package com.welsalia.common.module.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.welsalia.base.util.ActivityLauncher

/** A web page (agreement, privacy policy) with its title on the host screen. */
class WebPageFragment : Fragment() {

    object Launcher {
        /** Opens [url] from [from], an Activity or a Fragment; an empty [title] keeps the host's. */
        fun start(from: Any, url: String, title: String) {
            val launcher = ActivityLauncher(from)
            launcher.bundle = bundleOf(KEY_URL to url, KEY_TITLE to title)
            ActivityLauncher.startFragment(launcher, WebPageFragment::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val title = arguments?.getString(KEY_TITLE)
        if (!title.isNullOrEmpty()) requireActivity().title = title
        return WebView(requireContext()).apply {
            // A plain WebViewClient keeps link taps inside this WebView instead of handing them to
            // another app.
            webViewClient = WebViewClient()
            loadUrl(arguments?.getString(KEY_URL).orEmpty())
        }
    }

    companion object {
        /**
         * Argument keys shared by Launcher and onCreateView, which must use the same ones.
         */
        const val KEY_URL = "url"
        const val KEY_TITLE = "title"
    }
}
