/*
 * Shows sellers as rows of short name, contact person with phone, and store address, taken from
 * the list passed in, which stays shared with the caller. A tap on a row sends its layout position
 * to the OnItemClickListener. That listener must be set before rows can be tapped, because it is
 * called directly.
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
import co.soldelix.yohotms.ctsp.base.OnItemClickListener;
import co.soldelix.yohotms.ctsp.model.entity.SellerBean;

import java.util.List;

/**
 * 发货方列表; works on the caller's list, a tap reports the row position.
 */
public class SellerAdapter extends RecyclerView.Adapter<SellerAdapter.ViewHolder> {

    private List<SellerBean> list;
    private OnItemClickListener onItemClickListener;

    public SellerAdapter(List<SellerBean> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seller, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        SellerBean bean = list.get(position);
        holder.tvName.setText(bean.getShortname());
        // Two spaces separate the contact name and the phone; string concatenation renders a null
        // part as the text "null".
        holder.tvLinkman.setText(bean.getCustlinkman() + "  " + bean.getCusttel());
        holder.tvAddress.setText(bean.getStoreaddress());
        // The listener is replaced on every bind and reads the position at tap time through
        // getLayoutPosition, so a recycled row reports the position it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.clicked(holder.getLayoutPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Calls size directly, so the list passed to the constructor must not be null.
        return list.size();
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
