/*
 * Fixes DataListener's type parameter to Bitmap and declares no members of its own.
 */
package com.dortavio.lifeguard.utils.model

import android.graphics.Bitmap
import com.dortavio.lifeguard.core.listener.DataListener

interface BitmapCallback : DataListener<Bitmap>
