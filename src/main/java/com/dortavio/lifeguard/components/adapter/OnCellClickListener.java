/*
 * Callback a CellAdapter calls with the clicked content view, its item and its position.
 */
package com.dortavio.lifeguard.components.adapter;

import android.view.View;

public interface OnCellClickListener<C> {
    void onCellClick(View view, C cell, int position);
}
