/*
 * Abstract base for screens that edit a list of settings. Subclasses supply the title and the
 * SettingModel list, and the base inflates the layout, hides the title when it is empty and shows
 * the list through an EditAdapter. While its view exists it listens on the default EventBus for
 * ChangeTariffEvent and refreshes the adapter from a fresh getEditList call. updateSettings
 * reloads the user's settings through UserDataLoader and rebuilds the UI, and
 * doSaveSettingsRequest sends a Settings object wrapped in SettingsJson.
 */
package com.dortavio.lifeguard.ui.menu.preferences;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.databinding.FragmentEditSettingsBinding;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.Settings;
import com.dortavio.lifeguard.event.ChangeTariffEvent;
import com.dortavio.lifeguard.model.SettingModel;
import com.dortavio.lifeguard.ui.main.circleofcare.item.UserDataLoader;
import com.dortavio.lifeguard.ui.menu.preferences.adapter.EditAdapter;
import com.dortavio.lifeguard.utils.NetUtils;
import com.dortavio.lifeguard.webapi.response.BaseResponseJson;
import com.dortavio.lifeguard.webapi.response.general.SettingsJson;
import com.dortavio.lifeguard.webapi.service.RestClient;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class EditSettingsFragment extends BaseFragment {

    public static final String TAG = "EditSettingsFragment";
    /**
     * Evaluated once when the fragment object is constructed, so it stays fixed for the life of
     * this instance.
     */
    protected boolean isHcp = UserDao.amIDoctor();
    FragmentEditSettingsBinding binding;
    protected EditAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so the subscription follows the view;
        // this pairing also keeps EventBus from throwing on a second registration of the same
        // subscriber.
        EventBus.getDefault().register(this);
        binding = FragmentEditSettingsBinding.inflate(inflater, container, false);
        setupUI();
        return binding.getRoot();
    }

    private void setupUI() {
        binding.txtTitle.setText(getTitle());
        binding.txtTitle.setVisibility(TextUtils.isEmpty(getTitle()) ? View.GONE : View.VISIBLE);
        // Each call builds a new EditAdapter from a fresh getEditList, so the updateSettings path
        // replaces the adapter rather than updating it.
        adapter = new EditAdapter(getEditList());
        binding.list.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    protected EditAdapter getAdapter() {
        return adapter;
    }

    protected abstract List<SettingModel> getEditList();

    public abstract String getTitle();

    protected void doSaveSettingsRequest(Settings settings) {
        RestClient.enqueue(this,
                getRestService().saveSettings(new SettingsJson(settings)),
                new Callback<BaseResponseJson>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseResponseJson> call,
                                           @NonNull Response<BaseResponseJson> response) {}

                    @Override
                    public void onFailure(@NonNull Call<BaseResponseJson> call,
                                          @NonNull Throwable t) {}
                });
    }

    protected void updateSettings() {
        // Offline, the screen is closed rather than left open without refreshed settings.
        if (!NetUtils.isNetworkConnected()) {
            finish();
            return;
        }
        UserDataLoader.updateSettings(UserDao.getMyId(), new UserDataLoader.Listener() {
            @Override
            public void notifyDone() {
                // The load can finish after the view is gone; the isAlive check stops setupUI from
                // touching a destroyed binding.
                if (isAlive()) {
                    setupUI();
                }
            }

            @Override
            public void notifyError(String s) {
                finish();
            }
        });
    }

    @Subscribe
    public void reloadSettings(ChangeTariffEvent event) {
        // Updates the existing adapter in place, unlike setupUI, which swaps in a new one.
        adapter.update(getEditList());
    }
}
