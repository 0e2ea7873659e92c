/*
 * Holds one mutable health reading. Chained setters return the record so calls can be strung
 * together. Stored values are truncated to two decimals.
 */
package com.dortavio.lifeguard.sensor.model

import org.joda.time.DateTime
import org.joda.time.Interval

class HealthRecord {

    var name: String? = null
    var value1: Double? = null
        set(value) {
            field = roundValue(value)
        }
    var value2: Double? = null
        set(value) {
            field = roundValue(value)
        }
    var startTime: DateTime = DateTime.now()
    var endTime: DateTime = DateTime.now()
    var timeStamp: DateTime = DateTime.now()
    var userInput = false
    var isChecked = false
    var isUsed = false

    fun durationMinutes(): Int {
        // A Joda Interval throws when the end is before the start. standardMinutes truncates, so
        // 90 seconds gives 1.
        return Interval(startTime, endTime).toDuration().standardMinutes.toInt()
    }

    fun durationHours(): Double {
        return durationMinutes().toDouble() / 60
    }

    /**
     * JvmName keeps this method's JVM signature from clashing with the generated property setter.
     */
    @JvmName("setNameChained")
    fun setName(name: String?) : HealthRecord {
        this.name = name
        return this
    }

    @JvmName("setValue1Chained")
    fun setValue1(value: Double?) : HealthRecord {
        this.value1 = value
        return this
    }

    /**
     * Int input is stored as value1 and passes through the same rounding.
     */
    fun setValue(value: Int?) : HealthRecord {
        this.value1 = value?.toDouble()
        return this
    }

    @JvmName("setValue2Chained")
    fun setValue2(value: Double?)  : HealthRecord {
        this.value2 = value
        return this
    }

    @JvmName("setStartTimeChained")
    fun setStartTime(startTime: DateTime)  : HealthRecord {
        this.startTime = startTime
        return this
    }

    fun setTime(time: DateTime)  : HealthRecord {
        this.startTime = time
        // The interval becomes one millisecond long, so durationMinutes returns 0.
        this.endTime = time.plusMillis(1)
        return this
    }

    @JvmName("setEndTimeChained")
    fun setEndTime(endTime: DateTime)  : HealthRecord {
        this.endTime = endTime
        return this
    }

    @JvmName("setTimeStampChained")
    fun setTimeStamp(timeStamp: DateTime)  : HealthRecord {
        this.timeStamp = timeStamp
        return this
    }

    @JvmName("setUserInputChained")
    fun setUserInput(userInput: Boolean)  : HealthRecord {
        this.userInput = userInput
        return this
    }

    private fun roundValue(value: Double?): Double? {
        if(value==null)
            return null

        // Truncates toward zero: 3.14159 becomes 314, which gives 3.14, and -1.239 gives -1.23.
        return (value * 100).toInt() / 100.toDouble()
    }
}
