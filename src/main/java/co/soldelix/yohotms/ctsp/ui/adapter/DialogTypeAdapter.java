/*
 * Fills grid cells from a string array and marks every cell whose text equals the type given at
 * construction. Each tap reports the cell's position to an optional listener.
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

/**
 * Grid cells of BottomTypeDialog. The cell whose text equals the current type is highlighted.
 */
public class DialogTypeAdapter extends RecyclerView.Adapter<DialogTypeAdapter.ViewHolder> {
    private Context context;
    private String[] list;
    /**
     * Fixed at construction, with no setter; a null type highlights no cell because equals(null)
     * is false.
     */
    private String type;
    private OnItemClickListener onItemClickListener;

    public DialogTypeAdapter(Context context, String[] list, String type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dialog_type, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tvType.setText(list[position]);
        // Compared by equals on the text, so every duplicate that matches is highlighted: with
        // {"A","B","A"} and type "A", cells 0 and 2 are highlighted.
        if (list[position].equals(type)) {
            holder.tvType.setBackgroundResource(R.drawable.shape_station_selected);
            holder.tvType.setTextColor(ContextCompat.getColor(context, R.color.font_orange_color));
        } else {
            // The reset is needed because holders are recycled; without it a reused highlighted
            // cell would keep the orange look.
            holder.tvType.setBackgroundResource(R.color.background_gray);
            holder.tvType.setTextColor(ContextCompat.getColor(context, R.color.font_black_color));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null array counts as empty.
        return list != null ? list.length : 0;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
