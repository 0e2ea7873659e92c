/*
 * Fills a fixed six-row drawer menu whose rows are identified by the integer constants, and whose
 * order in the items list sets the display order. onBindViewHolder maps each id to its icon,
 * label, view tag and a zero badge. It also wires the row click to the one OnItemClickListener
 * stored by setOnItemClickListener, passing that id rather than the row index. The list never
 * changes, so getItemCount is always six.
 */
package com.dortavio.lifeguard.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.databinding.ListItemDrawerMenuBinding;
import com.dortavio.lifeguard.utils.Image;

import java.util.Arrays;
import java.util.List;

public class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.ViewHolder> {

    public static final int PREFERENCES_ITEM = 1;
    public static final int MEMBER_PERMISSION_ITEM = 2;
    public static final int SENSORS_ITEM = 3;
    public static final int GUIDE_TOUR = 4;
    public static final int HELP_ITEM = 5;
    public static final int ABOUT_ITEM = 6;

    /**
     * This is the display order of the menu, and Arrays.asList gives a fixed-size list, so rows
     * cannot be added or removed at runtime. Position 0 binds PREFERENCES_ITEM and position 5
     * binds ABOUT_ITEM.
     */
    private final List<Integer> items = Arrays.asList(
            PREFERENCES_ITEM,
            MEMBER_PERMISSION_ITEM, SENSORS_ITEM,
            GUIDE_TOUR, HELP_ITEM, ABOUT_ITEM
    );

    private OnItemClickListener onItemClickListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemDrawerMenuBinding binder = ListItemDrawerMenuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binder.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Integer id = items.get(position);
        Context context = holder.itemView.getContext();
        // The click reports the item id captured here, not the adapter position: tapping the third
        // row (position 2) calls onClick with SENSORS_ITEM, which is 3.
        holder.binding.menuItemRoot.setOnClickListener(v -> onItemClickListener.onClick(v, id));
        // Every case writes the icon, text, tag and badge, so a recycled holder never keeps values
        // from another row; an id missing from this switch would leave all four unchanged.
        switch (id) {
            case PREFERENCES_ITEM:
                setIcon(holder.binding.icon, R.drawable.ic_menu_preferences);
                holder.binding.menuTextView.setText(R.string.Preferences);
                holder.binding.menuItemRoot.setTag(context.getString(R.string.tag_preferences));
                holder.binding.drawerBadge.setBadgeCount(0);
                break;
            case MEMBER_PERMISSION_ITEM:
                setIcon(holder.binding.icon, R.drawable.ic_menu_member_permissions);
                holder.binding.menuTextView.setText(R.string.Member_Permissions);
                // Rows with no tag resource get an empty string as their tag.
                holder.binding.menuItemRoot.setTag("");
                holder.binding.drawerBadge.setBadgeCount(0);
                break;
            case SENSORS_ITEM:
                setIcon(holder.binding.icon, R.drawable.ic_sensors_and_wearables_empty);
                holder.binding.menuTextView.setText(R.string.Sensors_and_Wearables);
                holder.binding.menuItemRoot.setTag(context.getString(R.string.tag_sensors));
                holder.binding.drawerBadge.setBadgeCount(0);
                break;
            case GUIDE_TOUR:
                setIcon(holder.binding.icon, R.drawable.ic_menu_guided_tour);
                holder.binding.menuTextView.setText(R.string.Tutorials);
                holder.binding.menuItemRoot.setTag(context.getString(R.string.tag_guide_list));
                holder.binding.drawerBadge.setBadgeCount(0);
                break;
            case HELP_ITEM:
                setIcon(holder.binding.icon, R.drawable.ic_menu_help);
                holder.binding.menuTextView.setText(R.string.Help);
                holder.binding.menuItemRoot.setTag(context.getString(R.string.tag_help));
                holder.binding.drawerBadge.setBadgeCount(0);
                break;
            case ABOUT_ITEM:
                setIcon(holder.binding.icon, R.drawable.ic_menu_about);
                holder.binding.menuTextView.setText(R.string.About_Lifeguard);
                holder.binding.menuItemRoot.setTag("");
                holder.binding.drawerBadge.setBadgeCount(0);
                break;
        }
    }

    private void setIcon(ImageView iconView, int resId) {
        Image.loadInto(iconView, resId, false);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ListItemDrawerMenuBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // The holder gets the binding from the inflated root, so onBindViewHolder can reach
            // the icon, text, badge and root views as fields.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClickListener {
        /**
         * Despite its name, the second argument carries one of the item id constants above, not an
         * adapter position.
         */
        void onClick(View view, @IntRange(from = 1, to = 6) int position);
    }
}
