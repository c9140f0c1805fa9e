/*
 * Renders a mixed list of zone headers and stations, taking each item's view type straight from
 * getItemType, where 1 means header and any other value means station. Headers only show their
 * name. A station's name is compared with the station name saved through PrefUtil to choose
 * selected or plain styling, and a tap on a station passes its adapter position to an optional
 * OnItemClickListener. The saved name is read on every bind, so a newly saved station shows as
 * selected once the adapter is notified.
 */
package co.soldelix.yohotms.ctsp.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.soldelix.yohotms.ctsp.R;
import co.soldelix.yohotms.ctsp.base.OnItemClickListener;
import co.soldelix.yohotms.ctsp.model.entity.ItemStation;
import co.soldelix.yohotms.ctsp.utils.PrefUtil;

import java.util.List;

/**
 * Zone headers (item type 1) and stations (0) of the station screen. The station whose name is the
 * saved station name is highlighted; only stations are clickable.
 */
public class StationAdapter extends RecyclerView.Adapter<StationAdapter.ViewHolder> {
    private Context context;
    private List<ItemStation> list;
    private OnItemClickListener onItemClickListener;

    public StationAdapter(Context context, List<ItemStation> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getItemType();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 1 gets the station layout.
        int layout = viewType == 1 ? R.layout.item_station_header : R.layout.item_station;
        return new ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ItemStation item = list.get(position);
        holder.tvName.setText(item.getName());
        if (item.getItemType() == 1) {
            // Headers keep their layout's own styling and get no click listener.
            return;
        }
        // A null item name never matches. The saved name is read from preferences again for each
        // row.
        if (item.getName() != null && item.getName().equals(PrefUtil.getStationName(context))) {
            // Both branches set the background and the text colour, so a recycled view that was
            // shown as selected is reset when it displays another station.
            holder.tvName.setBackgroundResource(R.drawable.shape_station_selected);
            holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.font_orange_color));
        } else {
            holder.tvName.setBackgroundResource(R.color.background_gray);
            holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.font_black_color));
        }
        // The listener is optional. It reads the position at tap time through getAdapterPosition,
        // so it stays correct after the list changes.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.clicked(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list != null ? list.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View view) {
            super(view);
            // Both item layouts are a single TextView.
            tvName = (TextView) view;
        }
    }
}
