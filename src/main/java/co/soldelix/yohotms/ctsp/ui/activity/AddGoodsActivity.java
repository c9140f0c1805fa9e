/*
 * Form screen for one goods entry, started blank or prefilled from a GoodsBean passed in the
 * "goods" extra. Typing in any of the seven fields toggles that field's icon between plain and
 * highlighted. The submit menu item copies the text of all seven fields and hands it to the
 * presenter's checkInput. The presenter calls back checkedOK with parsed count, weight and volume,
 * which builds a new GoodsBean, returns it under the same "goods" key with RESULT_OK and closes
 * the screen. Pressing back asks for confirmation first.
 */
package co.soldelix.yohotms.ctsp.ui.activity;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import co.soldelix.yohotms.ctsp.R;
import co.soldelix.yohotms.ctsp.model.entity.GoodsBean;
import co.soldelix.yohotms.ctsp.presenter.AddGoodsPresenter;
import co.soldelix.yohotms.ctsp.ui.contract.AddGoodsContract;
import co.soldelix.yohotms.ctsp.widget.CustomerEditText;
import co.soldelix.yohotms.ctsp.widget.dialog.BottomAlertDialog;

import java.text.DecimalFormat;

public class AddGoodsActivity extends BaseActivity implements AddGoodsContract.View, CustomerEditText.CustomerTextWatcher {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_khdh)
    ImageView ivKhdh;
    @BindView(R.id.et_khdh)
    CustomerEditText etKhdh;
    @BindView(R.id.iv_name)
    ImageView ivName;
    @BindView(R.id.et_name)
    CustomerEditText etName;
    @BindView(R.id.iv_model)
    ImageView ivModel;
    @BindView(R.id.et_model)
    CustomerEditText etModel;
    @BindView(R.id.iv_package)
    ImageView ivPackage;
    @BindView(R.id.et_package)
    CustomerEditText etPackage;
    @BindView(R.id.iv_count)
    ImageView ivCount;
    @BindView(R.id.et_count)
    CustomerEditText etCount;
    @BindView(R.id.iv_weight)
    ImageView ivWeight;
    @BindView(R.id.et_weight)
    CustomerEditText etWeight;
    @BindView(R.id.iv_volume)
    ImageView ivVolume;
    @BindView(R.id.et_volume)
    CustomerEditText etVolume;
    @BindView(R.id.activity_add_goods)
    LinearLayout activityAddGoods;

    private AddGoodsPresenter presenter;

    /**
     * Raw text captured on submit. checkedOK reads khdh, name, model and packageX from here, while
     * count, weight and volume arrive as parsed arguments instead.
     */
    private String khdh, name, model, packageX, count, weight, volume;

    /**
     * Goods passed in to edit, or null for a new entry; used only to prefill the form.
     */
    private GoodsBean recentGoodsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods);
        // Binding must come before initView, which reads the bound views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        setToolbar(toolbar, "添加货物信息");
        presenter = new AddGoodsPresenter();
        presenter.init(this);
        // Listeners are attached before prefilling, so the setText calls below fire
        // afterTextChanged and switch the prefilled fields' icons to the highlighted state.
        etKhdh.addTextChangedListener(this);
        etName.addTextChangedListener(this);
        etModel.addTextChangedListener(this);
        etPackage.addTextChangedListener(this);
        etCount.addTextChangedListener(this);
        etWeight.addTextChangedListener(this);
        etVolume.addTextChangedListener(this);

        recentGoodsBean = getIntent().getParcelableExtra("goods");
        if (recentGoodsBean != null) {
            etKhdh.setText(recentGoodsBean.getKhdh());
            // Puts the cursor at the end of the prefilled customer field.
            etKhdh.setSelection(recentGoodsBean.getKhdh().length());
            etName.setText(recentGoodsBean.getName());
            etModel.setText(recentGoodsBean.getModel());
            etPackage.setText(recentGoodsBean.getPackageX());
            etCount.setText(recentGoodsBean.getCount() + "");
            // "#0.##" keeps at least one integer digit and at most two decimals, dropping trailing
            // zeros: 12.5 shows as 12.5, 3.0 as 3, and 0.456 as 0.46.
            DecimalFormat df = new DecimalFormat("#0.##");
            etWeight.setText(df.format(recentGoodsBean.getWeight()));
            etVolume.setText(df.format(recentGoodsBean.getVolume()));
        }
    }

    @Override
    public void beforeTextChanged(CustomerEditText editText, CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CustomerEditText editText, CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(CustomerEditText editText, Editable s) {
        // Only the edited field's icon changes: the "_on" image when the field holds text, the
        // plain one when it is empty.
        switch (editText.getId()) {
            case R.id.et_khdh:
                if (TextUtils.isEmpty(etKhdh.getText().toString())) {
                    ivKhdh.setImageResource(R.drawable.enter_waybill_customer);
                } else {
                    ivKhdh.setImageResource(R.drawable.enter_waybill_customer_on);
                }
                break;
            case R.id.et_name:
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ivName.setImageResource(R.drawable.enter_waybill_goods);
                } else {
                    ivName.setImageResource(R.drawable.enter_waybill_goods_on);
                }
                break;
            case R.id.et_model:
                if (TextUtils.isEmpty(etModel.getText().toString())) {
                    ivModel.setImageResource(R.drawable.enter_waybill_orderstyle);
                } else {
                    ivModel.setImageResource(R.drawable.enter_waybill_orderstyle_on);
                }
                break;
            case R.id.et_package:
                if (TextUtils.isEmpty(etPackage.getText().toString())) {
                    ivPackage.setImageResource(R.drawable.enter_waybill_package);
                } else {
                    ivPackage.setImageResource(R.drawable.enter_waybill_package_on);
                }
                break;
            case R.id.et_count:
                if (TextUtils.isEmpty(etCount.getText().toString())) {
                    ivCount.setImageResource(R.drawable.enter_waybill_number);
                } else {
                    ivCount.setImageResource(R.drawable.enter_waybill_number_on);
                }
                break;
            case R.id.et_weight:
                if (TextUtils.isEmpty(etWeight.getText().toString())) {
                    ivWeight.setImageResource(R.drawable.enter_waybill_weight);
                } else {
                    ivWeight.setImageResource(R.drawable.enter_waybill_weight_on);
                }
                break;
            case R.id.et_volume:
                if (TextUtils.isEmpty(etVolume.getText().toString())) {
                    ivVolume.setImageResource(R.drawable.enter_waybill_volume);
                } else {
                    ivVolume.setImageResource(R.drawable.enter_waybill_volume_on);
                }
                break;
        }
    }


    @Override
    public void checkedOK(long count, double weight, double volume) {
        // A fresh bean is built, so an edited entry comes back as a new object rather than the one
        // passed in.
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.setKhdh(khdh);
        goodsBean.setName(name);
        goodsBean.setModel(model);
        goodsBean.setPackageX(packageX);
        goodsBean.setCount(count);
        goodsBean.setWeight(weight);
        goodsBean.setVolume(volume);
        Intent data = new Intent();
        // The result uses the same "goods" key that initView reads, so the caller can send a bean
        // in and read one back the same way.
        data.putExtra("goods", goodsBean);
        setResult(RESULT_OK, data);
        // Calls the superclass directly to skip this class's confirmation dialog, since the input
        // has already been accepted.
        super.onBackPressed();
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
                // The text is stored in fields because checkedOK, called back by the presenter,
                // needs the string values later.
                khdh = etKhdh.getText().toString();
                name = etName.getText().toString();
                model = etModel.getText().toString();
                packageX = etPackage.getText().toString();
                count = etCount.getText().toString();
                weight = etWeight.getText().toString();
                volume = etVolume.getText().toString();
                presenter.checkInput(this, khdh, name, model, packageX, count, weight, volume);
                break;
        }
        // The item is still passed on to the superclass after submit has been handled.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Cancel only closes the dialog and keeps the form open. OK closes it and runs the default
        // back behaviour.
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
                        // Qualified super call bypasses this override, so confirming does not open
                        // the dialog again.
                        AddGoodsActivity.super.onBackPressed();
                    }
                }).create().show();
    }
}
