/*
 * Maps the item type ids carried by measurements to chart kinds, each with a display label.
 * Lookups go through a map filled from every constant when the enum loads.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.enums;

import java.util.HashMap;
import java.util.Map;

public enum ChartType {
    GLUCOSE("Glucose", 10),
    MEDICATION("Medications", 1),
    BLOOD_PRESSURE("Blood Pressure", 11),
    HEART_RATE("Heart Rate (Resting)", 17),
    RESPIRATORY_RATE("Respiratory Rate", 18),
    WEIGHT("Weight", 12),
    SLEEP("Sleep", 22),
    NUTRITION("Nutrition", 21),
    BODY_TEMPERATURE("Body Temperature", 14),
    HYDRATION("Hydration", 15),
    EXERCISE("Exercise", 20),
    PULSE_OXIMETRY("Pulse Oximetry", 13),
    SYMPTOMS("Symptoms", 60),
    SYMPTOMS_CTCAE("Symptoms_CTCAE", 61),
    PROGRAM_ADHERENCE("Program Adherence", 0),
    UNKNOWN("Unknown", -127);
    /**
     * Keyed by id, so each constant needs a distinct id; a repeated id would leave only the later
     * constant reachable.
     */
    private final static Map<Long, ChartType> ID_TO_TYPE_MAPPING = new HashMap<>();

    static {
        for (ChartType type : ChartType.values()) {
            ID_TO_TYPE_MAPPING.put(type.mId, type);
        }
    }

    private final String mName;
    private final long mId;

    private ChartType(String name, long id) {
        mName = name;
        mId = id;
    }

    /**
     * An id with no constant falls back to UNKNOWN instead of null; for example 10 gives GLUCOSE
     * and 16 gives UNKNOWN.
     */
    public static ChartType getTypeForItemTypeId(long itemTypeId) {
        final ChartType type = ID_TO_TYPE_MAPPING.get(itemTypeId);
        return type == null ? UNKNOWN : type;
    }
}
