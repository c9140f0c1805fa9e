/*
 * Validates the add-goods form and stops at the first bad field, showing one short toast. Only
 * when every check passes does it hand the parsed count, weight and volume to the view through
 * checkedOK. Call init first, because checkedOK uses the stored view.
 */
package co.soldelix.yohotms.ctsp.presenter;

import android.content.Context;
import android.text.TextUtils;

import co.soldelix.yohotms.ctsp.ui.contract.AddGoodsContract;
import co.soldelix.yohotms.ctsp.utils.ToastUtil;

public class AddGoodsPresenter implements AddGoodsContract.Presenter {

	private AddGoodsContract.View view;

	@Override
	public void start() {

	}

	public void init(AddGoodsContract.View view) {
		this.view = view;
	}

	@Override
	public void checkInput(Context context, String id, String name, String model, String packageX, String count, String weight, String volume) {
		if (TextUtils.isEmpty(name)) {
			ToastUtil.showShortToast(context, "请填写货物名称！");
			return;
		}
		if (TextUtils.isEmpty(count)) {
			ToastUtil.showShortToast(context, "数量不能为空！");
			return;
		}
		// count must parse as a positive whole number. For example, "3" passes, "0" and "-2" fail
		// with the empty-count toast, and "2.5" fails with the integer toast.
		long cnt = 0;
		try {
			cnt = Long.valueOf(count);
		    if (0 >= cnt) {
				ToastUtil.showShortToast(context, "数量不能为空！");
				return;
			}
		} catch (NumberFormatException e) {
			ToastUtil.showShortToast(context, "数量只能输入整数！");
			return;
		}
		// A blank weight or volume stays 0.
		double wgt = 0;
		try {
			if (!TextUtils.isEmpty(weight)) {
				wgt = Double.valueOf(weight);
			}
		} catch (NumberFormatException e) {
			ToastUtil.showShortToast(context, "重量只能输入数字！");
			return;
		}
		double vol = 0;
		try {
			if (!TextUtils.isEmpty(volume)) {
				vol = Double.valueOf(volume);
			}
		} catch (NumberFormatException e) {
			ToastUtil.showShortToast(context, "体积只能输入数字！");
			return;
		}
		// Only the sum has to be positive. Weight "0" with volume "1.5" passes, but both blank
		// fails.
		if (wgt + vol <= 0) {
			ToastUtil.showShortToast(context, "重量和体积必须输入一项！");
			return;
		}

		view.checkedOK(cnt, wgt, vol);
	}
}
