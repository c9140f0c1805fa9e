/*
 * Adapts the platform's three TextWatcher callbacks into CustomerTextWatcher calls that carry the
 * source field as an extra first argument. The constructors only pass through to
 * AppCompatEditText.
 */
package co.soldelix.yohotms.ctsp.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * EditText whose text watcher is told which field changed, so one watcher can serve several
 * fields.
 */
public class CustomerEditText extends AppCompatEditText {

    public CustomerEditText(Context context) {
        super(context);
    }

    public CustomerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomerEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * An overload, not an override: a plain TextWatcher still goes to the inherited method. Each
     * call registers a new adapter, so adding the same watcher twice makes it fire twice per
     * change.
     */
    public void addTextChangedListener(final CustomerTextWatcher watcher) {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // CustomerEditText.this is the field itself, not the anonymous adapter.
                watcher.beforeTextChanged(CustomerEditText.this, s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                watcher.onTextChanged(CustomerEditText.this, s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                watcher.afterTextChanged(CustomerEditText.this, s);
            }
        });
    }

    /**
     * After the leading field, the arguments follow the same order as TextWatcher's.
     */
    public interface CustomerTextWatcher {
        void beforeTextChanged(CustomerEditText editText, CharSequence s, int start, int count, int after);

        void onTextChanged(CustomerEditText editText, CharSequence s, int start, int before, int count);

        void afterTextChanged(CustomerEditText editText, Editable s);
    }
}
