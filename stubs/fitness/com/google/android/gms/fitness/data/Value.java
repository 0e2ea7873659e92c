// Stand-in for Google Fit (com.google.android.gms.fitness, play-services-fitness), which is not served.
// Written for this project: the fitness store of the device's Play services is a host and is not
// rebuilt; see Fitness for the records a run puts in.
package com.google.android.gms.fitness.data;

/**
 * One field's value in a data point; its text is the number, or "unset" when there is none.
 */
public final class Value {
    private final int format;
    private final Double value;

    Value(int format, Double value) {
        this.format = format;
        this.value = value;
    }

    public boolean isSet() {
        return value != null;
    }

    @Override
    public String toString() {
        if (value == null) return "unset";
        return format == Field.FORMAT_INT32 ? Integer.toString(value.intValue()) : Float.toString(value.floatValue());
    }
}
