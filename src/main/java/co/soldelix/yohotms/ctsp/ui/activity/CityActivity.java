/*
 * Lets the user pick a city, either from recently used cities kept by DBManager or from search
 * results fetched by CityPresenter. The chosen city is saved as recent and returned under the
 * "city" extra. One list backs the adapter: reset refills it from usedList and success refills it
 * from search results, with the adapter's used-city flag set to match each source. An empty
 * search, or closing the search, switches back to the recent cities.
 */
package co.soldelix.yohotms.ctsp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.soldelix.yohotms.ctsp.R;
import co.soldelix.yohotms.ctsp.application.YohoApplication;
import co.soldelix.yohotms.ctsp.db.DBManager;
import co.soldelix.yohotms.ctsp.model.entity.City;
import co.soldelix.yohotms.ctsp.presenter.CityPresenter;
import co.soldelix.yohotms.ctsp.ui.adapter.CityAdapter;
import co.soldelix.yohotms.ctsp.ui.contract.CityContract;
import co.soldelix.yohotms.ctsp.utils.ToastUtil;
import co.soldelix.yohotms.ctsp.widget.SearchView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市
 */

public class CityActivity extends BaseActivity implements CityAdapter.OnItemClickListener, SearchView.SearchListener, CityContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * The list the adapter displays; only its contents are swapped, never the reference.
     */
    private List<City> list = new ArrayList<>();
    /**
     * Built once in initView and copied into list on each reset, so cities saved while this screen
     * is open do not appear here until it is reopened.
     */
    private List<City> usedList = new ArrayList<>();
    private CityAdapter adapter;
    private CityPresenter presenter;
    private Context context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city);
        ButterKnife.bind(this);
        presenter = new CityPresenter();
        presenter.init(this);
    }

    @Override
    public void initView() {
        context = YohoApplication.getContext();
        setToolbar(toolbar, "");
        // The "最近使用的城市" heading entry is added only when at least one city is saved, so with no
        // history the recent view is empty.
        if (DBManager.getCity().size() > 0) {
            usedList.add(new City("最近使用的城市", System.currentTimeMillis()));
        }
        usedList.addAll(DBManager.getCity());
        searchView.setSearchListener(this);
        searchView.setHint("输入中文/拼音/邮编/区号");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter is created with the application context rather than this activity.
        adapter = new CityAdapter(context, list);
        adapter.setUsedCity(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        reset();
    }

    private void reset() {
        // Restores the recent-city view in used-city mode; it is called from initView, from an
        // emptied search and from onClose.
        list.clear();
        list.addAll(usedList);
        adapter.setUsedCity(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int position) {
        // Saves the chosen value through DBManager before returning it, so it can appear among the
        // recent cities on a later visit.
        DBManager.setCity(list.get(position).getValue());
        Intent intent = new Intent();
        intent.putExtra("city", list.get(position).getValue());
        setResult(RESULT_OK, intent);
        onBackPressed();
    }

    @Override
    public void onTextChanged(String text) {
        // An empty query, such as after deleting all text, returns to the recent cities without
        // asking the presenter; any other text is searched.
        if (TextUtils.isEmpty(text)) {
            reset();
        } else {
            presenter.start(text);
        }
    }

    @Override
    public void onSearch(String text) {

    }

    @Override
    public void onClose() {
        reset();
    }


    @Override
    public void success(List<City> data) {
        list.clear();
        list.addAll(data);
        // Search results are shown with used-city mode off, the opposite of reset.
        adapter.setUsedCity(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loading() {

    }

    @Override
    public void networkError() {
        ToastUtil.showShortToast(context, R.string.toast_network_error);
    }

    @Override
    public void error(co.soldelix.yohotms.ctsp.model.entity.Error error) {
        ToastUtil.showShortToast(context, error.getMessage());
    }

    @Override
    public void showFailed(String msg) {
        ToastUtil.showShortToast(context, msg);
    }
}
