/*
 * Builds, for one care plan, the ordered list of fragments that CarePlanItemActivity shows: a main
 * fragment chosen by category id, then an optional time fragment and an optional alerts fragment.
 * Each choice switches on carePlan.getCategoryId(), and the time and alerts fragments are given a
 * data-source class matching the category. The alerts fragment is left out whenever the UI mode is
 * EDIT or NEW. The three private builders share no state, so their call order only fixes the order
 * of the list.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item;

import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.model.CarePlan;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.task.AlertsFragment;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.task.datasource.DataSourceAlertsMedication;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.task.datasource.DataSourceAlertsRegimenPhase;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.task.datasource.DataSourceAlertsStandard;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.time.TimeFragment;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.time.datasource.DataSourceTimeMedication;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.time.datasource.DataSourceTimeRegimenPhase;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.time.datasource.DataSourceTimeStandard;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.DiagnosisFragment;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.NotImplementedFragment;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.custom.CustomFragment;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.library.LibraryAddImageFragment;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.medication.MedicationFragment;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.procedure.ProcedureFragment;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.symptom.SymptomFragment;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.vital.VitalFragment;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.wellness.WellnessFragment;

import java.util.ArrayList;
import java.util.List;

public class CarePlanFragmentFactory {

    /**
     * Returns one to three fragments, with the main one first. Null results from the time and
     * alert builders are dropped rather than added. Example: category 7 in VIEW mode yields just
     * the diagnosis fragment, because getTime returns null for 7 and getCompliance also returns
     * null for 7.
     */
    public static List<CarePlanItemFragment> collect(CarePlan carePlan, CoreConstants.UiMode uiMode){

        // A capacity of 3 matches the most entries collect can add.
        List<CarePlanItemFragment> fragments = new ArrayList<>(3);

        CarePlanItemFragment fragment = getMain(carePlan, uiMode);
        fragments.add(fragment);

        fragment = getTime(carePlan, uiMode);
        if (fragment != null){
            fragments.add(fragment);
        }

        fragment = getCompliance(carePlan, uiMode);
        if (fragment != null){
            fragments.add(fragment);
        }

        return fragments;
    }

    // Switches below are keyed by care plan category id
    private static CarePlanItemFragment getMain(CarePlan carePlan, CoreConstants.UiMode uiMode){
        CarePlanItemFragment fragment;

        // Ids with no case of their own fall to the default branch, which uses
        // NotImplementedFragment and passes it no UI mode.
        switch (carePlan.getCategoryId()){

            case 1:
                fragment = MedicationFragment.getInstance(uiMode);
                break;

            case 10:
                fragment = LibraryAddImageFragment.getInstance(uiMode);
                break;

            case 2:
                fragment = VitalFragment.getInstance(uiMode);
                break;

            case 4:
                fragment = ProcedureFragment.getInstance(uiMode);
                break;

            case 5:
                fragment = SymptomFragment.getInstance(uiMode);
                break;

            case 6:
                fragment = CustomFragment.getInstance(uiMode);
                break;

            case 7:
                fragment = DiagnosisFragment.getInstance(uiMode);
                break;

            // These five category ids all share the wellness fragment.
            case 3:
            case 15:
            case 20:
            case 21:
            case 22:
                fragment = WellnessFragment.getInstance(uiMode);
                break;

            default:
                fragment = NotImplementedFragment.getInstance();
                break;

        }

        return fragment;
    }

    private static CarePlanItemFragment getTime(CarePlan carePlan, CoreConstants.UiMode uiMode){

        // Category 1 and category 5 get their own time data sources, and 7 and 10 get no time
        // fragment at all. Every other id, including ones getMain does not know, uses the standard
        // source.
        switch (carePlan.getCategoryId()){

            case 1:
                return TimeFragment.getInstance(uiMode, DataSourceTimeMedication.class);

            case 5:
                return TimeFragment.getInstance(uiMode, DataSourceTimeRegimenPhase.class);

            case 7:
            case 10:
                return null;

            default:
                return TimeFragment.getInstance(uiMode, DataSourceTimeStandard.class);
        }
    }

    private static CarePlanItemFragment getCompliance(CarePlan carePlan, CoreConstants.UiMode uiMode){

        // Alerts are built only in modes other than EDIT and NEW, so in those two modes the
        // activity's alertFragment stays null.
        if (uiMode == CoreConstants.UiMode.EDIT || uiMode == CoreConstants.UiMode.NEW) return null;

        // Uses the same category mapping as getTime, except that AlertsFragment is not given the
        // UI mode.
        switch (carePlan.getCategoryId()){

            case 1:
                return AlertsFragment.getInstance(DataSourceAlertsMedication.class);

            case 5:
                return AlertsFragment.getInstance(DataSourceAlertsRegimenPhase.class);

            case 7:
            case 10:
                return null;

            default:
                return AlertsFragment.getInstance(DataSourceAlertsStandard.class);
        }
    }
}
