/*
 * Holds shared id codes, intent and bundle keys, request codes and unit limits, plus small helpers
 * that turn codes into labels, resource ids, ranges and sort orders. Label helpers read strings
 * through App.getContext(), so they need the application context to be set before the first call.
 * RegimenItem defines item-type ids and their display orders. Regimen groups those items into
 * categories, maps between items and categories, and sorts CarePlan rows by category and then by
 * finer criteria. CarePlanLimit.getRange picks bounds from an item type and the unit codes of the
 * Temperature, Weight, Glucose and Hydration type classes.
 */
package com.dortavio.lifeguard.core;

import android.content.Context;

import com.annimon.stream.Collectors;
import com.annimon.stream.IntStream;
import com.google.common.collect.ComparisonChain;
import com.google.common.primitives.Ints;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.db.model.CarePlan;
import com.dortavio.lifeguard.utils.Digits;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Declared abstract and every member is static, so it serves only as a namespace and is never
 * instantiated.
 */
public abstract class CoreConstants {

    public static final double DOUBLE_ZERO = 0d;
    public static final String EMPTY = "";
    /**
     * Matches each run of one or more non-digit characters; used with replaceAll and EMPTY it
     * strips a number down to digits, e.g. "(12) 3-4" becomes "1234".
     */
    public static final String PHONE_REGEXP = "[^0-9]+";
    public static final String SLASH = "/";
    public static final String SPACE = " ";
    public static final int INT_NULL = -1;
    public static final int ZERO = 0;
    public static final int PHOTO_SIZE = 1600;
    public static final int OUT_PICTURE_SIZE = 400;
    public static final int OUT_PICTURE_HEIGHT= 300;
    public static final int MEDICATION_RX_IMAGE_SIZE = 120;

    public static final int AVATAR_MAX_SIZE = 600;

    public static final float ALPHA_ENABLED = 1f;
    public static final float ALPHA_DISABLED = 0.8f;

    public static final String UUID_EMPTY = "00000000-0000-0000-0000-000000000000";
    public static final String PAGE = "PAGE";
    /**
     * Request codes are built as this base plus an offset, e.g. REQUEST_CODE_GET_CHAT_RECIPIENT =
     * 50 + 4 = 54; offsets run from 3 to 23, giving 53..73, with 0, 1, 2, 6 and 19 unused, so a
     * new offset must avoid those already taken.
     */
    private static final int REQUEST_CODE_BASE = 50;
    public static final int REQUEST_CODE_GET_CHAT_RECIPIENT = REQUEST_CODE_BASE + 4;
    public static final int REQUEST_CODE_UPDATE_INBOX = REQUEST_CODE_BASE + 3;
    public static final int REQUEST_CODE_UPDATE_HISTORY_LIST = REQUEST_CODE_BASE + 5;

    public static final int REQUEST_CODE_SYMPTOMS_EDIT = REQUEST_CODE_BASE + 7;
    public static final int REQUEST_CODE_SYMPTOMS_CTCAE_EDIT = REQUEST_CODE_BASE + 8;
    public static final int REQUEST_CODE_SHOW_PROCEDURE = REQUEST_CODE_BASE + 9;
    /**
     * Permission requests draw from the same base-plus-offset sequence, so their codes never equal
     * the activity request codes above.
     */
    public static final int REQUEST_PERMISSION_CALL_PHONE = REQUEST_CODE_BASE + 10;
    public static final int REQUEST_PERMISSION_ACCESS_FINE_LOCATION = REQUEST_CODE_BASE + 11;
    public static final int REQUEST_PERMISSION_FINGERPRINT = REQUEST_CODE_BASE + 12;
    public static final int REQUEST_CODE_USER_ID = REQUEST_CODE_BASE + 13;
    public static final int REQUEST_CODE_DAYS = REQUEST_CODE_BASE + 14;
    public static final int REQUEST_CODE_DAY_TIMES = REQUEST_CODE_BASE + 15;
    public static final int PLACE_PICKER_REQUEST = REQUEST_CODE_BASE + 16;
    public static final int REQUEST_CODE_HCP = REQUEST_CODE_BASE + 18;
    public static final int REQUEST_CODE_INFORMED_CONSENT = REQUEST_CODE_BASE + 17;
    public static final int REQUEST_CODE_HCP_MULTIPLE = REQUEST_CODE_BASE + 20;
    public static final int REQUEST_CODE_TEAM_MULTIPLE = REQUEST_CODE_BASE + 21;
    public static final int REQUEST_CODE_APPOINTMENT_VIEW = REQUEST_CODE_BASE + 22;
    public static final int REQUEST_CODE_APPOINTMENT_EDIT = REQUEST_CODE_BASE + 23;
    /**
     * These three are written as literals 75..77 and sit just past the highest offset code (73);
     * anything added to the sequence above must stay below 75 or it will collide with them.
     */
    public static final int REQUEST_CODE_HEALTH_PERMISSION = 75;
    public static final int REQUEST_CODE_SITES = 76;
    public static final int REQUEST_CODE_PROGRAM = 77;

    public static final String MIME_TYPE_JPEG = "image/jpeg";
    public static final String MIME_TYPE_PNG = "image/png";
    /**
     * Covers exactly the JPEG and PNG types declared just above.
     */
    public static final String[] MIME_TYPES_IMAGES = new String[]{MIME_TYPE_JPEG, MIME_TYPE_PNG};

    public static final String IMAGE_CONTENT_TYPE = "image/*";
    public static final String VIDEO_CONTENT_TYPE = "video/mp4";

    public static final String GUID_KEY = "GUID_KEY";
    public static final String MODEL_KEY = "MODEL_KEY";
    public static final String ACCEPT_KEY = "ACCEPT_KEY";
    public static final String POSITION_KEY = "POSITION_KEY";
    public static final String SYMPTOM_KEY = "SYMPTOM_KEY";
    public static final String URL_KEY = "URL_KEY";
    public static final String OWNER_KEY = "OWNER_KEY";
    public static final String USER_ID_KEY = "USER_ID_KEY";
    public static final String REQUEST_CODE = "REQUEST_CODE";
    public static final String ITEM_TYPE_KEY = "ITEM_TYPE_KEY";
    public static final String LOCAL_DATE = "LOCAL_DATE";
    public static final String USER_MODEL_KEY = "USER_MODEL_KEY";
    public static final String TITLE_KEY = "TITLE_KEY";
    public static final String NOTIFICATION_ID_KEY = "NOTIFICATION_ID_KEY";
    public static final String PROVIDER_KEY = "PROVIDER_KEY";
    public static final String RESULT_MODEL_KEY = "RESULT_MODEL_KEY";
    public static final String TEAM_NAME_KEY = "TEAM_NAME_KEY";
    public static final String TEAM_ID_KEY = "TEAM_ID_KEY";
    public static final String TEAM_USER_KEY = "TEAM_USER_KEY";
    public static final String UPDATE_KEY = "UPDATE_KEY";
    public static final String ACTION_KEY = "ACTION_KEY";
    public static final String EDIT_RIGHTS = "EDIT_RIGHTS";
    public static final String NEEDS = "needs";
    /**
     * The key text is "CONCERNED_LEVEL", not the field name, so anything reading the value by
     * string must use that text.
     */
    public static final String CONCERNED_STATUS = "CONCERNED_LEVEL";

    /**
     * Arrays.asList gives a fixed-size list, so add or remove calls on it throw
     * UnsupportedOperationException; the seven entries are the indexes 0..6 in order.
     */
    public static final List<Integer> DAYS_OF_WEEK = Arrays.asList(0, 1, 2, 3, 4, 5, 6);

    /**
     * A shared zero-length array, usable wherever an empty int[] result is needed without
     * allocating a new one.
     */
    public static final int[] EMPTY_INT_ARRAY = {};

    /**
     * Status constants
     */

    public static class Status {

        /**
         * The codes are not contiguous (0..3, 10..13, 50, 233), so they cannot be treated as array
         * indexes.
         */
        public static final int COMPLETED = 0;
        public static final int RE_TEST = 233;
        public static final int COMPLETED_WITH_VALUES = 1;
        public static final int SKIPPED = 2;
        public static final int MISSED = 3;
        public static final int PAST_DUE = 50;
        public static final int NOT_MODIFIED = 10;
        public static final int ACCEPT_CARE_PLAN = 11;
        public static final int MODIFIED_CARE_PLAN = 12;
        public static final int DELETE_CARE_PLAN = 13;
        /**
         * Groups the four care-plan change outcomes 10..13; these have no label in asString.
         */
        public static final int[] CP_CHANGE = new int[] {NOT_MODIFIED, ACCEPT_CARE_PLAN, MODIFIED_CARE_PLAN, DELETE_CARE_PLAN};

        private Status() {
        }

        /**
         * Looks up a localized label through the application context. COMPLETED and
         * COMPLETED_WITH_VALUES share one label, and any code without a case, including every
         * CP_CHANGE value, returns EMPTY. For example, asString(233) gives the re_test string,
         * while asString(11) gives "".
         */
        public static String asString(int status) {
            switch (status) {
                case COMPLETED: {
                    return App.getContext().getString(R.string.completed);
                }
                case COMPLETED_WITH_VALUES: {
                    return App.getContext().getString(R.string.completed);
                }
                case SKIPPED: {
                    return App.getContext().getString(R.string.skipped);
                }
                case MISSED: {
                    return App.getContext().getString(R.string.missed);
                }
                case RE_TEST: {
                    return App.getContext().getString(R.string.re_test);
                }
                case PAST_DUE: {
                    return App.getContext().getString(R.string.past_due_status);
                }
                default: {
                    return EMPTY;
                }
            }
        }
    }

    public static class GenderType {

        public static final int UNSPECIFIED = 0;
        public static final int MALE = 1;
        public static final int FEMALE = 2;

        private GenderType() {
        }

        /**
         * Delegates to the Context overload with the application context, so it needs
         * App.getContext() to be set.
         */
        public static String asString(int gender) {
            return asString(App.getContext(), gender);
        }

        /**
         * An unknown code returns the R.string.empty resource text, not the EMPTY constant used by
         * the other label helpers.
         */
        public static String asString(Context context, int gender) {
            switch (gender) {
                case FEMALE: {
                    return context.getString(R.string.Female);
                }

                case MALE: {
                    return context.getString(R.string.Male);
                }
                case UNSPECIFIED: {
                    return context.getString(R.string.Unspecified);
                }
                default: return context.getString(R.string.empty);

            }
        }

        public static Map<Integer, String> getAll() {
            // Maps each of the three codes to its label; the keys are distinct, so toMap never
            // sees a duplicate key.
            return IntStream.of(UNSPECIFIED, MALE, FEMALE).boxed().collect(Collectors.toMap(i -> i, i -> GenderType.asString(i)));
        }
    }

    public static class UserType {
        /**
         * These user-type codes overlap UserRole only at HCP (3); patient and caregiver are 1 and
         * 2 here but 8 and 9 in UserRole, so values from the two sets cannot be compared directly.
         */
        public static final int PACIENT = 1;
        public static final int CAREGIVER = 2;
        public static final int HCP = 3;

        private UserType() {
        }
    }

    public static class UserRole {
        public static final int HCP = 3;

        public static final int PATIENT = 8;
        public static final int CAREGIVER = 9;
        public static final int TRIAGE = 10;
        public static final int VOLUNTEER = 11;

        private UserRole() {
        }
    }

    public static class RuleTypes {

        public static final int Never = 0;
        public static final int LargerOrEqual = 1;
        public static final int LowerOrEqual = 2;
        public static final int Equal = 3;

        /**
         * The first argument takes a RuleTypes value, and the answer is tested against kpi by that
         * rule. For example, with kpi 100 and answer 120, LargerOrEqual returns true and
         * LowerOrEqual returns false. Never, and any unknown rule, always returns false.
         */
        public static boolean isAlerting(int roleType, int kpi, int answer) {
            switch (roleType) {
                case LargerOrEqual: {
                    return (answer >= kpi);
                }
                case LowerOrEqual: {
                    return (answer <= kpi);
                }
                case Equal: {
                    return (answer == kpi);
                }
                default:
                    return false;
            }
        }
    }

    public static class CarePlanLimit {

        /**
         * Serves as the upper bound for item types without a case in getRange, and as the default
         * secondary maximum of a Range.
         */
        private static final double DEFAULT = 1000d;

        /**
         * The unit is consulted only for hydration, weight, temperature and glucose, and there any
         * unit other than the one tested selects the alternative bounds. For example, WEIGHT with
         * LBS (0) gives 1..660, while KILOS (1) or any other value gives 1..300. Blood pressure
         * carries the systolic limit as max and the diastolic limit as the secondary max. Any type
         * without a case gets 0..1000.
         */
        public static Range getRange(int type, int unit) {
            switch (type) {
                case CoreConstants.RegimenItem.BOWEL_MOVEMENT: {
                    return new Range(BowelMovement.MIN, BowelMovement.MAX);
                }
                case CoreConstants.RegimenItem.SLEEP: {
                    return new Range(Sleep.MIN, Sleep.MAX);
                }
                case CoreConstants.RegimenItem.EXERCISE: {
                    return new Range(Exercise.MIN, Exercise.MAX);
                }
                case CoreConstants.RegimenItem.NUTRITION: {
                    return new Range(Nutrition.MIN, Nutrition.MAX);
                }
                case CoreConstants.RegimenItem.PULSE_OXIMETRY: {
                    return new Range(PulseOximetry.MIN, PulseOximetry.MAX);
                }
                case CoreConstants.RegimenItem.HEART_RATE: {
                    return new Range(HeartRate.MIN, HeartRate.MAX);
                }
                case CoreConstants.RegimenItem.HYDRATION: {
                    if (unit == HydrationType.OZ) return new Range(Hydration.OZ_MIN, Hydration.OZ_MAX);
                    return new Range(Hydration.ML_MIN, Hydration.ML_MAX);
                }
                case CoreConstants.RegimenItem.RESPIRATORY_RATE: {
                    return new Range(RespiratoryRate.MIN, RespiratoryRate.MAX);
                }
                case CoreConstants.RegimenItem.WEIGHT: {
                    if (unit == WeightType.LBS) return new Range(Weight.LBS_MIN, Weight.LBS_MAX);
                    return new Range(Weight.KG_MIN, Weight.KG_MAX);
                }
                case CoreConstants.RegimenItem.BLOOD_PRESSURE: {
                    return new Range(BloodPressure.MIN, BloodPressure.MAX_SYSTOLIC, BloodPressure.MAX_DIASTOLIC);
                }
                case CoreConstants.RegimenItem.BODY_TEMPERATURE: {
                    if (unit == TemperatureType.FARENHEIT)
                        return new Range(Temperature.F_MIN, Temperature.F_MAX);
                    return new Range(Temperature.C_MIN, Temperature.C_MAX);
                }
                case CoreConstants.RegimenItem.GLUCOSE: {
                    if (unit == GlucoseType.MG_DL) return new Range(Glucose.MG_DL_MIN, Glucose.MG_DL_MAX);
                    return new Range(Glucose.MMOL_L_MIN, Glucose.MMOL_L_MAX);
                }
                default: {
                    return new Range(0d, DEFAULT);
                }
            }
        }

        /**
         * Holds a lower bound, an upper bound and a secondary upper bound; min and max are fixed
         * at construction.
         */
        public static class Range {

            private final double min, max;

            /**
             * Only the three-argument constructor changes this value, and getRange uses that
             * constructor only for blood pressure, so every other range reports 1000 here.
             */
            private double maxSecondary = DEFAULT;

            public Range(double min, double max) {
                this.min = min;
                this.max = max;
            }

            public Range(double min, double max, double maxSecondary) {
                this.min = min;
                this.max = max;
                this.maxSecondary = maxSecondary;
            }

            public double getMin() {
                return min;
            }

            public double getMax() {
                return max;
            }

            public double getMaxSecondary() {
                return maxSecondary;
            }
        }

        public static class BowelMovement {
            public static final double MIN = 1d;
            public static final double MAX = 24d;
        }

        public static class Sleep {
            public static final double MIN = 1d;
            public static final double MAX = 24d;
        }

        public static class Exercise {
            public static final double MIN = 1d;
            public static final double MAX = 600d;
        }

        public static class Nutrition {
            public static final double MIN = 1d;
            public static final double MAX = 5000d;
        }

        /**
         * Unlike most limits, which start at 1, oxygen saturation is allowed down to 0.
         */
        public static class PulseOximetry {
            public static final double MIN = 0d;
            public static final double MAX = 100d;
        }

        public static class HeartRate {
            public static final double MIN = 40d;
            public static final double MAX = 200d;
        }

        /**
         * There are separate bounds per unit; getRange uses the ounce pair only when the unit is
         * HydrationType.OZ and otherwise uses millilitres.
         */
        public static class Hydration {
            public static final double OZ_MIN = 0.2d;
            public static final double OZ_MAX = 100d;
            public static final double ML_MIN = 1d;
            public static final double ML_MAX = 2000d;
        }

        public static class RespiratoryRate {
            public static final double MIN = 10d;
            public static final double MAX = 60d;
        }

        public static class Weight {
            public static final double KG_MIN = 1d;
            public static final double KG_MAX = 300d;
            public static final double LBS_MIN = 1d;
            public static final double LBS_MAX = 660d;
        }

        public static class BloodPressure {
            public static final double MIN = 1d;
            public static final double MAX_SYSTOLIC = 300d;
            public static final double MAX_DIASTOLIC = 200d;
        }

        /**
         * getRange picks the Fahrenheit pair only for TemperatureType.FARENHEIT; every other unit
         * code gets the Celsius pair.
         */
        public static class Temperature {
            public static final double F_MIN = 96.1d;
            public static final double F_MAX = 107.9d;
            public static final double C_MIN = 35.5d;
            public static final double C_MAX = 42.4d;
        }

        public static class Glucose {
            public static final double MG_DL_MIN = 1d;
            public static final double MG_DL_MAX = 380d;
            public static final double MMOL_L_MIN = 0.1d;
            public static final double MMOL_L_MAX = 21.1d;
        }
    }

    public static class FamilyRelationshipType {
        public static final int MOTHER = 0;
        public static final int FATHER = 1;
        public static final int SIBLING = 2;
        public static final int GRANDPARENT_MATERNAL = 3;
        public static final int GRANDPARENT_PATERNAL = 4;
        public static final int RELATIVE = 5;
        /**
         * Lists all six codes in id order 0..5.
         */
        public static final int[] ALL = new int[]{MOTHER, FATHER, SIBLING, GRANDPARENT_MATERNAL, GRANDPARENT_PATERNAL, RELATIVE};

        public static String asString(int type) {
            // Resolves the label resource through toStringRes; an unknown code yields the
            // Unknown_item text rather than an empty string.
            return App.getContext().getString(FamilyRelationshipType.toStringRes(type));
        }

        private static int toStringRes(int type) {
            switch (type) {
                case FamilyRelationshipType.MOTHER: {
                    return R.string.Mother;
                }
                case FamilyRelationshipType.FATHER: {
                    return R.string.Father;
                }
                case FamilyRelationshipType.SIBLING: {
                    return R.string.Sibling;
                }
                case FamilyRelationshipType.GRANDPARENT_MATERNAL: {
                    return R.string.Grandparent_maternal;
                }
                case FamilyRelationshipType.GRANDPARENT_PATERNAL: {
                    return R.string.Grandparent_paternal;
                }
                case FamilyRelationshipType.RELATIVE: {
                    return R.string.Relative;
                }
                default: return R.string.Unknown_item;
            }
        }

        /**
         * SOURCE retention means the annotation is dropped at compile time. It declares no
         * elements and only marks int parameters that hold these codes.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface TypeId {
        }
    }


    public static class RosterRole {
        public static final int TEAM_MEMBER = 0;
        public static final int PRIMARY_CAREGIVER = 1;
        public static final int COMANAGER = 2;
        public static final int DEPENDENT = 3;

        /**
         * SELF (-1) lies outside the 0..3 range of the other roster roles.
         */
        public static final int SELF = -1;
    }

    public static class RosterUserActions {
        public static final int Reset = 1;
        public static final int Archive = 2;
        public static final int Activate = 3;
        public static final int Decline = 4;
        public static final int ReInvite = 5;

        /**
         * Holds all five actions in id order 1..5.
         */
        public static final int [] actions = new int[] {Reset, Archive, Activate, Decline, ReInvite};

        @Retention(RetentionPolicy.SOURCE)
        public @interface Id {
        }

    }

    public static class MemberWarningType {
        public static final int OK = 0;
        public static final int WARNING = 1;
        public static final int ACTIVITY_WARNING = 2;
        public static final int ALERT = 3;

        private MemberWarningType() {
        }

        /**
         * The result can be a color resource (for OK and unknown codes) or a drawable resource, so
         * callers must accept either kind of id. WARNING and ACTIVITY_WARNING share one icon.
         */
        public static int getIcon(int type) {
            switch (type) {
                case OK:
                    return R.color.transparent;
                case WARNING:
                case ACTIVITY_WARNING:
                    return R.drawable.ic_warning;
                case ALERT:
                    return R.drawable.ic_alert;
            }
            return R.color.transparent;
        }

        /**
         * ACTIVITY_WARNING has no case here, unlike in getIcon, so it gets the same empty title as
         * OK and unknown codes.
         */
        public static int getTitle(int type) {
            switch (type) {
                case OK:
                    return R.string.empty;
                case WARNING:
                    return R.string.Warning;
                case ALERT:
                    return R.string.Alerts;
            }
            return R.string.empty;
        }
    }

    public static class PatientFilter {
        public static final int Empty = 0;
        public static final int Active = 1;
        public static final int PendingAcceptance = 2;
        public static final int Inactive = 3;
        public static final int Passive = 4;
        public static final int PendingActivation = 5;
        public static final int Archived = 6;

        @Retention(RetentionPolicy.SOURCE)
        public @interface Id {
        }

        /**
         * Lists the seven filters in numeric order 0..6. The list is fixed-size, so it cannot be
         * added to or removed from.
         */
        public static final List<Integer> list = Arrays.asList(Empty, Active, PendingAcceptance, Inactive, Passive, PendingActivation, Archived);

        /**
         * Empty is labelled with the "No" string; a code outside the seven listed returns EMPTY.
         */
        public static String getTitle(@Id int type) {
            switch (type) {
                case Empty: {
                    return getString(R.string.No);
                }
                case Active: {
                    return getString(R.string.Active);
                }
                case Inactive: {
                    return getString(R.string.Inactive);
                }
                case Passive: {
                    return getString(R.string.Passive);
                }
                case PendingAcceptance: {
                    return getString(R.string.Pending_Acceptance);
                }
                case PendingActivation: {
                    return getString(R.string.Pending_Activation);
                }
                case Archived: {
                    return getString(R.string.Archived);
                }
            }

            return EMPTY;
        }

        /**
         * Resolves a string resource through the application context, so it fails if
         * App.getContext() is not yet set.
         */
        private static String getString(int id) {
            return App.getContext().getString(id);
        }
    }

    /**
     * Item-type ids are grouped by the comments below, but the numbers interleave; for example,
     * HYDRATION (15) falls between vital ids. Their order comes from the Order arrays, not from
     * the numeric values. HistoryType extends this class and so inherits every id.
     */
    public abstract static class RegimenItem {
        public static final int WRONG = 0;
        public static final int MEDICATION = 1;

        //wellness
        public static final int BOWEL_MOVEMENT = 23;
        public static final int SLEEP = 22;
        public static final int NUTRITION = 21;
        public static final int EXERCISE = 20;
        public static final int HYDRATION = 15;

        //vitals
        public static final int BODY_TEMPERATURE = 14;
        public static final int WEIGHT = 12;
        public static final int HEART_RATE = 17;
        public static final int RESPIRATORY_RATE = 18;
        public static final int BLOOD_PRESSURE = 11;
        public static final int PULSE_OXIMETRY = 13;
        public static final int GLUCOSE = 10;

        //symptoms
        public static final int SYMPTOM = 60;
        public static final int SYMPTOM_PRO_CTCAE = 61;
        public static final int SYMPTOM_GROUP = 69;

        //other
        public static final int PROCEDURES = 71;
        @Deprecated
        public static final int CUSTOM = 70;
        public static final int DIAGNOSES = 100;
        public static final int FILES = 300;

        @Retention(RetentionPolicy.SOURCE)
        public @interface TypeId {
        }

        /**
         * Each array fixes an order by position. Ints.indexOf returns -1 for an absent id, so
         * WRONG, SYMPTOM_PRO_CTCAE and SYMPTOM_GROUP, which are missing from all, sort ahead of
         * every listed type.
         */
        private static class Order {
            public static final int[] vitals = new int[]{BODY_TEMPERATURE, WEIGHT, HEART_RATE, RESPIRATORY_RATE, BLOOD_PRESSURE, PULSE_OXIMETRY, GLUCOSE};
            public static final int[] wellness = new int[]{EXERCISE, NUTRITION, HYDRATION, SLEEP, BOWEL_MOVEMENT};
            public static final int[] all = new int[]{MEDICATION, BODY_TEMPERATURE, WEIGHT, HEART_RATE, RESPIRATORY_RATE, BLOOD_PRESSURE, PULSE_OXIMETRY, GLUCOSE, PROCEDURES, SYMPTOM, EXERCISE, NUTRITION, HYDRATION, SLEEP, BOWEL_MOVEMENT, CUSTOM, DIAGNOSES, FILES};
        }

        public static int compare(int lhs, int rhs) {
            // Compares positions in Order.all, not the id values. For example, compare(WEIGHT,
            // MEDICATION) compares index 2 with index 0 and returns positive, so WEIGHT sorts
            // after MEDICATION even though its id, 12, is larger than 1 by value alone too;
            // compare(SYMPTOM_GROUP, MEDICATION) compares -1 with 0 and returns negative.
            return Ints.compare(Ints.indexOf(Order.all, lhs), Ints.indexOf(Order.all, rhs));
        }

        public static int compareVitals(int lhs, int rhs) {
            // Any non-vital id gets index -1, so it sorts before every vital, and two non-vitals
            // compare as equal.
            return Ints.compare(Ints.indexOf(Order.vitals, lhs), Ints.indexOf(Order.vitals, rhs));
        }

        public static int compareWellness(int lhs, int rhs) {
            // Works like compareVitals over the wellness order; ids outside it get -1 and sort
            // first.
            return Ints.compare(Ints.indexOf(Order.wellness, lhs), Ints.indexOf(Order.wellness, rhs));
        }

        public static boolean isWellness(int type) {
            // A HYDRATION check returns true; vitals, symptoms and other ids return false.
            return Ints.contains(Order.wellness, type);
        }

        public static int[] getWellness() {
            // Returns the Order array itself, not a copy, so writing into the result changes
            // compareWellness, isWellness and fromRegimenItem for every caller.
            return Order.wellness;
        }

        public static int[] getVitals() {
            // Returns the shared Order.vitals array itself; the same rule about writes applies as
            // for getWellness.
            return Order.vitals;
        }

        public static int[] getSymptoms() {
            // A new array is built on each call, so callers may modify it freely.
            return new int[]{SYMPTOM, SYMPTOM_PRO_CTCAE, SYMPTOM_GROUP};
        }

        public static List<Integer> getHealthSyncTypes() {
            // A new fixed-size list on each call. It holds two wellness types (exercise and sleep)
            // and six of the seven vitals; respiratory rate, nutrition, hydration and bowel
            // movement are not included.
            return Arrays.asList(EXERCISE, SLEEP, WEIGHT, HEART_RATE, BODY_TEMPERATURE, PULSE_OXIMETRY, BLOOD_PRESSURE, GLUCOSE);
        }
    }

    /**
     * The inherited RegimenItem ids share this namespace; CHANGE_CARE_PLAN (0) has the same value
     * as the inherited WRONG (0), so a 0 cannot be told apart by value alone.
     */
    public static class HistoryType extends RegimenItem {

        private HistoryType() {
        }

        //user history
        public static final int CHANGE_CARE_PLAN = 0;
        public static final int ACCEPT_CARE_PLAN = 400;
        public static final int DECLINE_CARE_PLAN = 410;

        //alerts
        public static final int CRITICAL = 3;
        public static final int WARNING = 2;

        //team
        public static final int CHANGE_TEAM = 500;
        public static final int USER_REMOVED_HCP = 501;
        public static final int HCP_REMOVED_HCP_FROM_USER_TEAM = 502;

        public static final int USER_REMOVED_FROM_NEW_PATIENTS = 503;
        public static final int PATIENT_ACCEPT_HCP_REQUEST = 504;
        public static final int PATIENT_ACCEPT_COC_REQUEST = 505;

        //HCP protocol
        public static final int INFORMED_CONSENT = 506;
        public static final int CALL_SUMMARY = 507;
        public static final int JOURNAL_DISCLAIMER_ACCEPTED = 508;
        //digital proof
        public static final int DIGITAL_PROOF = 600;
    }

    public static class Regimen {
        public static final int UNKNOWN = -1;
        public static final int WELLNESS = 3;
        public static final int VITALS = 2;
        public static final int MEDICATION = 1;
        public static final int PROCEDURES = 4;
        public static final int SYMPTOMS = 5;
        @Deprecated
        public static final int CUSTOM = 6;
        public static final int DIAGNOSES = 7;
        public static final int GROUP = 100;
        public static final int FILES_ATTACHMENT = 10;
        /**
         * Defines the category sort order by position. DIAGNOSES comes first and UNKNOWN last; an
         * id not listed, such as 0, gets index -1 and sorts before all of them.
         */
        private static final int[] ALL = {DIAGNOSES, SYMPTOMS, VITALS, MEDICATION, WELLNESS, PROCEDURES, CUSTOM, FILES_ATTACHMENT, GROUP, UNKNOWN};

        public static final Integer[] ACTION_ADHOC_TYPES = new Integer[] {SYMPTOMS, VITALS, MEDICATION, WELLNESS, CUSTOM};
        /**
         * Holds the ad hoc action categories plus PROCEDURES.
         */
        public static final Integer[] ACTION_TYPES = new Integer[] {SYMPTOMS, VITALS, MEDICATION, WELLNESS, PROCEDURES, CUSTOM};
        /**
         * Holds the same categories as ACTION_TYPES with DIAGNOSES added at the front;
         * Arrays.asList makes it fixed-size.
         */
        public static final List<Integer> CARE_PLAN_TYPES = Arrays.asList(new Integer [] {DIAGNOSES, SYMPTOMS, VITALS, MEDICATION, WELLNESS, PROCEDURES, CUSTOM});

        @Retention(RetentionPolicy.SOURCE)
        public @interface RegimenId {

        }

        private Regimen() {
        }

        /**
         * Orders by position in ALL. For example, compare(DIAGNOSES, MEDICATION) compares 0 with 3
         * and is negative.
         */
        public static int compare(int lhs, int rhs) {
            return Ints.compare(Ints.indexOf(ALL, lhs), Ints.indexOf(ALL, rhs));
        }

        /**
         * Builds a comparator that orders CarePlan rows first by category through compare, then
         * applies finer keys within one category. ComparisonChain stops at the first non-zero
         * result, so each later key only breaks ties left by the earlier ones.
         */
        public static Comparator<CarePlan> getComparator() {
            return (lhs, rhs) -> {
                ComparisonChain chain = ComparisonChain.start().compare(lhs.getCategoryId(), rhs.getCategoryId(), Regimen::compare);
                // The finer keys apply only when both categories are equal; otherwise the category
                // comparison alone decides.
                if (Objects.equals(lhs.getCategoryId(), rhs.getCategoryId())) {
                    // each category falls through to the finer criteria below it
                    switch (lhs.getCategoryId()) {
                        case MEDICATION:
                        case DIAGNOSES:
                            // Because of the fall-through, MEDICATION and DIAGNOSES rows are
                            // ordered by name, then by compareSymptoms, then by vital order, then
                            // by wellness order. SYMPTOMS starts at compareSymptoms, VITALS at
                            // vital order, and WELLNESS uses only wellness order. Any other
                            // category skips the switch entirely. For example, two VITALS rows for
                            // WEIGHT and BODY_TEMPERATURE compare vital indexes 1 and 0, so
                            // temperature sorts first.
                            chain = chain.compare(lhs.getName(), rhs.getName());
                        case SYMPTOMS:
                            chain = chain.compare(lhs, rhs, CarePlan::compareSymptoms);
                        case VITALS:
                            // For vital items, the wellness step that follows maps both sides to
                            // -1 and so adds no ordering.
                            chain = chain.compare(lhs.getItemType(), rhs.getItemType(), RegimenItem::compareVitals);
                        case WELLNESS:
                            chain = chain.compare(lhs, rhs, (l, r) -> RegimenItem.compareWellness(l.getItemType(), r.getItemType()));
                    }
                    // The item id is the final tie-breaker for every pair in the same category,
                    // including categories that skip the switch.
                    chain = chain.compare(lhs, rhs, (l, r) -> Digits.compare(l.getItemId().longValue(), r.getItemId().longValue()));
                }
                return chain.result();
            };
        }

        /**
         * Expands a category into its item types. Vitals, wellness and symptoms come back in their
         * array order; for example, VITALS gives seven ids starting with BODY_TEMPERATURE.
         * Single-item categories return an immutable singleton list. CUSTOM, GROUP, UNKNOWN and
         * any other id return a new empty ArrayList.
         */
        public static List<Integer> toRegimenItem(@RegimenId int regimenId) {
            switch (regimenId) {
                case MEDICATION: return Collections.singletonList(RegimenItem.MEDICATION);
                case DIAGNOSES: return Collections.singletonList(RegimenItem.DIAGNOSES);
                case FILES_ATTACHMENT: return Collections.singletonList(RegimenItem.FILES);
                case VITALS: return IntStream.of(RegimenItem.getVitals()).boxed().toList();
                case WELLNESS: return IntStream.of(RegimenItem.getWellness()).boxed().toList();
                case SYMPTOMS: return IntStream.of(RegimenItem.getSymptoms()).boxed().toList();
                case PROCEDURES: return Collections.singletonList(RegimenItem.PROCEDURES);
            }
            return new ArrayList<>();
        }

        /**
         * Maps an item type back to its category. For example, HYDRATION (15) is not a vital but
         * is in the wellness list, so the result is WELLNESS (3), and SYMPTOM_GROUP maps to
         * SYMPTOMS. An unmatched type, CUSTOM included, yields 0, a value that is none of the
         * Regimen constants, not even UNKNOWN (-1).
         */
        public static @RegimenId int fromRegimenItem(int regimenItemType) {
            if (RegimenItem.MEDICATION == regimenItemType) return MEDICATION;
            else if (RegimenItem.DIAGNOSES == regimenItemType) return DIAGNOSES;
            else if (RegimenItem.PROCEDURES == regimenItemType) return PROCEDURES;
            else if (RegimenItem.FILES == regimenItemType) return FILES_ATTACHMENT;
            else if (Digits.contains(RegimenItem.getVitals(), regimenItemType)) return VITALS;
            else if (Digits.contains(RegimenItem.getWellness(), regimenItemType)) return WELLNESS;
            else if (Digits.contains(RegimenItem.getSymptoms(), regimenItemType)) return SYMPTOMS;
            return 0;
        }
    }

    public static class SymptomSurvey {
        public static final int SEVERITY_SCALE = 0;
        public static final int YES_NO = 1;

        /**
         * Only SEVERITY_SCALE gets the severity label; YES_NO and every unknown id get the yes/no
         * label.
         */
        public static int toStringRes(int surveyId) {
            if (surveyId == SEVERITY_SCALE) return R.string.symptom_survey_severity_scale;
            return R.string.symptom_survey_yes_no;
        }
    }

    public static class ResponseCode {
        public static final int SUCCESS = 0;
        public static final int ERROR = 100;
        public static final int METHOD_NOT_FOUND = 101;
        public static final int ACCESS_DENIED = 102;

        private ResponseCode() {
        }
    }

    public static class DesignationType {
        public static final int Patient = 0;
        public static final int Proxy = 1;

        /**
         * An unknown code returns the literal "?" rather than a localized string or EMPTY.
         */
        public static String asString(int designation) {

            if (designation == Patient) {
                return App.getContext().getString(R.string.Patient);
            } else if (designation == Proxy) {
                return App.getContext().getString(R.string.Patient_Proxy);
            }

            return "?";
        }

        public static Map<Integer, String> getAll() {
            // Maps each of the two designation codes to its label; the keys are distinct, so toMap
            // has no duplicate-key conflict.
            return IntStream.of(Patient, Proxy).boxed().collect(Collectors.toMap(x -> x, x -> asString(x)));
        }
    }

    public static class DayPart {
        public static final String BEDTIME = "Bedtime";
        public static final String MORNING = "Morning";
        public static final String NOON = "Noon";
        public static final String EVENING = "Evening";
        public static final String AFTERNOON = "Afternoon";

        private DayPart() {
        }
    }

    public static class JournalMessageType {
        public static final int COMMENT = 0;
        public static final int POST = 1;
        public static final int TRIAGE_LOG = 2;

        private JournalMessageType() {
        }
    }

    public enum UiMode {
        NEW,
        VIEW,
        REVIEW,
        EDIT;

        /**
         * Returns true when this mode is any of the given ones. Called with no arguments, it
         * returns false.
         */
        public boolean in(UiMode... action) {
            for (UiMode mode : action) {
                if (equals(mode))
                    return true;
            }
            return false;
        }
    }

    public static class TemperatureType {
        public static final int FARENHEIT = 0;
        public static final int CELSIS = 1;

        /**
         * The label is read once, when the class is initialized, which the first read of NAME
         * triggers; reading the int codes does not, since they are compile-time constants. The
         * value stays in the language that was active at that moment and needs the application
         * context to be set by then.
         */
        public static final String NAME = CoreConstants.getString(R.string.Temperature);

        private TemperatureType() {

        }
    }

    public static class WeightType {
        public static final int LBS = 0;
        public static final int KILOS = 1;

        /**
         * Initialized the same way as TemperatureType.NAME. In getRange, LBS selects pound bounds
         * and any other unit selects kilograms.
         */
        public static final String NAME = CoreConstants.getString(R.string.Weight);

        private WeightType() {

        }
    }

    public static class GlucoseType {
        public static final int MG_DL = 0;
        public static final int MMOL_L = 1;

        /**
         * Initialized the same way as TemperatureType.NAME. In getRange, MG_DL selects mg/dL
         * bounds and any other unit selects mmol/L.
         */
        public static final String NAME = CoreConstants.getString(R.string.Blood_Glucose);

        private GlucoseType() {

        }
    }

    public static class HydrationType {
        public static final int OZ = 0;
        public static final int ML = 1;

        /**
         * Initialized the same way as TemperatureType.NAME. In getRange, OZ selects ounce bounds
         * and any other unit selects millilitres.
         */
        public static final String NAME = CoreConstants.getString(R.string.Fluids);

        private HydrationType() {

        }
    }

    public static class AppointmentType {
        public static final int Apointment = 0;
        public static final int VideoConsultation = 1;
        public static final int Huddle = 2;
    }

    public static class NotificationType {

        public static final int SYSTEM = 0;
        public static final int USER = 1;
        public static final int HCP_INVITATION = 10;
        public static final int TEAM_INVITATION = 4;
        public static final int HCP_EDIT_REQUEST = 20;
        public static final int CARE_PLAN_CONFIRMATION_REQUIRED = 2;
        public static final int CARE_PLAN_CHANGED = 3;
        public static final int ASSISTANCE = 8;
        public static final int ASSISTANCE_CANCELED = 40;
        public static final int ASSISTANCE_COMLETED = 42;
        public static final int CHAT_MESSAGE = 5;
        public static final int WELCOME_TO_LIFEGUARD = 30;
        public static final int REGIMEN_MISSED = 9;
        public static final int ALERT = 6;
        public static final int REGIMEN_START_STOP = 7;
        public static final int TEAM_CHANGED = 201;
        public static final int CO_MANAGER_INVITATION = 221;
        public static final int PRIMARY_CAREGIVER_INVITATION = 220;
        public static final int PRIMARY_CAREGIVER_RECONCILLATION_INVITATION = 223;
        public static final int CO_MANAGER_REMOVED = 222;
        public static final int RESOURCE_INVITATION_HCP = 200;
        public static final int PATIENT_INFORMED_CONSENT_FOR_CAREGIVER = 100;
        public static final int CARE_PLAN_RESET = 250;
        public static final int ORGANIZATIONAL_ALERT_NOTIFICATION = 230;
        public static final int SCREENING_ALERT_NOTIFICATION = 231;
        public static final int REMINDER_ALERT_NOTIFICATION = 232;
        public static final int ACTIONS_TAKEN_NOTIFICATION = 233;
        public static final int PATIENT_PRIMARY_HCP_CHANGED = 240;
        public static final int HUDDLE_APPOINTMENT_CREATED = 301;
        public static final int HUDDLE_APPOINTMENT_CANCELED = 300;
        public static final int HUDDLE_APPOINTMENT_CHECK_IN = 303;
        public static final int HUDDLE_APPOINTMENT_NO_SHOW = 302;

        public static final int TELECONFERENCE_REMINDER = 310;


        /**
         * Each of the three grouping methods returns a new fixed-size list, and the groups do not
         * overlap. REGIMEN_MISSED, CARE_PLAN_RESET and TELECONFERENCE_REMINDER appear in none of
         * them, so a new type must be added to a group explicitly to be classified.
         */
        public static List<Integer> invitationTypes() {
            return Arrays.asList(TEAM_INVITATION, ASSISTANCE, HCP_INVITATION, HCP_EDIT_REQUEST, PATIENT_INFORMED_CONSENT_FOR_CAREGIVER, RESOURCE_INVITATION_HCP, PRIMARY_CAREGIVER_INVITATION, PRIMARY_CAREGIVER_RECONCILLATION_INVITATION, CO_MANAGER_INVITATION, HUDDLE_APPOINTMENT_CREATED );
        }

        /**
         * Holds the three message-style types: USER, CHAT_MESSAGE and WELCOME_TO_LIFEGUARD.
         */
        public static List<Integer> messageTypes() {
            return Arrays.asList(USER, CHAT_MESSAGE, WELCOME_TO_LIFEGUARD);
        }

        public static List<Integer> alertTypes() {
            // Includes HUDDLE_APPOINTMENT_CANCELED, CHECK_IN and NO_SHOW;
            // HUDDLE_APPOINTMENT_CREATED is counted as an invitation instead.
            return Arrays.asList(ALERT, CARE_PLAN_CHANGED, REGIMEN_START_STOP, SYSTEM, ASSISTANCE_CANCELED, ASSISTANCE_COMLETED, CARE_PLAN_CONFIRMATION_REQUIRED, TEAM_CHANGED, CO_MANAGER_REMOVED,
                    ORGANIZATIONAL_ALERT_NOTIFICATION, SCREENING_ALERT_NOTIFICATION, REMINDER_ALERT_NOTIFICATION, ACTIONS_TAKEN_NOTIFICATION, PATIENT_PRIMARY_HCP_CHANGED,
                    HUDDLE_APPOINTMENT_CANCELED, HUDDLE_APPOINTMENT_CHECK_IN, HUDDLE_APPOINTMENT_NO_SHOW);
        }

        private NotificationType() {
        }
    }

    public static class SignalType {

        public static final String GUID = "chat_guid";
        public static final String MESSAGE = "chat_message";
        public static final String IMAGE_MESSAGE = "chat_message_image";
        public static final String VIDEO_MESSAGE = "chat_message_video";
        public static final String LOCATION_MESSAGE = "chat_message_location";

        public static final String VIDEO_CANCEL = "chat_video_cancel";
        public static final String VIDEO_BUSY = "chat_video_busy";
        public static final String VIDEO_START = "chat_video";
        public static final String VIDEO_IN_PROGRESS = "chat_video_in_progress";

        private SignalType() {
        }
    }

    public static class DateTimePattern {
        public static final String DAY_TIME = "YYYY-MM-dd HH:mm:ss";
        public static final String TIME_12H = "h:mm a";
        public static final String TIME_24H = "H:mm";
        public static final String TIME_HMS = "HH:mm:ss";
        public static final String DAY = "YYYY-MM-dd";
        public static final String YEAR = "yyyy";
        public static final String CHAT_DAY = "EE MMM dd, yyyy";
        public static final String CHAT_DAY_TIME = "EE MMM dd, yyyy, h:mm a";

        public static final String UTC_DATE ="yyyy-MM-dd'T'HH:mm:ssZZ";
        public static final String UTC = "yyyy-MM-dd'T'HH:mm:ssZZ";
        public static final String UTC_WITHOUT_MS = "yyyy-MM-dd'T'HH:mm:ss";
        /**
         * The two "WITH_MS" patterns put a colon before a single fraction digit, while
         * UTC_WITH_MSSS uses a dot and three digits, so a parser must choose the pattern that
         * matches the incoming separator.
         */
        public static final String UTC_WITH_MS = "yyyy-MM-dd'T'HH:mm:ss:S";
        public static final String UTC_WITH_MS2 = "yyyy-MM-dd'T'HH:mm:ss:S";
        public static final String UTC_WITH_MSSS = "yyyy-MM-dd'T'HH:mm:ss.SSS";

        public static final String WEEK_DAY_MEDIUM = "EEE";
        public static final String ACTION_DATE_PRINT = "EEE";
        public static final String SCHEDULE_DATE = "M/d/yyyy";
        public static final String SCHEDULE_TIME = "h:mm a";
    }

    public static class TrendingAlertType {
        public static final int Compliance = 0;
        public static final int MeasureIncrease = 1;
        public static final int Range = 2;
        public static final int AverageRange = 3;
        public static final int AverageThreshold = 4;
        public static final int HourlyMissed = 5;
        public static final int DailyRange = 6;

        public static final int CustomHighLevel = 14;
        public static final int CustomLowLevel = 15;
        public static final int SymptomConcernedLevel = 13;

        public static final int SymptomMeasureOutOfRange = 10;
        public static final int VitalMeasureOutOfRange = 11;

        public static final int SymptomWrongAnswer = 12;

        public static final int CtcaeSymptomQuestionLevel = 16;
        public static final int CtcaeSymptomPrimaryMeasureOutOfRange = 17;
        public static final int WeeklyCompliance = 18;

        /**
         * Groups the two compliance alert kinds, Compliance (0) and WeeklyCompliance (18); ids
         * 7..9 are not used in this class.
         */
        public static final int[] COMPLIANCES = new int[] {Compliance, WeeklyCompliance};
    }

    public static class VideoActions {
        public static final String ACTION_BUSY = "video_conference_busy";
        public static final String ACTION_CANCEL = "video_conference_cancel";

        public static final String EXTRA_USER_ID = "video_conference_user_id";

        private VideoActions() {

        }
    }

    public static class JournalPostType {
        public static final int CAREPLAN = 0;
        public static final int SYMPTOM = 1;

        private JournalPostType() {

        }
    }

    public static class TherapyDesignationType {
        /**
         * These fields are not final, so, unlike the other codes, they are not compile-time
         * constants and cannot be used as switch case labels.
         */
        public static int SCREENING = 1;
        public static int SURVEY = 0;
    }

    public static class ExpertType {
        public static final String CANCER = "Cancer";
        public static final String DIABETES = "Diabetes";
        public static final String DONOR = "DON";

        /**
         * Returns a new fixed-size list holding only CANCER and DIABETES; DONOR has a title and an
         * order below but is not included here.
         */
        public static List<String> getExpertTypes() {
            return Arrays.asList(CANCER, DIABETES);
        }

        public static String getExpertTitle(String typeId) {
            // A switch on a String throws NullPointerException for a null typeId. An unknown type
            // returns an empty string.
            switch (typeId) {
                case CANCER: {
                    return App.getContext().getString(R.string.cancer_expert);
                }
                case DIABETES: {
                    return App.getContext().getString(R.string.diabetes_expert);
                }
                case DONOR: {
                    return App.getContext().getString(R.string.donor_expert);
                }
            }

            return "";
        }

        public static int getOrder(String typeId) {
            // Gives the sort rank 1..3 for the three known types; an unknown type gets 0 and so
            // sorts ahead of them in ascending order. A null typeId throws, as in getExpertTitle.
            switch (typeId) {
                case CANCER: {
                    return 1;
                }
                case DIABETES: {
                    return 2;
                }
                case DONOR: {
                    return 3;
                }
            }

            return 0;
        }
    }

    public static class ContentFilterType {
        public static final int RosterWithInvites = 0;
        public static final int RosterForVideo = 1;
        public static final int RosterForMessages = 2;

        @Retention(RetentionPolicy.SOURCE)
        public @interface Id {
        }

    }

    /**
     * Backs the unit NAME fields at class initialization, so those classes need App.getContext()
     * to be set before they are first used.
     */
    private static String getString(int resId) {
        return App.getContext().getString(resId);
    }
}
