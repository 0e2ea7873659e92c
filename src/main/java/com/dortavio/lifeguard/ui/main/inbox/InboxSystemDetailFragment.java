/*
 * Shows a system notification's title and HTML body and marks it read on the server and locally.
 * The Notification comes from the arguments bundle, read in onCreateView. Links in the body carry
 * a number that the link handler parses and hands to the host's showShowcase, so this fragment has
 * to be hosted by InboxSystemDetailActivity.
 */
package com.dortavio.lifeguard.ui.main.inbox;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.listener.TextViewLinkHandler;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.databinding.FragmentInboxSystemDetailBinding;
import com.dortavio.lifeguard.db.dao.InboxDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.Notification;
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.utils.NetUtils;
import com.dortavio.lifeguard.webapi.response.BaseResponseJson;
import com.dortavio.lifeguard.webapi.response.general.IdJson;
import com.dortavio.lifeguard.webapi.service.RestClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InboxSystemDetailFragment extends BaseFragment {

    public static final String TAG = InboxSystemDetailFragment.class.getSimpleName();
    private static final String EXTRA_DATA = InboxSystemDetailFragment.class.getCanonicalName() + "#data";
    FragmentInboxSystemDetailBinding binding;
    private Notification notification;

    public static InboxSystemDetailFragment newInstance(Notification user) {

        Bundle args = new Bundle();
        args.putSerializable(EXTRA_DATA, user);
        InboxSystemDetailFragment fragment = new InboxSystemDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inbox_system_detail, container, false);
        notification = (Notification) getArguments().getSerializable(EXTRA_DATA);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The saved-state check keeps a re-created fragment, for example after rotation, from
        // sending the read request again; an already-read notification sends none.
        if (savedInstanceState == null && !notification.isRead()) {
            doReadRequest();
        }
        binding.txtTitle.setText(notification.getTitle());
        // Content wins and the subtitle is the fallback, the reverse of InboxDetailFragment's
        // default view: with content empty and subtitle "Check your plan" the body shows that
        // subtitle.
        String content = TextUtils.isEmpty(notification.getContent()) ? notification.getSubTitle() : notification.getContent();
        setTextViewHTML(binding.txtContent, content);
    }

    private void setTextViewHTML(TextView view, String html) {
        // A link whose parameter is not a number is caught and only printed, so nothing launches.
        // The cast needs InboxSystemDetailActivity as host, and only NumberFormatException is
        // caught.
        view.setMovementMethod(new TextViewLinkHandler() {
            @Override
            public void onLinkClick(String params) {
                try {
                    ((InboxSystemDetailActivity) getActivity()).showShowcase(Integer.parseInt(params));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
        view.setText(NetUtils.fromHtmlClear(html));
    }


    /**
     * The local update runs only on a successful HTTP response. Failures are dropped silently and
     * leave the item unread locally.
     */
    private void doReadRequest() {
        // Both local changes run in one Async task, so the read flag and the stored notifications
        // count change together.
        IdJson requestBody = new IdJson(notification.getId());
        RestClient.enqueue(this, getRestService().markAsReadNotification(requestBody), new Callback<BaseResponseJson>() {
            @Override
            public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
                if (!response.isSuccessful()) return;
                Async.run(getSource(),() -> {
                    InboxDao.markAsReadNotification(notification.getId());
                    UserDao.decrementNotificationsCount();
                });
            }

            @Override
            public void onFailure(Call<BaseResponseJson> call, Throwable t) {
            }
        });
    }
}
