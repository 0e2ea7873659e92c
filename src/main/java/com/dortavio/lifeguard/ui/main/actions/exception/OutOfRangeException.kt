/*
 * An Exception subclass that adds nothing but an optional message, which defaults to null.
 */
package com.dortavio.lifeguard.ui.main.actions.exception

class OutOfRangeException(message: String? = null) : Exception(message)
