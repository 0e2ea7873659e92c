/*
 * Renders an expert received as a Serializable Expert in the fragment arguments and tracks which
 * of its service links have been read. After inflating, edit rights are computed from the user
 * tables. setupUi then fills the text fields, and a second Async.run loads the links into a
 * ServiceLinkAdapter. Tapping a link opens it in the browser and, for users with edit rights,
 * reports the view to the server. Once no link stays unread, the expert is marked viewed and the
 * unviewed-experts counter drops by one.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.expert;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.badges.BadgeLoader;
import com.dortavio.lifeguard.databinding.FragmentExpertDynamicBinding;
import com.dortavio.lifeguard.db.dao.ExpertDao;
import com.dortavio.lifeguard.db.dao.MemberDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.Expert;
import com.dortavio.lifeguard.db.model.ServiceLink;
import com.dortavio.lifeguard.db.model.UserActions;
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.utils.NetUtils;
import com.dortavio.lifeguard.webapi.response.BaseResponseJson;
import com.dortavio.lifeguard.webapi.service.RestClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DynamicExpertFragment extends ExpertFragment {

    FragmentExpertDynamicBinding binding;
    /**
     * Stays false until setupUi runs. It decides the adapter's edit mode and whether any
     * mark-as-viewed request is sent.
     */
    private boolean editRights;
    private Expert expert;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_expert_dynamic, container, false);

        Bundle arguments = getArguments();
        // With no arguments or no valid Expert, the empty layout is returned and nothing loads. So
        // every later method can rely on expert being non-null.
        if (arguments == null) {
            return binding.getRoot();
        }
        if (arguments.getSerializable(EXPERT_KEY) instanceof Expert) {
            expert = (Expert) arguments.getSerializable(EXPERT_KEY);
        }

        if (expert == null) {
            return binding.getRoot();
        }

        // The rights lookup reads the database, and its boolean result is passed to setupUi.
        Async.run(getSource(),
                () -> getEditRights(expert.getUserId()),
                this::setupUi);

        return binding.getRoot();
    }

    private void setupUi(boolean righsts) {
        editRights = righsts;

        String descriptionOfSupport = expert.getDescriptionOfSupport();
        // A null or empty description falls back to the Contact_Us string.
        binding.supportDescription.setText(TextUtils.isEmpty(descriptionOfSupport)
                ? getString(R.string.Contact_Us) : descriptionOfSupport);
        binding.phone.setText(expert.getPhoneNumber());
        binding.phonePanel.setOnClickListener(view -> callTo(expert.getPhoneNumber()));
        binding.txtHtml.setText(NetUtils.fromHtml(expert.getServiceHours()));

        binding.serviceLinks.setFocusable(false);
        // Links load only after editRights is assigned, because setupLinksUi reads that field when
        // it builds the adapter.
        Async.run(getSource(),
                () -> expert.getServiceLinks(),
                this::setupLinksUi);
    }

    private void setupLinksUi(List<ServiceLink> links) {
        ServiceLinkAdapter adapter = new ServiceLinkAdapter(links,
                editRights,
                this::onServiceLinkClick);

        binding.serviceLinks.setAdapter(adapter);
    }

    private void onServiceLinkClick(ServiceLink serviceLink) {
        markServiceLinkAsViewed(serviceLink);
        NetUtils.openInBrowser(getContext(), serviceLink.getUrl());
    }

    private void markServiceLinkAsViewed(ServiceLink link) {
        // Already-read links and users without edit rights are skipped, so those users never
        // change read state.
        if (!link.isUnread() || !editRights) {
            return;
        }

        Call<BaseResponseJson> call = getRestService()
                .markExpertLinkViewed(expert.getId(), link.getId(), expert.getUserId());

        RestClient.enqueue(getSource(), call, new Callback<BaseResponseJson>() {
            @Override
            public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
                if (response.body() == null) {
                    return;
                }

                // The link becomes read only after the server confirms it. A null body, a non-OK
                // answer or a failure leaves the link unread, so a later tap tries again.
                if (!response.body().responseOK()) {
                    return;
                }
                link.setUnread(false);
                // The expert check runs only after this link's new read state has been saved.
                Async.run(this, () -> ExpertDao.save(link), () -> markExpertAsViewed());
            }

            @Override
            public void onFailure(Call<BaseResponseJson> call, Throwable t) {
            }
        });

    }

    private void markExpertAsViewed() {
        if (!expert.isUnread() || !editRights) {
            return;
        }

        // Any remaining unread link keeps the expert unread. For example, with three links of
        // which one is still unread, no request is sent.
        boolean alreadyUnreadLink = Stream.of(expert.getServiceLinks())
                .filter(ServiceLink::isUnread)
                .count() > 0;

        if (alreadyUnreadLink) {
            return;
        }

        requestExpertAsViewed();
    }

    private void requestExpertAsViewed() {
        Call<BaseResponseJson> call = getRestService()
                .markExpertViewed(expert.getId(), expert.getUserId());
        RestClient.enqueue(getSource(), call, new Callback<BaseResponseJson>() {
            @Override
            public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
                expert.setUnread(false);
                AsyncTask.execute(() -> ExpertDao.save(expert));
                AsyncTask.execute(() -> {
                    UserActions userAction = UserDao.getUserAction();
                    if (userAction == null) {
                        return;
                    }
                    int count = userAction.getUnviewedExpertsCount();
                    // The counter is only decremented while it is positive, so it never goes below
                    // zero. For example, 3 becomes 2 and the badge is refreshed, while 0 stays as
                    // it is with no badge update.
                    if (count > 0) {
                        count--;
                        userAction.setUnviewedExpertsCount(count);
                        UserDao.save(userAction);
                        BadgeLoader.update(App.getContext());
                    }
                });
            }

            @Override
            public void onFailure(Call<BaseResponseJson> call, Throwable t) {
            }
        });
    }

    /**
     * Returns true when the signed-in user owns the expert or is primary caregiver for its owner.
     * At the one call site, ownerId equals expert.getUserId().
     */
    private boolean getEditRights(long ownerId) {
        long currentUserId = UserDao.getMyId();
        return ownerId == currentUserId ||
                MemberDao.amIPrimaryCaregiverFor(currentUserId, expert.getUserId());
    }

}
