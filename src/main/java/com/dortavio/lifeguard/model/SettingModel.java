/*
 * Holds one configurable setting for display: a name, an optional description, an integer value
 * and optional units the value can be picked from. Boolean settings store 1 for on and 0 for off.
 * isOn and setOn therefore work on the same int field that multi-choice settings use to select a
 * unit. The resource-id constructors resolve their text through the application context when the
 * object is built.
 */
package com.dortavio.lifeguard.model;

import android.content.Context;
import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.components.model.Unit;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.utils.Utils;

import java.util.Objects;

public class SettingModel {

    /**
     * Taken from the application context when the object is created. Field initializers run before
     * constructor bodies, so the int-id constructors can already use it.
     */
    private final Context ctx = App.getContext();

    private String name;
    private String description;
    private int value;
    private boolean tariffAllowed = true;
    private boolean uiEnabled = true;
    private Unit[] units;

    /**
     * With no units passed, varargs yields an empty array, so the setting is not multi-selectable.
     */
    public SettingModel(int name,
                        int description,
                        int value,
                        boolean tariffAllowed,
                        boolean uiEnabled,
                        Unit... units) {
        this.name = ctx.getString(name);
        this.description = ctx.getString(description);
        this.value = value;
        this.tariffAllowed = tariffAllowed;
        this.uiEnabled = uiEnabled;
        this.units = units;
    }

    public SettingModel(int name, int description, boolean value, boolean tariffAllowed, boolean uiEnabled) {
        this.name = ctx.getString(name);
        this.description = ctx.getString(description);
        // true becomes 1 and false becomes 0, matching isOn, which treats any non-zero value as
        // on.
        this.value = value ? 1 : 0;
        this.tariffAllowed = tariffAllowed;
        this.uiEnabled = uiEnabled;
        this.units = new Unit[0];
    }

    public SettingModel(String name, String description, boolean value, boolean tariffAllowed, boolean uiEnabled) {
        this.name = name;
        this.description = description;
        this.value = value ? 1 : 0;
        this.tariffAllowed = tariffAllowed;
        this.uiEnabled = uiEnabled;
        this.units = new Unit[0];
    }

    public SettingModel(String name,
                        String description,
                        int value,
                        boolean tariffAllowed,
                        boolean uiEnabled,
                        Unit... units) {
        this.name = name;
        this.description = description;
        this.value = value;
        this.tariffAllowed = tariffAllowed;
        this.uiEnabled = uiEnabled;
        this.units = units;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public boolean isTariffAllowed() {
        return true;
    }

    public boolean isUiEnabled() {
        return uiEnabled;
    }

    public void setUiEnabled(boolean uiEnabled) {
        this.uiEnabled = uiEnabled;
    }

    public boolean isOn() {
        return value != 0;
    }

    public void setOn(boolean on) {
        this.value = on ? 1 : 0;
    }

    public Unit[] getUnits() {
        return units;
    }

    public void setUnits(Unit[] units) {
        this.units = units;
    }

    public String getValueDescription() {
        if (Utils.isEmpty(units)) return "";
        // Returns the name of the first unit whose value equals the stored value; no units, or no
        // match, gives an empty string. Example: a value of 2 with units valued 1 and 2 returns
        // the second unit's name.
        Unit selectedUnit = Stream.of(units)
                .filter(value -> Objects.equals(value.getValue(), this.value))
                .findFirst()
                .orElse(null);
        return selectedUnit != null ? selectedUnit.getName() : "";
    }

    public boolean isMultiSelectable() {
        // A setting counts as multi-selectable exactly when it has units to choose from.
        return !Utils.isEmpty(units);
    }

    public boolean hasDescription() {
        return !TextUtils.isEmpty(description);
    }
}
