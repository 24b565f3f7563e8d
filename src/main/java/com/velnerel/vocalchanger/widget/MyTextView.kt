package com.velnerel.vocalchanger.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** Text view of the font preview; its typeface is set by the font detail page. */
class MyTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
