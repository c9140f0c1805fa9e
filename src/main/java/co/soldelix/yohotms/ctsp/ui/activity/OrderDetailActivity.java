package co.soldelix.yohotms.ctsp.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.soldelix.yohotms.ctsp.R;
import co.soldelix.yohotms.ctsp.application.YohoApplication;
import co.soldelix.yohotms.ctsp.model.entity.Error;
import co.soldelix.yohotms.ctsp.model.entity.OrderDetailBean;
import co.soldelix.yohotms.ctsp.presenter.OrderDelPresenter;
import co.soldelix.yohotms.ctsp.presenter.OrderDetailPresenter;
import co.soldelix.yohotms.ctsp.ui.contract.OrderDelContract;
import co.soldelix.yohotms.ctsp.ui.contract.OrderDetailContract;
import co.soldelix.yohotms.ctsp.ui.fragment.OrderDetailBaseFragment;
import co.soldelix.yohotms.ctsp.ui.fragment.OrderDetailGoodsFragment;
import co.soldelix.yohotms.ctsp.ui.fragment.OrderDetailIncomeFragment;
import co.soldelix.yohotms.ctsp.utils.StartActivityUtil;
import co.soldelix.yohotms.ctsp.utils.ToastUtil;
import co.soldelix.yohotms.ctsp.widget.dialog.BottomAlertDialog;
import co.soldelix.yohotms.ctsp.widget.dialog.LoadingDialog;

/**
 * 订单详情：基本、货物、收入三页（action 5），可编辑或撤销（action 2）。
 */
public class OrderDetailActivity extends BaseActivity implements OrderDetailContract.View, OrderDelContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_tab_base)
    TextView tvTabBase;
    @BindView(R.id.tv_tab_goods)
    TextView tvTabGoods;
    @BindView(R.id.tv_tab_income)
    TextView tvTabIncome;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private Context context;
    private String id;
    private OrderDetailBean bean;
    private OrderDetailPresenter detailPresenter;
    private OrderDelPresenter delPresenter;
    private LoadingDialog dialog;
    private TextView[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        context = YohoApplication.getContext();
        id = getIntent().getStringExtra("id");
        detailPresenter = new OrderDetailPresenter();
        detailPresenter.init(this);
        delPresenter = new OrderDelPresenter();
        delPresenter.init(this);
        initView();
        detailPresenter.start(id);
    }

    @Override
    public void initView() {
        setToolbar(toolbar, getString(R.string.order_detail_title));
        dialog = new LoadingDialog(this);
        tabs = new TextView[]{tvTabBase, tvTabGoods, tvTabIncome};
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Fragment fragment = 0 == position ? new OrderDetailBaseFragment()
                        : 1 == position ? new OrderDetailGoodsFragment() : new OrderDetailIncomeFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("order", bean);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return null == bean ? 0 : tabs.length;
            }

            @Override
            public int getItemPosition(Object object) {
                // A reloaded bean makes new pages.
                return POSITION_NONE;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        selectTab(0);
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(ContextCompat.getColor(this, i == position ? R.color.colorPrimary : R.color.font_black_color));
        }
    }

    @OnClick({R.id.tv_tab_base, R.id.tv_tab_goods, R.id.tv_tab_income, R.id.btn_edit, R.id.btn_repeal})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_base:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_tab_goods:
                viewPager.setCurrentItem(1);
                break;
            case R.id.tv_tab_income:
                viewPager.setCurrentItem(2);
                break;
            case R.id.btn_edit:
                if (null != bean) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("order", bean);
                    StartActivityUtil.start(this, OrderEditActivity.class, bundle, 2004);
                }
                break;
            case R.id.btn_repeal:
                if (null != bean) {
                    new BottomAlertDialog.Builder(this)
                            .setTitle(R.string.order_repeal_confirm)
                            .setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    delPresenter.start(bean.getId());
                                }
                            }).create().show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (2004 == requestCode && RESULT_OK == resultCode) {
            setResult(RESULT_OK);
            detailPresenter.start(id);
        }
    }

    @Override
    public void loading(int action) {
        dialog.show();
    }

    @Override
    public void success(OrderDetailBean detail) {
        dialog.dismiss();
        bean = detail;
        viewPager.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void success(int action) {
        dialog.dismiss();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showFailed(int action, String message) {
        dialog.dismiss();
        ToastUtil.showShortToast(context, message);
    }

    @Override
    public void error(int action, Error error) {
        dialog.dismiss();
        ToastUtil.showShortToast(context, error.getMessage());
    }

    @Override
    public void networkError(int action) {
        dialog.dismiss();
        ToastUtil.showShortToast(context, R.string.toast_network_error);
    }
}
