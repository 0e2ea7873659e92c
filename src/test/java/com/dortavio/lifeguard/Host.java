package com.dortavio.lifeguard;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.startup.InitializationProvider;
import androidx.work.WorkManager;
import androidx.work.WorkManagerInitializer;
import androidx.work.impl.WorkManagerImpl;

import com.google.android.gms.common.GoogleApiAvailability;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.main.MainActivity;
import com.dortavio.lifeguard.webapi.request.model.SignUp;
import com.dortavio.lifeguard.webapi.request.model.SignUpRequest;
import com.dortavio.lifeguard.webapi.service.RestClient;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The host's part of a run: the backend stand-in on localhost, a device with Play services, and waiting. */
public final class Host {
    private Host() {}

    public static BackendStandIn backend() {
        BackendStandIn server = BackendStandIn.start();
        skipped.clear();
        installPlayServices();
        connectInternet();
        secureStorage();
        startProviders();
        return server;
    }

    /** The device's ANDROID_ID and Android Keystore, which the app's encrypted storage uses. */
    public static void secureStorage() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "5a3c1e7f9b2d4c6a");
        DeviceKeyStore.install();
    }

    /**
     * What the device does at process start: the app runs in its default process, named after its package (WorkManager
     * runs work only there), and the manifest's androidx.startup provider (WorkManager, lifecycle).
     */
    public static void startProviders() {
        // the app runs in its default process (named as its package), the only one where WorkManager runs work at once
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        RuntimeEnvironment.getApplication().getApplicationInfo().processName = pkg;
        ShadowApplication.setProcessName(pkg);
        // each test is a fresh device: WorkManager is set up anew for the new application
        try {
            for (String instance : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
                Field f = WorkManagerImpl.class.getDeclaredField(instance);
                f.setAccessible(true);
                f.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Robolectric.setupContentProvider(InitializationProvider.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".androidx-startup");
        // androidx.startup runs each initializer once a JVM; a later test's application gets its WorkManager here
        if (!WorkManager.isInitialized()) new WorkManagerInitializer().create(RuntimeEnvironment.getApplication());
    }

    /** The device's active network reaches the internet (the stand-in on this machine). */
    public static void connectInternet() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED); // reached, as WorkManager's network constraint asks
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Installs com.google.android.gms, signed with the certificate that play-services-basement accepts. */
    public static void installPlayServices() {
        try {
            Field known = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza");
            known.setAccessible(true);
            Object cert = Array.get(known.get(null), 0);
            byte[] bytes = null;
            for (Class<?> c = cert.getClass(); c != null && bytes == null; c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    if (m.getParameterCount() == 0 && m.getReturnType() == byte[].class) {
                        m.setAccessible(true);
                        bytes = (byte[]) m.invoke(cert);
                        break;
                    }
                }
            }
            for (String name : new String[]{"com.google.android.gms", "com.android.vending"}) {
                PackageInfo info = new PackageInfo();
                info.packageName = name;
                info.setLongVersionCode(GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE + 1);
                info.signatures = new Signature[]{new Signature(bytes)};
                info.applicationInfo = new ApplicationInfo();
                info.applicationInfo.packageName = name;
                info.applicationInfo.enabled = true;
                shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The permissions that the login screen asks for, granted as a person would. */
    public static void grantLoginPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR, Manifest.permission.POST_NOTIFICATIONS);
    }

    /** An account made through the app's sign-up route (userType 1: patient, 2: caregiver). */
    public static void signUp(int userType, String firstName, String lastName, String email, String password) {
        signUp(userType, firstName, lastName, email, password, null);
    }

    /** As above, with the mobile phone number given on the form. */
    public static void signUp(int userType, String firstName, String lastName, String email, String password, String phone) {
        SignUp signUp = new SignUp(userType).setFirstName(firstName).setLastName(lastName).setEmail(email)
                .setPassword(password).setConfirmPassword(password).setAgreeToTerms(true).setPhoneNumber(phone);
        try {
            if (!RestClient.getService().signUp(new SignUpRequest(signUp)).execute().body().responseOK()) {
                throw new AssertionError("sign-up refused");
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** From the launcher, types the login and password into the login screen and taps its button. */
    public static Activity logIn(String login, String password) {
        grantLoginPermissions();
        Activity activity = launch();
        waitFor(() -> activity.findViewById(R.id.loginButton) != null);
        ((EditText) activity.findViewById(R.id.login)).setText(login);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.loginButton).performClick();
        return activity;
    }

    /** Logs in through the login screen and sets up the home screen that the app then starts. */
    public static MainActivity home(String login, String password) {
        Activity from = logIn(login, password);
        MainActivity[] main = new MainActivity[1];
        waitFor(() -> (main[0] = nextOf(from, MainActivity.class)) != null);
        return main[0];
    }

    /** Runs the main looper until the condition holds (network callbacks and executors post to it). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    /** Starts the app's launcher activity through its MAIN/LAUNCHER intent, as the device's home screen does. */
    public static Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Sets up the screen of the given class once the app has started it (from an activity or the app), else null. */
    public static <T extends Activity> T nextOf(Activity from, Class<T> cls) {
        for (Intent intent; (intent = next(from)) != null; ) skipped.add(intent);
        for (Intent intent : skipped) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(cls.getName())) {
                skipped.remove(intent);
                return Robolectric.buildActivity(cls, intent).setup().get();
            }
        }
        return null;
    }

    /** Started activities that no nextOf has taken yet (another screen may be asked for first). */
    private static final List<Intent> skipped = new ArrayList<>();

    private static Intent next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The texts that a person sees on the screen, top to bottom. */
    public static List<String> visibleTexts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
            CharSequence h = ((TextView) v).getHint();
            if ((t == null || t.length() == 0) && h != null && h.length() > 0) out.add(h.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
