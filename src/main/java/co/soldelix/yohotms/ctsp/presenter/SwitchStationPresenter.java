/*
 * Sends a chosen station id and name to the model and reports the outcome to the view under code
 * 4: loading first, then success, error or network failure. init must run before save, since save
 * reads both fields.
 */
package co.soldelix.yohotms.ctsp.presenter;

import co.soldelix.yohotms.ctsp.base.OnLoadListener;
import co.soldelix.yohotms.ctsp.model.SwitchStationModel;
import co.soldelix.yohotms.ctsp.model.entity.Error;
import co.soldelix.yohotms.ctsp.model.impl.SwitchStationImpl;
import co.soldelix.yohotms.ctsp.ui.contract.SwitchStationContract;

public class SwitchStationPresenter implements SwitchStationContract.Presenter {

    private SwitchStationContract.View view;

    private SwitchStationModel loadModel;

    public SwitchStationPresenter() {
    }

    public void init(SwitchStationContract.View view) {
        this.view = view;
        this.loadModel = new SwitchStationImpl();
    }

    @Override
    public void start() {

    }

    @Override
    public void save(String id, String name) {
        view.loading(4);
        loadModel.load(new OnLoadListener<String>() {
            @Override
            public void onSuccess(String success) {
                // The string from a successful call is not passed on; the view gets only the code.
                view.success(4);
            }

            @Override
            public void onError(Error error) {
                view.error(4, error);
            }

            @Override
            public void networkError() {
                view.networkError(4);
            }
        }, id, name);
    }
}
