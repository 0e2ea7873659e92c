/*
 * Declares TriageLog as an empty class with no state or behaviour.
 */
package com.dortavio.lifeguard.db.model

class TriageLog
