/*
 * Renders a PDF kept in the app's files directory under a given name, and downloads it from a URL
 * when the first load fails. onCreateView reads the name and URL from the arguments and calls
 * openFile; a load error sets triedDownload and calls downloadFileAndOpen once, whose success
 * callback calls openFile again. After that first attempt, a failed load is logged remotely and a
 * still-missing file ends with a message, with no further retry. The progress bar is shown while
 * loading or downloading, and show and hide touch it only while the fragment is alive.
 */
package com.dortavio.lifeguard.ui.general;

import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.core.exception.RemoteLogger;
import com.dortavio.lifeguard.core.listener.ResultListener;
import com.dortavio.lifeguard.databinding.FragmentPdfViewerBinding;
import com.dortavio.lifeguard.utils.NetUtils;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;

public class PdfViewerFragment extends BaseFragment {

    public static final String TAG = "PdfViewerFragment";

    FragmentPdfViewerBinding binding;

    private static final String FILE_NAME = "FILE_NAME";
    private static final String URL = "URL";

    private String fileName;
    private String url;
    /**
     * Set on the first load failure; it limits downloading to one attempt and changes how openFile
     * and onLoadFail treat later failures.
     */
    private boolean triedDownload;

    public static PdfViewerFragment newInstance(String assetFileName, String url) {
        Bundle args = new Bundle();
        args.putString(FILE_NAME, assetFileName);
        args.putString(URL, url);

        PdfViewerFragment fragment = new PdfViewerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPdfViewerBinding.inflate(inflater);


        if (getArguments() == null) {
            return binding.getRoot();
        }
        fileName = getArguments().getString(FILE_NAME);
        url = getArguments().getString(URL);

        // With no file name no load or download starts, even when a URL is given.
        if (fileName != null) openFile();
        return binding.getRoot();
    }

    private void openFile() {
        if (!isAlive()) {
            return;
        }
        showProgressBar();

        ContextWrapper cw = new ContextWrapper(getContext());
        // The path is the files directory, a separator and the name, e.g. name "a.pdf" gives the
        // files directory path followed by "/a.pdf".
        String path = cw.getFilesDir().getPath() + File.separator + fileName;

        File file = new File(path);
        // Before any download a missing file is still handed to the loader, so its error starts
        // the download; after a download attempt a missing file ends here with a message.
        if (!file.exists() && triedDownload) {
            showSnackBarMessage(R.string.validation_document_open_fail, Snackbar.LENGTH_LONG);
            hideProgressBar();
            return;
        }

        // Opens at defaultPage 1 with swiping on; page changes, load completion and errors come
        // back to this fragment's methods.
        binding.pdfView.fromFile(file)
                .defaultPage(1)
                .onPageChange(this::onPageChanged)
                .enableSwipe(true)
                .onLoad(this::loadComplete)
                .onError(this::onLoadFail)
                .load();
    }

    public void onPageChanged(int page, int pageCount) {
        // Fills the page label from the listener's values, e.g. page 2 of 5 passes "2" and "5"
        // into the current_page string.
        String text = getString(R.string.current_page, String.valueOf(page), String.valueOf(pageCount));
        binding.txtCurrentPage.setText(text);
    }

    public void loadComplete(int pagesCount) {
        hideProgressBar();
    }

    private void onLoadFail(Throwable t) {
        showSnackBarMessage(R.string.validation_document_load_fail, Snackbar.LENGTH_LONG);
        // The snackbar shows on every failure; only the first one triggers a download, later ones
        // are logged remotely.
        if (!triedDownload) {
            triedDownload = true;
            downloadFileAndOpen();
        } else RemoteLogger.INSTANCE.logException(t);
    }

    private void downloadFileAndOpen() {
        // With no URL there is nothing to download, so the progress bar is hidden and the earlier
        // failure message is all the user sees.
        if (TextUtils.isEmpty(url)) {
            hideProgressBar();
            return;
        }

        showProgressBar();

        NetUtils.downloadFile(
                this.getContext()
                , this.url
                , this.fileName
                , new ResultListener() {
                    @Override
                    public void onSuccess() {
                        hideProgressBar();
                        // Reopens with triedDownload already true, so a file that is still missing
                        // ends with the open-fail message.
                        openFile();
                    }

                    @Override
                    public void onFail(Throwable t) {
                        hideProgressBar();
                        // Any download failure is reported as a missing internet connection.
                        showSnackBarMessage(R.string.no_internet_connection, Snackbar.LENGTH_LONG);
                    }
                });
    }

    private void showProgressBar() {
        if (isAlive()) {
            binding.progress.progressBar.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgressBar() {
        if (isAlive()) {
            binding.progress.progressBar.setVisibility(View.GONE);
        }
    }
}
