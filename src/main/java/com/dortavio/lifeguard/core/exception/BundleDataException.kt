/*
 * Exception for bad Bundle or WorkManager Data content; two constructors flatten the container
 * into the message, e.g. message "x" with bundle {a=1} gives "message: x; bundle: {a=1}".
 */
package com.dortavio.lifeguard.core.exception

import android.os.Bundle
import androidx.work.Data

class BundleDataException : Exception {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, bundle: Bundle) : super("message: $message; bundle: ${print(bundle)}")
    constructor(message: String?, data: Data) : super("message: $message; bundle: ${print(data)}")
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)
}
