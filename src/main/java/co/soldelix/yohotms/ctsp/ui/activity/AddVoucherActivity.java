/*
 * Collects a voucher's type, name, number and count, either blank or prefilled from a VoucherBean
 * passed under the "voucher" extra, and returns the result to the caller under the same key.
 * Pressing the submit menu item snapshots the three text fields and passes them, with the type, to
 * AddVoucherPresenter.checkInput. checkedOK then builds the VoucherBean from that snapshot plus
 * the long count it receives, and finishes with RESULT_OK. Each text field's icon switches to its
 * "_on" drawable while the field is non-empty. Leaving by back asks for confirmation first,
 * whereas checkedOK skips that prompt.
 */
package co.soldelix.yohotms.ctsp.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.soldelix.yohotms.ctsp.R;
import co.soldelix.yohotms.ctsp.model.entity.VoucherBean;
import co.soldelix.yohotms.ctsp.presenter.AddVoucherPresenter;
import co.soldelix.yohotms.ctsp.ui.contract.AddVoucherContract;
import co.soldelix.yohotms.ctsp.widget.CustomerEditText;
import co.soldelix.yohotms.ctsp.widget.dialog.BottomAlertDialog;
import co.soldelix.yohotms.ctsp.widget.dialog.SelectVoucherTypeDialog;

/**
 * 单据信息
 */

public class AddVoucherActivity extends BaseActivity implements AddVoucherContract.View, CustomerEditText.CustomerTextWatcher {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.activity_add_voucher)
    LinearLayout activityAddVoucher;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_name)
    CustomerEditText etName;
    @BindView(R.id.et_no)
    CustomerEditText etNo;
    @BindView(R.id.et_count)
    CustomerEditText etCount;
    @BindView(R.id.tv_count_key)
    TextView tvCountKey;

    private AddVoucherPresenter presenter;
    private Context context;
    @BindView(R.id.iv_name)
    ImageView ivName;
    @BindView(R.id.iv_no)
    ImageView ivNo;
    @BindView(R.id.iv_count)
    ImageView ivCount;
    @BindView(R.id.iv_type)
    ImageView ivType;
    /**
     * Snapshot of the name, number and count text taken when submit is pressed. checkedOK reads
     * name and no from here, but the count it stores comes from its own long argument rather than
     * this string.
     */
    private String name;
    private String no;
    private String count;
    /**
     * Voucher passed in by the caller for editing; it is null when the screen starts empty, and
     * then no field is prefilled.
     */
    private VoucherBean recentVoucherBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_voucher);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        presenter = new AddVoucherPresenter();
        context = this;
        setToolbar(toolbar, "填写单据信息");
        presenter.init(this);
        // Watchers are attached before the prefill below, so change notifications raised by those
        // setText calls also reach afterTextChanged.
        etNo.addTextChangedListener(this);
        etName.addTextChangedListener(this);
        etCount.addTextChangedListener(this);
        recentVoucherBean = getIntent().getParcelableExtra("voucher");
        if (recentVoucherBean != null) {
            tvType.setText(recentVoucherBean.getType());
            etNo.setText(recentVoucherBean.getNo());
            etName.setText(recentVoucherBean.getName());
            // Prepending an empty string turns the long count into text; for example, a count of 3
            // becomes "3".
            etCount.setText("" + recentVoucherBean.getCount());
        }
    }

    @Override
    public void checkedOK(long count) {
        VoucherBean voucherBean = new VoucherBean();
        voucherBean.setType(tvType.getText().toString());
        voucherBean.setName(name);
        voucherBean.setNo(no);
        voucherBean.setCount(count);
        Intent intent = new Intent();
        intent.putExtra("voucher", voucherBean);
        setResult(RESULT_OK, intent);
        // Calls the superclass directly so the screen closes without the abandon-confirmation
        // dialog that this class's onBackPressed would show.
        super.onBackPressed();
    }

    @Override
    public void beforeTextChanged(CustomerEditText editText, CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CustomerEditText editText, CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(CustomerEditText editText, Editable s) {
        // Dispatches on the id of the field that changed. Each branch reads the field's current
        // text rather than s, and a field that becomes empty, such as after deleting its last
        // character, gets its plain icon back.
        switch (editText.getId()) {
            case R.id.et_name:
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ivName.setImageResource(R.drawable.enter_waybill_document);
                } else {
                    ivName.setImageResource(R.drawable.enter_waybill_document_on);
                }
                break;
            case R.id.et_count:
                if (TextUtils.isEmpty(etCount.getText().toString())) {
                    ivCount.setImageResource(R.drawable.enter_waybill_number);
                } else {
                    ivCount.setImageResource(R.drawable.enter_waybill_number_on);
                }
                break;
            case R.id.et_no:
                if (TextUtils.isEmpty(etNo.getText().toString())) {
                    ivNo.setImageResource(R.drawable.enter_waybill_customer);
                } else {
                    ivNo.setImageResource(R.drawable.enter_waybill_customer_on);
                }
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.tv_type)
    public void onClick() {
        SelectVoucherTypeDialog.Builder builder = new SelectVoucherTypeDialog.Builder
                (this);
        // The currently displayed type is handed to the dialog, and a type picked there replaces
        // the label's text.
        builder.setType(tvType.getText().toString());
        builder.setOnClickListener(new SelectVoucherTypeDialog.OnTypeSelectedListener() {
            @Override
            public void onClick(String type) {
                tvType.setText(type);
            }
        });
        builder.create().show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_submit:
                name = etName.getText().toString();
                no = etNo.getText().toString();
                count = etCount.getText().toString();
                // Validation is left to the presenter; nothing is returned to the caller at this
                // point.
                presenter.checkInput(this, tvType.getText().toString(), name, no, count);
                break;
        }
        // The superclass result is returned for every item, including the submit item.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Every back press goes through a confirmation dialog: cancel only dismisses it, while OK
        // dismisses it and then performs the normal back behavior.
        new BottomAlertDialog.Builder(this)
                .setTitle(R.string.system_abandon)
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
                        // The qualified super call is needed inside the anonymous listener; a
                        // plain onBackPressed() would reach this override again and reopen the
                        // dialog.
                        AddVoucherActivity.super.onBackPressed();
                    }
                })
                .create()
                .show();
    }
}
