/*
 * Shows a searchable list of buyers and returns the tapped one to the caller under the "buyer"
 * extra. Queries go to BuyerPresenter.start with seller, buyer and city filters. The initial query
 * and onClose use the seller and city passed in the intent, while typing in the search view drops
 * those two and searches by buyer text alone. Results arrive through success, which refills the
 * list the adapter already holds.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import co.soldelix.yohotms.ctsp.R;
import co.soldelix.yohotms.ctsp.application.YohoApplication;
import co.soldelix.yohotms.ctsp.model.entity.BuyerBean;
import co.soldelix.yohotms.ctsp.presenter.BuyerPresenter;
import co.soldelix.yohotms.ctsp.ui.adapter.BuyerAdapter;
import co.soldelix.yohotms.ctsp.ui.contract.BuyerContract;
import co.soldelix.yohotms.ctsp.utils.ToastUtil;
import co.soldelix.yohotms.ctsp.widget.SearchView;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货方
 */

public class BuyerActivity extends BaseActivity implements BuyerAdapter.OnItemClickListener, SearchView.SearchListener, BuyerContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;


    private Context context;
    /**
     * Shared with the adapter by reference, so success changes its contents in place rather than
     * replacing it.
     */
    private List<BuyerBean> list = new ArrayList<>();
    private BuyerAdapter adapter;
    private BuyerPresenter presenter;
    private String seller;
    /**
     * Starts null, so the first query from initView passes no buyer text.
     */
    private String buyer;
    private String city;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the seller screen's layout.
        setContentView(R.layout.activity_seller);
        ButterKnife.bind(this);
        presenter = new BuyerPresenter();
        // Unlike AddVoucherActivity, onCreate does not call initView itself; the views, the
        // adapter and the first query are all set up in initView.
        presenter.init(this);
    }

    @Override
    public void initView() {
        context = YohoApplication.getContext();
        setToolbar(toolbar, "");
        seller = getIntent().getStringExtra("seller");
        city = getIntent().getStringExtra("city");
        searchView.setHint("输入收货方名称");
        searchView.setSearchListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new BuyerAdapter(list);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        presenter.start(seller, buyer, city);
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent();
        // position indexes the same list the adapter displays, so it maps directly to the tapped
        // BuyerBean.
        intent.putExtra("buyer", list.get(position));
        setResult(RESULT_OK, intent);
        onBackPressed();
    }

    @Override
    public void onTextChanged(String text) {
        // Typing clears the seller and city filters; for example, entering "abc" queries start("",
        // "abc", "").
        seller = "";
        buyer = text;
        city = "";
        presenter.start(seller, buyer, city);
    }

    @Override
    public void onSearch(String text) {

    }

    @Override
    public void onClose() {
        // Closing the search restores the seller and city from the intent and clears the buyer
        // text. This repeats the initial query, except that buyer is "" instead of null.
        seller = getIntent().getStringExtra("seller");
        buyer = "";
        city = getIntent().getStringExtra("city");
        presenter.start(seller, buyer, city);
    }

    @Override
    public void success(List<BuyerBean> data) {
        // Clearing and then adding keeps the adapter's list reference valid while swapping in the
        // new result set.
        list.clear();
        list.addAll(data);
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
