package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.medication.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A medication found in the search, split by MedicationConverter into its name and dose parts:
 * for "WARFARIN SODIUM 1 MG ORAL TABLET" the name "WARFARIN SODIUM", value "1", unit "MG", form
 * "Oral" and type "TABLET". A combination medication keeps one component per active part. The
 * checked flag is the list's selection.
 */
public class Medication implements Serializable, Comparable<Medication> {

    private Long itemId;
    private String name;
    private String rawName;
    private String imageUrl;
    private String type;
    private String form;
    private String unit;
    private String value;
    private boolean fromLibrary;
    private boolean custom;
    private boolean checked;

    /**
     * The parts of a combination medication, each with its name, value and unit.
     */
    public List<Medication> components;

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRawName() {
        return rawName;
    }

    public void setRawName(String rawName) {
        this.rawName = rawName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isFromLibrary() {
        return fromLibrary;
    }

    public void setFromLibrary(boolean fromLibrary) {
        this.fromLibrary = fromLibrary;
    }

    public void setCustom(boolean custom) {
        this.custom = custom;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * The name the medication is listed under: the drug or brand name, without the dose.
     */
    public String getGroupName() {
        return name;
    }

    /**
     * The dose: value, unit, form and type, e.g. "1 MG Oral TABLET"; for a combination each
     * component's "name value unit" joined by " / ", then form and type. A medication with no
     * parsed dose (a custom one) gives its name.
     */
    @Override
    public String toString() {
        List<String> parts = new ArrayList<>();
        if (components != null && !components.isEmpty()) {
            List<String> componentTexts = new ArrayList<>();
            for (Medication component : components) {
                componentTexts.add(join(component.name, component.value, component.unit));
            }
            parts.add(TextUtils.join(" / ", componentTexts));
        } else {
            parts.add(join(value, unit));
        }
        parts.add(join(form, type));
        String dose = join(parts.toArray(new String[0]));
        if (!dose.isEmpty()) {
            return dose;
        }
        return name != null ? name : (rawName != null ? rawName : "");
    }

    private static String join(String... words) {
        StringBuilder builder = new StringBuilder();
        for (String word : words) {
            if (word == null || word.trim().isEmpty()) continue;
            if (builder.length() > 0) builder.append(' ');
            builder.append(word.trim());
        }
        return builder.toString();
    }

    private String sortName() {
        String sortName = rawName != null ? rawName : name;
        return sortName != null ? sortName : "";
    }

    /**
     * Alphabetical by the full (raw) name, ignoring case.
     */
    @Override
    public int compareTo(Medication other) {
        return sortName().compareToIgnoreCase(other.sortName());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Medication that = (Medication) o;
        return fromLibrary == that.fromLibrary
                && custom == that.custom
                && checked == that.checked
                && Objects.equals(itemId, that.itemId)
                && Objects.equals(name, that.name)
                && Objects.equals(rawName, that.rawName)
                && Objects.equals(imageUrl, that.imageUrl)
                && Objects.equals(type, that.type)
                && Objects.equals(form, that.form)
                && Objects.equals(unit, that.unit)
                && Objects.equals(value, that.value)
                && Objects.equals(components, that.components);
    }

    @Override
    public int hashCode() {
        return Objects.hash(itemId, name, rawName, imageUrl, type, form, unit, value, fromLibrary, custom, checked, components);
    }
}
