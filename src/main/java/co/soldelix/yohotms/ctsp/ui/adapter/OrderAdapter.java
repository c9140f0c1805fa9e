/*
 * Lists order rows from the caller's list and appends one extra footer row, which shows either a
 * loading state or an all-loaded state as chosen through setLoadFull. The item count is always one
 * more than the list size; the row at index list.size() is the footer and every other position is
 * bound from the list. Row taps go to an optional OnItemClickListener with the adapter position.
 * The caller changes the list and notifies the adapter, while setLoadFull refreshes everything
 * itself.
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
import co.soldelix.yohotms.ctsp.model.entity.OrderBean;
import co.soldelix.yohotms.ctsp.widget.FooterLoading;

import java.util.List;

/**
 * Order rows of the caller's list, followed by one FooterLoading row.
 */
public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids; getItemViewType picks the footer type only for the last position.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    private List<OrderBean.RowsBean> list;
    private OnItemClickListener onItemClickListener;
    /**
     * Starts false, so the footer shows loading until setLoadFull(true) is called.
     */
    private boolean loadFull;

    public OrderAdapter(List<OrderBean.RowsBean> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The footer shows "all loaded" when true, the spinner otherwise.
     */
    public void setLoadFull(boolean loadFull) {
        this.loadFull = loadFull;
        // A full refresh rebinds the footer so it switches state; the order rows are rebound too.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 5 orders, positions 0 to 4 are items and position 5 is the footer; with an
        // empty list the only row, position 0, is the footer.
        return position == list.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (TYPE_FOOTER == viewType) {
            // The footer needs no bound fields, so an anonymous ViewHolder just wraps a new
            // FooterLoading view.
            return new RecyclerView.ViewHolder(new FooterLoading(parent.getContext())) {
            };
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Only footer holders carry a FooterLoading view, so the view class is enough to tell them
        // apart.
        if (holder.itemView instanceof FooterLoading) {
            if (loadFull) {
                ((FooterLoading) holder.itemView).loadFull();
            } else {
                ((FooterLoading) holder.itemView).loading();
            }
            return;
        }
        // Reached only for positions below list.size(), so the index is in range.
        OrderBean.RowsBean bean = list.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvTransportno.setText(bean.getTransportno());
        viewHolder.tvPlacetime.setText(bean.getPlacetime());
        viewHolder.tvCustname.setText(bean.getCustname());
        // Start and terminal city are joined by an arrow, e.g. "A → B".
        viewHolder.tvCity.setText(bean.getStart_city_name() + " → " + bean.getTerminal_city_name());
        viewHolder.tvTocustomer.setText(bean.getTocustomer());
        // A new listener is set on every bind. It reads the position at tap time through
        // getAdapterPosition, because the position passed to this bind can be out of date after
        // inserts or removals.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; a tap before it is set does nothing.
                if (null != onItemClickListener) {
                    onItemClickListener.clicked(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size() + 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_transportno)
        TextView tvTransportno;
        @BindView(R.id.tv_placetime)
        TextView tvPlacetime;
        @BindView(R.id.tv_custname)
        TextView tvCustname;
        @BindView(R.id.tv_city)
        TextView tvCity;
        @BindView(R.id.tv_tocustomer)
        TextView tvTocustomer;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
