/*
 * Holds one user's expert switches. It keeps that user's Settings and copies the id, full name and
 * dependent flag from it. It then builds an EditAdapter whose rows are the user's available local
 * experts first, followed by the experts listed in the Settings. On back,
 * EditExpertsSettingsFragment reads the edits from this adapter and the Settings from here. Groups
 * sort with non-dependents first, then by name.
 */
package com.dortavio.lifeguard.ui.menu.preferences.experts;

import com.annimon.stream.Stream;
import com.google.common.collect.ComparisonChain;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.dao.SettingsDao;
import com.dortavio.lifeguard.db.model.ExpertSettingsLocal;
import com.dortavio.lifeguard.db.model.Settings;
import com.dortavio.lifeguard.model.SettingModel;
import com.dortavio.lifeguard.ui.main.circleofcare.expert.ExpertsUtils;
import com.dortavio.lifeguard.ui.menu.preferences.adapter.EditAdapter;

import java.util.ArrayList;
import java.util.List;

class UserExpertsGroup implements Comparable<UserExpertsGroup> {

    private long userId;
    private String userName;
    private boolean dependent;

    private EditAdapter adapter;
    private Settings settings;

    /**
     * userId must be set before initData runs, because initData queries local experts by it.
     */
    public UserExpertsGroup(Settings settings) {
        this.settings = settings;
        this.userId = settings.getUserId();
        this.userName = settings.getFullName();
        this.dependent = settings.isDependent();

        initData();
    }

    public long getUserId() {
        return userId;
    }

    /**
     * Changing the id or name later does not rebuild the adapter, which stays built for the
     * constructor's user.
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Settings getSettings() {
        return settings;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    public EditAdapter getAdapter() {
        return adapter;
    }

    public boolean isDependent() {
        return dependent;
    }

    protected void initData() {

        List<SettingModel> data = new ArrayList<>();
        List<ExpertSettingsLocal> experts = SettingsDao.findExpertsSettingsLocal(userId);
        for (ExpertSettingsLocal expert : experts) {
            // Local experts that ExpertsUtils reports as unavailable for this user get no row, so
            // their stored flag is never edited here.
            if (!ExpertsUtils.isExpertAvailable(expert.getTitle(), userId)) {
                continue;
            }
            // The row name is the display title from ExpertType, and the row's on state is the
            // local record's enabled flag.
            data.add(new SettingModel(CoreConstants.ExpertType.getExpertTitle(expert.getTitle()), "", expert.isEnabled(), true, true));
        }

        List<SettingModel> serverExpertList = Stream.of(settings.getExpertSettings())
                .map(es -> new SettingModel(es.getTitle(), "", es.isEnabled(), true, true)).toList();

        data.addAll(serverExpertList);

        adapter = new EditAdapter(data);
    }

    /**
     * compareFalseFirst places non-dependents before dependents. For example, non-dependent "Zoe"
     * sorts before dependent "Adam", and two non-dependents sort by name.
     */
    @Override
    public int compareTo(UserExpertsGroup o) {
        return ComparisonChain.start()
                .compareFalseFirst(dependent, o.dependent)
                .compare(userName, o.userName)
                .result();
    }
}
