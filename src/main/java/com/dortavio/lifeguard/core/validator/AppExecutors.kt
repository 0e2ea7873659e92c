/*
 * Creates three shared executors once, when the object is first used: one that posts work to the
 * Android main thread, one background thread for disk work, and a fixed pool for network work.
 */
package com.dortavio.lifeguard.core.validator

import android.os.Handler
import android.os.Looper

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.max
import kotlin.math.min

object AppExecutors {

    private val main: Executor = MainThreadExecutor()

    /**
     * A single thread runs disk tasks one at a time, in the order they were submitted.
     */
    private val disk: Executor = Executors.newSingleThreadExecutor()

    private val net: ExecutorService = buildNetExecutors()

    fun main(): Executor = main

    fun disk(): Executor = disk

    fun net(): ExecutorService = net

    @Suppress("NewApi")
    private fun buildNetExecutors(): ExecutorService {
        val numberOfProcessors = Runtime.getRuntime().availableProcessors()
        // Clamps the pool to 2 to 4 threads; for example, 8 processors give min(7, 4) = 4, and 2
        // processors give max(2, 1) = 2.
        val numberOfThreads = max(2, min(numberOfProcessors - 1, 4))

        return Executors.newFixedThreadPool(numberOfThreads)
    }

    private class MainThreadExecutor : Executor {
        private val handler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            // Queues the runnable on the main looper, so it runs later on the main thread and not
            // inline in the caller.
            handler.post(command)
        }
    }
}
