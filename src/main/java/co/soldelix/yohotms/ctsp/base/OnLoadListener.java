/*
 * Load callback that receives typed data on success, an Error, or a network failure.
 */
package co.soldelix.yohotms.ctsp.base;

import co.soldelix.yohotms.ctsp.model.entity.Error;

public interface OnLoadListener<T> {

    void onSuccess(T data);

    void onError(Error error);

    void networkError();

}
