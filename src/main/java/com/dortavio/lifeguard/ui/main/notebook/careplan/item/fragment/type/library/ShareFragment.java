/*
 * Lets the user pick one dependent of a given user and share a library attachment, identified by a
 * url and a title, with that person. onCreateView reads the arguments stored by newInstance and
 * fills an expandable list with a single group of dependents. The adapter also acts as the
 * child-click listener and tracks the selection. performSave then either shares an existing remote
 * care plan item by id or builds a new file-attachment CarePlan for the chosen member. The new
 * item gets an image URL, a File or a decoded bitmap depending on the form of the url, and is
 * handed to CarePlanTxService.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.library;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.databinding.FragmentExpandableListBinding;
import com.dortavio.lifeguard.db.dao.CarePlanDao;
import com.dortavio.lifeguard.db.dao.MemberDao;
import com.dortavio.lifeguard.db.model.CarePlan;
import com.dortavio.lifeguard.model.ListModel;
import com.dortavio.lifeguard.ui.SaveAction;
import com.dortavio.lifeguard.ui.main.notebook.careplan.CarePlanTxService;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class ShareFragment extends BaseFragment implements SaveAction {

    public static final String TAG = "ShareFragment";

    private static final String URL_KEY = "URL_KEY";
    private static final String USER_ID_KEY = "USER_ID_KEY";
    private static final String TITLE_KEY = "TITLE_KEY";

    private String url;

    private long userId;

    private String title;

    private ShareAdapter adapter;

    FragmentExpandableListBinding binding;

    /**
     * The values go into the arguments Bundle so they survive fragment recreation; onCreateView
     * reads them back under the same three keys.
     */
    public static ShareFragment newInstance(long userId, String url, String title) {
        final Bundle args = new Bundle();
        args.putString(URL_KEY, url);
        args.putLong(USER_ID_KEY, userId);
        args.putString(TITLE_KEY, title);
        final ShareFragment fragment = new ShareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_expandable_list, container, false);
        binding.list.setEmptyView(binding.empty.emptyView);

        // A missing user id becomes -1, which is then passed both to the dependents query and to
        // the attachment lookup in performSave.
        userId = getArguments().getLong(USER_ID_KEY, -1);
        url = getArguments().getString(URL_KEY);
        title = getArguments().getString(TITLE_KEY);

        final List dependents = MemberDao.findDependents(userId);
        // The list always has exactly one group, titled with the Dependents string, whose children
        // are the dependents found above.
        final List list = Collections.singletonList(new ListModel<>(getString(R.string.Dependents), dependents));
        adapter = new ShareAdapter(getContext(), list);
        binding.list.setAdapter(adapter);
        // The adapter serves as data source and click listener, so a child click changes the
        // selection that getSelectedMemberId later returns.
        binding.list.setOnChildClickListener(adapter);
        return binding.getRoot();
    }

    @Override
    public void performSave() {
        final long selectedMemberId = adapter.getSelectedMemberId();
        // A selected id of 0 is treated as no selection: a validation snackbar is shown and
        // nothing is saved.
        if (selectedMemberId == 0) {
            showSnackBarMessage(R.string.validate_share_add_member_required, 0);
            return;
        }

        // When this user already has a remote attachment with the same url and an item id, that
        // item is shared by id and the creation path below is skipped.
        CarePlan carePlan = CarePlanDao.findRemoteAttachmentByUrl(url, userId);
        if (carePlan != null && carePlan.getItemId() != null) {
            CarePlanTxService.getInstance().shareAttachment(carePlan.getItemId(), selectedMemberId, getActivity());
            return;
        }

        // The new item uses the files regimen item and the files-attachment regimen types, and it
        // belongs to the selected member rather than to userId.
        carePlan = new CarePlan(Integer.valueOf(CoreConstants.RegimenItem.FILES), Integer.valueOf(CoreConstants.Regimen.FILES_ATTACHMENT), selectedMemberId);
        carePlan.setDescription(title);
        // The scheme check runs first, so a url that starts with https: and ends in .pdf is stored
        // as an image URL, not as a file. Of the remaining urls, those ending in .pdf become a
        // File and all others are decoded as a bitmap.
        if (url.startsWith("http:") || url.startsWith("https:")) {
            carePlan.setImageUrl(url);
        } else {
            if (url.endsWith(".pdf")) {
                // file
                String filePath;
                // Paths starting with "/data/" are used as they are, "file:" URLs by their path. Other names are
                // taken relative to the app files directory, so "a.pdf" becomes
                // "<filesDir>/a.pdf".
                if (url.startsWith("file:") || url.startsWith("/data/")) {
                    filePath = url.startsWith("file:") ? Uri.parse(url).getPath() : url;
                } else {
                    final String localDir = getContext().getFilesDir().getPath() + "/";
                    filePath = localDir + url;
                }
                final File file = new File(filePath);
                carePlan.setFile(file);
            } else {
                //bitmap
                final Bitmap bitmap = BitmapFactory.decodeFile(url, new BitmapFactory.Options());
                carePlan.setBitmap(bitmap);
            }
        }

        CarePlanTxService.getInstance().saveCarePlanItem(carePlan, getActivity());
    }

    /**
     * Reads the selection from the adapter, so this must only be called after onCreateView has
     * created it.
     */
    public void unlockCarePlan() {
        CarePlanTxService.getInstance().unlockCarePlan(adapter.getSelectedMemberId());
    }
}
