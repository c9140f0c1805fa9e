/*
 * Shows the goods of one order detail as fixed rows of labelled text and handles no clicks. Each
 * value passes through text, so a null shows as an empty string after its label. A null list
 * counts as zero rows. Rows are inflated with the context given to the constructor rather than the
 * parent's.
 */
package co.soldelix.yohotms.ctsp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.soldelix.yohotms.ctsp.R;
import co.soldelix.yohotms.ctsp.model.entity.OrderDetailBean;

import java.util.List;

/**
 * Read-only goods rows of an order's detail.
 */
public class OrderDetailGoodsAdapter extends RecyclerView.Adapter<OrderDetailGoodsAdapter.ViewHolder> {
    /**
     * Used only to get the LayoutInflater for new rows.
     */
    private Context context;
    private List<OrderDetailBean.RsgoodsBean> list;

    public OrderDetailGoodsAdapter(Context context, List<OrderDetailBean.RsgoodsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_detail_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderDetailBean.RsgoodsBean bean = list.get(position);
        holder.tvName.setText(text(bean.getName()));
        // Each value gets a Chinese label in front; pieces, weight and volume also get a unit
        // after them.
        holder.tvKhdh.setText("客户单号：" + text(bean.getKhdh()));
        holder.tvModel.setText("规格型号：" + text(bean.getGoods_model()));
        holder.tvPackage.setText("包装：" + text(bean.getPackageX()));
        // Example: pcs "3" gives "件数：3件", and a null pcs gives "件数：件".
        holder.tvPcs.setText("件数：" + text(bean.getPcs()) + "件");
        holder.tvWeight.setText("重量：" + text(bean.getWeight()) + "kg");
        // Values are shown as the strings they arrive in, with no number formatting.
        holder.tvVolume.setText("体积：" + text(bean.getVolume()) + "m³");
    }

    /**
     * Absent JSON fields show as empty rather than "null".
     */
    private static String text(String s) {
        return s == null ? "" : s;
    }

    @Override
    public int getItemCount() {
        // With a null list the count is zero, so onBindViewHolder never reads from it.
        return list != null ? list.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_khdh)
        TextView tvKhdh;
        @BindView(R.id.tv_model)
        TextView tvModel;
        @BindView(R.id.tv_package)
        TextView tvPackage;
        @BindView(R.id.tv_pcs)
        TextView tvPcs;
        @BindView(R.id.tv_weight)
        TextView tvWeight;
        @BindView(R.id.tv_volume)
        TextView tvVolume;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
