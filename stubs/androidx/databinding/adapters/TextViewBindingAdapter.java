// Stands in for the AndroidX data binding runtime (androidx.databinding:databinding-runtime), which is not served.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * Binds only android:text; the library's class binds many more TextView attributes.
 */
public class TextViewBindingAdapter {
    /** Sets the text unless it is the same, so the cursor and listeners are left alone. */
    @BindingAdapter("android:text")
    public static void setText(TextView view, CharSequence text) {
        final CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned ? text.equals(oldText) : TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }
}
