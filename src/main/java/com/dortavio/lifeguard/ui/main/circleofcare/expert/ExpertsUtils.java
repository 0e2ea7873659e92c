/*
 * Decides which condition-specific experts a user can reach and supplies each expert's logo,
 * avatar, title and description by country. Availability combines a fixed per-country table with a
 * check that the care plan diagnoses contain a localized term. That table offers cancer in CA and
 * US and diabetes only in CA. loadLocalExperts also checks a per-user settings switch. build turns
 * an expert type, optionally prefixed with a country, into an Expert by running the four country
 * lookups. Those lookups fall back to 0, ic_default or an empty string for unknown or null
 * countries or types.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.expert;

import android.content.Context;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.db.dao.CarePlanDao;
import com.dortavio.lifeguard.db.dao.SettingsDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.Expert;

import java.util.ArrayList;
import java.util.List;

public class ExpertsUtils {

    /**
     * Separates country and type in a prefixed type such as "CA-DON"; String.split reads it as a
     * regex, where a lone hyphen matches itself.
     */
    private static final String DIVIDER = "-";

    /**
     * Country tokens used by the switch statements below; they are matched against the user's
     * stored country token by string equality.
     */
    public static class Country {
        public static final String Canada = "CA";
        public static final String USA = "US";
    }

    /**
     * Returns a new list with at most one cancer and one diabetes expert, in that order. Each is
     * added only when the given country supports it, the user's diagnoses contain the localized
     * term and the user has that expert enabled in settings. The && chain stops at the first
     * false, so no database check runs for an unsupported country. For example, country "US" can
     * yield only the cancer expert, and a null country yields an empty list.
     */
    public static List<Expert> loadLocalExperts(String country, long userId) {
        Context context = App.getContext();
        List<Expert> experts = new ArrayList<>();
        if (isAvailableCancerExpert(country) && CarePlanDao
                .isDiagnosesContainsTerm(context.getString(R.string.ask_expert_cancer_term), userId) && SettingsDao.isExpertEnabled(
                "Cancer", userId)) {
            // build gets a bare type, so the expert's country comes from the stored user, not from
            // the country argument.
            experts.add(build("Cancer"));
        }
        if (isAvailableDiabetesExpert(country) && CarePlanDao
                .isDiagnosesContainsTerm(context.getString(R.string.ask_expert_diabetes_term), userId) && SettingsDao
                .isExpertEnabled("Diabetes", userId)) {
            experts.add(build("Diabetes"));
        }
        return experts;
    }

    /**
     * Works like loadLocalExperts but reads the country itself and ignores the settings switch.
     * expert must not be null, since switching on a null String throws NullPointerException. Any
     * type other than "Cancer" or "Diabetes", including "DON", gives false.
     */
    public static boolean isExpertAvailable(String expert, long userId) {
        String country = UserDao.getCountryToken();
        // With no stored country no expert can match, so the diagnosis lookup is skipped.
        if (country == null) {
            return false;
        }

        boolean expertIsAvailable = false;
        switch (expert) {
            case "Cancer":
                expertIsAvailable = isAvailableCancerExpert(country) && CarePlanDao
                        .isDiagnosesContainsTerm(App.getContext().getString(R.string.ask_expert_cancer_term), userId);
                break;
            case "Diabetes":
                expertIsAvailable = isAvailableDiabetesExpert(country) && CarePlanDao
                        .isDiagnosesContainsTerm(App.getContext().getString(R.string.ask_expert_diabetes_term), userId);
                break;
        }

        return expertIsAvailable;
    }

    public static boolean isAvailableCancerExpert(String country) {
        // Guards the switch, which would throw on a null String; US and CA both offer the cancer
        // expert.
        if (country == null) {
            return false;
        }
        switch (country) {
            case Country.Canada:
            case Country.USA:
                return true;
            default:
                return false;
        }
    }

    /**
     * Only CA offers the diabetes expert, so "US" returns false here.
     */
    public static boolean isAvailableDiabetesExpert(String country) {
        if (country == null) {
            return false;
        }
        switch (country) {
            case Country.Canada:
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns a drawable id for the type's logo, or 0 when country or type is null or unmatched;
     * unlike the avatar there is no default image.
     */
    public static int getExpertLogo(String country, String expert) {
        if (country == null || expert == null) {
            return 0;
        }
        switch (expert) {
            case "Cancer":
                return getCancerExpertLogo(country);
            case "Diabetes":
                return getDiabetesExpertLogo(country);
            case "DON":
                return getDonorExpertLogo(country);
            default:
                return 0;
        }
    }

    /**
     * Unlike getExpertLogo, every miss falls back to R.drawable.ic_default, so a drawable id is
     * always returned.
     */
    public static int getExpertAvatar(String country, String expert) {
        if (country == null || expert == null) {
            return R.drawable.ic_default;
        }
        switch (expert) {
            case "Cancer":
                return getCancerExpertAvatar(country);
            case "Diabetes":
                return getDiabetesExpertAvatar(country);
            case "DON":
                return getDonorExpertAvatar(country);
            default:
                return R.drawable.ic_default;
        }
    }

    /**
     * The private per-type lookups assume a non-null country, which the public dispatchers check
     * before calling them.
     */
    private static int getCancerExpertAvatar(String country) {
        switch (country) {
            case Country.Canada:
                return R.drawable.ask_expert_ca_cancer_icon;
            case Country.USA:
                return R.drawable.ask_expert_us_cancer_icon;
            default:
                return R.drawable.ic_default;
        }
    }

    private static int getDiabetesExpertAvatar(String country) {
        switch (country) {
            case Country.Canada:
                return R.drawable.ask_expert_ca_diabetes_icon;
            default:
                return R.drawable.ic_default;
        }
    }

    /**
     * Both supported countries share one avatar drawable for the "DON" type.
     */
    private static int getDonorExpertAvatar(String country) {
        switch (country) {
            case Country.Canada:
            case Country.USA:
                return R.drawable.ask_expert_us_cancer_icon;
            default:
                return R.drawable.ic_default;
        }
    }

    private static int getCancerExpertLogo(String country) {
        switch (country) {
            case Country.Canada:
                return R.drawable.ask_expert_ca_cancer_logo;
            case Country.USA:
                return R.drawable.ask_expert_us_cancer_logo;
            default:
                return 0;
        }
    }

    /**
     * Only CA has a diabetes logo; any other country gives 0.
     */
    private static int getDiabetesExpertLogo(String country) {
        switch (country) {
            case Country.Canada:
                return R.drawable.ask_expert_ca_diabetes_logo;
            default:
                return 0;
        }
    }

    /**
     * The "DON" type is not part of the availability checks, so it reaches these lookups only
     * through build or direct calls with that type.
     */
    private static int getDonorExpertLogo(String country) {
        switch (country) {
            case Country.Canada:
                return R.drawable.ask_expert_ca_donor_logo;
            case Country.USA:
                return R.drawable.ask_expert_us_donor_logo;
            default:
                return 0;
        }
    }

    /**
     * Returns a localized title from string resources, or an empty string when either argument is
     * null or unmatched, so the result is never null.
     */
    public static String getExpertTitle(String country, String expert) {
        if (country == null || expert == null) {
            return "";
        }

        switch (expert) {
            case "Cancer":
                return getCancerExpertTitle(country);
            case "Diabetes":
                return getDiabetesExpertTitle(country);
            case "DON":
                return getDonorExpertTitle(country);
            default:
                return "";
        }
    }

    /**
     * Mirrors getExpertTitle with the description resources and the same empty-string fallback.
     */
    public static String getExpertDescription(String country, String expert) {
        if (country == null || expert == null) {
            return "";
        }
        switch (expert) {
            case "Cancer":
                return getCancerExpertDescription(country);
            case "Diabetes":
                return getDiabetesExpertDescription(country);
            case "DON":
                return getDonorExpertDescription(country);
            default:
                return "";
        }
    }

    /**
     * Resources are looked up on each call through the application context; nothing is cached.
     */
    private static String getCancerExpertTitle(String country) {
        switch (country) {
            case Country.Canada:
                return getContext().getString(R.string.ask_expert_ca_cancer_title);
            case Country.USA:
                return getContext().getString(R.string.ask_expert_us_cancer_title);
            default:
                return "";
        }
    }

    private static String getCancerExpertDescription(String country) {
        switch (country) {
            case Country.Canada:
                return getContext().getString(R.string.ask_expert_ca_cancer_description);
            case Country.USA:
                return getContext().getString(R.string.ask_expert_us_cancer_description);
            default:
                return "";
        }
    }

    /**
     * Only CA has diabetes text, in line with isAvailableDiabetesExpert.
     */
    private static String getDiabetesExpertTitle(String country) {
        switch (country) {
            case Country.Canada:
                return getContext().getString(R.string.ask_expert_ca_diabetes_title);
            default:
                return "";
        }
    }

    private static String getDiabetesExpertDescription(String country) {
        switch (country) {
            case Country.Canada:
                return getContext().getString(R.string.ask_expert_ca_diabetes_description);
            default:
                return "";
        }
    }

    private static String getDonorExpertTitle(String country) {
        switch (country) {
            case Country.Canada:
                return getContext().getString(R.string.ask_expert_ca_donor_title);
            case Country.USA:
                return getContext().getString(R.string.ask_expert_us_donor_title);
            default:
                return "";
        }
    }

    private static String getDonorExpertDescription(String country) {
        switch (country) {
            case Country.Canada:
                return getContext().getString(R.string.ask_expert_ca_donor_description);
            case Country.USA:
                return getContext().getString(R.string.ask_expert_us_donor_description);
            default:
                return "";
        }
    }

    // The type may carry a country prefix ("<country>-<type>"); otherwise the user's country is used.
    public static Expert build(String type) {
        // For "US-DON" the split gives ["US", "DON"], so country becomes "US" and type "DON". Only
        // the first two parts are read, so "US-DON-X" still yields type "DON".
        String country;
        if (type.contains(DIVIDER)) {
            String[] builder = type.split(DIVIDER);
            country = builder[0];
            type = builder[1];
        } else {
            // Without a prefix the country comes from the stored user; a null token makes every
            // lookup below return its fallback.
            country = UserDao.getUser().getCountryToken();
        }
        // The same country and type feed all four lookups, so the Expert's images and text always
        // come from the same country.
        int logo = getExpertLogo(country, type);
        int avatar = getExpertAvatar(country, type);
        String title = getExpertTitle(country, type);
        String description = getExpertDescription(country, type);
        return new Expert(type, country, avatar, logo, title, description);
    }

    /**
     * Shorthand for the application context used by the string lookups.
     */
    private static Context getContext() {
        return App.getContext();
    }
}
