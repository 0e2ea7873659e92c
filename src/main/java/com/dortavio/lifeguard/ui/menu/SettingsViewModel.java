/*
 * ViewModel that holds a list of Settings in a public LiveData field, which callers post to and
 * observe directly.
 */
package com.dortavio.lifeguard.ui.menu;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dortavio.lifeguard.db.model.Settings;

import java.util.List;

public class SettingsViewModel extends ViewModel {
    public final MutableLiveData<List<Settings>> settings = new MutableLiveData<>();

}
