/*
 * Pairs each shareable chart category with a numeric id and an Android string resource for its
 * display name. Ids resolve back to constants through a map built from every constant when the
 * enum loads.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.enums;

import com.dortavio.lifeguard.R;

import java.util.HashMap;
import java.util.Map;

public enum ChartShareCategory {
    MEDICATION_ADHERENCE(1, R.string.chart_share_category_medication_adherence),
    VITAL_MEASURES(2, R.string.chart_share_category_vital_measures),
    SYMPTOM_ASSESSMENTS(5, R.string.chart_share_category_symptom_assessments),
    LIFESTYLE_MEASURES(3, R.string.chart_share_category_lifestyle_measures),
    CUSTOM_MEASURES(6, R.string.chart_share_category_custom_measures);

    private static final Map<Integer, ChartShareCategory> ID_2_TYPE_MAPPING = new HashMap<>();

    static {
        for (ChartShareCategory chartCategory : ChartShareCategory.values()) {
            ID_2_TYPE_MAPPING.put(chartCategory.getId(), chartCategory);
        }
    }

    private final int mId;
    private final int mNameStringResource;

    private ChartShareCategory(int id, int nameStringResource) {
        mId = id;
        mNameStringResource = nameStringResource;
    }

    /**
     * Unlike the other enum lookups here, an id with no constant returns null rather than a
     * default, so callers must check the result; 4 and 7, for example, find nothing. A long beyond
     * int range wraps when cast and could match an unrelated id.
     */
    public static ChartShareCategory getById(long id) {
        // keys are Integer, so the id must be narrowed before the lookup
        return ID_2_TYPE_MAPPING.get((int) id);
    }

    public int getNameStringResource() {
        return mNameStringResource;
    }

    public int getId() {
        return mId;
    }
}
