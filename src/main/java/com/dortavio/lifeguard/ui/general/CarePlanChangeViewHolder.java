/*
 * Wraps an item view in a data binding so callers reach its views through the binding field.
 */
package com.dortavio.lifeguard.ui.general;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class CarePlanChangeViewHolder {

    ViewDataBinding binding;

    public CarePlanChangeViewHolder(View itemView){
        binding = DataBindingUtil.bind(itemView);
    }
}
