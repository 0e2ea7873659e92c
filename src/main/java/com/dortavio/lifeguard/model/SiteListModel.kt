/*
 * Holds a titled list of sites; every assignment to sites, including the constructor's, stores a
 * copy sorted by name.
 */
package com.dortavio.lifeguard.model

import java.io.Serializable

class SiteListModel : Serializable {
    var title: String? = null
    var sites: ArrayList<Site> = ArrayList()
        set(value) {
            field = ArrayList(value.sorted())
        }

    constructor()

    constructor(title: String, sites: List<Site>) {
        this.title = title
        this.sites = ArrayList(sites)
    }
}
