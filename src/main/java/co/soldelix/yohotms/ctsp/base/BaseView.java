/*
 * Contract for views: a single initView call with no arguments or result.
 */
package co.soldelix.yohotms.ctsp.base;

public interface BaseView {
    void initView();
}
