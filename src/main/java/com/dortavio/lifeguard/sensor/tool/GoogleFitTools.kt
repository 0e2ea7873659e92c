/*
 * Ties care plan item codes to Google Fit data types, using one fixed list both as the read
 * permission request and as the lookup table for item codes. Every permission check runs against
 * the single extension account built from that full list. Read results pass through parsePoints,
 * which flattens data sets into HealthRecords, and through the isUserInput helpers, which flag
 * data entered by hand.
 */
package com.dortavio.lifeguard.sensor.tool

import android.content.Context
import android.text.TextUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.data.HealthDataTypes
import com.google.android.gms.fitness.data.Session
import com.google.android.gms.fitness.data.Value
import com.google.android.gms.fitness.result.SessionReadResponse
import com.dortavio.lifeguard.core.CoreConstants.RegimenItem
import com.dortavio.lifeguard.sensor.model.HealthData
import com.dortavio.lifeguard.sensor.model.HealthRecord
import com.dortavio.lifeguard.utils.CarePlanUtils
import com.dortavio.lifeguard.utils.L
import org.joda.time.DateTime
import java.util.concurrent.TimeUnit

/**
 * The Google Fit data types the app reads, and the account permissions that cover them.
 */
object GoogleFitTools {
    val activity: DataType = DataType.TYPE_ACTIVITY_SEGMENT
    val sleep: DataType = DataType.TYPE_SLEEP_SEGMENT

    /**
     * Order matters for findDataType, which returns the first entry whose item code matches.
     * Adding a type here also adds it to the account request in getGoogleAccount.
     */
    val optionsList: List<DataType> = listOf(
        activity,
        sleep,
        DataType.TYPE_WEIGHT,
        DataType.TYPE_HEART_RATE_BPM,
        HealthDataTypes.TYPE_BODY_TEMPERATURE,
        HealthDataTypes.TYPE_BLOOD_GLUCOSE,
        HealthDataTypes.TYPE_OXYGEN_SATURATION,
        HealthDataTypes.TYPE_BLOOD_PRESSURE
    )

    /** The data type read for a care plan item type, or null when Google Fit has none. */
    fun findDataType(itemType: Int): DataType? = optionsList.firstOrNull { it.asItemType() == itemType }

    /** The account that Google Fit is read with, asked for all the data types above. */
    fun getGoogleAccount(context: Context): GoogleSignInAccount =
        GoogleSignIn.getAccountForExtension(context, optionsList.asOptions())

    /** True when the account has granted reading every given type. */
    fun oAuthPermissionsApproved(context: Context, dataTypes: List<DataType>): Boolean =
        GoogleSignIn.hasPermissions(getGoogleAccount(context), dataTypes.asOptions())

    /** The data types whose reading the account has granted. */
    fun getPermissionApproved(context: Context): Set<DataType> =
        optionsList.filter { oAuthPermissionsApproved(context, listOf(it)) }.toSet()
}

/**
 * The single-argument addDataType requests read access, so these options only ever cover reading.
 */
fun DataType.asOptions(): FitnessOptions {
    return FitnessOptions.builder().addDataType(this).build()
}

fun List<DataType>.asOptions(): FitnessOptions {
    val builder = FitnessOptions.builder()
    forEach { builder.addDataType(it) }
    return builder.build()
}

/** Maps a Google Fit data type to the care plan regimen item type code (0 if unsupported). */
fun DataType.asItemType(): Int =
    when (this) {
        // Every type in GoogleFitTools.optionsList has a branch here, so only types outside that
        // list fall through to 0.
        HealthDataTypes.TYPE_BLOOD_GLUCOSE -> RegimenItem.GLUCOSE
        HealthDataTypes.TYPE_OXYGEN_SATURATION -> RegimenItem.PULSE_OXIMETRY
        HealthDataTypes.TYPE_BLOOD_PRESSURE -> RegimenItem.BLOOD_PRESSURE
        DataType.TYPE_WEIGHT -> RegimenItem.WEIGHT
        HealthDataTypes.TYPE_BODY_TEMPERATURE -> RegimenItem.BODY_TEMPERATURE
        DataType.TYPE_HEART_RATE_BPM -> RegimenItem.HEART_RATE
        DataType.TYPE_SLEEP_SEGMENT -> RegimenItem.SLEEP
        DataType.TYPE_ACTIVITY_SEGMENT -> RegimenItem.EXERCISE
        else -> 0
    }

fun DataType.asStringRes(): Int =
    CarePlanUtils.getRegimenItemNameRes(this.asItemType())

/**
 * A null session is never user input; otherwise one data set of that session in the response with
 * the user-input stream marks the whole session.
 */
fun Session?.isUserInput(response: SessionReadResponse): Boolean =
    if (this == null) {
        false
    } else {
        response.getDataSet(this).any { it.isUserInput() }
    }

/**
 * Needs an exact, case-sensitive match of the stream identifier, unlike the DataPoint check below,
 * which looks for the text anywhere in the original source's stream name and ignores case.
 */
fun DataSet.isUserInput(): Boolean =
    if (TextUtils.isEmpty(this.dataSource.streamIdentifier)) false
    else this.dataSource.streamIdentifier == "user_input"

fun DataPoint?.isUserInput(): Boolean =
    if (this == null || TextUtils.isEmpty(this.originalDataSource.streamName)) {
        false
    } else {
        this.originalDataSource.streamName.contains("user_input", true)
    }

/**
 * Makes one HealthRecord per data point across all sets, reading only the given field into value1;
 * an empty list gives empty HealthData.
 */
fun List<DataSet>.parsePoints(
    field: Field
): HealthData {
    val data = mutableListOf<HealthRecord>()
    // The whole loop shares one try, so a point that throws ends parsing there; records already
    // added are still returned because the list lives outside it.
    try {
        forEach { dataSet ->
            dataSet.dataPoints.forEach { dataPoint ->
                data.add(
                    HealthRecord()
                        .setName(dataPoint.dataType.name)
                        .setTimeStamp(DateTime(dataPoint.getTimestamp(TimeUnit.MILLISECONDS)))
                        .setStartTime(DateTime(dataPoint.getStartTime(TimeUnit.MILLISECONDS)))
                        .setEndTime(DateTime(dataPoint.getEndTime(TimeUnit.MILLISECONDS)))
                        .setValue1(dataPoint.getValue(field).asDouble())
                        .setUserInput(dataPoint.isUserInput()),
                )
            }
        }
    } catch (ex: Exception) {
        L.d(javaClass, "Reading health data fails.")
    }

    return HealthData(data)
}

/**
 * Parses the value's string form, so a null Value, or one whose text is not a number, gives null
 * instead of throwing.
 */
fun Value?.asDouble(): Double? =
    this?.toString()?.toDoubleOrNull()
