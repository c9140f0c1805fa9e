/*
 * Loads the seller list for its view. init creates the model and calls view.initView().
 * start(name) then shows loading and passes the model's list, error or network failure straight
 * back to the view through the listener. start() with no arguments loads with a null name.
 */
package co.soldelix.yohotms.ctsp.presenter;

import co.soldelix.yohotms.ctsp.base.OnLoadListener;
import co.soldelix.yohotms.ctsp.model.SellerLoadModel;
import co.soldelix.yohotms.ctsp.model.entity.Error;
import co.soldelix.yohotms.ctsp.model.entity.SellerBean;
import co.soldelix.yohotms.ctsp.model.impl.SellerModelImpl;
import co.soldelix.yohotms.ctsp.ui.contract.SellerContract;

import java.util.List;

public class SellerPresenter implements SellerContract.Presenter {

    private SellerContract.View view;

    private SellerLoadModel loadModel;

    public SellerPresenter() {
    }

    /**
     * Must be called before either start method, since both dereference view and loadModel.
     */
    public void init(SellerContract.View view) {
        loadModel = new SellerModelImpl();
        this.view = view;
        this.view.initView();
    }

    @Override
    public void start() {
        // Delegates with a null name, so the model receives null as its filter value.
        start(null);
    }

    @Override
    public void start(String name) {
        view.loading();
        loadModel.load(new OnLoadListener<List<SellerBean>>() {
            @Override
            public void onSuccess(List<SellerBean> success) {
                view.success(success);
            }

            @Override
            public void onError(Error error) {
                view.error(error);
            }

            @Override
            public void networkError() {
                view.networkError();
            }
        }, name);
    }
}
