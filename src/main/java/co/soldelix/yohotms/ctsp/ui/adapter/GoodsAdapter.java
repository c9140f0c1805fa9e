/*
 * Shows goods as rows of a name plus a count, weight and volume summary. Taps on each row's delete
 * icon and edit text go to an OnGoodsClickListener with the row position. The adapter keeps the
 * list it was given, so the caller edits that list and then notifies the adapter.
 * setOnGoodsClickListener must be called before any row can be tapped, because onClick calls the
 * listener directly.
 */
package co.soldelix.yohotms.ctsp.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.soldelix.yohotms.ctsp.R;
import co.soldelix.yohotms.ctsp.model.entity.GoodsBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 新建工单的货物列表; works on the caller's list and reports edit and delete taps.
 */
public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.ViewHolder> {

    private List<GoodsBean> list;
    private OnGoodsClickListener onGoodsClickListener;

    public interface OnGoodsClickListener {
        void onEdit(int position);

        void onDelete(int position);
    }

    public GoodsAdapter(List<GoodsBean> list) {
        this.list = list;
    }

    public void setOnGoodsClickListener(OnGoodsClickListener onGoodsClickListener) {
        this.onGoodsClickListener = onGoodsClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodsBean bean = list.get(position);
        // "#0.##" keeps at least one integer digit and at most two decimals and drops trailing
        // zeros: 12.5 shows as 12.5, 3.0 as 3 and 0.456 as 0.46.
        DecimalFormat df = new DecimalFormat("#0.##");
        holder.tvGoodsName.setText(bean.getName());
        // Example: count 3, weight 12.5 and volume 0.456 give "3件  12.5kg  0.46m³".
        holder.tvGoodsInfo.setText(bean.getCount() + "件  " + df.format(bean.getWeight()) + "kg  "
                + df.format(bean.getVolume()) + "m³");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Not static, so onClick can reach the adapter's listener field.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_info)
        TextView tvGoodsInfo;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.iv_delete, R.id.tv_edit})
        void onClick(View view) {
            // Only the two ids listed in @OnClick arrive here, so any id other than iv_delete
            // means edit.
            if (view.getId() == R.id.iv_delete) {
                // getLayoutPosition gives the row's position as currently laid out, which is the
                // index the caller looks up in its list.
                onGoodsClickListener.onDelete(getLayoutPosition());
            } else {
                onGoodsClickListener.onEdit(getLayoutPosition());
            }
        }
    }
}
