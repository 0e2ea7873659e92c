/*
 * Shared extra keys for procedure screens and a page index constant.
 */
package com.dortavio.lifeguard.ui.main.actions.procedure

object ProcedureConst {
    const val pageIndexKey = "pageIndexKey"
    const val positionKey = "positionKey"
    const val pageIndexWrong = -1
}
