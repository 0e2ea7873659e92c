/*
 * Maps numeric category ids to chart categories through a lookup table filled from every constant
 * when the enum class loads. Any id without a matching constant, such as 4, resolves to UNKNOWN
 * rather than null.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.enums;

import java.util.HashMap;
import java.util.Map;

public enum ChartCategory {
    MEDICATIONS(1),
    VITALS(2),
    LIFESTYLES(3),
    SYMPTOMS(5),
    COMPLIANCE(10),
    UNKNOWN(-1);

    private static final Map<Long, ChartCategory> ID_2_TYPE_MAPPING = new HashMap<>();

    static {
        for (ChartCategory chartCategory : ChartCategory.values()) {
            ID_2_TYPE_MAPPING.put(chartCategory.getId(), chartCategory);
        }
    }

    private final long mId;

    private ChartCategory(long id) {
        mId = id;
    }

    public static ChartCategory getById(long id) {
        final ChartCategory type = ID_2_TYPE_MAPPING.get(id);
        return type == null ? UNKNOWN : type;
    }

    public long getId() {
        return mId;
    }
}
