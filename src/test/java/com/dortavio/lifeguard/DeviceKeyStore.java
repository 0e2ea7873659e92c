// Stand-in for the device's Android Keystore (the "AndroidKeyStore" JCA provider), which the JVM host
// lacks: AES keys made through KeyGenParameterSpec are kept in memory under their alias, as the device
// keeps them in its secure hardware. Used by androidx.security's MasterKey and Tink.
package com.dortavio.lifeguard;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

final class DeviceKeyStore extends Provider {
    private static final String NAME = "AndroidKeyStore";
    private final Map<String, Key> keys = new ConcurrentHashMap<>();

    /** A fresh, empty key store for this run's device. */
    static void install() {
        // Security.addProvider does nothing when a provider of the same name is already installed,
        // so the old one is removed first; otherwise keys from an earlier run would stay visible.
        Security.removeProvider(NAME);
        Security.addProvider(new DeviceKeyStore());
    }

    private DeviceKeyStore() {
        super(NAME, "1.0", "device key store stand-in");
        // These two services let KeyStore.getInstance("AndroidKeyStore") and
        // KeyGenerator.getInstance("AES", "AndroidKeyStore") resolve to this provider.
        putService(new Engine("KeyStore", NAME));
        putService(new Engine("KeyGenerator", "AES"));
    }

    private final class Engine extends Service {
        Engine(String type, String algorithm) {
            // The class name is only a label, because newInstance below builds the engines
            // directly.
            super(DeviceKeyStore.this, type, algorithm, DeviceKeyStore.class.getName(), null, null);
        }

        @Override
        public Object newInstance(Object parameter) {
            // Each lookup gets a fresh engine, but all of them share the outer keys map, so a key
            // generated under an alias can be read through any Store of this provider.
            return getType().equals("KeyStore") ? new Store() : new Generator();
        }
    }

    private final class Generator extends KeyGeneratorSpi {
        private String alias;
        /**
         * The default of 256 bits gives a 32-byte key.
         */
        private int size = 256;

        /**
         * Only the random source is given here, so the earlier alias and size are kept.
         */
        @Override protected void engineInit(SecureRandom random) {}

        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Any spec other than KeyGenParameterSpec fails with a ClassCastException.
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            alias = spec.getKeystoreAlias();
            // A non-positive size from the spec keeps the current one, such as the default 256.
            if (spec.getKeySize() > 0) size = spec.getKeySize();
        }

        @Override protected void engineInit(int keySize, SecureRandom random) {
            size = keySize;
        }

        @Override protected SecretKey engineGenerateKey() {
            // The size is in bits, so 128 gives 16 bytes and 256 gives 32.
            byte[] bytes = new byte[size / 8];
            new SecureRandom().nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // A generator set up only with a key size has no alias, so its key is returned but
            // never stored.
            if (alias != null) keys.put(alias, key);
            return key;
        }
    }

    private final class Store extends KeyStoreSpi {
        /**
         * The password is ignored, and an unknown alias gives null.
         */
        @Override public Key engineGetKey(String alias, char[] password) { return keys.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        /**
         * The date is the time of the query, not the time the key was stored.
         */
        @Override public Date engineGetCreationDate(String alias) { return keys.containsKey(alias) ? new Date() : null; }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { keys.put(alias, key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { keys.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(keys.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return keys.containsKey(alias); }
        @Override public int engineSize() { return keys.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return keys.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        /**
         * Saving and loading do nothing, so keys live only as long as this provider instance.
         */
        @Override public void engineStore(OutputStream stream, char[] password) {}
        @Override public void engineLoad(InputStream stream, char[] password) {}
    }
}
