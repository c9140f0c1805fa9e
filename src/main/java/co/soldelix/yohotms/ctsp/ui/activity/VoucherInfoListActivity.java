/*
 * Shows the vouchers passed in under the "voucher_list" extra, lets the user add them through
 * AddVoucherActivity and edit or delete them through the adapter, and keeps the two summary lines
 * current. The activity and the adapter hold the same list object, so either can change it, and
 * after each change getSum recounts from the whole list. Adds come back under request 1008 and
 * edits under 1009; an edit uses the position the adapter stored when its edit button was tapped.
 * Pressing back returns the list, changed or not, under the same extra.
 */
package co.soldelix.yohotms.ctsp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.soldelix.yohotms.ctsp.R;
import co.soldelix.yohotms.ctsp.base.BaseView;
import co.soldelix.yohotms.ctsp.model.entity.VoucherBean;
import co.soldelix.yohotms.ctsp.ui.adapter.VoucherInfoAdapter;
import co.soldelix.yohotms.ctsp.utils.StartActivityUtil;

import java.util.ArrayList;
import java.util.List;

public class VoucherInfoListActivity extends BaseActivity implements BaseView {
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.tv_add_voucher)
  TextView tvAddVoucher;
  @BindView(R.id.tv_sum)
  TextView tvSum;
  @BindView(R.id.tv_sum_detail)
  TextView tvSumDetail;
  @BindView(R.id.rv_vouchers)
  RecyclerView rvVouchers;

  /**
   * The adapter holds this same object and removes rows from it directly, so reassigning it after
   * initView would leave the two out of step.
   */
  private List<VoucherBean> list;
  private VoucherInfoAdapter adapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_voucher_info_list);
    ButterKnife.bind(this);
    initView();
  }

  @Override
  public void initView() {
    // A missing extra yields null, which is replaced so the adapter, getSum and later adds always
    // have a list to work on.
    list = getIntent().getParcelableArrayListExtra("voucher_list");
    if (list == null) {
      list = new ArrayList<>();
    }
    setToolbar(toolbar, "单据信息");
    adapter = new VoucherInfoAdapter(this, list);
    rvVouchers.setLayoutManager(new LinearLayoutManager(this));
    rvVouchers.setAdapter(adapter);
    // The adapter has already removed the row by the time this runs, so only the summary needs
    // redoing.
    adapter.setOnDeleteClickListener(new VoucherInfoAdapter.OnDeleteClickListener() {
      @Override
      public void delete(int position) {
        getSum();
      }
    });
    getSum();
  }

  /**
   * Recounts the summary from scratch on every change. Example: a client-type voucher with count 3
   * and one of another type with count 2 give returned=1, returnedCount=3, kept=1, keptCount=2,
   * totalCount=5 and a total of 2.
   */
  public void getSum() {
    long returned = 0, kept = 0, totalCount = 0, keptCount = 0, returnedCount = 0;
    for (VoucherBean bean : list) {
      String type = bean.getType();
      // Every bean needs a non-null type, since equals is called on it. Types other than these
      // three strings all count as kept.
      if (type.equals(getString(R.string.voucher_type_client))
          || type.equals(getString(R.string.voucher_type_waybill))
          || type.equals(getString(R.string.voucher_type_assign_bill))) {
        returned += 1;
        returnedCount += bean.getCount();
      } else {
        kept += 1;
        keptCount += bean.getCount();
      }
      totalCount += bean.getCount();
    }
    tvSum.setText("单据共" + list.size() + "份(" + totalCount + "联)");
    tvSumDetail.setText("返回" + returned + "份" + "(" + returnedCount + "联)，收货方留" + kept + "份" + "(" + keptCount + "联)");
  }

  @OnClick(R.id.tv_add_voucher)
  public void onClick() {
    StartActivityUtil.start(this, AddVoucherActivity.class, 1008);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (RESULT_OK == resultCode && null != data) {
      VoucherBean voucher = data.getParcelableExtra("voucher");
      if (null != voucher) {
        switch (requestCode) {
          case 1008:
            list.add(voucher);
            adapter.notifyDataSetChanged();
            break;
          case 1009:
            int position = adapter.getCurrentPosition();
            // Guards against a stale stored position, such as -1 when no edit was tapped or one
            // past the end after a delete shrank the list.
            if (position >= 0 && position < list.size()) {
              list.remove(position);
              list.add(position, voucher);
              adapter.notifyDataSetChanged();
            }
            break;
        }
        // Runs for any request code whose result carries a voucher, not only 1008 and 1009.
        getSum();
      }
    }
  }

  @Override
  public void onBackPressed() {
    Intent intent = new Intent();
    // The cast holds because the list is either the ArrayList read from the intent or the one
    // created in initView.
    intent.putParcelableArrayListExtra("voucher_list", (ArrayList<? extends Parcelable>) list);
    setResult(RESULT_OK, intent);
    super.onBackPressed();
  }
}
