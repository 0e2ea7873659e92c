/*
 * Pager state: page starts at 0, while nextPage and previousPage start with no value and accept
 * any Object.
 */
package com.dortavio.lifeguard.ui.view_model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class PagerViewModel extends ViewModel {

    public MutableLiveData<Integer> page = new MutableLiveData<>(0);

    public MutableLiveData<Object> nextPage = new MutableLiveData<>();

    public MutableLiveData<Object> previousPage = new MutableLiveData<>();

}
