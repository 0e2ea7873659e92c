package com.dortavio.lifeguard.sensor.repository.remote.model.fitbit

import com.fasterxml.jackson.annotation.JsonProperty
import com.dortavio.lifeguard.sensor.model.HealthRecord
import org.joda.time.LocalDate

// {
//   {
//     "activities-heart": [
//       {
//         "dateTime": "2019-08-05",
//         "value": {
//           "customHeartRateZones": [],
//           "heartRateZones": [
//             {
//               "caloriesOut": 1151.01972,
//               "max": 86,
//               "min": 30,
//               "minutes": 441,
//               "name": "Out of Range"
//             },
//             {
//               "caloriesOut": 1537.3364000000001,
//               "max": 124,
//               "min": 87,
//               "minutes": 301,
//               "name": "Fat Burn"
//             },
//             {
//               "caloriesOut": 342.77249999999998,
//               "max": 149,
//               "min": 125,
//               "minutes": 149,
//               "name": "Cardio"
//             },
//             {
//               "caloriesOut": 0,
//               "max": 220,
//               "min": 150,
//               "minutes": 0,
//               "name": "Peak"
//             }
//           ],
//           "restingHeartRate": 73
//         }
//       }
//     ]
//   }
// }

class FitBitHRActivities : FitBitResp() {
    /**
     * Takes precedence in asFitnessPoints whenever it is present.
     */
    @JsonProperty("activities-heart-intraday")
    var activitiesIntraDay: FitBitHRIntraDay? = null

    @JsonProperty("activities-heart")
    var activitiesHeart: MutableList<FitBitHRActivity> = mutableListOf()

    fun asFitnessPoints(date: LocalDate): List<HealthRecord> {
        // Intraday readings win even if they filter down to an empty list. The daily resting-rate
        // records are used only when the intraday block is missing or has no dataset, because
        // either case gives null here.
        return activitiesIntraDay?.asFitnessPoints(date) ?: activitiesHeart.mapNotNull { rec -> rec.asFitnessPoint() }

    }

}
