/*
 * Shows expert on/off switches grouped per user and saves them when the user leaves. The groups
 * are built from every user's stored Settings via Async and handed to UserExpertsGroupAdapter. On
 * back, each group's toggles are copied onto its server expert records and its local expert
 * records, matched by name. Both kinds are stored through SettingsDao. The combined server records
 * are then attached to the settings from SettingsDao.getSettings and sent to the REST service.
 */
package com.dortavio.lifeguard.ui.menu.preferences.experts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.databinding.FragmentEditExpertSettingsBinding;
import com.dortavio.lifeguard.db.dao.SettingsDao;
import com.dortavio.lifeguard.db.model.ExpertSettings;
import com.dortavio.lifeguard.db.model.ExpertSettingsLocal;
import com.dortavio.lifeguard.db.model.Settings;
import com.dortavio.lifeguard.model.SettingModel;
import com.dortavio.lifeguard.ui.BackAction;
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.webapi.response.BaseResponseJson;
import com.dortavio.lifeguard.webapi.response.general.SettingsJson;
import com.dortavio.lifeguard.webapi.service.RestClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditExpertsSettingsFragment extends BaseFragment implements BackAction {

    public static final String TAG = EditExpertsSettingsFragment.class.getName();

    FragmentEditExpertSettingsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEditExpertSettingsBinding.inflate(inflater, container, false);

        // Async.run takes loadData as the producer and setupList as the receiver of its result.
        // The list stays without an adapter until that result arrives.
        Async.run(getSource(), this::loadData, this::setupList);

        return binding.getRoot();
    }

    private List<UserExpertsGroup> loadData() {
        return Stream.of(SettingsDao.getAllUsersSettingsAsProxy())
                .map(UserExpertsGroup::new)
                .toList();
    }

    private void setupList(List<UserExpertsGroup> data) {

        binding.usersExpertsList.setAdapter(new UserExpertsGroupAdapter(data));
    }

    @Override
    public void onNavBackPressed() {
        if (!isAlive()) {
            return;
        }

        // If back is pressed before setupList has run, there is no group adapter yet and nothing
        // is saved.
        if (!(binding.usersExpertsList.getAdapter() instanceof UserExpertsGroupAdapter)) {
            return;
        }

        List<Settings> settings = new ArrayList<>();
        List<ExpertSettings> serverSettingsList = new ArrayList<>();
        List<ExpertSettingsLocal> localSettingsList = new ArrayList<>();

        // The groups are copied into a new list; the UserExpertsGroup objects inside are the same
        // ones the adapter shows.
        List<UserExpertsGroup> groups = Stream.of(((UserExpertsGroupAdapter) binding.usersExpertsList.getAdapter()).getData()).toList();
        for (UserExpertsGroup group : groups) {
            Settings mSettings = group.getSettings();
            settings.add(mSettings);

            List<SettingModel> editList = group.getAdapter().getEditList();

            List<ExpertSettings> serverExperts = mSettings.getExpertSettings();
            // Server rows are titled with the raw expert title, so they match on getTitle
            // directly. An expert with no matching row keeps its current enabled flag.
            for (ExpertSettings expert : serverExperts) {
                for (SettingModel model : editList) {
                    if (model.getName().equals(expert.getTitle())) {
                        expert.setEnabled(model.isOn());
                    }
                }
            }
            serverSettingsList.addAll(serverExperts);

            // Local records are fetched again here rather than reused. Records that
            // UserExpertsGroup filtered out as unavailable have no row, so their flags stay
            // unchanged.
            List<ExpertSettingsLocal> localExperts = SettingsDao.findExpertsSettingsLocal(mSettings.getUserId());
            for (ExpertSettingsLocal expert : localExperts) {
                for (SettingModel model : editList) {
                    // Local rows were titled through ExpertType.getExpertTitle, so the raw title
                    // is converted the same way before comparing. Objects.equals allows either
                    // side to be null.
                    if (Objects.equals(model.getName(), CoreConstants.ExpertType.getExpertTitle(expert.getTitle()))) {
                        expert.setEnabled(model.isOn());
                    }
                }
            }
            localSettingsList.addAll(localExperts);
        }

        // Everything is stored locally first, and only then is the server request started.
        persist(settings, localSettingsList);
        makeRequest(serverSettingsList);
    }

    private void persist(List<Settings> settings, final List<ExpertSettingsLocal> localSettings) {
        SettingsDao.save(localSettings);
        SettingsDao.persist(settings);
    }

    protected void makeRequest(List<ExpertSettings> data) {
        Async.run(getSource(),
                () -> {
                    // The settings from SettingsDao.getSettings get the expert records of every
                    // group, not just one user's. For example, two users with three server experts
                    // each produce a list of six.
                    Settings settings = SettingsDao.getSettings();
                    settings.setExpertSettings(data);
                    return settings;
                },
                this::doSaveSettingsRequest);
    }

    protected void doSaveSettingsRequest(Settings settings) {
        Call<BaseResponseJson> call
                = getRestService().saveSettings(new SettingsJson(settings));

        // Failures and unsuccessful responses change nothing locally, so the locally stored values
        // stand whatever the server answers.
        RestClient.enqueue(this, call, new Callback<BaseResponseJson>() {
            @Override
            public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
                if (response.isSuccessful()) {
                    BaseResponseJson json = response.body();
                }
            }

            @Override
            public void onFailure(Call<BaseResponseJson> call, Throwable t) {
            }
        });
    }
}
