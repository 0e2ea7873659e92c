/*
 * Detail screen for appointments that are neither video consultations nor huddles: it binds the
 * appointment to the layout, lists participants, shows a cancel button by role and ownership, an
 * edit control from the base permission check, and a map for the location. Each resume after the
 * first reloads the appointment from the local database, and every resume rebuilds the location
 * panel, geocoding the location text off the main thread and placing a marker. The embedded
 * MapView gets onCreate and onResume from setupMap, and onPause and onDestroy from onDestroyView.
 */
package com.dortavio.lifeguard.ui.main.schedule;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.annimon.stream.Optional;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.databinding.FragmentAppointmentDetailBinding;
import com.dortavio.lifeguard.db.dao.AppointmentsDao;
import com.dortavio.lifeguard.db.dao.MemberDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.Appointment;
import com.dortavio.lifeguard.db.model.UserInfo;
import com.dortavio.lifeguard.ui.main.schedule.adapter.AppointmentParticipantsAdapter;
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.utils.NetUtils;
import com.dortavio.lifeguard.utils.Utils;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class AppointmentCustomFragment extends AppointmentBaseFragment {
    public static final String TAG = "AppointmentCustomFragment";

    FragmentAppointmentDetailBinding binding;

    private AppointmentParticipantsAdapter participantsAdapter;

    /**
     * Read once when the fragment is constructed; the role and user id checks use this snapshot.
     */
    private final UserInfo currentUser;
    /**
     * Reset in onCreateView so the first resume after the view is built skips the reload; it is
     * separate from the base class's field of the same name.
     */
    private boolean resumed;

    public AppointmentCustomFragment() {
        currentUser = UserDao.getUser();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAppointmentDetailBinding.inflate(inflater);
        // Fills the view from the appointment the base onCreate read from the arguments.
        updateView();

        enableEdit(binding.edit, appointment);

        resumed = false;
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(resumed) {
            if(appointment.getAppointmentId() != null) {
                Async.run(getSource(),
                    () -> AppointmentsDao.findById(appointment.getAppointmentId()), this::updateViewWith);
            }
        }

        resumed = true;
        // Runs on every resume, so the map is set up again each time the fragment returns to the
        // foreground.
        setupLocation(binding.map, binding.locationGroup, binding.txtOrganization, binding.txtLocation);
    }

    @Override
    public void onDestroyView() {
        // The MapView needs its lifecycle forwarded by hand; this ends what setupMap started.
        binding.map.onPause();
        binding.map.onDestroy();
        super.onDestroyView();
    }

    private void updateViewWith(Appointment appointment) {
        this.appointment = appointment;
        updateView();
    }

    @Override
    protected void updateView() {
        if(appointment == null) {
            return;
        }

        binding.setAppointment(appointment);

        // users with role 3 cannot cancel events
        if (Objects.equals(currentUser.getUserRole(), Integer.valueOf(3))) {
            binding.cancel.setVisibility(View.GONE);
        } else {

            binding.cancel.setOnClickListener(this::onCancelClick);
            // Only reached for other roles, where cancel visibility depends on ownership and
            // caregiver status.
            setupMemberEvent();
        }

        binding.btnDirections.setOnClickListener(view -> onDirectionsClick());
        setupUsers();
    }

    private void onDirectionsClick() {
        NetUtils.startNavigation(getContext(), appointment.getLocation());
    }

    private void setupMemberEvent() {
        final boolean isMy = Objects.equals(currentUser.getUserId(), appointment.getForUserId());
        // Shown at once for the user's own event; for anyone else it starts hidden and the posted
        // caregiver lookup decides.
        binding.cancel.setVisibility(isMy ? View.VISIBLE : View.GONE);

        if (!isMy) {
            // Posting runs the lookup later on the main thread, after updateView has returned.
            binding.cancel.post(() -> {
                boolean amIPrimaryCaregiverFor =
                        MemberDao.amIPrimaryCaregiverFor(currentUser.getUserId(), appointment.getForUserId());
                binding.cancel.setVisibility(amIPrimaryCaregiverFor ? View.VISIBLE : View.GONE);
            });
        }
    }

    @Override
    public void onCancelClick(View v) {
        doCancelEvent();
    }

    private void setupUsers() {
        // With no participant ids the list shows only the current user.
        List<Long> userIds = Utils.isEmpty(appointment.getWithWhomIds())
                ? Arrays.asList(UserDao.getMyId())
                : appointment.getWithWhomIds();
        Async.run(getSource(),
                () -> MemberDao.findMemberModels(userIds),
                (users) -> {
                    // A new adapter is created on each update rather than refreshing the old one.
                    participantsAdapter = new AppointmentParticipantsAdapter(users);
                    binding.attendeesList.setAdapter(participantsAdapter);
                });
    }

    private void enableEdit(View controlView, Appointment appointment) {
        Async.run(this,
                () -> checkEditAllowed(appointment),
                (editAllowed) -> {
                    controlView.setVisibility(editAllowed ? View.VISIBLE : View.GONE);
                    // The header click is always set but only opens the edit screen when editing
                    // was allowed, and it uses the appointment given at view creation, not a
                    // reloaded one.
                    binding.header.setOnClickListener((v) -> {
                        if (editAllowed) {
                            AppointmentEditActivity.edit(getContext(), appointment);
                        }
                    });
                });
    }

    private void setupLocation(MapView mapView, ViewGroup group, TextView txtOrganization, TextView txtLocation) {
        // The panel shows if either text is present, but the map itself needs a location; with
        // only an organization name the panel shows that text, hides the map and still runs
        // setupMap.
        boolean hasLocation = !TextUtils.isEmpty(appointment.getLocation())
                || !TextUtils.isEmpty(appointment.getOrganizationName());
        group.setVisibility(hasLocation ? View.VISIBLE : View.GONE);

        txtOrganization.setText(appointment.getOrganizationName());
        txtOrganization.setVisibility(TextUtils.isEmpty(appointment.getOrganizationName()) ? View.GONE : View.VISIBLE);

        txtLocation.setText(appointment.getLocation());
        txtLocation.setVisibility(TextUtils.isEmpty(appointment.getLocation()) ? View.GONE : View.VISIBLE);

        mapView.setVisibility(TextUtils.isEmpty(appointment.getLocation()) ? View.GONE : View.VISIBLE);
        if(hasLocation) {
            setupMap(mapView);
        }
    }


    private void setupMap(MapView mapView) {
        // onCreate must come before getMapAsync, and onResume lets the map start drawing.
        mapView.onCreate(null);
        mapView.getMapAsync(this::onMapReady);
        mapView.onResume();
    }

    public void onMapReady(GoogleMap googleMap) {
        // Removes the marker from an earlier resume before a new one is added.
        googleMap.clear();

        String location = appointment.getLocation();
        Async.run(getSource(),
                () -> {
                    // Any geocoding error, including no match, becomes an empty result instead of
                    // reaching Async.
                    try {
                        return Optional.of(findLocation(location));
                    } catch (Exception e) {
                        return Optional.<LatLng>empty();
                    }
                },
                found -> {
                    if (!found.isPresent()) {
                        // The fragment may be gone when the lookup ends, so view access is guarded
                        // by isAlive.
                        if(isAlive()) {
                            binding.mapPanel.setVisibility(View.GONE);
                        }
                        return;
                    }
                    LatLng latLng = found.get();
                    if(isAlive()) {
                        binding.map.setVisibility(View.VISIBLE);
                    }
                    googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    MarkerOptions markerOptions = new MarkerOptions().
                            position(latLng).
                            icon(BitmapDescriptorFactory.
                            fromResource(R.drawable.ic_location_marker));

                    googleMap.addMarker(markerOptions);
                    // Zoom level 16, centred on the first match.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));

                    googleMap.getUiSettings().setMapToolbarEnabled(false);
                });
    }

    private LatLng findLocation(final String locationName) throws Exception {

        // Asks for up to five matches but uses only the first; an empty list throws, so onMapReady
        // hides the map panel.
        List<Address> addressList = new Geocoder(getActivity()).getFromLocationName(locationName, 5);
        if (addressList.isEmpty()) {
            throw new Exception();
        }
        Address address = addressList.get(0);
        Double latitude = address.getLatitude();
        Double longitude = address.getLongitude();

        return new LatLng(latitude, longitude);
    }


    @Override
    public void showProgressDialog() {
        // The bar is only touched while the fragment is alive, since network callbacks may arrive
        // after the view is gone.
        if(isAlive()) {
            binding.progress.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgressDialog() {
        if(isAlive()) {
            binding.progress.progressBar.setVisibility(View.GONE);
        }
    }
}
