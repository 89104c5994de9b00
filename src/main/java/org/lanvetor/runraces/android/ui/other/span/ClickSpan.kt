package org.lanvetor.runraces.android.ui.other.span

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * A clickable part of a TextView's text.
 */
class ClickSpan(private val listener: OnClickListener, private val underlineText: Boolean) : ClickableSpan() {

    interface OnClickListener {
        fun onClick()
    }

    override fun onClick(widget: View) {
        listener.onClick()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = underlineText
    }

    companion object {

        /**
         * Makes the first occurrence of clickableText in the view's text clickable; the text is
         * left as it is when it doesn't contain clickableText.
         */
        fun clickify(view: TextView, clickableText: String, underlineText: Boolean, listener: OnClickListener) {
            val text = view.text.toString()
            val start = text.indexOf(clickableText)
            if (start < 0) return
            val spannable = SpannableString(view.text)
            spannable.setSpan(ClickSpan(listener, underlineText), start, start + clickableText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            view.text = spannable
            view.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
