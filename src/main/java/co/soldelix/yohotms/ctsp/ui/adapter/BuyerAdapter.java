/*
 * Shows consignee rows from a list that the caller owns and refills. Each bind writes the name,
 * the contact with phone, and the location with address. It also installs a tap handler that
 * reports the row's current position to an optional listener.
 */
package co.soldelix.yohotms.ctsp.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.soldelix.yohotms.ctsp.R;
import co.soldelix.yohotms.ctsp.model.entity.BuyerBean;

import java.util.List;

/**
 * Consignee rows: name, contact with phone, city with address. A tap reports the row position.
 */
public class BuyerAdapter extends RecyclerView.Adapter<BuyerAdapter.ViewHolder> {
    private List<BuyerBean> list;
    private OnItemClickListener onItemClickListener;

    public BuyerAdapter(List<BuyerBean> list) {
        // The caller's list itself, refilled by the caller before notifyDataSetChanged.
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buyer, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        BuyerBean bean = list.get(position);
        holder.tvName.setText(bean.getScname());
        // text() turns null into an empty string so missing parts never print as "null": linkman
        // "A" with tel null gives "A  ", and location null with address "B" gives " B".
        holder.tvLinkman.setText(text(bean.getLinkman()) + "  " + text(bean.getTel()));
        holder.tvAddress.setText(text(bean.getLocation()) + " " + text(bean.getAddress()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (onItemClickListener != null) {
                    // getAdapterPosition is read at tap time rather than captured at bind, so a
                    // row shifted by later list changes still reports its current index.
                    onItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return list != null ? list.size() : 0;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_linkman)
        TextView tvLinkman;
        @BindView(R.id.tv_address)
        TextView tvAddress;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
