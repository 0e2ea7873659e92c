/*
 * Shows a URL in a JavaScript-enabled WebView, toggling a progress bar from page-load callbacks
 * and optionally finishing the host activity when navigation reaches a close URL. newInstance
 * stores the URL and optional close URL as arguments; onCreateView reads them, installs
 * SimpleWebClient, starts the load and then takes over the host's back button. The back button
 * walks WebView history before leaving, but only when hosted by WebPageActivity.
 */
package com.dortavio.lifeguard.ui.general;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.databinding.FragmentWebWiewBinding;
import com.dortavio.lifeguard.utils.L;

public class WebPageFragment extends BaseFragment {
    /**
     * Assigned in onCreateView and read later by the back listener and by SimpleWebClient
     * callbacks.
     */
    FragmentWebWiewBinding binding;

    public static WebPageFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        bundle.putString(WebPageActivity.URL, url);
        WebPageFragment fragment = new WebPageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static WebPageFragment newInstance(String url, String closeUrl) {
        Bundle bundle = new Bundle();
        bundle.putString(WebPageActivity.URL, url);
        bundle.putString(WebPageActivity.CLOSE_URL, closeUrl);
        WebPageFragment fragment = new WebPageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_wiew, container, false);
        String url = getArguments().getString(WebPageActivity.URL);
        // Null when the fragment came from the one-argument newInstance, which turns off the close
        // behaviour.
        String closeUrl = getArguments().getString(WebPageActivity.CLOSE_URL);
        binding.webView.setWebViewClient(new SimpleWebClient(closeUrl));
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl(url);
        // Must run after binding is assigned, since the listener reads binding.webView.
        setupOnBackPressed();
        return binding.getRoot();
    }

    private void setupOnBackPressed() {
        FragmentActivity activity = getActivity();
        // Other hosts keep their own back button handling.
        if (activity instanceof WebPageActivity) {
            ((WebPageActivity) activity).binding.navBar.backButton.setOnClickListener(view -> {
                if(binding.webView != null) {
                    // Step back through page history first; only when there is none left does the
                    // activity handle back.
                    if(binding.webView.canGoBack()) {
                        binding.webView.goBack();
                    } else {
                        activity.onBackPressed();
                    }
                } else {
                    activity.onBackPressed();
                }
            });
        }
    }

    private void showProgressBar() {
        // WebView callbacks can arrive after the fragment is removed, so the view is only touched
        // while added.
        if (binding.progress.progressBar != null && isAdded() && !isDetached()) {
            binding.progress.progressBar.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgressBar() {
        if (binding.progress.progressBar != null && isAdded() && !isDetached()) {
            binding.progress.progressBar.setVisibility(View.GONE);
        }
    }

    private class SimpleWebClient extends WebViewClient {

        /**
         * Null means no URL ever closes the page.
         */
        private String closeUrl;

        private SimpleWebClient(String closeUrl) {
            this.closeUrl = closeUrl;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Exact string match, e.g. "lifeguard:close" for the IHEALTH variant; the activity is
            // finished and true stops the WebView from loading it.
            if(closeUrl != null && url.equals(closeUrl)) {
                getActivity().finish();
                return true;
            }
            // Any other URL is loaded by hand in the same WebView with JavaScript kept on; true is
            // returned because the load is already issued.
            binding.webView.getSettings().setJavaScriptEnabled(true);
            binding.webView.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            showProgressBar();
            L.d(getClass(), "onPageStarted");
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
            hideProgressBar();
            L.d(getClass(), "onPageCommitVisible");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideProgressBar();
            L.d(getClass(), "onPageFinished");
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            hideProgressBar();
            L.d(getClass(), "onReceivedError");
        }
    }
}
