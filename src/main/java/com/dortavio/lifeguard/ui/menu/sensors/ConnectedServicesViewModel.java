/*
 * Holds the list of UserSensors as live data, so observers are notified whenever it is set.
 */
package com.dortavio.lifeguard.ui.menu.sensors;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

public class ConnectedServicesViewModel extends ViewModel {

	public final MutableLiveData<List<UserSensors>> sensors = new MutableLiveData<>();
}
