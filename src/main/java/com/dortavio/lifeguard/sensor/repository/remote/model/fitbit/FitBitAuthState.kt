/*
 * Pairs a user id with an app URL; both may be empty.
 */
package com.dortavio.lifeguard.sensor.repository.remote.model.fitbit

class FitBitAuthState(
    var forUser: Long?,
    var appUrl: String?
) {

    constructor() : this(null, null)
}
