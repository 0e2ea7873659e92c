// Stand-in for Google Fit (com.google.android.gms.fitness, play-services-fitness), which is not served.
// Written for this project: the fitness store of the device's Play services is a host and is not
// rebuilt; see Fitness for the records a run puts in.
package com.google.android.gms.fitness.data;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A kind of fitness data: its name, its fields and the OAuth scope that lets an app read it.
 */
public final class DataType {

    private static final String SCOPE_PREFIX = "https://www.googleapis.com/auth/fitness.";
    private static final Map<String, DataType> BY_NAME = new HashMap<>();

    public static final DataType TYPE_WEIGHT =
            new DataType("com.google.weight", "body", Field.FIELD_WEIGHT);
    public static final DataType TYPE_HEART_RATE_BPM =
            new DataType("com.google.heart_rate.bpm", "heart_rate", Field.FIELD_BPM);
    public static final DataType TYPE_SLEEP_SEGMENT =
            new DataType("com.google.sleep.segment", "sleep", Field.FIELD_SLEEP_SEGMENT_TYPE);
    public static final DataType TYPE_ACTIVITY_SEGMENT =
            new DataType("com.google.activity.segment", "activity", Field.FIELD_ACTIVITY);

    static final DataType BLOOD_GLUCOSE =
            new DataType("com.google.blood_glucose", "blood_glucose", HealthFields.FIELD_BLOOD_GLUCOSE_LEVEL);
    static final DataType BLOOD_PRESSURE =
            new DataType("com.google.blood_pressure", "blood_pressure",
                    HealthFields.FIELD_BLOOD_PRESSURE_SYSTOLIC, HealthFields.FIELD_BLOOD_PRESSURE_DIASTOLIC);
    static final DataType BODY_TEMPERATURE =
            new DataType("com.google.body.temperature", "body_temperature", HealthFields.FIELD_BODY_TEMPERATURE);
    static final DataType OXYGEN_SATURATION =
            new DataType("com.google.oxygen_saturation", "oxygen_saturation", HealthFields.FIELD_OXYGEN_SATURATION);

    private final String name;
    private final String scopeArea;
    private final List<Field> fields;

    private DataType(String name, String scopeArea, Field... fields) {
        this.name = name;
        this.scopeArea = scopeArea;
        this.fields = Collections.unmodifiableList(Arrays.asList(fields));
        BY_NAME.put(name, this);
    }

    public String getName() {
        return name;
    }

    public List<Field> getFields() {
        return fields;
    }

    /** The OAuth scope that grants reading this type. */
    public String getReadScope() {
        return SCOPE_PREFIX + scopeArea + ".read";
    }

    static DataType byName(String name) {
        return BY_NAME.get(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
