package com.dortavio.lifeguard.ui.main.actions

/**
 * Record type
 */
enum class ActionSelectMeasuresType {
    // show all measurements
    All,

    // show latest records
    Recent,

    /**
     * The semicolon ends the entry list, so members can be added below it.
     */
    ;
}
