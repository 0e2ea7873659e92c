/*
 * Plays one YouTube video, whose id comes from the intent extra set by start, and resumes from the
 * last reported second. onCreate restores the saved position, registers the player view as a
 * lifecycle observer and initializes it with playerListener and playerOptions. When the player is
 * ready, the listener installs a reduced control UI and loads the video at currentSecond. During
 * playback the listener keeps currentSecond updated, onSaveInstanceState stores it, and onDestroy
 * releases the player.
 */
package com.dortavio.lifeguard.ui.general

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.FlavourActivity
import com.dortavio.lifeguard.databinding.ActivityYoutubeBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController

class YouTubeActivity : FlavourActivity() {

    private lateinit var binding: ActivityYoutubeBinding

    /**
     * Playback position in seconds; 0 starts the video from the beginning.
     */
    private var currentSecond = 0f

    companion object {
        /**
         * Keys use the class's toString() as a prefix, for example "class
         * com.dortavio.lifeguard.ui.general.YouTubeActivity#videoIdKey".
         */
        private val videoIdKey =
            YouTubeActivity::class.java.toString() + "#videoIdKey"

        private val currentSecondKey = YouTubeActivity::class.java.toString() + "#currentSecond"

        fun start(context: Context, videoId: String) {
            return context.startActivity(
                Intent(
                    context,
                    YouTubeActivity::class.java
                ).putExtra(
                    videoIdKey,
                    videoId
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_youtube
            )
        // On a fresh start there is no bundle, so playback starts at 0.
        currentSecond = savedInstanceState?.getFloat(currentSecondKey, 0f) ?: 0f
        lifecycle.addObserver(binding.videoView)
        binding.videoView.initialize(playerListener, playerOptions)
    }

    /**
     * This property is initialized when the activity is constructed, before onCreate uses it;
     * binding is read only in onReady, after onCreate has set it.
     */
    private val playerListener = object : AbstractYouTubePlayerListener() {
        override fun onReady(player: YouTubePlayer) {
            val customUi =
                DefaultPlayerUiController(binding.videoView, player)
            with(customUi) {
                showYouTubeButton(false)
                showFullscreenButton(false)
                showVideoTitle(false)
                showPlayPauseButton(true)
            }
            binding.videoView.setCustomPlayerUi(customUi.rootView)
            // If the extra is missing, onReady returns without loading anything, so the controls
            // appear with no video.
            player.loadVideo(intent.getStringExtra(videoIdKey) ?: return, currentSecond)
        }

        override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
            super.onCurrentSecond(youTubePlayer, second)
            // Each update overwrites the last one, so a save holds the most recently reported
            // second.
            currentSecond = second
        }
    }

    private val playerOptions = IFramePlayerOptions.Builder()
        .rel(0)
        .ivLoadPolicy(
            3
        )
        .controls(
            0
        )
        .build()

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putFloat(currentSecondKey, currentSecond)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoView.release()
    }
}
