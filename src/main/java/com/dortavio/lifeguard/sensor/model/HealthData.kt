/*
 * HealthData is an ArrayList of HealthRecord that also carries an optional message and a
 * permission flag. markUsed flags the records that match given used entries, and toHealthData
 * wraps a nullable collection.
 */
package com.dortavio.lifeguard.sensor.model

import com.dortavio.lifeguard.db.model.HealthRecordUsed
import org.joda.time.DateTimeZone

class HealthData(
    points: Collection<HealthRecord> = emptyList(),
    var message: String? = null,
    var permissionsAllowed: Boolean = true
) : ArrayList<HealthRecord>(points) {

    constructor(c: Collection<HealthRecord>) : this(c, null, true)
}

fun HealthData.markUsed(itemType: Int, recordsUsed: List<HealthRecordUsed>): HealthData {
    val zone = DateTimeZone.getDefault()
    for (r in this) {
        // Every record's isUsed is overwritten, so records with no match become false. Both times
        // are moved to the default zone, so == compares the instants without tripping on differing
        // zones.
        r.isUsed = recordsUsed.any {
            it.itemType == itemType   &&
            r.endTime.withZone(zone) == it.timestamp.withZone(zone)
        }
    }
    return this
}

fun Collection<HealthRecord>?.toHealthData(): HealthData? {
    return if (this == null) null else HealthData(this)
}
