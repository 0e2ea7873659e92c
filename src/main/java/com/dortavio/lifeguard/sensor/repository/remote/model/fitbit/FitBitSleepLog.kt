package com.dortavio.lifeguard.sensor.repository.remote.model.fitbit

import com.fasterxml.jackson.annotation.JsonProperty
import com.dortavio.lifeguard.sensor.model.HealthRecord

/**
 * {
 * "sleep": [{
 * "dateOfSleep": "2019-08-03",
 * "duration": 25500000,
 * "efficiency": 91,
 * "endTime": "2019-08-03T07:48:30.000",
 * "isMainSleep": true,
 * "logId": 33990692517,
 * "minutesAfterWakeup": 1,
 * "minutesAsleep": 389,
 * "minutesAwake": 36,
 * "minutesToFallAsleep": 0,
 * "startTime": "2019-08-03T00:23:30.000",
 * "timeInBed": 425,
 * "type": "stages",
 * "levels": {
 * "data": [{
 * "dateTime": "2019-08-03T00:23:30.000",
 * "level": "wake",
 * "seconds": 30
 * }, .... ],
 * "shortData": [],
 * "summary": {
 * "deep": {
 * "count": 3,
 * "minutes": 65,
 * "thirtyDayAvgMinutes": 111
 * },
 * "light": {
 * "count": 19,
 * "minutes": 228,
 * "thirtyDayAvgMinutes": 195
 * },
 * "rem": {
 * "count": 14,
 * "minutes": 96,
 * "thirtyDayAvgMinutes": 78
 * },
 * "wake": {
 * "count": 16,
 * "minutes": 36,
 * "thirtyDayAvgMinutes": 41
 * }
 * }
 * }
 * }, {
 * "dateOfSleep": "2019-08-03",
 * "duration": 5220000,
 * "efficiency": 85,
 * "endTime": "2019-08-03T11:26:30.000",
 * "isMainSleep": false,
 * "logId": 33990692619,
 * "minutesAfterWakeup": 0,
 * "minutesAsleep": 74,
 * "minutesAwake": 13,
 * "minutesToFallAsleep": 0,
 * "startTime": "2019-08-03T10:19:30.000",
 * "timeInBed": 87,
 * "type": "stages",
 * "levels": {
 * "data": [{...}],
 * "shortData": [],
 * "summary": {
 * "deep": {
 * "count": 0,
 * "minutes": 0,
 * "thirtyDayAvgMinutes": 0
 * },
 * "light": {
 * "count": 7,
 * "minutes": 51,
 * "thirtyDayAvgMinutes": 0
 * },
 * "rem": {
 * "count": 3,
 * "minutes": 23,
 * "thirtyDayAvgMinutes": 0
 * },
 * "wake": {
 * "count": 11,
 * "minutes": 13,
 * "thirtyDayAvgMinutes": 0
 * }
 * }
 * }
 * }],
 * "summary": {
 * "stages": {
 * "deep": 65,
 * "light": 228,
 * "rem": 96,
 * "wake": 36
 * },
 * "totalMinutesAsleep": 389,
 * "totalSleepRecords": 1,
 * "totalTimeInBed": 425
 * }
 * }
 */
class FitBitSleepLog : FitBitResp() {
    /**
     * Holds main sleeps and naps alike; isMainSleep is not used to filter.
     */
    @JsonProperty("sleep")
    var sleep: MutableList<FitBitSleep> = mutableListOf()

    /**
     * Gives one record per entry that has an end time, in list order; entries without one are
     * dropped. With the sample above this yields two records: 389 minutes ending 07:48:30 and 74
     * minutes ending 11:26:30, which starts at 10:12:30.
     */
    fun asFitnessPoints(): List<HealthRecord> {
        return sleep.mapNotNull { sl -> sl.asFitnessPoint() }
    }
}
