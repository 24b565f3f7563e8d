/*
 * Binding adapters that map boolean layout attributes to View visibility and load image URLs into
 * ImageViews with Glide.
 */
package bindingadapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

/** Visibility and image bindings used by the layouts. */
object ViewBindingAdapters {

    /** Shows [view] when [visible]; otherwise gives it [hiddenVisibility] (GONE by default). */
    @JvmStatic
    @JvmOverloads
    @BindingAdapter(value = ["isVisible", "hiddenVisibility"], requireAll = false)
    fun bindVisible(view: View, visible: Boolean, hiddenVisibility: Int = View.GONE) {
        // When not visible, hiddenVisibility decides whether the view keeps its space (INVISIBLE)
        // or leaves the layout (GONE).
        view.visibility = if (visible) View.VISIBLE else hiddenVisibility
    }

    /** Shows [view] only when the display [flag] is on. */
    @JvmStatic
    @BindingAdapter("displayFlag")
    fun applyDisplayFlag(view: View, flag: Boolean) {
        // A direct Kotlin call, so hiddenVisibility takes its GONE default and an off flag removes
        // the view from layout.
        bindVisible(view, flag)
    }

    /** Loads [url] into [view] with Glide; [placeholder] shows while loading and on failure. */
    @JvmStatic
    @BindingAdapter(value = ["imageUrl", "placeholder"], requireAll = false)
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?) {
        // The placeholder is also the error image, so a failed load leaves it showing, and a null
        // url is handed to Glide as it is.
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view)
    }
}
