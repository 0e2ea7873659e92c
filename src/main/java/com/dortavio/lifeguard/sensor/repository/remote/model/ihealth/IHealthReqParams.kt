package com.dortavio.lifeguard.sensor.repository.remote.model.ihealth

import com.dortavio.lifeguard.sensor.model.HealthSearchTime

class IHealthReqParams(time: HealthSearchTime, sc: String, sv: String) : HashMap<String, String>() {
    init {
        // IHealth works with UNIX seconds, not UNIX millis
        put("START_TIME", (time.startTime.millis / 1000).toString())
        // Integer division truncates; for example, 1700000000999 ms becomes "1700000000".
        put("SC", sc)
        put("SV", sv)
    }
}
