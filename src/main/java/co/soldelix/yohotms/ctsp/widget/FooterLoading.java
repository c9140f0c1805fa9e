/*
 * Inflates a layout with a progress spinner and a text into a vertical, centred LinearLayout and
 * binds both views with ButterKnife. loading() and loadFull() each make one of the two visible and
 * the other gone.
 */
package co.soldelix.yohotms.ctsp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.soldelix.yohotms.ctsp.R;
import co.soldelix.yohotms.ctsp.widget.progressbar.CircularProgressBar;

/**
 * List footer: a spinner while the next page loads, or "已全部加载" once every page is in.
 */
public class FooterLoading extends LinearLayout {

    @BindView(R.id.loading_progress_bar)
    CircularProgressBar loadingProgressBar;
    @BindView(R.id.load_full)
    TextView loadFull;

    public FooterLoading(Context context) {
        // Delegates inflation and binding to the two-argument constructor, then sets full-width,
        // content-height params. Only footers created in code get these; inflated ones take their
        // params from the parent.
        this(context, null);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public FooterLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Attaching to this makes the layout's children part of this view, and the returned view
        // is this layout, which ButterKnife then searches for the two ids.
        View view = inflate(context, R.layout.footer_loading, this);
        ButterKnife.bind(this, view);
    }

    /**
     * Neither method runs at construction, so the first visibility of both views is whatever the
     * layout file sets.
     */
    public void loading() {
        loadingProgressBar.setVisibility(View.VISIBLE);
        loadFull.setVisibility(View.GONE);
    }

    public void loadFull() {
        loadingProgressBar.setVisibility(View.GONE);
        loadFull.setVisibility(View.VISIBLE);
    }
}
