/*
 * Binds each City's value into a row. When used mode is on, row 0 is styled gray and its tap
 * handling is removed; every other row is white and reports its position to an optional listener.
 */
package co.soldelix.yohotms.ctsp.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.soldelix.yohotms.ctsp.R;
import co.soldelix.yohotms.ctsp.model.entity.City;

import java.util.List;

/**
 * City rows. In used mode row 0 is the "最近使用的城市" header: drawn as a section title and not
 * clickable.
 */
public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> {
    private Context context;
    private List<City> list;
    private boolean usedCity;
    private OnItemClickListener onItemClickListener;

    public CityAdapter(Context context, List<City> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Read only while binding; after changing it, the caller must refresh the list so rows already
     * on screen are restyled.
     */
    public void setUsedCity(boolean usedCity) {
        this.usedCity = usedCity;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tvCity.setText(list.get(position).getValue());
        // Both branches set color, background and click handling because holders are recycled: a
        // holder last used for the header and reused at position 5 would otherwise stay gray and
        // untappable.
        if (usedCity && position == 0) {
            holder.tvCity.setTextColor(ContextCompat.getColor(context, R.color.font_gray_color));
            holder.itemView.setBackgroundResource(R.color.background_gray);
            holder.itemView.setOnClickListener(null);
            // Must come after setOnClickListener, which marks the view clickable even when given
            // null.
            holder.itemView.setClickable(false);
        } else {
            holder.tvCity.setTextColor(ContextCompat.getColor(context, R.color.font_black_color));
            holder.itemView.setBackgroundResource(R.color.white);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The reported index counts the header, so with used mode on the first
                        // real city is position 1.
                        onItemClickListener.onItemClick(holder.getAdapterPosition());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list != null ? list.size() : 0;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_city)
        TextView tvCity;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
