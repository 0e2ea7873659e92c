/*
 * Adapts Google Fit to the HealthRepository interface: each reader takes a time window from
 * HealthSearchParams, queries Google Fit and reports through its onData callback. Activity and
 * sleep are read with the sessions client. Weight, heart rate, body temperature, pulse oximetry,
 * blood pressure and blood glucose go through the private readRequest helper, which wraps the
 * history client. Permission checks map a regimen type to a Google data type through
 * GoogleFitTools and test OAuth approval for it. Every reader except respiratory rate answers with
 * empty or partial data on failure instead of throwing. The repository keeps no state besides the
 * Context.
 */
package com.dortavio.lifeguard.sensor.repository

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.data.HealthDataTypes
import com.google.android.gms.fitness.data.HealthFields
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.request.SessionReadRequest
import com.dortavio.lifeguard.sensor.model.HealthData
import com.dortavio.lifeguard.sensor.model.HealthPermissionStatus
import com.dortavio.lifeguard.sensor.model.HealthRecord
import com.dortavio.lifeguard.sensor.model.HealthSearchParams
import com.dortavio.lifeguard.sensor.tool.GoogleFitTools
import com.dortavio.lifeguard.sensor.tool.asDouble
import com.dortavio.lifeguard.sensor.tool.isUserInput
import com.dortavio.lifeguard.sensor.tool.parsePoints
import com.dortavio.lifeguard.utils.L
import org.joda.time.DateTime
import java.util.LinkedList
import java.util.concurrent.TimeUnit

class GoogleFitRepository(private val context: Context) : HealthRepository {

  /**
   * Nothing is opened or held here, because each read gets a fresh client from the context and the
   * signed-in account.
   */
  override fun connect() = Unit

  override fun disconnect() = Unit

  /**
   * Returns false when the regimen type has no Google data type; otherwise the OAuth approval for
   * that single type decides.
   */
  override fun allowed(regimenType: Int): Boolean {
    val googleType = GoogleFitTools.findDataType(regimenType) ?: return false
    return GoogleFitTools.oAuthPermissionsApproved(context, listOf(googleType))
  }

  override fun checkPermissions(
    itemType: Int,
    onPermission: (permission: HealthPermissionStatus) -> Unit
  ) {
    // Answers synchronously on the calling thread, using the same check as allowed.
    onPermission(HealthPermissionStatus(itemType, allowed(itemType)))
  }

  override fun type(): HealthRepositoryType = HealthRepositoryType.GOOGLE_FIT

  override fun isRemote(): Boolean = false

  /** Reads all activity data. */
  override fun getActivity(params: HealthSearchParams, onData: (data: HealthData) -> Unit) {
    // Declared outside the try so the failure listener and the catch both hand back this same
    // list.
    val events = mutableListOf<HealthRecord>()
    // The catch covers only building and submitting the request; the listener bodies run later,
    // outside it.
    try {
      val time = params.time
      val request =
        SessionReadRequest.Builder()
          .readSessionsFromAllApps()
          .read(DataType.TYPE_ACTIVITY_SEGMENT)
          .setTimeInterval(
            time.startTime.millis,
            time.endTime.millis,
            TimeUnit.MILLISECONDS
          )
          .build()

      // If obtaining the account or client throws, the catch below still calls onData exactly
      // once.
      Fitness.getSessionsClient(context, googleAccount())
        .readSession(request)
        .addOnSuccessListener { result ->
          for (session in result.sessions) {
            val dataSet = result.getDataSet(session)
            // Here parsePoints works on a single DataSet and yields records for this session's
            // activity segments, which are appended across all sessions before one onData call.
            events += dataSet.parsePoints(Field.FIELD_ACTIVITY)
          }
          onData(HealthData(events))
        }
        .addOnFailureListener { onData(HealthData(events)) }
    } catch (e: Exception) {
      L.d(javaClass, "Reading health data fails.")
      onData(HealthData(events))
    }
  }

  /** Reads sleep data. */
  override fun getSleepHours(params: HealthSearchParams, onData: (data: HealthData) -> Unit) {
    // Unlike getActivity, both failure paths below send a new empty HealthData rather than this
    // list.
    val events: MutableList<HealthRecord> = LinkedList<HealthRecord>()
    try {
      val time = params.time
      val request =
        SessionReadRequest.Builder()
          .readSessionsFromAllApps()
          .includeSleepSessions()
          .read(DataType.TYPE_SLEEP_SEGMENT)
          .setTimeInterval(
            time.startTime.millis,
            time.endTime.millis,
            TimeUnit.MILLISECONDS
          )
          .build()

      Fitness.getSessionsClient(context, googleAccount())
        .readSession(request)
        .addOnSuccessListener { result ->
          for (session in result.sessions) {
            // Each sleep session becomes one record covering the whole session, with the timestamp
            // set to its end time and a fixed value of 1. A session from 23:00 to 07:00 gives
            // start 23:00, end and timestamp 07:00.
            val event =
              HealthRecord()
                .setName(session.name)
                .setTimeStamp(DateTime(session.getEndTime(TimeUnit.MILLISECONDS)))
                .setStartTime(DateTime(session.getStartTime(TimeUnit.MILLISECONDS)))
                .setEndTime(DateTime(session.getEndTime(TimeUnit.MILLISECONDS)))
                .setValue(1)
                .setUserInput(session.isUserInput(result))
            events.add(event)
          }
          onData(HealthData(events))
        }
        .addOnFailureListener { onData(HealthData()) }
    } catch (e: Exception) {
      L.d(javaClass, "Reading health data fails.")
      onData(HealthData())
    }
  }

  /** Reads weight data. */
  override fun getWeight(params: HealthSearchParams, onData: (data: HealthData) -> Unit) {
    try {
      val time = params.time
      val startTime = time.startTime
      val endTime = time.endTime
      val dataType = DataType.TYPE_WEIGHT
      // Here parsePoints works on the whole list of data sets and builds the HealthData directly.
      // When readRequest fails it passes an empty list, and the lambda still calls onData.
      readRequest(startTime, endTime, dataType) { points ->
        val data = points.parsePoints(Field.FIELD_WEIGHT)
        onData(data)
      }
    } catch (e: Exception) {
      L.d(javaClass, "Reading health data fails.")
      onData(HealthData())
    }
  }

  /** Reads hart rate data. */
  override fun getHeartRate(params: HealthSearchParams, onData: (data: HealthData) -> Unit) {
    try {
      val time = params.time
      val startTime = time.startTime
      val endTime = time.endTime
      val dataType = DataType.TYPE_HEART_RATE_BPM
      readRequest(startTime, endTime, dataType) { points ->
        val data = points.parsePoints(Field.FIELD_BPM)
        onData(data)
      }
    } catch (e: Exception) {
      L.d(javaClass, "Reading health data fails.")
      onData(HealthData())
    }
  }

  /** Reads Body Temperature data. */
  override fun getBodyTemperature(params: HealthSearchParams, onData: (data: HealthData) -> Unit) {
    try {
      val time = params.time
      val startTime = time.startTime
      val endTime = time.endTime
      // Body temperature, oxygen saturation, blood pressure and glucose come from HealthDataTypes
      // and are read through HealthFields, not the Field constants used for weight and heart rate.
      val dataType = HealthDataTypes.TYPE_BODY_TEMPERATURE
      readRequest(startTime, endTime, dataType) { points ->
        val data = points.parsePoints(HealthFields.FIELD_BODY_TEMPERATURE)
        onData(data)
      }
    } catch (e: Exception) {
      L.d(javaClass, "Reading health data fails.")
      onData(HealthData())
    }
  }

  /** Reads Pulse oximetry data. */
  override fun getPulseOximetry(params: HealthSearchParams, onData: (data: HealthData) -> Unit) {
    try {
      val time = params.time
      val startTime = time.startTime
      val endTime = time.endTime
      val dataType = HealthDataTypes.TYPE_OXYGEN_SATURATION
      readRequest(startTime, endTime, dataType) { points ->
        val data = points.parsePoints(HealthFields.FIELD_OXYGEN_SATURATION)
        onData(data)
      }
    } catch (e: Exception) {
      L.d(javaClass, "Reading health data fails.")
      onData(HealthData())
    }
  }

  /** Does nothing for respiratory rate; onData is never called. */
  override fun getRespiratoryRate(params: HealthSearchParams, onData: (data: HealthData) -> Unit) {
  }

  /** Reads blood pressure data. */
  override fun getBloodPressure(params: HealthSearchParams, onData: (data: HealthData) -> Unit) {
    // Blood pressure is built by hand because each point carries two values: systolic goes to
    // value1 and diastolic to value2, so a 120/80 reading gives 120.0 and 80.0.
    val events: MutableList<HealthRecord> = LinkedList<HealthRecord>()
    try {
      val time = params.time
      val startTime = time.startTime
      val endTime = time.endTime
      val dataType = HealthDataTypes.TYPE_BLOOD_PRESSURE
      readRequest(startTime, endTime, dataType) { points ->
        points.forEach { dataSet ->
          for (dataPoint in dataSet.dataPoints) {
            val event =
              HealthRecord()
                .setName(dataPoint.dataType.name)
                .setTimeStamp(DateTime(dataPoint.getTimestamp(TimeUnit.MILLISECONDS)))
                .setStartTime(DateTime(dataPoint.getStartTime(TimeUnit.MILLISECONDS)))
                .setEndTime(DateTime(dataPoint.getEndTime(TimeUnit.MILLISECONDS)))
                .setValue1(dataPoint.getValue(HealthFields.FIELD_BLOOD_PRESSURE_SYSTOLIC).asDouble())
                .setValue2(dataPoint.getValue(HealthFields.FIELD_BLOOD_PRESSURE_DIASTOLIC).asDouble())
                .setUserInput(dataPoint.isUserInput())
            events.add(event)
          }
        }
        // Called once after all data sets are walked. On a failed read the list is empty, so
        // callers get a HealthData with no records.
        onData(HealthData(events))
      }
    } catch (e: Exception) {
      L.d(javaClass, "Reading health data fails.")
      onData(HealthData())
    }
  }

  /** Reads blood glucose data. */
  override fun getBloodGlucose(params: HealthSearchParams, onData: (data: HealthData) -> Unit) {
    try {
      val time = params.time
      val startTime = time.startTime
      val endTime = time.endTime
      val dataType = HealthDataTypes.TYPE_BLOOD_GLUCOSE
      readRequest(startTime, endTime, dataType) { points ->
        val data = points.parsePoints(HealthFields.FIELD_BLOOD_GLUCOSE_LEVEL)
        onData(data)
      }
    } catch (e: Exception) {
      L.d(javaClass, "Reading health data fails.")
      onData(HealthData())
    }
  }

  /**
   * Calls result in one of three ways: with the data sets on success, with an empty list after
   * logging on failure, or with an empty list from the catch if setup throws. The callers' own
   * catch blocks therefore only see errors thrown before this helper runs.
   */
  private fun readRequest(
    startTime: DateTime,
    endTime: DateTime,
    dataType: DataType,
    result: (dataSet: List<DataSet>) -> Unit
  ) {
    try {
      val googleAccount = googleAccount()
      val request =
        DataReadRequest.Builder()
          .read(dataType)
          .setTimeRange(startTime.millis, endTime.millis, TimeUnit.MILLISECONDS)
          .build()

      Fitness.getHistoryClient(context, googleAccount)
        .readData(request)
        .addOnSuccessListener { result(it.dataSets) }
        .addOnFailureListener {
          L.e(javaClass, it.message, it)
          result(emptyList())
        }
    } catch (e: Exception) {
      L.d(javaClass, "Reading health data fails.")
      result(emptyList())
    }
  }

  /**
   * Every client call goes through this helper, so a change to how the account is obtained applies
   * to sessions and history reads alike.
   */
  private fun googleAccount(): GoogleSignInAccount {
    return GoogleFitTools.getGoogleAccount(context)
  }
}
