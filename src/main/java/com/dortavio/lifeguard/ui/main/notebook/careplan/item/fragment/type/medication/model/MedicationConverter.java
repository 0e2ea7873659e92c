/*
 * Turns medication records from the web API into Medication models by splitting each raw name into
 * name, strength value, unit, dose form and type. convert runs parseJsonModel on every item and
 * drops any item whose parsing throws, so the result can be shorter than the input. parseJsonModel
 * copies the plain fields, returns custom items with their name unparsed, and rejects names that
 * are empty, contain braces, or have a slash with no bracket. It then finds the unit and hands the
 * model to one of three word-walking parsers, each keyed on where the unit sits among the
 * space-separated words.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.medication.model;

import android.text.TextUtils;

import com.dortavio.lifeguard.webapi.response.general.MedicationJson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

public class MedicationConverter {

    public static final String TAG = "MedicationConverter";

    private MedicationConverter() {
    }

    /**
     * Any exception is swallowed per item, including a NullPointerException from a null raw name
     * on a non-custom item, so one bad record never fails the whole list.
     */
    public static List<Medication> convert(List<MedicationJson> items) {
        List<Medication> dest = new ArrayList<>();

        for (MedicationJson source : items) {
            try {
                dest.add(parseJsonModel(source));
            } catch (Exception ex) {
                // items that can't be parsed are skipped
            }
        }

        return dest;
    }

    private static Medication parseJsonModel(MedicationJson source) throws IllegalArgumentException {
        String rawName = source.getName();

        Medication medication = new Medication();
        medication.setItemId(source.getId() == null ? null : source.getId().longValue());
        medication.setImageUrl(source.getImageUrl());
        medication.setRawName(rawName);
        medication.setFromLibrary(source.fromLibrary());
        medication.setCustom(source.isCustom());

        // Custom entries keep their raw name as the display name and get no value, unit, form or
        // type.
        if (source.isCustom()) {
            medication.setName(source.getName());
            return medication;
        }

        if (isNotPossibleToParse(rawName)) {
            throw new IllegalArgumentException("Unknown format: " + rawName);
        }

        // The spaces in the template mean a unit only counts as a whole word inside the name, so a
        // unit that is the very last word is not found and the item is skipped.
        String unit = getDrugUnitFromString(rawName, " %s ");

        // The UI unit itself contains a bracket, so with that unit a bracket does not mean a brand
        // name and the plain parser is used.
        if (rawName.contains("[") && !unit.equals(DrugUnit.UI)) {
            Integer nameStart = rawName.indexOf("[") + 1;//text between [ and ] => brand name
            Integer nameEnd = rawName.indexOf("]");

            medication.setName(rawName.substring(nameStart, nameEnd));

            // A slash before the brand bracket means several active parts, which the slash parser
            // splits into components.
            final String BRAND_BEFORE = rawName.substring(0, nameStart - 1);
            if (BRAND_BEFORE.contains("/")) {
                return parseWithSlash(medication, unit);
            } else {
                return parseWithoutSlash(medication, unit);
            }
        } else {
            return parseWithoutBrackets(medication, unit);
        }
    }

    /**
     * Worked case from the inline example: words WARFARIN SODIUM 1 MG ORAL TABLET with unit MG at
     * index 3 give type TABLET, form ORAL, unit MG, value 1 and name WARFARIN SODIUM. capitalize
     * only raises the first letter, so an all-caps form stays as it is.
     */
    private static Medication parseWithoutBrackets(Medication medication, String unit) {
        String[] words = medication.getRawName().split(" ");
        Integer unitIndex = ArrayUtils.indexOf(words, unit);//(WARFARIN) (SODIUM) (1) (MG) (ORAL) (TABLET)
        StringBuilder name = new StringBuilder();//remains name part
        StringBuilder form = new StringBuilder();//collects form words in original order

        int last = words.length - 1;

        for (int i = last; i >= 0; i--) {
            if (i == last)//last section
            {
                medication.setType(words[i]);
            } else if (i > unitIndex)//forms
            {
                form.insert(0, String.format(" %s", StringUtils.capitalize(words[i])));
            } else if ((i - 1) == unitIndex)//form (one after unit)
            {
                medication.setForm(words[i]);
            } else if (i == unitIndex)//unit
            {
                medication.setUnit(words[i]);
            } else if ((i + 1) == unitIndex)//value (one before unit)
            {
                medication.setValue(words[i]);
            } else {
                name.insert(0, String.format(" %s", words[i]));
            }
        }

        // The form collected from every word after the unit replaces any form set inside the loop.
        medication.setName(name.toString().trim());
        medication.setForm(form.toString().trim());

        return medication;
    }

    /**
     * The name was already taken from the brackets. Words before the value match no branch
     * and are ignored.
     */
    private static Medication parseWithoutSlash(Medication medication, String unit) {
        String[] words = medication.getRawName().split(" ");
        Integer unitIndex = Arrays.asList(words).indexOf(unit);
        StringBuilder form = new StringBuilder();

        int last = words.length - 1;

        for (int i = last; i >= 0; i--) {
            if (i == last)//last section
            {
                medication.setType(words[i]);
            } else if (i > unitIndex)//forms
            {
                // Unlike the no-bracket parser, form words here keep their original case.
                form.insert(0, String.format(" %s", words[i]));
            } else if (i == unitIndex)//unit
            {
                medication.setUnit(words[i]);
            } else if ((i + 1) == unitIndex)//value (one before unit)
            {
                medication.setValue(words[i]);
            }
        }

        medication.setForm(form.toString().trim());

        return medication;
    }

    /**
     * The text after the last occurrence of the unit gives the type (last word) and the form (the
     * rest). The text before it is split on slashes into components, each read from its end as
     * unit, value, then name. For example, a component B 10 MG becomes name B, value 10, unit MG.
     */
    private static Medication parseWithSlash(Medication medication, String unit) {
        String rawName = medication.getRawName();
        String substring = rawName.substring(rawName.lastIndexOf(unit) + unit.length());

        List<String> words = new ArrayList<>(Arrays.asList(substring.trim().split(" ")));
        int last = words.size() - 1;

        medication.setType(words.get(last));
        words.remove(last);

        medication.setForm(TextUtils.join(" ", words));

        rawName = rawName.substring(0, rawName.indexOf(substring));

        String[] split = rawName.trim().split("/");

        List<Medication> components = new ArrayList<>();

        for (String component : split) {
            Medication main = new Medication();

            words = Arrays.asList(component.trim().split(" "));
            StringBuilder name = new StringBuilder();
            last = words.size() - 1;

            for (int i = last; i >= 0; i--) {
                if (i == last) {
                    main.setUnit(words.get(i));
                } else if ((i + 1) == last) {
                    main.setValue(words.get(i));
                } else {
                    name.insert(0, String.format(" %s", words.get(i)));
                }
            }

            main.setName(name.toString().trim());

            components.add(main);
        }

        // The medication carries the detected unit, while each component keeps the unit read from
        // its own words.
        medication.setUnit(unit);
        medication.components = components;

        return medication;
    }

    /**
     * Returns true for an empty string, for any string with a brace, and for a string with a slash
     * but no bracket; a null string throws instead.
     */
    private static boolean isNotPossibleToParse(String string) {
        if (string.length() == 0) {
            return true;
        }

        return !(!string.contains("{") && !string.contains("}") && (!string.contains("/") || string.contains("[")));
    }

    /**
     * Units are tried in VALUES order and the first one found wins, even if another unit appears
     * earlier in the text; matching is case-sensitive, which is why both MG and mg are listed.
     */
    private static String getDrugUnitFromString(String input, String template) throws IllegalArgumentException {
        for (String unit : DrugUnit.VALUES) {
            if (input.contains(String.format(template, unit))) {
                return unit;
            }
        }

        throw new IllegalArgumentException("Can't find unit in: " + input);
    }

    private static class DrugUnit {
        public static final String MG = "MG";
        public static final String Mg = "mg";
        public static final String MEQ = "MEQ";
        public static final String UNT = "UNT";
        public static final String mL = "mL";
        public static final String UI = "[iU]/mL";
        public static final String ug = "ug";
        public static final String Myg = "µg";

        public static String[] VALUES = {MG, Mg, MEQ, UNT, mL, UI, ug, Myg};
    }
}
