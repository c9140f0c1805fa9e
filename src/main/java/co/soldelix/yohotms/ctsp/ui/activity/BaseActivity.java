package co.soldelix.yohotms.ctsp.ui.activity;

import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import co.soldelix.yohotms.ctsp.application.YohoApplication;
import co.soldelix.yohotms.ctsp.base.GoogleTag;

/**
 * Base of every screen: keeps the analytics tag, sends it as the screen name on resume, and sets
 * up the toolbar with a back arrow.
 */
public class BaseActivity extends AppCompatActivity implements GoogleTag {

    private String googleTag;

    @Override
    public void setGoogleTag(String googleTag) {
        this.googleTag = googleTag;
    }

    @Override
    public String getGoogleTag() {
        return googleTag;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Untagged screens send nothing.
        if (!TextUtils.isEmpty(googleTag)) {
            YohoApplication.sendScreenName(googleTag);
        }
    }

    /**
     * Makes the toolbar the action bar with the given title and a back arrow that acts like the
     * back key.
     */
    protected void setToolbar(Toolbar toolbar, String title) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
