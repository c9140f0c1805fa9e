/*
 * Detects the soft keyboard by watching the height of an activity's content view on each global
 * layout pass. The first non-zero height is kept as the baseline. Each later change in height is
 * compared with that baseline and reported to the listener as shown or hidden, with a height. The
 * constructor registers the observer, so destroy must be called to unregister it.
 */
package co.soldelix.yohotms.ctsp.base;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import co.soldelix.yohotms.ctsp.utils.Log;

/**
 * 先缓存一个原始高度，再用之后的高度和原始高度做对比
 */
public class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private static final String TAG = "ListenerHandler";
    private View contentView;
    /**
     * Holds the last non-zero height seen; 0 means no height has been recorded yet.
     */
    private int preHeight;
    /**
     * The first non-zero height, the baseline for every later comparison; nothing in the code sets
     * it again.
     */
    private int originHeight;
    private KeyBoardListener listener;

    public void setKeyBoardListener(KeyBoardListener l) {
        listener = l;
    }

    /**
     * With a null activity, no view is found and no observer is registered, so no callbacks
     * arrive.
     */
    public KeyboardChangeListener(Activity activity) {
        if (activity == null) {
            Log.i(TAG, "activity is null");
            return;
        } else {
            contentView = findContentView(activity);
        }
        if (contentView != null) addContentTreeObserver();
    }

    /**
     * 根据id返回View
     */
    private View findContentView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * 添加监听回调
     */
    private void addContentTreeObserver() {
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        int h = contentView.getHeight();
        boolean hasChange = false;

        // A zero height occurs before layout; skipping it keeps it from becoming the baseline.
        if (h == 0) return;

        // The first measured height only sets the baseline and reports nothing.
        if (preHeight == 0) {
            preHeight = h;
            originHeight = h;
            hasChange = false;
        } else if (preHeight != h) {
            preHeight = h;
            hasChange = true;
        } else hasChange = false;

        if (hasChange) {
            boolean isShow;
            int keyboardHeight = 0;

            // Back at the original height gives isShow false with height 0. Otherwise the
            // difference is reported, e.g. 1800 - 1000 = 800. It is negative if the view grew.
            if (originHeight == h) isShow = false;
            else {
                keyboardHeight = originHeight - h;
                isShow = true;
            }

            // This is reached only when the height differs from the previous pass, and it reports
            // only if a listener was set.
            if (listener != null) listener.onKeyboardChange(isShow, keyboardHeight);
        }
    }

    public interface KeyBoardListener {
        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }

    public void destroy() {
        // removeOnGlobalLayoutListener exists from API 16; on older versions the observer stays
        // registered.
        if (contentView != null && Build.VERSION.SDK_INT >= 16) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
