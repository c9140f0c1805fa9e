/*
 * Shows the stations as a three-column grid under full-width header rows and switches the current
 * station when one is tapped. A StationPresenter loads the rows into the shared list, and a
 * SwitchStationPresenter sends the chosen id and name. When the switch succeeds, the name is
 * stored through PrefUtil, RESULT_OK is set and the activity finishes. Both presenters report to
 * this activity, so the two success overloads tell them apart: a list means loading finished, an
 * int action means switching finished. Every callback except loading dismisses the one dialog that
 * loading shows.
 */
package co.soldelix.yohotms.ctsp.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.soldelix.yohotms.ctsp.R;
import co.soldelix.yohotms.ctsp.base.OnItemClickListener;
import co.soldelix.yohotms.ctsp.model.entity.Error;
import co.soldelix.yohotms.ctsp.model.entity.GoogleTag;
import co.soldelix.yohotms.ctsp.model.entity.ItemStation;
import co.soldelix.yohotms.ctsp.presenter.StationPresenter;
import co.soldelix.yohotms.ctsp.presenter.SwitchStationPresenter;
import co.soldelix.yohotms.ctsp.ui.adapter.StationAdapter;
import co.soldelix.yohotms.ctsp.ui.contract.StationContract;
import co.soldelix.yohotms.ctsp.ui.contract.SwitchStationContract;
import co.soldelix.yohotms.ctsp.utils.PrefUtil;
import co.soldelix.yohotms.ctsp.utils.ToastUtil;
import co.soldelix.yohotms.ctsp.widget.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换网点：区域标题与网点的网格，点击网点即切换
 */
public class StationActivity extends BaseActivity implements StationContract.View, SwitchStationContract.View,
        OnItemClickListener {

    private static final int SPAN_COUNT = 3;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private List<ItemStation> list = new ArrayList<>();
    private StationAdapter adapter;
    private SwitchStationPresenter switchPresenter;
    private LoadingDialog dialog;
    /**
     * Name of the station being switched to, saved once the server accepts it.
     */
    private String stationName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station);
        ButterKnife.bind(this);
        setGoogleTag(GoogleTag.TAG_SWITCH_BRANCH);
        initView();
    }

    @Override
    public void initView() {
        setToolbar(toolbar, "切换网点");
        dialog = new LoadingDialog(this);
        GridLayoutManager manager = new GridLayoutManager(this, SPAN_COUNT);
        // Headers take the whole row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example with SPAN_COUNT 3: a row whose item type is 1 returns 3 and fills the
                // whole row, and any other row returns 1, so three stations sit side by side. The
                // lookup reads the live list, so that list must match the adapter's rows.
                return list.get(position).getItemType() == 1 ? SPAN_COUNT : 1;
            }
        });
        recyclerView.setLayoutManager(manager);
        adapter = new StationAdapter(this, list);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        switchPresenter = new SwitchStationPresenter();
        switchPresenter.init(this);
        // Kept only as a local; nothing here calls it again after load.
        StationPresenter presenter = new StationPresenter();
        presenter.init(this);
        presenter.load();
    }

    @Override
    public void clicked(int position) {
        ItemStation item = list.get(position);
        // Stored before the request because success(int) carries only the action and needs this
        // name to save it.
        stationName = item.getName();
        switchPresenter.save(item.getId(), stationName);
    }

    @Override
    public void loading(int action) {
        dialog.show();
    }

    @Override
    public void success(List<ItemStation> items) {
        dialog.dismiss();
        list.clear();
        list.addAll(items);
        adapter.notifyDataSetChanged();
        showEmpty(list.isEmpty());
    }

    @Override
    public void onNoDate(int action) {
        dialog.dismiss();
        showEmpty(true);
    }

    private void showEmpty(boolean empty) {
        // The two views are always opposite, so exactly one of them is visible.
        tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void success(int action) {
        dialog.dismiss();
        PrefUtil.setStationName(this, stationName);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showFailed(int action, String message) {
        dialog.dismiss();
        ToastUtil.showShortToast(this, message);
    }

    @Override
    public void error(int action, Error error) {
        dialog.dismiss();
        ToastUtil.showShortToast(this, error.getMessage());
    }

    @Override
    public void networkError() {
        // Passes -1 as the action so both network-error forms share one handler.
        networkError(-1);
    }

    @Override
    public void networkError(int action) {
        dialog.dismiss();
        ToastUtil.showShortToast(this, R.string.toast_network_error);
    }
}
