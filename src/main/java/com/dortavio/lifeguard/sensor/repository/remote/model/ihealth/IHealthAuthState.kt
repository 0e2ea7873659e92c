/*
 * Mutable holder for a user id, an app URL and an isServer flag. Both constructors leave the flag
 * false.
 */
package com.dortavio.lifeguard.sensor.repository.remote.model.ihealth

class IHealthAuthState {
    var isServer = false
    var forUser: Long? = null
    var appUrl: String? = null

    constructor(forUser: Long?, appUrl: String?) {
        this.forUser = forUser
        this.appUrl = appUrl
    }

    constructor()
}
