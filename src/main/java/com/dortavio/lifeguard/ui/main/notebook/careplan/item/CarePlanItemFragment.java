/*
 * Base for the fragments that CarePlanItemActivity places in its main, time and alert containers.
 * onCreateView inflates through bindView and copies the activity's UI mode and care plan. It then
 * calls initData, assignDataToView and assignActions in that order, so subclasses can rely on both
 * fields in those steps. Afterwards the activity calls updateCarePlanProperties, updateUi,
 * makeEditable and save on each fragment.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.model.CarePlan;
import com.dortavio.lifeguard.ui.main.notebook.careplan.exception.DataRequiredException;

public abstract class CarePlanItemFragment extends BaseFragment {

    protected CoreConstants.UiMode uiMode;

    protected CarePlan carePlan;

    abstract protected View bindView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    abstract protected void assignActions();

    abstract protected void initData();

    abstract protected void assignDataToView();

    abstract public void updateUi();

    abstract public void makeEditable();

    abstract public void save() throws DataRequiredException;

    public String TAG(){
        return getClass().getSimpleName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = bindView(inflater, container, savedInstanceState);

        // The cast requires a CarePlanItemActivity host; any other host throws ClassCastException.
        CarePlanItemActivity activity = getCarePlanItemActivity();

        uiMode = activity.getUiMode();

        carePlan = activity.getCarePlan();

        initData();

        assignDataToView();

        assignActions();

        return view;
    }

    protected void carePlanChanged(){
        getCarePlanItemActivity().carePlanChanged();
    }

    protected CarePlanItemActivity getCarePlanItemActivity(){
        return (CarePlanItemActivity)getActivity();
    }

    public void updateCarePlanProperties(CarePlan updatedCarePlan){
        this.carePlan = updatedCarePlan;
    }

    /**
     * Any group guid blocks editing. Otherwise only an item that has an item guid and is also
     * read-only is blocked. Example: no group guid, item guid set and not read-only gives true.
     */
    protected boolean canIEditCarePlan(){

        boolean result = true;

        String groupGuid = carePlan.getGroupGuid();

        if (groupGuid != null){
            result = false;
        } else {
            boolean isSystemItem = carePlan.getItemGuid() != null;
            if (isSystemItem && carePlan.isReadOnly()) {
                result = false;
            }
        }

        return result;
    }
}
