/*
 * Inflates an edit box and a clear icon into a horizontal bar and relays events to a single
 * SearchListener. The icon is visible only while the box holds text. The listener can be set at
 * any time, and events before it is set are dropped.
 */
package co.soldelix.yohotms.ctsp.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.soldelix.yohotms.ctsp.R;

/**
 * Search box: every text change is reported, the keyboard's search key reports onSearch, and the
 * clear button empties the box and reports onClose.
 */
public class SearchView extends LinearLayout {

    private EditText etSearch;
    private ImageView ivClear;
    private SearchListener listener;
    /**
     * Set while the clear button empties the box, so that change reaches onClose only.
     */
    private boolean clearing;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        inflate(context, R.layout.view_search, this);
        etSearch = findViewById(R.id.et_search);
        ivClear = findViewById(R.id.iv_clear);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs on every change, including the clearing one, so emptying the box also
                // hides the icon.
                ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                // The clearing flag suppresses only the listener call, not the icon update above.
                if (!clearing && listener != null) {
                    listener.onTextChanged(s.toString());
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other IME actions, or a search with no listener, return false, so the editor's
                // default handling still runs; true marks the action consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && listener != null) {
                    listener.onSearch(etSearch.getText().toString());
                    return true;
                }
                return false;
            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This works because setText runs afterTextChanged before it returns. The flag
                // must be lowered right after, or later typing would stay silent.
                clearing = true;
                etSearch.setText("");
                clearing = false;
                if (listener != null) {
                    listener.onClose();
                }
            }
        });
    }

    /**
     * Replaces any hint the layout gave the edit box.
     */
    public void setHint(String hint) {
        etSearch.setHint(hint);
    }

    public void setSearchListener(SearchListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback receives the whole current text as a String, not the changed span.
     */
    public interface SearchListener {
        void onTextChanged(String text);

        void onSearch(String text);

        void onClose();
    }
}
