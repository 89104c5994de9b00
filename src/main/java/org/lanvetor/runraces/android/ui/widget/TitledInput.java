package org.lanvetor.runraces.android.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.lanvetor.runraces.android.R;

/**
 * A title above a one-line input. Read from the layout: app:title, android:text, android:hint,
 * android:inputType and android:imeOptions. Written in Java so Kotlin callers can use both
 * text / editText and getText() / getEditText(). A click listener turns it into a picker field: the
 * input stops taking focus and passes its clicks on. The text is kept in this view's saved state
 * (it needs an id), so it survives the screen going to the back stack and coming back.
 */
public class TitledInput extends LinearLayout {
    // obtainStyledAttributes wants the ids in ascending order
    private static final int[] ATTRS = {android.R.attr.text, android.R.attr.hint, android.R.attr.inputType,
            android.R.attr.imeOptions};

    private final TextView titleView;
    private final EditText editText;

    public TitledInput(Context context) {
        this(context, null);
    }

    public TitledInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        editText = new AppCompatEditText(context);
        editText.setSingleLine(true);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitledInput);
        titleView.setText(a.getText(R.styleable.TitledInput_title));
        a.recycle();
        a = context.obtainStyledAttributes(attrs, ATTRS);
        editText.setText(a.getText(0));
        editText.setHint(a.getText(1));
        editText.setInputType(a.getInt(2, InputType.TYPE_CLASS_TEXT));
        editText.setImeOptions(a.getInt(3, EditorInfo.IME_ACTION_NEXT));
        a.recycle();
    }

    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable("super", super.onSaveInstanceState());
        state.putString("text", getText());
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Bundle bundle = (Bundle) state;
        bundle.setClassLoader(getClass().getClassLoader());
        super.onRestoreInstanceState(bundle.getParcelable("super"));
        setText(bundle.getString("text"));
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        super.setOnClickListener(listener);
        editText.setFocusable(false);
        editText.setOnClickListener(listener);
    }
}
