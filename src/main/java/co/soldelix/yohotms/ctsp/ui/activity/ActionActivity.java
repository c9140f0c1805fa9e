/*
 * Shows the introduction page in a ProgressWebView under a toolbar with a fixed title and tags the
 * screen for analytics. Link clicks reported by the web view become dialer intents.
 */
package co.soldelix.yohotms.ctsp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.soldelix.yohotms.ctsp.R;
import co.soldelix.yohotms.ctsp.model.entity.GoogleTag;
import co.soldelix.yohotms.ctsp.widget.ProgressWebView;

/**
 * 了解我们：显示介绍页（地址见 R.string.introduce_url），页面标题显示在toolbar，电话链接交给拨号界面
 */
public class ActionActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.web_view)
    ProgressWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        // The tag is set before onResume, so BaseActivity sends it on the first resume.
        setGoogleTag(GoogleTag.TAG_INTRODUCE);
        setToolbar(toolbar, "了解我们");
        webView.setToolbar(toolbar);
        webView.setOnClickListener(new ProgressWebView.OnClickListener() {
            @Override
            public void onClick(String url) {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
            }
        });
        webView.loadUrl(getString(R.string.introduce_url));
    }
}
