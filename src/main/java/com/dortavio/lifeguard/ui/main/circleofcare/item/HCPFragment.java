/*
 * Shows a care provider's profile, passed in through the fragment arguments: it binds the profile
 * to the layout, loads the avatar, wires the call, chat and website buttons, and places one marker
 * on an embedded MapView. Finding the location falls back step by step. It first geocodes the
 * profile's site address. If that fails, it fetches the user's address from the REST service and
 * geocodes it. If that fails too, it loads the first organization's info and uses its stored
 * latitude and longitude, or geocodes its address. The chain starts in onMapReady, so the map
 * field is set before any step reaches setUpMap. Every network or geocoding callback checks
 * isAlive before it touches the binding or the map.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.item;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.databinding.FragmentHcpBinding;
import com.dortavio.lifeguard.db.dao.MemberDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.model.Profile;
import com.dortavio.lifeguard.ui.main.circleofcare.item.util.ProfileUtils;
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.utils.Image;
import com.dortavio.lifeguard.utils.NetUtils;
import com.dortavio.lifeguard.utils.PhoneTools;
import com.dortavio.lifeguard.utils.Utils;
import com.dortavio.lifeguard.webapi.response.OrganizationInfoResponseJson;
import com.dortavio.lifeguard.webapi.response.UserAddressResponseJson;
import com.dortavio.lifeguard.webapi.response.general.OrganizationInfoJson;
import com.dortavio.lifeguard.webapi.response.general.UserAddressJson;
import com.dortavio.lifeguard.webapi.service.RestClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HCPFragment extends BaseFragment implements OnMapReadyCallback {

    public static final String TAG = "HCPFragment";
    /**
     * Key under which newInstance stores the Profile and onCreateView reads it back.
     */
    public static final String PROFILE_KEY = "Profile";

    /**
     * Assigned in onMapReady and dereferenced by setUpMap without a null check.
     */
    private GoogleMap map;
    private FragmentHcpBinding binder;
    private Profile profile;

    /**
     * Passing the profile through the arguments Bundle lets it be restored when the system
     * recreates the fragment.
     */
    public static HCPFragment newInstance(Profile profile) {
        Bundle args = new Bundle();
        args.putSerializable(PROFILE_KEY, profile);

        HCPFragment fragment = new HCPFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_hcp, container, false);

        // Relies on newInstance having set the arguments, because getArguments() returns null
        // otherwise.
        profile = (Profile) getArguments().getSerializable(PROFILE_KEY);

        binder.setProfile(profile);

        initButtons();

        Image.loadInto(profile.getAvatarImageUrl(), binder.avatar, profile.getFirstName(), profile.getLastName());


        // MapView needs the host's lifecycle calls forwarded to it; onCreate also receives the
        // saved state.
        binder.map.onCreate(savedInstanceState);
        return binder.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each getMapAsync call brings one onMapReady callback, so every resume reruns the address
        // lookup and can add another marker.
        binder.map.getMapAsync(this);
        binder.map.onResume();
    }

    @Override
    public void onPause() {
        // Pauses the map before the fragment itself, the reverse of the order used in onResume.
        binder.map.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The MapView belongs to the view binding, so it is destroyed with the view and not in
        // onDestroy.
        binder.map.onDestroy();
        super.onDestroyView();
    }

    private void initButtons() {
        // The listeners read the profile field when clicked, not when they are set.
        binder.btnPhoneCall.setOnClickListener(v -> PhoneTools.makeCall(profile.getPhoneNumber(), getActivity()));
        binder.btnChat.setOnClickListener(v -> openChat());
        binder.btnWebSite.setOnClickListener(v -> {
            String url = profile.getUserSiteUrl();
            // A null or empty site URL makes the button do nothing.
            if (!TextUtils.isEmpty(url)) {
                NetUtils.openInBrowser(getContext(), url);
            }
        });
    }

    private void openChat() {
        Long teamLeaderId = profile.getTeamLeaderId();
        // A null or zero team leader id both count as no team leader.
        boolean isChatPresent = teamLeaderId != null && teamLeaderId != 0L;
        if (isChatPresent) {
            // The caregiver query runs in the first lambda and its result goes to the second. For
            // example, with team leader 42 and a true result, the chat opens with 42; with a false
            // result it opens with null.
            Async.<Boolean>run(getSource()
                    , () -> MemberDao.amICaregiverFor(UserDao.getMyId(), teamLeaderId)
                    , isCaregiver -> ProfileUtils.openChat(getContext(), profile.getUserId(), isCaregiver ? teamLeaderId : null));
        } else {
            ProfileUtils.openChat(getContext(), profile.getUserId(), null);
        }
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {

        map = googleMap;


        // Tapping a marker's info window calls the profile's phone number, the same as the call
        // button.
        map.setOnInfoWindowClickListener(this::onMarkerClick);

        showHCPAddress();

    }

    private void onMarkerClick(Marker marker) {
        PhoneTools.makeCall(profile.getPhoneNumber(), getActivity());
    }

    public void showHCPAddress() {

        // A null printed address skips local geocoding and goes straight to the REST lookup.
        CharSequence address = profile.printSiteAddress();
        if (address != null) {

            String text = address.toString();
            // Geocoder does a blocking lookup, so locate runs in Async's background lambda and
            // only the Optional result comes back to the UI callback.
            Async.run(getSource(), () -> locate(text), mapLocation -> {
                if (mapLocation.isPresent()) {
                    setUpMap(mapLocation.get());
                } else {
                    requestHcpAddress();
                }
            });
        } else {
            requestHcpAddress();
        }
    }

    private void requestHcpAddress() {

        RestClient.enqueue(this, getRestService().getUserAdress(profile
                        .getUserId())
                , new Callback<UserAddressResponseJson>() {
                    @Override
                    public void onResponse(Call<UserAddressResponseJson> call, Response<UserAddressResponseJson> response) {
                        UserAddressResponseJson userAdressResponse = response.body();

                        // Retrofit gives a null body for non-success responses; isAlive keeps the
                        // code from touching the binding after the fragment's view is gone.
                        if (userAdressResponse != null && isAlive()) {

                            UserAddressJson address = userAdressResponse.getAddress();
                            // The user's address is used only when it has a first address line;
                            // otherwise the organization fallback runs.
                            if (address != null && address.getAddressLine1() != null) {

                                // The displayed text puts country before zip (concatAddress),
                                // while the geocoder query puts zip before country (joinAddress).
                                binder.txtOrgAddress.setText(concatAddress(address));
                                binder.txtOrgAddress.setVisibility(View.VISIBLE);

                                String addrJoined = joinAddress(address);
                                Async.run(getSource(), () -> locate(addrJoined), mapLocation -> {
                                    if (mapLocation.isPresent()) {
                                        setUpMap(mapLocation.get());
                                    } else {
                                        loadOrganizationMapPoint(profile);
                                    }
                                });
                            } else {
                                loadOrganizationMapPoint(profile);
                            }
                        }
                    }

                    // A failed request ends the chain, with no address text and no marker.
                    @Override
                    public void onFailure(Call<UserAddressResponseJson> call, Throwable t) {

                    }
                });
    }

    private void loadOrganizationMapPoint(Profile profile) {
        List<Integer> organizationIds = profile.getOrganizationIds();
        // A null or empty organization list ends the chain with nothing shown.
        if (Utils.isEmpty(organizationIds)) {
            return;
        }
        // Only the first organization id is looked up.
        loadOrganizationMapPoint(organizationIds.get(0));
    }

    private void loadOrganizationMapPoint(Integer orgId) {
        RestClient.enqueue(this, RestClient.getService().getOrganizationInfo(new Integer[]{orgId}), new Callback<OrganizationInfoResponseJson>() {
            @Override
            public void onResponse(Call<OrganizationInfoResponseJson> call, Response<OrganizationInfoResponseJson> response) {
                OrganizationInfoResponseJson responseJson = response.body();
                if (responseJson != null && responseJson.responseOK() && isAlive()) {
                    List<OrganizationInfoJson> organizationsInfo = responseJson.getOrganizationsInfo();
                    // An empty info list ends the chain without a marker or address text.
                    if (organizationsInfo.isEmpty()) return;
                    OrganizationInfoJson organizationInfoJson = organizationsInfo.get(0);
                    binder.txtOrgAddress.setText(concatAddress(organizationInfoJson));
                    binder.txtOrgAddress.setVisibility(View.VISIBLE);

                    // Stored coordinates are used directly and skip geocoding, but only when both
                    // latitude and longitude are present.
                    if (organizationInfoJson.getLat() != null && organizationInfoJson.getLon() != null) {

                        setUpMap(organizationInfoJson.getLat(), organizationInfoJson.getLon());
                    } else {
                        String addrJoined = joinAddress(organizationInfoJson);
                        // If this last geocoding attempt finds nothing, the map is left without a
                        // marker.
                        Async.run(getSource(), () -> locate(addrJoined), mapLocation -> mapLocation.ifPresent(HCPFragment.this::setUpMap));
                    }
                }
            }

            @Override
            public void onFailure(Call<OrganizationInfoResponseJson> call, Throwable t) {

            }
        });
    }

    private void setUpMap(LatLng mapLocation) {
        // Async and REST callbacks can arrive after the view is destroyed, so the map is touched
        // only while the fragment is alive.
        if (!isAlive()) return;

        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        map.addMarker(new MarkerOptions().position(mapLocation).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_marker)));
        // 12 is a fixed zoom level on the Google Maps scale and does not depend on the result.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(mapLocation,
                12));

    }

    private void setUpMap(Double latitude, Double longitude) {
        if (isAlive()) {
            // Unboxes both Doubles; the only caller has already checked them for null.
            LatLng latLng = new LatLng(latitude, longitude);
            setUpMap(latLng);
        }
    }

    /**
     * findLocation for callers off the main thread; any geocoding exception gives an empty result.
     */
    private Optional<LatLng> locate(String address) {
        try {
            return Optional.of(findLocation(address));
        } catch (Exception e) {
            return Optional.empty();
        }
    }

    /**
     * Throws a plain Exception when there is no match; getFromLocationName can also throw
     * IOException. locate turns both into an empty Optional.
     */
    private LatLng findLocation(String address) throws Exception {
        Geocoder coder = new Geocoder(getActivity());
        List<Address> addressList;

        addressList = coder.getFromLocationName(address, 5); // at most 5 results
        if (addressList.isEmpty())
            throw new Exception();

        // Only the first match is used, even when up to five are returned.
        Address location = addressList.get(0);
        double lat = location.getLatitude();
        double lng = location.getLongitude();
        return new LatLng(lat, lng);
    }

    /**
     * Appends each non-null part followed by ", ", so the result keeps a trailing separator. For
     * example, line "L1" and city "C" with the rest null give "L1, C, ". All-null parts give an
     * empty string.
     */
    private String joinAddress(UserAddressJson orgJson) {
        StringBuilder stringBuilder = new StringBuilder();

        if (orgJson.getAddressLine1() != null) {
            stringBuilder.append(orgJson.getAddressLine1()).append(", ");
        }
        if (orgJson.getCity() != null) {
            stringBuilder.append(orgJson.getCity()).append(", ");
        }
        if (orgJson.getState() != null) {
            stringBuilder.append(orgJson.getState()).append(", ");
        }
        if (orgJson.getZipCode() != null) {
            stringBuilder.append(orgJson.getZipCode()).append(", ");
        }
        if (orgJson.getCountry() != null) {
            stringBuilder.append(orgJson.getCountry()).append(", ");
        }

        String add = stringBuilder.toString();

        return add;
    }

    /**
     * Uses the same fields, order and trailing separator as the UserAddressJson version, for
     * organization data.
     */
    private String joinAddress(OrganizationInfoJson orgJson) {
        StringBuilder stringBuilder = new StringBuilder();

        if (orgJson.getAddressLine1() != null) {
            stringBuilder.append(orgJson.getAddressLine1()).append(", ");
        }
        if (orgJson.getCity() != null) {
            stringBuilder.append(orgJson.getCity()).append(", ");
        }
        if (orgJson.getState() != null) {
            stringBuilder.append(orgJson.getState()).append(", ");
        }
        if (orgJson.getZipCode() != null) {
            stringBuilder.append(orgJson.getZipCode()).append(", ");
        }
        if (orgJson.getCountry() != null) {
            stringBuilder.append(orgJson.getCountry()).append(", ");
        }

        String add = stringBuilder.toString();

        return add;
    }

    /**
     * Builds the on-screen text: a null address gives "", and the parts are ordered line, city,
     * state, country, zip, with the trailing ", " left in.
     */
    private String concatAddress(UserAddressJson addr) {
        if (addr == null) return "";

        StringBuilder sb = new StringBuilder();

        if (addr.getAddressLine1() != null) {
            sb.append(addr.getAddressLine1()).append(", ");
        }
        if (addr.getCity() != null) {
            sb.append(addr.getCity()).append(", ");
        }
        if (addr.getState() != null) {
            sb.append(addr.getState()).append(", ");
        }
        if (addr.getCountry() != null) {
            sb.append(addr.getCountry()).append(", ");
        }

        if (addr.getZipCode() != null) {
            sb.append(addr.getZipCode()).append(", ");
        }

        return sb.toString();
    }

    /**
     * Builds the organization's display text with the same null handling, order and trailing
     * separator as the UserAddressJson version.
     */
    private String concatAddress(OrganizationInfoJson address) {
        if (address == null) return "";

        StringBuilder sb = new StringBuilder();


        if (address.getAddressLine1() != null) {
            sb.append(address.getAddressLine1()).append(", ");
        }
        if (address.getCity() != null) {
            sb.append(address.getCity()).append(", ");
        }
        if (address.getState() != null) {
            sb.append(address.getState()).append(", ");
        }
        if (address.getCountry() != null) {
            sb.append(address.getCountry()).append(", ");
        }

        if (address.getZipCode() != null) {
            sb.append(address.getZipCode()).append(", ");
        }


        return sb.toString();
    }


}
