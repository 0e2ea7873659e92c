// Stand-in for Google Fit (com.google.android.gms.fitness, play-services-fitness), which is not served.
// Written for this project: the fitness store of the device's Play services is a host and is not
// rebuilt; see Fitness for the records a run puts in.
package com.google.android.gms.fitness.data;

/**
 * The fields of health readings.
 */
public final class HealthFields {
    public static final Field FIELD_BLOOD_GLUCOSE_LEVEL = new Field("blood_glucose_level", Field.FORMAT_FLOAT);
    public static final Field FIELD_BLOOD_PRESSURE_SYSTOLIC = new Field("blood_pressure_systolic", Field.FORMAT_FLOAT);
    public static final Field FIELD_BLOOD_PRESSURE_DIASTOLIC = new Field("blood_pressure_diastolic", Field.FORMAT_FLOAT);
    public static final Field FIELD_BODY_TEMPERATURE = new Field("body_temperature", Field.FORMAT_FLOAT);
    public static final Field FIELD_OXYGEN_SATURATION = new Field("oxygen_saturation", Field.FORMAT_FLOAT);

    private HealthFields() {
    }
}
