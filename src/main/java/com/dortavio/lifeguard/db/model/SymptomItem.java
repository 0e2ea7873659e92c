/*
 * Holds one answer choice of a symptom scale, stored per scale and measurement, and turns its
 * state into drawables for display. Selection has three states: null for none, true and false.
 * `getBackgroundColor` and `getTickColor` read selection together with `enabled` and
 * `bottomScale`. Equality uses `id`, `scaleId` and `measurementId`, the same three columns the
 * table keeps unique.
 */
package com.dortavio.lifeguard.db.model;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.utils.Colors;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.Objects;

public class SymptomItem extends BaseModel implements Serializable {
    /**
     * Auto-increment primary key; package-private so the table adapter can set it after insert and
     * when loading.
     */
    long uid;

    private long id;

    private int value;

    private String name;

    private String color;

    private boolean bottomScale;

    /**
     * Boxed so null can mean "no selection", which `clearSelection` sets and the table adapter
     * stores as NULL.
     */
    private Boolean selected;

    private long scaleId;

    private long measurementId;

    private boolean enabled;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getScaleId() {
        return scaleId;
    }

    public void setScaleId(long scaleId) {
        this.scaleId = scaleId;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Bottom-scale items are drawn only when selected: base color if true, transparent otherwise.
     * Other items depend on `enabled`. Enabled with null or true selection gives the base color,
     * enabled with false gives white, and disabled always gives white.
     */
    public ColorDrawable getBackgroundColor() {
        int color;
        if (bottomScale) {
            color = isSelected()
                    ? getBaseColor()
                    : Color.TRANSPARENT;
            return new ColorDrawable(color);
        }

        if (enabled) {
            // A null selection counts as filled here, so an enabled item with no answer yet still
            // shows its color.
            color = selected == null || selected
                    ? getBaseColor()
                    : Color.WHITE;
        } else {
            color = Color.WHITE;
        }
        return new ColorDrawable(color);
    }

    public ColorDrawable getBorderColor() {
        return new ColorDrawable(Colors.fromResource(R.color.divider));
    }

    /**
     * A white tick shows only when `selected` is true; null and false both give transparent.
     */
    public ColorDrawable getTickColor() {
        int color = isSelected()
                ? Color.WHITE
                : Color.TRANSPARENT;

        return new ColorDrawable(color);
    }

    public boolean isBottomScale() {
        return bottomScale;
    }

    public void setBottomScale(boolean bottomScale) {
        this.bottomScale = bottomScale;
    }

    public boolean isSelected() {
        return selected != null && selected;
    }

    /**
     * Unlike `isSelected`, this also needs the item to be enabled, so a disabled item with a
     * stored true selection reports false.
     */
    public boolean isUiSelected() {
        return isEnabled() && selected != null && selected;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public long getMeasurementId() {
        return measurementId;
    }

    public void setMeasurementId(long measurementId) {
        this.measurementId = measurementId;
    }

    public void clearSelection() {
        this.selected = null;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Falls back to the `lg_blue` resource when no color string is set. Otherwise
     * `Color.parseColor` parses the string and throws IllegalArgumentException if it cannot read
     * it.
     */
    private int getBaseColor() {
        return this.color == null
                ? Colors.fromResource(R.color.lg_blue)
                : Color.parseColor(this.color);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SymptomItem that = (SymptomItem) o;
        return id == that.id &&
                scaleId == that.scaleId &&
                measurementId == that.measurementId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, scaleId, measurementId);
    }
}
