package org.lanvetor.runraces.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import org.lanvetor.runraces.android.R

/**
 * A title on the left and its value on the right in one row. The title comes from the app:title
 * attribute; the value is set with setText.
 */
class HorizontalTitledValue : LinearLayout {

    private lateinit var tvTitle: TextView
    private lateinit var tvValue: TextView

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs)
    }

    fun setText(text: CharSequence?) {
        tvValue.text = text
    }

    private fun init(attrs: AttributeSet?) {
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.view_horizontal_titled_value, this, true)
        tvTitle = findViewById(R.id.htv_title)
        tvValue = findViewById(R.id.htv_value)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HorizontalTitledValue)
        tvTitle.text = typedArray.getString(R.styleable.HorizontalTitledValue_title)
        typedArray.recycle()
    }
}
