/*
 * Turns on indeterminate mode in the two-argument constructor, which the one-argument constructor
 * also reaches. Bars built in code and bars inflated from XML therefore both animate without a
 * progress value.
 */
package co.soldelix.yohotms.ctsp.widget.progressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * An indeterminate spinning circle (the platform's round progress bar).
 */
public class CircularProgressBar extends ProgressBar {

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
