/*
 * Lets the user pick a shipper from a searchable list and hands it back to the calling screen.
 * onCreate binds the views and gives the activity to a SellerPresenter. initView sets up the
 * toolbar, search box and list, then asks the presenter for the first load. Search text changes
 * and closing the search ask again, and the presenter's success callback refills the list the
 * adapter shows. A tap puts the chosen SellerBean under the extra "seller", sets RESULT_OK and
 * finishes.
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
import co.soldelix.yohotms.ctsp.base.OnItemClickListener;
import co.soldelix.yohotms.ctsp.application.YohoApplication;
import co.soldelix.yohotms.ctsp.model.entity.SellerBean;
import co.soldelix.yohotms.ctsp.presenter.SellerPresenter;
import co.soldelix.yohotms.ctsp.ui.adapter.SellerAdapter;
import co.soldelix.yohotms.ctsp.ui.contract.SellerContract;
import co.soldelix.yohotms.ctsp.utils.ToastUtil;
import co.soldelix.yohotms.ctsp.widget.SearchView;

import java.util.ArrayList;
import java.util.List;

/**
 * 发货方: searches shippers by name and returns the tapped one as "seller".
 */
public class SellerActivity extends BaseActivity implements OnItemClickListener, SearchView.SearchListener, SellerContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Application context set in initView; the toast callbacks read it.
     */
    private Context context;
    /**
     * The object handed to the adapter in initView. It is never reassigned, only cleared and
     * refilled in success, so the adapter and clicked always work on the same rows.
     */
    private List<SellerBean> list = new ArrayList<>();
    private SellerAdapter adapter;
    private SellerPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller);
        ButterKnife.bind(this);
        presenter = new SellerPresenter();
        presenter.init(this);
    }

    @Override
    public void initView() {
        context = YohoApplication.getContext();
        setToolbar(toolbar, "选择发货方");
        searchView.setHint("输入发货方名称");
        searchView.setSearchListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new SellerAdapter(list);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        presenter.start();
    }

    @Override
    public void clicked(int position) {
        Intent intent = new Intent();
        // The position indexes the same list the adapter was built on, so it maps straight to the
        // tapped bean.
        intent.putExtra("seller", list.get(position));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onTextChanged(String text) {
        presenter.start(text);
    }

    @Override
    public void onSearch(String text) {

    }

    @Override
    public void onClose() {
        // Closing the search reloads with no text, the same call initView makes, which brings back
        // the initial list.
        presenter.start();
    }

    @Override
    public void success(List<SellerBean> data) {
        // Clearing before adding replaces the rows rather than appending to them; an empty result
        // leaves the list empty.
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
