/*
 * Callback that reports a click by the index of the clicked item.
 */
package co.soldelix.yohotms.ctsp.base;

public interface OnItemClickListener {

    void clicked(int index);
}
