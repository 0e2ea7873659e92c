/*
 * Runs as plain JUnit, without Robolectric, to check HealthDataKt.markUsed on three readings an
 * hour apart.
 */
package com.dortavio.lifeguard.sensor.model;

import static org.junit.Assert.assertEquals;

import com.dortavio.lifeguard.db.model.HealthRecordUsed;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;

import java.util.Arrays;

/** Job 8: a sensor reading already saved with an action (its end time, same item type) is marked used when read again. */
public class HealthDataTest {

    @Test
    public void readingsAlreadySavedForTheItemTypeAreMarkedUsed() {
        DateTime at8 = new DateTime(2024, 3, 5, 8, 0, DateTimeZone.UTC);
        HealthRecord saved = new HealthRecord().setTime(at8);
        HealthRecord savedForAnotherType = new HealthRecord().setTime(at8.plusHours(1));
        HealthRecord fresh = new HealthRecord().setTime(at8.plusHours(2));
        HealthData data = new HealthData(Arrays.asList(saved, savedForAnotherType, fresh));

        // Item type 12 is checked. The first record matches saved's end time expressed at +02:00,
        // so matching is by instant. The second matches savedForAnotherType's time but with type
        // 11, so it is not marked, and fresh has no record at all.
        HealthDataKt.markUsed(data, 12, Arrays.asList(
                new HealthRecordUsed(1, 12, saved.getEndTime().withZone(DateTimeZone.forOffsetHours(2))),
                new HealthRecordUsed(1, 11, savedForAnotherType.getEndTime())));
        assertEquals(Arrays.asList(true, false, false),
                Arrays.asList(saved.isUsed(), savedForAnotherType.isUsed(), fresh.isUsed()));
    }
}
