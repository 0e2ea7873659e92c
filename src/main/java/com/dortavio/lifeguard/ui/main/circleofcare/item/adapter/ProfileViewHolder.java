/*
 * Holds one profile row and binds its view with data binding, so InviteAdapter and MemberAdapter
 * fill it through the public binding field.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.item.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.databinding.ListItemProfileBinding;

public class ProfileViewHolder extends RecyclerView.ViewHolder {

    public ListItemProfileBinding binding;

    public ProfileViewHolder(View view) {
        super(view);
        binding = DataBindingUtil.bind(view);
    }
}
