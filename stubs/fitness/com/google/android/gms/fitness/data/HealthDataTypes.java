// Stand-in for Google Fit (com.google.android.gms.fitness, play-services-fitness), which is not served.
// Written for this project: the fitness store of the device's Play services is a host and is not
// rebuilt; see Fitness for the records a run puts in.
package com.google.android.gms.fitness.data;

/**
 * The data types of health readings.
 */
public final class HealthDataTypes {
    public static final DataType TYPE_BLOOD_GLUCOSE = DataType.BLOOD_GLUCOSE;
    public static final DataType TYPE_BLOOD_PRESSURE = DataType.BLOOD_PRESSURE;
    public static final DataType TYPE_BODY_TEMPERATURE = DataType.BODY_TEMPERATURE;
    public static final DataType TYPE_OXYGEN_SATURATION = DataType.OXYGEN_SATURATION;

    private HealthDataTypes() {
    }
}
