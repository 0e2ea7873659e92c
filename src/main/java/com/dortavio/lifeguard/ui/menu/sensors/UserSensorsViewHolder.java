/*
 * View holder for a user-sensors list row that attaches data binding to the row view and exposes
 * the generated binding through the package-visible field.
 */
package com.dortavio.lifeguard.ui.menu.sensors;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.databinding.ListItemUserSensorsBinding;

public class UserSensorsViewHolder extends RecyclerView.ViewHolder {

    ListItemUserSensorsBinding binding;

    public UserSensorsViewHolder(View v) {
        super(v);
        binding = DataBindingUtil.bind(v);
    }
}
