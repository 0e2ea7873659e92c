/*
 * Base activity for viewing and editing a user's health info on a two-page pager, with a personal
 * page and a family page. Subclasses build the pages and the progress UI through the abstract
 * hooks. requestHealthInfo fetches the record, stores it through HealthInfoDao on a background
 * task and then calls loadHealthInfo. saveHealthInfo posts the record and closes the activity.
 * healthInfo, userId and editRights are carried across activity recreation through the saved-state
 * bundle.
 */
package com.dortavio.lifeguard.ui.main.notebook.healthinfo.healthinfo;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.FlavourActivity;
import com.dortavio.lifeguard.databinding.LayoutMedicalHistoryPersonalEditBinding;
import com.dortavio.lifeguard.db.dao.HealthInfoDao;
import com.dortavio.lifeguard.db.model.EmergencyContact;
import com.dortavio.lifeguard.db.model.HealthInfo;
import com.dortavio.lifeguard.ui.main.notebook.healthinfo.healthinfo.adapter.EmergencyContactEditAdapter;
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.webapi.response.BaseResponseJson;
import com.dortavio.lifeguard.webapi.response.HealthInfoJson;
import com.dortavio.lifeguard.webapi.response.HealthInfoResponseJson;
import com.dortavio.lifeguard.webapi.service.RestClient;

import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class MedicalHistoryBaseActivity extends FlavourActivity {

    /**
     * Also used as the bundle key for the serializable health info in onSaveInstanceState.
     */
    public static final String HEALTH_INFO_KEY = "HEALTH_INFO_KEY";

    protected PageAdapter pageAdapter;

    protected HealthInfo healthInfo;
    protected boolean firstStart;
    protected long userId;
    protected boolean editRights;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // HealthInfo is stored as a Serializable, and onRestoreInstanceState casts it back.
        outState.putSerializable(HEALTH_INFO_KEY, healthInfo);
        outState.putLong("USER_ID_KEY", userId);
        outState.putBoolean("EDIT_RIGHTS", editRights);
    }

    @Override
    protected void onRestoreInstanceState(@Nullable Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // Android calls this after onCreate, so a healthInfo the subclass has already set is
            // kept. The saved one only fills the gap. userId and editRights fall back to their
            // current values when their keys are absent.
            if (healthInfo == null) {
                healthInfo = (HealthInfo) savedInstanceState.getSerializable(HEALTH_INFO_KEY);
            }
            userId = savedInstanceState.getLong("USER_ID_KEY", userId);
            editRights = savedInstanceState.getBoolean("EDIT_RIGHTS", editRights);
        }
    }

    /**
     * The pager has exactly two pages. Each page's binding is remembered by position, so later
     * calls such as addEmergencyContact can reach the personal page's views.
     */
    protected class PageAdapter extends PagerAdapter {

        public static final int PERSONAL = 0;
        public static final int FAMILY = 1;

        /**
         * When a position is instantiated again, its entry is replaced. destroyItem does not
         * remove entries.
         */
        Map<Integer, ViewDataBinding> bindings = new LinkedHashMap<>();

        public PageAdapter() {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ViewDataBinding binding;
            // Any position other than PERSONAL gets the family page.
            if (position == PERSONAL) {
                binding = setupPersonalPage(container);
            } else {
                binding = setupFamilyPage(container);
            }
            bindings.put(position, binding);
            container.addView(binding.getRoot());
            // The root view is the page's key object, which is why isViewFromObject can compare by
            // identity.
            return binding.getRoot();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(position == PERSONAL ? R.string.Personal : R.string.Family);
        }

        /**
         * The contact is added only when the personal page has been created, uses the personal
         * edit layout and has an EmergencyContactEditAdapter on its list. In every other case it
         * is dropped without notice.
         */
        public void addEmergencyContact(EmergencyContact contact) {
            ViewDataBinding binding = bindings.get(PERSONAL);
            if (binding != null && binding instanceof LayoutMedicalHistoryPersonalEditBinding) {
                RecyclerView.Adapter adapter = ((LayoutMedicalHistoryPersonalEditBinding) binding).emergencyContacts.getAdapter();
                if (adapter instanceof EmergencyContactEditAdapter) {
                    ((EmergencyContactEditAdapter) adapter).add(contact);
                }
            }
        }
    }

    protected void requestHealthInfo(long userId) {
        // This method hides the progress bar only when the body is empty, when health info is
        // missing or when the call fails. After a successful store it calls loadHealthInfo
        // instead.
        showProgressbar();
        RestClient.enqueue(this,
                RestClient.getService().getHealthInfo(userId),
                new Callback<HealthInfoResponseJson>() {
                    @Override
                    public void onResponse(@NonNull Call<HealthInfoResponseJson> call, @NonNull Response<HealthInfoResponseJson> response) {
                        HealthInfoResponseJson responseJson = response.body();
                        if (responseJson == null) {
                            hideProgressBar();
                            return;
                        }
                        HealthInfoJson healthInfoJson = responseJson.getHealthInfoJson();
                        if (healthInfoJson == null) {
                            hideProgressBar();
                            return;
                        }
                        // The DAO write runs through Async.run. loadHealthInfo gets null because
                        // no saved state applies to freshly fetched data.
                        Async.run(getSource(), () -> HealthInfoDao.save(healthInfoJson.toEntity()), () -> {
                            loadHealthInfo(null);
                        });
                    }

                    @Override
                    public void onFailure(@NonNull Call<HealthInfoResponseJson> call, Throwable t) {
                        hideProgressBar();
                    }
                }
        );
    }

    protected void saveHealthInfo(HealthInfo healthInfo) {
        showProgressbar();
        RestClient.enqueue(this,
                RestClient.getService().saveHealthInfo(new HealthInfoJson(healthInfo)),
                new Callback<BaseResponseJson>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseResponseJson> call, @NonNull Response<BaseResponseJson> response) {
                        // The activity finishes on any HTTP response, without checking the status
                        // or the body.
                        finish();
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseResponseJson> call, Throwable t) {
                        // When isAlive reports false, the dialog is skipped so that none is built
                        // for a closing activity.
                        if (!isAlive()) {
                            return;
                        }
                        hideProgressBar();
                        // OK closes the screen and drops the edits. Cancel only dismisses the
                        // dialog and keeps the activity open.
                        new AlertDialog.Builder(getSource())
                                .setTitle(R.string.Error)
                                .setMessage(R.string.no_internet_connection)
                                .setPositiveButton(R.string.action_OK, (dialog, which) -> finish())
                                .setNegativeButton(R.string.action_Cancel, (dialog, which) -> dialog.dismiss())
                                .show();
                    }
                }
        );
    }

    protected abstract void hideProgressBar();
    protected abstract void showProgressbar();
    /**
     * Called with null after fetched data has been stored.
     */
    protected abstract void loadHealthInfo(Bundle savedInstanceState);
    protected abstract ViewDataBinding setupPersonalPage(ViewGroup container);
    protected abstract ViewDataBinding setupFamilyPage(ViewGroup container);
}
