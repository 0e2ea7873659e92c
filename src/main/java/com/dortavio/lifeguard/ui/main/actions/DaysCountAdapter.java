/*
 * Supplies day counts from 1 to 365 as adapter items, each row showing a pluralized label from
 * R.plurals.days_quantity.
 */
package com.dortavio.lifeguard.ui.main.actions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.databinding.ListItemDaySBinding;

class DaysCountAdapter extends BaseAdapter
{
    @Override
    public int getCount()
    {
        return 365;
    }

    @Override
    public Object getItem(int i)
    {
        // Items and ids are one-based: position 0 is 1 day and position 364 is 365 days.
        return i + 1;
    }

    @Override
    public long getItemId(int i)
    {
        return i + 1;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup)
    {
        final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        final ViewHolder holder;
        // A recycled view is reused only if its tag holds this adapter's ViewHolder; any other
        // view gets a fresh binding.
        if (view == null || !(view.getTag() instanceof ViewHolder))
        {
            holder = new ViewHolder(ListItemDaySBinding.inflate(inflater, viewGroup, false));
            view = holder.binding.getRoot();
            view.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) view.getTag();
        }

        int days = i + 1;
        // The count both chooses the plural form and fills the placeholder, e.g. 1 gives the
        // singular label.
        String txt = viewGroup.getContext().getResources().getQuantityString(R.plurals.days_quantity, days, days);
        holder.binding.title.setText(txt);

        return view;
    }

    public class ViewHolder
    {
        ListItemDaySBinding binding;

        public ViewHolder(ListItemDaySBinding binding)
        {
            this.binding = binding;
        }
    }
}
