/*
 * Hosts PdfViewerFragment to show a PDF, named by a local file name and a URL, under a title bar
 * with back and share buttons. Both start overloads put the same extras; the second also adds a
 * user id under "USER_ID_KEY", and the share button is visible only when that id is non-zero. The
 * share menu either shares through FileUtils, preferring the file name over the URL, or opens
 * ShareActivity for that user, preferring the URL over the file name.
 */
package com.dortavio.lifeguard.ui.general;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.FlavourActivity;
import com.dortavio.lifeguard.databinding.ActivityNavigationBinding;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.library.ShareActivity;
import com.dortavio.lifeguard.utils.FileUtils;

public class PdfViewerActivity extends FlavourActivity {

    ActivityNavigationBinding binding;

    public static final String TITLE = "TITLE";
    public static final String FILE_NAME = "FILE_NAME";
    public static final String URL = "URL";

    public static void start(Context from, String title, String assetFileName, String url) {
        Intent starter = new Intent(from, PdfViewerActivity.class);

        starter.putExtra(TITLE, title);
        starter.putExtra(FILE_NAME, assetFileName);
        starter.putExtra(URL, url);

        from.startActivity(starter);
    }

    /**
     * A non-zero allowSharingForUserId shows the share button; passing 0 gives the same result as
     * the first overload.
     */
    public static void start(Context from, String title, String assetFileName, String url, long allowSharingForUserId) {
        Intent starter = new Intent(from, PdfViewerActivity.class);

        starter.putExtra(TITLE, title);
        starter.putExtra(FILE_NAME, assetFileName);
        starter.putExtra(URL, url);
        starter.putExtra("USER_ID_KEY", allowSharingForUserId);

        from.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_navigation);

        Bundle extras = getIntent().getExtras();

        String title = extras.getString(TITLE);
        String fileName = extras.getString(FILE_NAME);
        String url = extras.getString(URL);
        // A missing id reads as 0, which keeps the share button hidden.
        long allowSharingForUserId = extras.getLong("USER_ID_KEY", 0L);
        // The fragment gets both the file name and the URL so it can fall back to downloading the
        // file.
        replaceFragmentIn(binding.container.getId(), PdfViewerFragment.newInstance(fileName, url));

        binding.navBar.backButton.setOnClickListener(v -> onBackPressed());

        binding.navBar.actionBarTitle.setText(title);

        binding.navBar.rightButton.setIconResource(R.drawable.ic_bar_share);
        binding.navBar.rightButton.setVisibility(allowSharingForUserId == 0L ? View.GONE : View.VISIBLE);
        binding.navBar.rightButton.setOnClickListener(v -> {
            // A new popup menu is built on each tap, anchored to the share button.
            final PopupMenu popup = new PopupMenu(this, v);
            MenuInflater inflater = popup.getMenuInflater();
            inflater.inflate(R.menu.menu_share, popup.getMenu());

            popup.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.share) {
                    FileUtils.share(this, fileName != null ? fileName : url);
                } else if (item.getItemId() == R.id.shareWithDependent) {
                    ShareActivity.open(this, allowSharingForUserId, url != null ? url : fileName, title);
                }
                // Returns true for any item, so every click counts as handled.
                return true;
            });
            popup.show();
        });
    }
}
