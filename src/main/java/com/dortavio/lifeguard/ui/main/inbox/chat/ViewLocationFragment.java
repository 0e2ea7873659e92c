/*
 * Shows one named marker on a map in a fragment laid over the window content. The coordinates and
 * name go into the arguments and are read back when the view is built, after which the map is
 * requested asynchronously. Once the map is ready it adds the marker and centres the camera on it.
 * The embedded map view must receive the host's lifecycle calls, which the overrides forward.
 */
package com.dortavio.lifeguard.ui.main.inbox.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.core.FlavourActivity;
import com.dortavio.lifeguard.databinding.FragmentMapBinding;

public class ViewLocationFragment extends BaseFragment implements OnMapReadyCallback {

    private static final String LATITUDE = "LATITUDE";
    private static final String LONGITUDE = "LONGITUDE";
    private static final String MARKER_NAME = "MARKER_NAME";

    FragmentMapBinding binding;

    private GoogleMap map;
    private Double lat;
    private Double lon;
    private String markerName;


    /**
     * lat and lon are unboxed by putDouble, so passing null for either throws before the fragment
     * is added.
     */
    public static void view(FlavourActivity activity, Double lat, Double lon, String markerName) {
        Bundle bundle = new Bundle();
        ViewLocationFragment viewLocationFragment = new ViewLocationFragment();
        bundle.putDouble(LATITUDE, lat);
        bundle.putDouble(LONGITUDE, lon);
        bundle.putString(MARKER_NAME, markerName);
        viewLocationFragment.setArguments(bundle);
        activity.addFragmentToWindowContent(viewLocationFragment, true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMapBinding.inflate(inflater);
        // getDouble yields a primitive, so lat and lon are non-null once read here.
        lat = getArguments().getDouble(LATITUDE);
        lon = getArguments().getDouble(LONGITUDE);
        markerName = getArguments().getString(MARKER_NAME);

        // The map view needs the saved state forwarded before the map is requested.
        binding.map.onCreate(savedInstanceState);
        // The map is requested once per view, so onMapReady runs once for it.
        binding.map.getMapAsync(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.map.onResume();
    }

    @Override
    public void onPause() {
        // The map is paused, and later destroyed, before super runs, mirroring onResume where it
        // resumes after super.
        binding.map.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        binding.map.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        if (lat != null && lon != null) {
            setUpMap(new LatLng(lat, lon));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Forwarding lets the map view restore its own state in onCreate when the fragment is
        // recreated.
        if (binding.map != null) {
            binding.map.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    private void setUpMap(LatLng latLng) {
        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        MarkerOptions markerOpt = new MarkerOptions().position(latLng).title(markerName);
        map.addMarker(markerOpt).showInfoWindow();
        // Zoom level 12 is applied with no animation, jumping straight to the marker.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12.0F));
    }
}
