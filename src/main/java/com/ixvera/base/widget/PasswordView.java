/*
 * Turns an EditText into a masked six-digit numeric entry and reports its state to one
 * PasswordListener. The constructor fixes the input type, a length filter and the done action. A
 * TextWatcher then compares the length recorded before each edit with the text after it, so
 * passwordComplete and passwordClear fire only when the entry reaches six digits or becomes empty.
 * onEditorAction reports the done key with the current text. clearPassword goes through the same
 * watcher, so it triggers passwordClear when digits were present.
 */
package com.ixvera.base.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

/**
 * A 6-digit payment password entry (digits only, masked). The listener hears each change, the
 * sixth digit (passwordComplete), the entry becoming empty again (passwordClear) and the
 * keyboard's done key (keyEnterPress).
 */
public class PasswordView extends EditText {
    /**
     * Both the length filter and the completion test use this value, so the text never grows past
     * it and complete means exactly this many digits.
     */
    private static final int LENGTH = 6;
    private PasswordListener listener;

    public interface PasswordListener {
        void passwordChange(String changeText);

        void passwordComplete();

        void passwordClear();

        void keyEnterPress(String password, boolean isComplete);
    }

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setSingleLine(true);
        setImeOptions(EditorInfo.IME_ACTION_DONE);
        setLetterSpacing(1f);
        addTextChangedListener(new TextWatcher() {
            // Length of the text just before the current edit; beforeTextChanged sets it and
            // afterTextChanged reads it.
            private int before;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                before = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int b, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no listener set, edits go unreported, though the recorded length is still
                // updated.
                if (listener == null) return;
                String text = s.toString();
                listener.passwordChange(text);
                // Fires only on the step up to six: typing the sixth digit gives before 5 and
                // length 6, while setting another six-digit text over a full entry keeps before at
                // 6 and fires nothing.
                if (text.length() == LENGTH && before < LENGTH) listener.passwordComplete();
                else if (text.isEmpty() && before > 0) listener.passwordClear();
            }
        });
    }

    @Override
    public void onEditorAction(int actionCode) {
        // The listener sees the password before the default editor action runs; isComplete is true
        // only for exactly six characters.
        if (listener != null) listener.keyEnterPress(getPassword(), getPassword().length() == LENGTH);
        super.onEditorAction(actionCode);
    }

    public void setPasswordListener(PasswordListener listener) {
        this.listener = listener;
    }

    public String getPassword() {
        return getText() == null ? "" : getText().toString();
    }

    public void clearPassword() {
        setText("");
    }
}
