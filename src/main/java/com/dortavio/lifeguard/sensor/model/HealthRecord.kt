package com.dortavio.lifeguard.sensor.model

import org.joda.time.DateTime
import org.joda.time.Interval

class HealthRecord {

    private var name: String? = null
    var value1: Double? = null
        private set
    var value2: Double? = null
        private set
    var startTime: DateTime = DateTime.now()
    private var endTime: DateTime = DateTime.now()
    private var timeStamp: DateTime = DateTime.now()
    var userInput = false
        private set
    var isChecked = false
    var isUsed = false

    fun getName(): String? {
        return name
    }

    fun getEndTime(): DateTime {
        return endTime
    }

    fun getTimeStamp(): DateTime {
        return timeStamp
    }

    fun durationMinutes(): Int {
        // Interval throws if endTime is before startTime. Minutes are truncated, so 90 seconds
        // gives 1.
        return Interval(startTime, endTime).toDuration().standardMinutes.toInt()
    }

    fun durationHours(): Double {
        // 90 minutes gives 1.5.
        return durationMinutes().toDouble() / 60
    }

    fun setName(name: String?) : HealthRecord {
        this.name = name
        return this
    }

    fun setValue1(value: Double?) : HealthRecord {
        this.value1 = roundValue(value)
        return this
    }

    /**
     * Whole numbers are stored without rounding.
     */
    fun setValue(value: Int?) : HealthRecord {
        this.value1 = value?.toDouble()
        return this
    }

    fun setValue2(value: Double?)  : HealthRecord {
        this.value2 = roundValue(value)
        return this
    }

    fun setStartTime(startTime: DateTime)  : HealthRecord {
        this.startTime = startTime
        return this
    }

    fun setTime(time: DateTime)  : HealthRecord {
        this.startTime = time
        // A point reading ends 1 ms after it starts, so the interval isn't empty and
        // durationMinutes gives 0.
        this.endTime = time.plusMillis(1)
        return this
    }

    fun setEndTime(endTime: DateTime)  : HealthRecord {
        this.endTime = endTime
        return this
    }

    fun setTimeStamp(timeStamp: DateTime)  : HealthRecord {
        this.timeStamp = timeStamp
        return this
    }

    fun setUserInput(userInput: Boolean)  : HealthRecord {
        this.userInput = userInput
        return this
    }

    private fun roundValue(value: Double?): Double? {
        if(value==null)
            return null

        // Truncates toward zero at two decimals: 3.149 becomes 3.14 and -1.239 becomes -1.23.
        // Values beyond about ±21474836 saturate at the Int limits.
        return (value * 100).toInt() / 100.toDouble()
    }
}
