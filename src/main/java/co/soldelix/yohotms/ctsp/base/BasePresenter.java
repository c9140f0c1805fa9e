/*
 * Contract for presenters: a single start call with no arguments or result.
 */
package co.soldelix.yohotms.ctsp.base;

public interface BasePresenter {
    void start();
}
