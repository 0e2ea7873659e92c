/*
 * Reports whether the device has an active connection by asking ConnectivityManager about the
 * active network, through the capabilities API on Android 10 and later and the older NetworkInfo
 * path below that.
 */
package com.dortavio.lifeguard.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import androidx.core.content.ContextCompat

object Networks {

    @Suppress("DEPRECATION")
    fun Context.isNetworkConnected(): Boolean {
        val connMgr = ContextCompat.getSystemService(this, ConnectivityManager::class.java) ?: return false

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val activeNetwork = connMgr.activeNetwork
            val capabilities = connMgr.getNetworkCapabilities(activeNetwork)
            // NET_CAPABILITY_INTERNET says the network is meant to reach the internet, not that
            // access was verified; a missing active network or missing capabilities gives false.
            return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
        }
        else {
            val networkInfo = connMgr.activeNetworkInfo
            return networkInfo?.isConnected ?: false
        }
    }

    // Plain-call form, as the callers use it (Networks.isNetworkConnected(context)).
    @JvmName("isNetworkConnectedOf") fun isNetworkConnected(context: Context): Boolean = context.isNetworkConnected()
}
