/*
 * Validates the add-voucher form in this order: name, id, the id format for the assign-bill type,
 * then count. It shows a toast and stops at the first failure. Only a fully valid form reaches the
 * view's checkedOK with the parsed count, and init must set the view first.
 */
package co.soldelix.yohotms.ctsp.presenter;

import android.content.Context;
import android.text.TextUtils;

import co.soldelix.yohotms.ctsp.R;
import co.soldelix.yohotms.ctsp.ui.contract.AddVoucherContract;
import co.soldelix.yohotms.ctsp.utils.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddVoucherPresenter implements AddVoucherContract.Presenter {

	private AddVoucherContract.View view;

	@Override
	public void start() {

	}

	public void init(AddVoucherContract.View view) {
		this.view = view;
	}

	@Override
	public void checkInput(Context context, String type, String name, String id, String count) {
		if (TextUtils.isEmpty(name)) {
			ToastUtil.showShortToast(context, "请填写单据名！");
			return;
		}

		if (TextUtils.isEmpty(id)) {
			ToastUtil.showShortToast(context, "请填写单据号！");
			return;
		}

		// The type is compared with a string resource, so the format rule applies only when type
		// equals that localized label exactly. A passing id looks like "123-45-67".
		if (context.getString(R.string.voucher_type_assign_bill).equals(type)) {
			Pattern pattern = Pattern.compile("[\\d]{3}-[\\d]{2}-[\\d]{2}");
			Matcher matcher = pattern.matcher(id);
			// matches() needs the whole id in that form, so "A123-45-67B" fails.
			if (!matcher.matches()) {
				ToastUtil.showShortToast(context, "指定单据的单据号格式必须是“XXX-XX-XX”,X代表数字！");
				return;
			}
		}

		long cnt = 0;
		try {
			// A null or empty count throws NumberFormatException here and gets the integer toast.
			// A zero or negative count gets the empty-count toast instead.
			cnt = Long.valueOf(count);
			if (0 >= cnt) {
				ToastUtil.showShortToast(context, "联数不能为空！");
				return;
			}
		} catch (NumberFormatException e) {
			ToastUtil.showShortToast(context, "联数只能输入整数！");
			return;
		}

		view.checkedOK(cnt);
	}
}
