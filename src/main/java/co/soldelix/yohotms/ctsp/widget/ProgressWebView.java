/*
 * A WebView that lays a thin progress bar over its top edge, adds to its user-agent string, and
 * copies the page title into an optional TextView and Toolbar. The chrome client drives the bar
 * from load progress. The web client sends tel: links to the registered listener and loads every
 * other URL in this same view. Title updates reach the TextView and Toolbar only after they are
 * set, and a null target is skipped.
 */
package co.soldelix.yohotms.ctsp.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import co.soldelix.yohotms.ctsp.R;
import co.soldelix.yohotms.ctsp.utils.ConfigUtil;
import co.soldelix.yohotms.ctsp.utils.PrefUtil;

public class ProgressWebView extends WebView {
    ProgressBar progressBar;
    private TextView title;
    private Toolbar toolbar;
    private OnClickListener listener;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = (ProgressBar) LayoutInflater.from(context).inflate(R.layout.web_view_progress_bar, null, false);
        // AbsoluteLayout params with x=0 and y=0 pin the bar at the top-left. Its width matches
        // the parent and its height comes from a dimension resource.
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.web_view_progress_bar), 0, 0));
        addView(progressBar);
        setWebChromeClient(new ChromeClient());
        setWebViewClient(new WebClient());
        String userAgent = getSettings().getUserAgentString();
        // The result is configID, a hyphen and versionName, then the default agent, then the MD5
        // value from PrefUtil, separated by spaces. For example, ids "x" and "2.1" give "x-2.1
        // <default agent> <md5>".
        getSettings().setUserAgentString(ConfigUtil.configID() +"-" + ConfigUtil.versionName() + " " +userAgent + " " + PrefUtil.getMd5(context));
    }
    public void setTitle(TextView title) {
        this.title = title;
    }

    public void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.listener = onClickListener;
    }

    /**
     * Moving the bar's absolute position to the scroll offset keeps it at the visible top edge.
     * Without this it would scroll away with the content. For example, scrolling to t=500 puts the
     * bar at y=500.
     */
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) progressBar.getLayoutParams();
        lp.x = l;
        lp.y = t;
        progressBar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public interface OnClickListener {
        void onClick(String url);
    }

    private class WebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // tel: URLs are never loaded in the view: they go to the listener if one is set and
            // are otherwise dropped. Both branches return true, telling the WebView that this
            // method handled the URL itself.
            if (url.startsWith("tel:")) {
                if (listener != null) {
                    listener.onClick(url);
                }
                return true;
            } else {
                view.loadUrl(url);
                return true;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // getTitle() is the WebView's current page title. When it is empty, the TextView and
            // Toolbar keep their previous text.
            if (!TextUtils.isEmpty(getTitle())) {
                if (title != null) {
                    title.setText(getTitle());
                }
                if (toolbar != null) {
                    toolbar.setTitle(getTitle());
                }
            }
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // This is the same title update as in onPageFinished, run when loading begins with
            // whatever title the WebView reports at that moment.
            if (!TextUtils.isEmpty(getTitle())) {
                if (title != null) {
                    title.setText(getTitle());
                }
                if (toolbar != null) {
                    toolbar.setTitle(getTitle());
                }
            }
            super.onPageStarted(view, url, favicon);
        }
    }

    private class ChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden. Any other value shows it again if it was hidden, so a new
            // load after a finished one brings the bar back, and then sets its fill on the bar's
            // scale.
            if (newProgress == 100) {
                progressBar.setVisibility(GONE);
            } else {
                if (progressBar.getVisibility() == GONE)
                    progressBar.setVisibility(VISIBLE);
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }
}
