/*
 * Formats a Bundle or Data as comma-joined key=value text; a null Bundle gives null, null Data
 * gives "?".
 */
package com.dortavio.lifeguard.core.exception

import android.os.Bundle
import androidx.work.Data

internal fun print(bundle: Bundle?) = bundle?.keySet()?.joinToString(", ", "{", "}") {
    "$it=${bundle[it]}"
}

internal fun print(data: Data?) = data?.keyValueMap?.map {
    "${it.key}=${it.value}"
}?.joinToString(", ") ?: "?"
