/*
 * Hosts the screen for one care plan item in one of four UI modes read from the launching intent:
 * NEW, EDIT, VIEW or REVIEW, each built by one of the static intent factories. onCreate reads the
 * mode, loadInputParams then obtains or creates the CarePlan and sets up the right nav button, and
 * loadFragments places the factory's fragments into the main, time and alert containers. The
 * fragments read carePlan and uiMode back from this activity in their onCreateView. save, updateUi
 * and makeEditable are passed on to every non-null fragment, and CarePlanTxService reports back
 * through notifyDone or notifyError.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.core.FullScreenDialogActivity;
import com.dortavio.lifeguard.databinding.ActivityCareplanItemBinding;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.CarePlan;
import com.dortavio.lifeguard.service.ActionNotificationService;
import com.dortavio.lifeguard.ui.main.circleofcare.item.UserDataLoader;
import com.dortavio.lifeguard.ui.main.notebook.careplan.CarePlanListActivity;
import com.dortavio.lifeguard.ui.main.notebook.careplan.CarePlanTxService;
import com.dortavio.lifeguard.ui.main.notebook.careplan.exception.DataRequiredException;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.task.AlertsFragment;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.time.TimeFragment;
import com.dortavio.lifeguard.utils.Analytic;
import com.dortavio.lifeguard.utils.CarePlanUtils;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CarePlanItemActivity extends FullScreenDialogActivity implements UserDataLoader.Listener {

    /**
     * Extra keys shared by the intent factories and loadInputParams; TYPE_KEY, "USER_ID_KEY" and
     * "EDIT_RIGHTS" are the other keys in use.
     */
    public static final String UI_MODE_KEY = "UiMode";
    public static final String GUID_KEY = "GUID_KEY";
    public static final String CARE_PLAN = "CARE_PLAN";
    public static final String SOURCE_KEY = "SOURCE_KEY";

    /**
     * Read from the intent only in VIEW mode and true otherwise; it decides whether the Edit
     * button is enabled.
     */
    boolean editRights = true;
    private CoreConstants.UiMode uiMode;
    private CarePlan carePlan;
    private final static String TYPE_KEY = "Type";

    /**
     * Request code for the REVIEW screen that NEW mode's Next button starts.
     */
    public static final int CARE_PLAN_REQUEST_CODE = 5600;

    /**
     * Activity that notifyDone returns to. NEW and REVIEW replace it with the caller class from
     * the intent, while EDIT and VIEW keep this default.
     */
    private Class creatorSource = CarePlanListActivity.class;

    /**
     * Filled by loadFragments. Time and alert stay null when the factory leaves them out, so every
     * loop over them checks for null.
     */
    CarePlanItemFragment mainFragment;
    CarePlanItemFragment timeFragment;
    CarePlanItemFragment alertFragment;

    ActivityCareplanItemBinding binding;

    /**
     * Fallback that hides the progress bar and re-enables the right button if it is still showing
     * 30 seconds after showProgressDialog.
     */
    private final Handler progressHandler = new Handler();
    private final Runnable progressFallback = this::hideProgressBar;

    /**
     * NEW-mode intent. The care plan itself is created later in loadInputParams from the category
     * id and user id, and the caller class is where notifyDone returns.
     */
    public static Intent create(
            Context context,
            int carePlanCategoryId,
            long userId,
            Class returnCallerClass){

        Intent intent = new Intent(context, CarePlanItemActivity.class);

        Bundle bundle = new Bundle();

        bundle.putSerializable(UI_MODE_KEY, CoreConstants.UiMode.NEW);
        bundle.putSerializable(SOURCE_KEY, returnCallerClass);
        bundle.putInt(TYPE_KEY, carePlanCategoryId);
        bundle.putLong("USER_ID_KEY", userId);

        intent.putExtras(bundle);

        return intent;
    }

    /**
     * VIEW-mode intent for an existing plan; editRights decides whether the Edit button is
     * enabled.
     */
    public static Intent view(Context context, CarePlan item, boolean editRights){

        Intent intent = new Intent(context, CarePlanItemActivity.class);

        Bundle bundle = new Bundle();

        bundle.putSerializable(UI_MODE_KEY, CoreConstants.UiMode.VIEW);
        bundle.putSerializable(CARE_PLAN, item);
        bundle.putBoolean("EDIT_RIGHTS", editRights);

        intent.putExtras(bundle);

        return intent;
    }

    /**
     * EDIT-mode intent. The edited plan goes back to the caller through setResult instead of being
     * saved here.
     */
    public static Intent edit(Context context, CarePlan item){

        Intent intent = new Intent(context, CarePlanItemActivity.class);

        Bundle bundle = new Bundle();

        bundle.putSerializable(UI_MODE_KEY, CoreConstants.UiMode.EDIT);
        bundle.putSerializable(CARE_PLAN, item);

        intent.putExtras(bundle);

        return intent;
    }

    /**
     * REVIEW-mode intent, also started by NEW mode's Next button with the same plan and caller
     * class; its Save button sends the plan to CarePlanTxService.
     */
    public static Intent review(Context context, CarePlan item, Class returnCallerClass){

        Intent intent = new Intent(context, CarePlanItemActivity.class);

        Bundle bundle = new Bundle();

        bundle.putSerializable(UI_MODE_KEY, CoreConstants.UiMode.REVIEW);
        bundle.putSerializable(SOURCE_KEY, returnCallerClass);
        bundle.putSerializable(CARE_PLAN, item);

        intent.putExtras(bundle);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_careplan_item);
        setSupportActionBar(binding.navBar.toolbar);
        setupBackButton();

        Bundle bundle = getIntent().getExtras();

        // Without extras, neither the plan nor the fragments are set up.
        if(bundle != null) {

            this.uiMode = (CoreConstants.UiMode)bundle.getSerializable(UI_MODE_KEY);

            // The plan must be set before loadFragments, because the factory switches on its
            // category id and the fragments read it back through getCarePlan.
            loadInputParams(bundle);

            loadFragments();

        }

    }

    private List<CarePlanItemFragment> getFragments(){
        // Fixed order main, time, alert; any entry may be null.
        return Arrays.asList(mainFragment, timeFragment, alertFragment);
    }

    private void loadInputParams(Bundle bundle){

        switch (uiMode) {

            case EDIT:

                carePlan = (CarePlan) bundle.getSerializable(CARE_PLAN);

                actionBarEdit();
                break;

            case VIEW:

                editRights = bundle.getBoolean("EDIT_RIGHTS");

                carePlan = (CarePlan) bundle.getSerializable(CARE_PLAN);

                actionBarView();
                break;

            case NEW:

                int type = bundle.getInt(TYPE_KEY);

                // Falls back to the current user's id when the intent carries none.
                long userId = bundle.getLong("USER_ID_KEY", UserDao.getMyId());

                carePlan = CarePlanUtils.createCarePlanByTypeOrCategory(type, userId);

                creatorSource = (Class) bundle.getSerializable(SOURCE_KEY);

                actionBarNew();
                break;

            case REVIEW:

                carePlan = (CarePlan) bundle.getSerializable(CARE_PLAN);

                creatorSource = (Class) bundle.getSerializable(SOURCE_KEY);

                actionBarReview();
                break;
        }

    }

    private void setupBackButton(){

        binding.navBar.backButton.setVisibility(View.GONE);
        binding.navBar.leftButton.setText(R.string.action_Cancel);

        binding.navBar.leftButton.setOnClickListener(
                (view) -> {

                    // REVIEW always asks before leaving; the other modes ask only when the plan
                    // reports a change.
                    if(uiMode.equals(CoreConstants.UiMode.REVIEW) || carePlan.hasBeenChanged()){
                        showDialogYouCanLostData();
                    }else{
                        finish();
                    }
                }
        );
    }

    private void showDialogYouCanLostData(){

        // Save clicks the right button, so it runs whatever listener the current mode or
        // carePlanChanged installed there.
        new AlertDialog.Builder(this)
                .setMessage(R.string.Are_you_sure_you_want_to_exit_without_saving_changes)
                .setPositiveButton(R.string.action_Save,
                        (dialog, which) -> binding.navBar.rightButton.callOnClick())
                .setNegativeButton(R.string.action_Cancel,
                        (dialog, which) -> finish())
                .show();
    }

    public CarePlan getCarePlan() {
        return carePlan;
    }

    /**
     * Replaces the plan and hands it to each fragment so none keeps the old object. It then
     * switches the right button to Save and refreshes every fragment's views.
     */
    public void updateCarePlan(CarePlan carePlan) {
        this.carePlan = carePlan;

        for (CarePlanItemFragment fragment : getFragments()) {
            if (fragment != null) {
                fragment.updateCarePlanProperties(carePlan);
            }
        }

        carePlanChanged();

        this.updateUi();

    }

    public CoreConstants.UiMode getUiMode() {
        return uiMode;
    }

    /**
     * Fragments reach this through CarePlanItemFragment.carePlanChanged. It overrides the mode's
     * right-button action, so after a change in NEW or EDIT mode the button calls saveAndExit
     * instead of Next. It also re-shows a button hidden by unlockForEdit.
     */
    public void carePlanChanged() {

        binding.navBar.rightButton.setText(R.string.action_Save);

        binding.navBar.rightButton.setOnClickListener(
                (view) -> saveAndExit()
        );

        binding.navBar.rightButton.setVisibility(View.VISIBLE);
    }

    /**
     * Fragments write their fields first. If any of them throws DataRequiredException, its message
     * is shown and nothing is sent. Otherwise the progress bar appears and the service answers
     * later through notifyDone or notifyError.
     */
    public void saveAndExit() {

        try {

            save();

            showProgressDialog();

            CarePlanTxService.getInstance().saveCarePlanItem(carePlan, this);

        } catch (DataRequiredException e) {
            showNotificationMessage(e.getMessage(), false);
        }
    }

    private void save() throws DataRequiredException {
        // Stops at the first fragment that throws; the save calls of earlier fragments have
        // already run by then.
        for (CarePlanItemFragment fragment : getFragments()) {
            if (fragment != null) {
                fragment.save();
            }
        }
    }

    private void updateUi() {
        for (CarePlanItemFragment fragment : getFragments()) {
            if (fragment != null) {
                fragment.updateUi();
            }
        }
    }

    private void loadFragments(){

        // Each fragment goes to a container by its class, and anything that is neither an alerts
        // fragment nor a time fragment goes to main.
        for (CarePlanItemFragment fragment : CarePlanFragmentFactory.collect(carePlan, uiMode)) {

            if(fragment instanceof AlertsFragment){

                alertFragment = replaceFragmentIn(
                        binding.alert.getId(),
                        fragment, fragment.TAG(), false
                );

            }else if(fragment instanceof TimeFragment){

                timeFragment = replaceFragmentIn(
                        binding.time.getId(),
                        fragment, fragment.TAG(), false
                );

            }else if(fragment != null){

                mainFragment = replaceFragmentIn(
                        binding.main.getId(),
                        fragment, fragment.TAG(), false
                );
            }
        }
    }

    private void actionBarNew() {

        binding.navBar.actionBarTitle.setText(R.string.Details);

        binding.navBar.rightButton.setText(R.string.action_Next);

        binding.navBar.rightButton.setVisibility(View.VISIBLE);

        // Saves into the plan and opens the REVIEW screen with the same plan and caller class.
        // This screen stays open underneath.
        binding.navBar.rightButton.setOnClickListener(
                (view) -> {
                    try {
                        save();
                        startActivityForResult(
                                review(
                                        CarePlanItemActivity.this,
                                        carePlan,
                                        creatorSource
                                ),
                                CARE_PLAN_REQUEST_CODE
                        );

                    } catch (DataRequiredException e) {
                        showNotificationMessage(e.getMessage(), false);
                    }
                }
        );
    }

    private void actionBarEdit() {

        binding.navBar.actionBarTitle.setText(R.string.Details);

        binding.navBar.rightButton.setText(R.string.action_Next);

        binding.navBar.rightButton.setVisibility(View.VISIBLE);

        // Returns the edited plan to the caller as a RESULT_OK extra instead of sending it to
        // CarePlanTxService.
        binding.navBar.rightButton.setOnClickListener(
                (view) -> {
                    try {
                        save();
                        Intent intent = new Intent();
                        intent.putExtra(CARE_PLAN, carePlan);
                        setResult(RESULT_OK, intent);
                        finish();
                    } catch (DataRequiredException e) {
                        showNotificationMessage(e.getMessage(), false);
                    }
                }
        );
    }

    private void actionBarView() {

        binding.navBar.actionBarTitle.setText(R.string.Summary);

        binding.navBar.rightButton.setText(R.string.action_Edit);

        binding.navBar.rightButton.setVisibility(View.VISIBLE);

        // set on click listener
        binding.navBar.rightButton.setOnClickListener(
                (view) -> unlockForEdit()
        );

        // Disabling the button after setting its listener stops a VIEW screen without edit rights
        // from unlocking.
        binding.navBar.rightButton.setEnabled(editRights);
    }

    private void actionBarReview() {

        binding.navBar.actionBarTitle.setText(R.string.Summary);

        binding.navBar.rightButton.setText(R.string.action_Save);

        binding.navBar.rightButton.setVisibility(View.VISIBLE);

        binding.navBar.rightButton.setOnClickListener(
                (view) -> saveAndExit()
        );
    }

    private void unlockForEdit(){

        // The button is hidden once any fragment exists; a later carePlanChanged call shows it
        // again as Save.
        for (CarePlanItemFragment fragment : getFragments()) {
            if (fragment != null) {
                fragment.makeEditable();
                binding.navBar.rightButton.setVisibility(View.GONE);
            }
        }

        Analytic.logContentView("screenRegimenEdit");
    }

    /**
     * Uses the same progress display and service callbacks as saveAndExit.
     */
    public void delete(){
        showProgressDialog();
        CarePlanTxService.getInstance().deleteCarePlanItem(carePlan, this);
    }

    public void showProgressDialog(){
        // Skips all UI work when isAlive reports false.
        if (!isAlive()) return;

        binding.progress.progressBar.setVisibility(View.VISIBLE);
        binding.navBar.rightButton.setEnabled(false);

        // Removing the pending callback restarts the 30-second fallback instead of stacking a
        // second one.
        progressHandler.removeCallbacks(progressFallback);
        progressHandler.postDelayed(progressFallback,
                TimeUnit.SECONDS.toMillis(30));
    }

    protected void hideProgressBar(){
        binding.progress.progressBar.setVisibility(View.GONE);
        binding.navBar.rightButton.setEnabled(true);
    }

    public void showNotificationMessage(String text, boolean isFinish){
        showNotificationMessage(text, null, isFinish);
    }

    /**
     * With isFinish set, OK closes the activity; otherwise it dismisses the dialog and re-enables
     * the right button. A null title becomes an empty one.
     */
    public void showNotificationMessage(String text, String title, boolean isFinish){

        new AlertDialog.Builder(this)
                .setMessage(text)
                .setTitle(title == null ? "" : title)
                .setPositiveButton(R.string.action_OK,
                        (dialog, which) ->{
                            if(isFinish) finish();
                            else{
                                dialog.dismiss();
                                hideProgressBar();
                            }
                        })
                .show();
    }

    public Button getRightButton(){
        return binding.navBar.rightButton;
    }

    public Button getBackButton(){
        return binding.navBar.leftButton;
    }

    public void setupLeftImageButton(int resourceId){
        binding.navBar.leftButton.setText(null);
        binding.navBar.leftButton.setVisibility(View.VISIBLE);
        binding.navBar.leftButton.setIconResource(resourceId);
    }

    public void setTitle(String text){
        binding.navBar.actionBarTitle.setText(text);
    }

    /**
     * Runs after a successful save or delete. It regenerates notifications and starts
     * creatorSource with UPDATE_KEY set to true. If an instance of creatorSource is already in the
     * task, FLAG_ACTIVITY_CLEAR_TOP finishes the activities above it.
     */
    @Override
    public void notifyDone() {

        ActionNotificationService.generateNotifications(App.getContext());

        Intent intent = new Intent(this, creatorSource);
        intent.putExtra("UPDATE_KEY", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Shows the error without closing the screen and re-enables the right button so it can be
     * pressed again.
     */
    @Override
    public void notifyError(String message) {
        showNotificationMessage(message, false);

        hideProgressBar();
    }
}
