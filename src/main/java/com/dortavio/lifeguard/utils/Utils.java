/*
 * Static helpers with no shared state: null-safe emptiness and equality checks for collections,
 * arrays and maps, decimal rounding, drawable alpha, list concatenation, a Play Services check,
 * reading contact emails, deep cloning, and finding the country code. getCurrentCountryCode asks
 * the phone for the SIM country, then the network country, before falling back to the locale.
 */
package com.dortavio.lifeguard.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.annimon.stream.Stream;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.dortavio.lifeguard.db.model.Contact;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.SerializationUtils;

public class Utils {

	/**
	 * This request code is passed to the error dialog, so the Activity's result callback can
	 * recognize the outcome of the resolution.
	 */
	private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

	private Utils() {
	}

	public static boolean isEmpty(Map map) {
		return map == null || map.isEmpty();
	}

	public static boolean isEmpty(Collection collection) {
		return collection == null || collection.isEmpty();
	}

	/**
	 * A Collection is answered by isEmpty without creating an iterator.
	 */
	public static boolean isEmpty(Iterable iterable) {
		if (iterable == null)
			return true;
		if (iterable instanceof Collection) {
			return ((Collection) iterable).isEmpty();
		}
		return !iterable.iterator().hasNext();
	}

	public static boolean notEmpty(Collection collection) {
		return !isEmpty(collection);
	}

	public static <T> boolean notEmpty(T[] array) {
		return !isEmpty(array);
	}

	public static boolean notEmpty(Iterable iterable) {
		return !isEmpty(iterable);
	}

	public static boolean isEmpty(int[] arr) {
		return arr == null || arr.length == 0;
	}
	public static boolean isEmpty(long[] arr) {
		return arr == null || arr.length == 0;
	}

	public static <T> boolean isEmpty(T[] arr) {
		return arr == null || arr.length == 0;
	}

	public static boolean isEmpty(String[] arr) {
		return arr == null || arr.length == 0;
	}

	public static <T> boolean equals(Collection<T> coll1, Collection<T> coll2) {
		if (coll1 == null && coll2 == null) {
			return true;
		}
		if (coll1 == null || coll2 == null) {
			return false;
		}
		// Order is ignored but duplicate counts are not: [a, a, b] does not equal [a, b, b].
		return CollectionTools.deepEqual(coll1, coll2);
	}

	/**
	 * A null or empty array counts as true, the same as a null item, so (a, null) and () both give
	 * true.
	 */
	@SafeVarargs
	public static <N> boolean isEmptyOrHasNullItems(N... arr) {
		if (isEmpty(arr)) {
			return true;
		}
		for (N item : arr) {
			if (item == null) {
				return true;
			}
		}
		return false;
	}

    /**
     * Unlike isEmptyOrHasNullItems, an empty argument list gives false here.
     */
    public static boolean containsNull(Object... items) {
        if (items == null) {
            return true;
        }
        for (Object item : items) {
            if (item == null) {
                return true;
            }
        }
        return false;
    }

	public static double round(double source, int digitsAfterComma) {
		// BigDecimal.valueOf starts from the double's shortest decimal text, so round(2.675, 2)
		// gives 2.68 under HALF_UP. A negative digit count rounds to tens, hundreds and so on.
		return BigDecimal.valueOf(source).setScale(digitsAfterComma, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

	public static void setAlpha(View view, int alpha, Drawable image) {
		// alpha is a percentage from 0 to 100 scaled to the drawable range of 0 to 255, so 50
		// becomes Math.round(127.5f), which is 128.
		image.setAlpha(Math.round(alpha * 2.55f));
		view.setBackground(image);
	}

	public static void setAlpha(Context context, View view, int alpha, int img) {
		Drawable image = getWithAlpha(context, alpha, img);
		setAlpha(view, alpha, image);
	}

	public static Drawable getWithAlpha(Context context, int alpha, int img) {
		Drawable image = ContextCompat.getDrawable(context, img);
		if (image == null){
			// When no drawable is returned, an empty ColorDrawable is returned and no alpha is
			// applied to it.
			return new ColorDrawable();
		}
		image.setAlpha(Math.round(alpha * 2.55f));
		return image;
	}

	/**
	 * Null or empty lists are skipped and order is kept. A null varargs array gives an empty list,
	 * and the result is always a new list.
	 */
	public static <T> List<T> concat(List<? extends T>... lists) {
		List<T> result = new ArrayList<>();
		if (lists != null) {
			Stream.of(lists)
					.filter(Utils::notEmpty)
					.forEach(result::addAll);
		}
		return result;
	}

	public static boolean checkPlayServices(final Activity activity) {
		GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
		int result = googleAPI.isGooglePlayServicesAvailable(activity.getApplicationContext());
		// The method returns true only on SUCCESS. Otherwise it returns false after showing the
		// resolution dialog or logging.
		if (result != ConnectionResult.SUCCESS) {
			if (googleAPI.isUserResolvableError(result)) {
				googleAPI.getErrorDialog(activity, result,
						PLAY_SERVICES_RESOLUTION_REQUEST).show();
			} else {
				L.d("PlayServicesError", "This device is not supported.");
			}
			return false;
		}
		return true;
	}

	public static String getFileName(String uri){
		// Returns the text after the last '/'. With no '/', lastIndexOf gives -1 and the whole
		// string comes back. A null argument throws.
		return uri.substring(uri.lastIndexOf("/") + 1);
	}

	/**
	 * Without READ_CONTACTS, or when a query returns no cursor, the result is an empty list. Each
	 * contact triggers its own email query, and both cursors are closed in finally blocks.
	 */
	public static ArrayList<Contact> getContactEmails(Context context){
		if(ActivityCompat.checkSelfPermission(context,
				Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED){
			return new ArrayList<>();
		}
		ArrayList<Contact> contacts = new ArrayList<>();
		HashSet<String> addedEmails = new HashSet<String>();
		ContentResolver cr = context.getContentResolver();
		if(cr == null){
			return new ArrayList<>();
		}
		Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI,
				null, null, null, null);
		if(cur == null){
			return contacts;
		}

		try {
		if (cur.getCount() > 0) {
			while (cur.moveToNext()) {
				String id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID));
				Cursor emails = cr.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null,
						ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?", new String[]{id}, null);
				if(emails == null){
					continue;
				}
				try {
				while (emails.moveToNext()) {
					String email = emails.getString(emails.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA1));
					String displayName = emails.getString(emails.getColumnIndex(
							ContactsContract.CommonDataKinds.Email.DISPLAY_NAME));
					// add returns false for an email already seen in lower case, so "A@x" and
					// "a@x" produce one entry, which keeps the first display name.
					if(email != null && addedEmails.add(email.toLowerCase())){
						contacts.add(new Contact(displayName, email));
					}
				}
				} finally {
				emails.close();
				}
			}
		}
		} finally {
		cur.close();
		}
		return contacts;
	}

	/**
	 * Values are compared with equals rather than ==, so boxed numbers outside the Integer cache
	 * still match. Null entries are skipped.
	 */
	public static boolean in(Integer value, Integer... values) {
		if (value == null || values == null) {
			return false;
		}
		for (Integer val : values) {
			if (val != null && val.equals(value)) {
				return true;
			}
		}
		return false;
	}

	public static String asString(CharSequence value) {
		return value == null ? null : value.toString();
	}

	/**
	 * Values come out in ascending key order and the keys are dropped.
	 */
	public static <C> List<C> asList(SparseArray<C> sparseArray){
		if(sparseArray == null){
			return new ArrayList<>();
		}
		List<C> arrayList = new ArrayList<C>(sparseArray.size());
		for (int i = 0; i < sparseArray.size(); i++){
			arrayList.add(sparseArray.valueAt(i));
		}
		return arrayList;
	}

    /**
     * The locale fallback uses the first configured locale. A locale without a country gives null.
     * Locale.US keeps lower-casing unaffected by locale-specific case rules.
     */
    public static String getCurrentCountryCode(Context context) {
        String countryCodes = getCurrentCountryCodeByPhone(context);
        if(!TextUtils.isEmpty(countryCodes)){
            return countryCodes;
        }
        Configuration configuration = context.getResources().getConfiguration();
        String countryCode = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? configuration.getLocales().get(0)
                : configuration.locale).getCountry();
        if (countryCode.length() < 2) {
            return null;
        }
        return countryCode.toLowerCase(Locale.US);
    }

    private static String getCurrentCountryCodeByPhone(Context context)  {
        try{
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String countryCode = telephonyManager != null ? telephonyManager.getSimCountryIso() : null;
            if (countryCode != null && countryCode.length() == 2) {
                return countryCode.toLowerCase(Locale.US);
            }

            // On CDMA phones this returns null before the network country is consulted, so the
            // caller falls back to the locale.
            if (telephonyManager != null && telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                return null;
            }

            countryCode = telephonyManager != null ? telephonyManager.getNetworkCountryIso() : null;
            if (countryCode != null && countryCode.length() == 2) {
                return countryCode.toLowerCase(Locale.US);
            }

            return null;
        }catch (Exception e){
            // can't get current country code of phone
        }
        return null;
    }


	/**
	 * Makes a deep copy by serializing and deserializing, so every object reachable from value
	 * must be Serializable.
	 */
	public static <T extends Serializable> T clone(T value) {
		return SerializationUtils.clone(value);
	}
}
