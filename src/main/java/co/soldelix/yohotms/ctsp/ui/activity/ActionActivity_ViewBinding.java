/*
 * Looks up the toolbar and web view in the given root view and stores them in the activity's
 * fields. On unbind it nulls them and the target, so a second unbind fails.
 */
package co.soldelix.yohotms.ctsp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.soldelix.yohotms.ctsp.R;
import co.soldelix.yohotms.ctsp.widget.ProgressWebView;

/**
 * Binds the ActionActivity view fields from the layout and clears them on unbind.
 */
public class ActionActivity_ViewBinding<T extends ActionActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ActionActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", ProgressWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.webView = null;

    this.target = null;
  }
}
