/*
 * Shows one appointment's detail screen: the phone, the location with a geocoded map pin, the
 * complete and cancel buttons, and the care-circle "will drive" and "will attend" controls.
 * onCreateView binds the appointment, and then a server fetch or local data fills the support
 * controls. Every support request shares the onCocChanged callback, which merges the reply into
 * the held appointment, saves it and redraws the controls. An AppointmentSupportEvent for the same
 * appointment reloads it from the local database instead. The EventBus registration and map
 * lifecycle started in onCreateView are closed in onDestroyView.
 */
package com.dortavio.lifeguard.ui.main.schedule;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.snackbar.Snackbar;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.databinding.FragmentAppointmentHuddleBinding;
import com.dortavio.lifeguard.db.dao.AppointmentsDao;
import com.dortavio.lifeguard.db.dao.ScheduleDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.event.AppointmentSupportEvent;
import com.dortavio.lifeguard.model.CocAttendee;
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.utils.NetUtils;
import com.dortavio.lifeguard.utils.PhoneTools;
import com.dortavio.lifeguard.utils.UiUtils;
import com.dortavio.lifeguard.webapi.response.AppointmentCircleOfCareSupportModel;
import com.dortavio.lifeguard.webapi.service.RestClient;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

public class AppointmentHuddleFragment extends AppointmentBaseFragment {
    public static final String TAG = "AppointmentHuddleFragment";
    private final long myUserId = UserDao.getMyId();

    FragmentAppointmentHuddleBinding binding;

    @Override
    protected void updateView() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentAppointmentHuddleBinding.inflate(inflater);
        // Registered here so onAppointmentSupportChanged can fire while the view exists;
        // onDestroyView unregisters it.
        EventBus.getDefault().register(this);
        binding.setAppointment(appointment);
        binding.phone.setOnClickListener(v -> PhoneTools.makeCall(appointment.getPhoneNumber(), getContext()));
        setupLocation(binding.map, binding.locationGroup);
        binding.btnDirections.setOnClickListener(v -> onDirectionsClick());
        // Both buttons depend only on the start time at view creation and are not re-evaluated
        // later.
        showCompleteButton(appointment.startTime());
        showCancelButton(appointment.startTime());
        updateCocSupportData();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Ends the map lifecycle that setupMap begins with onCreate and onResume.
        binding.map.onPause();
        binding.map.onDestroy();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe
    public void onAppointmentSupportChanged(AppointmentSupportEvent event) {
        // Ignores events for other appointments, so a change elsewhere does not reload this
        // screen.
        if (event.getAppointmentId() != appointment.getAppointmentId()) return;

        showProgressDialog();
        Async.run(getSource(),
                () -> AppointmentsDao.findById(appointment.getAppointmentId()),
                appointment -> {
                    // Replaces the held appointment with the database copy, so later clicks and
                    // callbacks work on the refreshed object.
                    this.appointment = appointment;
                    setupCocSupportGroup();
                    hideProgressDialog();
                });
    }

    private void setupLocation(MapView map, ViewGroup locationGroup) {
        // The location group appears if either the address or the organization name is present,
        // but the map itself only appears when there is an address to geocode.
        boolean show = !TextUtils.isEmpty(appointment.getLocation()) || !TextUtils.isEmpty(appointment.getOrganizationName());
        locationGroup.setVisibility(show ? VISIBLE : GONE);

        map.setVisibility(TextUtils.isEmpty(appointment.getLocation()) ? GONE : VISIBLE);
        if (show) setupMap(map);
    }

    private void setupCocSupportGroup() {
        if (!isAlive()) return;

        // The will-drive listener captures this value, so a click sends the opposite of the state
        // at the last redraw. For example, null sends driving=true and a set driver sends
        // driving=false. The listener is re-created on each redraw, which keeps it current.
        Integer willDriveUserId = appointment.getWillDriveUserId();
        binding.chkWillDrive.setChecked(willDriveUserId != null);
        binding.btnWillDrive.setOnClickListener(v -> markWillDrive(willDriveUserId == null));
        binding.txtWillDrive.setText(appointment.getWillDriveUserName());

        binding.chkWillAttend.setChecked(amIAttend());
        binding.btnWillAttend.setOnClickListener(v -> markWillAttend(!amIAttend()));
        //noinspection unchecked
        binding.txtWillAttend.setText(
                TextUtils.join(", ",
                        Stream.of(appointment.getCocAttendees())
                                .map(CocAttendee::getUserName)
                                .toList()));

        // Support controls are editable only for appointments that have not started yet.
        boolean enabled = appointment.startTime().isAfter(DateTime.now());
        UiUtils.enableView(binding.cocSupportGroup, enabled);
        if (enabled) {
            boolean enableWillDrive = willDriveUserId == null || willDriveUserId == myUserId;
            UiUtils.enableView(binding.btnWillDrive, enableWillDrive);
        }
    }


    private void setupMap(MapView map) {
        // A null bundle means the map keeps no saved state across recreation.
        map.onCreate(null);
        map.getMapAsync(this::onMapReady);
        map.onResume();
    }

    private void onDirectionsClick() {
        NetUtils.startNavigation(getContext(), appointment.getLocation());
    }

    public void onMapReady(GoogleMap googleMap) {
        googleMap.clear();
        String location = appointment.getLocation();
        // Async.run receives the geocoding lookup as its producer and the marker placement as its
        // consumer. Any geocoder failure, including no match, becomes an empty Optional.
        Async.run(getSource(),
                () -> {
                    try {
                        return Optional.of(findLocation(location));
                    } catch (Exception e) {
                        return Optional.<LatLng>empty();
                    }
                },
                found -> {
                    // With no coordinates, the whole map panel is hidden rather than showing an
                    // empty map. The isAlive checks guard against the view being gone when the
                    // result arrives.
                    if (!found.isPresent()) {
                        if (isAlive())
                        binding.mapPanel.setVisibility(GONE);
                        return;
                    }
                    LatLng position = found.get();

                    if (isAlive())
                        binding.map.setVisibility(VISIBLE);

                    //disable sattlite view (set noraml)
                    googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

                    googleMap.addMarker(
                            new MarkerOptions().position(position)
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_marker))
                    );
                    // after setting cordinate for lat and lon...
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 16));
                    // Hides the map's built-in toolbar, so navigation goes through btnDirections
                    // instead.
                    googleMap.getUiSettings().setMapToolbarEnabled(false);
                });
    }

    private LatLng findLocation(String address) throws Exception {
        Geocoder gc = new Geocoder(getActivity());
        // Asks for up to five matches but uses only the first. An empty result throws, which
        // onMapReady turns into "not found".
        List<Address> addresses = gc.getFromLocationName(address, 5);
        if (addresses.isEmpty()) throw new Exception();

        double lat = addresses.get(0).getLatitude();
        double lng = addresses.get(0).getLongitude();
        return new LatLng(lat, lng);
    }


    @Override
    public void showProgressDialog() {
        if (isAlive())
            binding.progress.progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void hideProgressDialog() {
        if (isAlive())
            binding.progress.progressBar.setVisibility(GONE);
    }

    private void showCompleteButton(DateTime start) {
        // The complete button is offered only once the start time has passed.
        if (start.isBefore(DateTime.now())) {
            binding.completed.setVisibility(VISIBLE);
            binding.completed.setOnClickListener(v -> {
                sendComplete();
            });
        } else {
            binding.completed.setVisibility(GONE);
        }
    }

    private void showCancelButton(DateTime start) {
        // Uses the same past-start condition as the complete button.
        if (start.isBefore(DateTime.now())) {
            binding.cancel.setVisibility(VISIBLE);
            binding.cancel.setOnClickListener(v -> {
                doCancelEvent();
            });
        } else {
            binding.cancel.setVisibility(GONE);
        }
    }

    private boolean amIAttend() {
        // Returns true if any attendee's user id equals mine. A duplicate entry still counts once.
        CocAttendee instance = (CocAttendee) Stream.of(appointment.getCocAttendees())
                .filter(item -> item.getUserId() == myUserId)
                .findFirst().orElse(null);
        return instance != null;
    }

    private void markWillAttend(boolean attend) {
        showProgressDialog();
        // Both mark requests send the new desired state, and the shared onCocChanged callback
        // redraws the controls from the server's reply.
        RestClient.enqueue(getSource(),
                getRestService().markAppointmentWillAttend(appointment.getAppointmentId(), attend),
                onCocChanged);
    }

    private void markWillDrive(boolean driving) {
        showProgressDialog();
        RestClient.enqueue(getSource(),
                getRestService().markAppointmentWillDrive(appointment.getAppointmentId(), driving),
                onCocChanged);
    }

    private void updateCocSupportData() {
        showProgressDialog();
        // When offline, the controls are drawn from the locally stored appointment and no request
        // is sent.
        if (!NetUtils.isNetworkConnected()) {
            setupCocSupportGroup();
            return;
        }

        RestClient.enqueue(getSource(),
                getRestService().getAppointmentSupportDetails(appointment.getAppointmentId()),
                onCocChanged);
    }

    private void showInternetConnectionAlert() {
        if (!isAlive()) return;

        Snackbar.make(binding.getRoot(), R.string.no_internet_connection, Snackbar.LENGTH_LONG).show();
    }

    private final Callback<AppointmentCircleOfCareSupportModel> onCocChanged =
            new Callback<AppointmentCircleOfCareSupportModel>() {
                @Override
                public void onResponse(Call<AppointmentCircleOfCareSupportModel> call, Response<AppointmentCircleOfCareSupportModel> response) {
                    hideProgressDialog();
                    AppointmentCircleOfCareSupportModel model = response.body();
                    // A missing body or a not-OK reply leaves the appointment and controls
                    // unchanged, and only the progress bar is hidden.
                    if (model == null || !model.responseOK()) return;

                    // The order matters: merge the server data into the appointment first, persist
                    // it, then redraw so the view matches what was stored.
                    model.sync(appointment);
                    ScheduleDao.update(appointment);

                    setupCocSupportGroup();
                }

                @Override
                public void onFailure(Call<AppointmentCircleOfCareSupportModel> call, Throwable t) {
                    hideProgressDialog();
                    // Any transport failure is reported as a lost connection.
                    showInternetConnectionAlert();
                }
            };

}
