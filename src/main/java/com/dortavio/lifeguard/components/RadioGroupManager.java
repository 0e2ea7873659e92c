/*
 * Makes a set of RadioButtons act as one exclusive choice without a RadioGroup. Each call to
 * addButtons builds its own manager that listens for clicks on the given buttons, so buttons
 * passed in one call form one group. On a click it checks only the button whose id matches the
 * clicked view and unchecks the rest.
 */
package com.dortavio.lifeguard.components;

import android.view.View;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

public class RadioGroupManager implements View.OnClickListener {

    private List<RadioButton> radios;

    private RadioGroupManager() {
        radios = new ArrayList<>();
    }

    public static void addButtons(RadioButton... radios) {
        RadioGroupManager radioGroupManager = new RadioGroupManager();
        for (RadioButton rad : radios) {
            radioGroupManager.radios.add(rad);
            rad.setOnClickListener(radioGroupManager);
        }
    }

    @Override
    public void onClick(View v) {
        for (RadioButton radio : radios) {
            // Matching is by id, so buttons that share an id are checked together.
            radio.setChecked(radio.getId() == v.getId());
        }
    }
}
