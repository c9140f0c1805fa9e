/*
 * Connects the order screen to an order-loading model. init creates the model and has the view set
 * itself up. start(start, end, page, pageSize) first shows a loading state, then sends the model's
 * success, error or network-failure callback back to the view. Every view call here passes the
 * code 3, and start() with no arguments does nothing.
 */
package co.soldelix.yohotms.ctsp.presenter;

import co.soldelix.yohotms.ctsp.base.OnLoadListener;
import co.soldelix.yohotms.ctsp.model.OrderLoadModel;
import co.soldelix.yohotms.ctsp.model.entity.Error;
import co.soldelix.yohotms.ctsp.model.entity.OrderBean;
import co.soldelix.yohotms.ctsp.model.impl.OrderModelImpl;
import co.soldelix.yohotms.ctsp.ui.contract.OrderContract;

public class OrderPresenter implements OrderContract.Presenter {

    private OrderContract.View view;

    private OrderLoadModel loadModel;

    public OrderPresenter() {
    }

    /**
     * Must run before start(...), because that method reads view and loadModel, which stay null
     * until this assignment.
     */
    public void init(OrderContract.View view) {
        loadModel = new OrderModelImpl();
        this.view = view;
        this.view.initView();
    }

    @Override
    public void start() {

    }

    @Override
    public void start(String start, String end,int page, int pageSize) {
        // Loading is shown before the request, so each later callback ends the state begun here
        // under the same code 3.
        view.loading(3);
        loadModel.load(new OnLoadListener<OrderBean>() {
            @Override
            public void onSuccess(OrderBean success) {
                view.success(success);
            }

            @Override
            public void onError(Error error) {
                view.error(3,error);
            }

            @Override
            public void networkError() {
                view.networkError(3);
            }
        }, start, end, page, pageSize);
    }
}
