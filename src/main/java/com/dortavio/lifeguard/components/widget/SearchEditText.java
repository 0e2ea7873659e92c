/*
 * Adds one TextWatcher in every constructor, and after each change it passes the field's whole
 * text to an optional listener. The listener can be replaced or cleared at any time; while none is
 * set, edits are not reported.
 */
package com.dortavio.lifeguard.components.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Search field that reports its whole query to one listener after every edit.
 */
public class SearchEditText extends AppCompatEditText {

    public interface OnQueryChangeListener {
        void onQueryChange(String query);
    }

    @Nullable
    private OnQueryChangeListener queryChangeListener;

    public SearchEditText(Context context) {
        super(context);
        init();
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this, so the watcher is added whichever way the view is created.
     */
    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (queryChangeListener != null) {
                    // Text set from code also fires the watcher, so the listener hears it too; a
                    // null Editable is reported as "".
                    queryChangeListener.onQueryChange(s == null ? "" : s.toString());
                }
            }
        });
    }

    /**
     * Passing null stops the reports; the watcher itself stays attached.
     */
    public void setOnQueryChangeListener(@Nullable OnQueryChangeListener listener) {
        this.queryChangeListener = listener;
    }
}
