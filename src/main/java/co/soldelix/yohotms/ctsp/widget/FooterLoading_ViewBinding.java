/*
 * Looks up the loading progress bar and the full-load text by id in the source view and assigns
 * them to the target's fields. unbind() sets those fields back to null and drops the target, so
 * each binding can be released only once.
 */
package co.soldelix.yohotms.ctsp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.soldelix.yohotms.ctsp.R;
import co.soldelix.yohotms.ctsp.widget.progressbar.CircularProgressBar;

public class FooterLoading_ViewBinding<T extends FooterLoading> implements Unbinder {
  protected T target;

  @UiThread
  public FooterLoading_ViewBinding(T target, View source) {
    this.target = target;

    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loading_progress_bar, "field 'loadingProgressBar'", CircularProgressBar.class);
    target.loadFull = Utils.findRequiredViewAsType(source, R.id.load_full, "field 'loadFull'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The target was nulled at the end of the first unbind(), so a second call fails here instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loadingProgressBar = null;
    target.loadFull = null;

    this.target = null;
  }
}
