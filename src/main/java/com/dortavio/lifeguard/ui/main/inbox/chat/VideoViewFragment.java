/*
 * Plays a video from a URL in a fragment laid over the window content. newInstance stores the URL
 * and attaches the fragment itself, the view shows a spinner and media controls, and playback
 * starts once the player reports it is prepared.
 */
package com.dortavio.lifeguard.ui.main.inbox.chat;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;

import androidx.annotation.Nullable;

import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.core.FlavourActivity;
import com.dortavio.lifeguard.databinding.FragmentVideoViewBinding;

public class VideoViewFragment extends BaseFragment {

    public static final String TAG = VideoViewFragment.class.getSimpleName();
    private static final String EXTRA_URL = VideoViewFragment.class.getCanonicalName() + "#url";
    private static final String EXTRA_PREVIEW = VideoViewFragment.class.getCanonicalName() + "#previe";

    FragmentVideoViewBinding binding;
    private MediaController mediaController;

    /**
     * The fragment is already added when this returns, so callers need not attach the returned
     * instance.
     */
    public static VideoViewFragment newInstance(FlavourActivity activity, String url, String previewUrl) {
        Bundle args = new Bundle();
        args.putString(EXTRA_URL, url);
        args.putString(EXTRA_PREVIEW, previewUrl);
        VideoViewFragment fragment = new VideoViewFragment();
        fragment.setArguments(args);
        activity.addFragmentToWindowContent(fragment, true);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentVideoViewBinding.inflate(inflater);

        mediaController = new MediaController(getActivity());
        mediaController.setAnchorView(binding.videoView);
        binding.videoView.setMediaController(mediaController);

        // The spinner stays until the prepared listener below hides it.
        binding.progress.progressBar.setVisibility(View.VISIBLE);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Arguments are assumed present, as newInstance always sets them.
        binding.videoView.setVideoURI(Uri.parse(getArguments().getString(EXTRA_URL)));
        // Preparation is asynchronous; hiding the spinner, showing the controls and starting
        // playback all wait for it.
        binding.videoView.setOnPreparedListener(mediaPlayer -> {
            binding.progress.progressBar.setVisibility(View.GONE);
            mediaController.show();
            mediaPlayer.start();
        });
    }
}
