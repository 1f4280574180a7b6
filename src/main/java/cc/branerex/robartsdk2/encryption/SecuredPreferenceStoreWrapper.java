/*
 * Lazily creates and hands out one process-wide SecuredPreferenceStore. The first getInstance call
 * initializes the library store with the application context, a fixed store name, a key prefix, a
 * seed and a default recovery handler, then caches the shared instance in a static field. Both
 * methods are synchronized on the class, so concurrent first calls run init once.
 * BranerexSDKApplication.getContext() must be available before the first call.
 */
package cc.branerex.robartsdk2.encryption;

import cc.branerex.robartsdk2.application.BranerexSDKApplication;
import cc.branerex.robartsdk2.exceptions.RobRuntimeException;

import devliving.online.securedpreferencestore.DefaultRecoveryHandler;
import devliving.online.securedpreferencestore.SecuredPreferenceStore;

public class SecuredPreferenceStoreWrapper {

    private static final String STORE_NAME_2
            = "ROB_PREFS_STORE_2";
    private static final String KEY_PREFIX_2
            = "ROB_KEY_PREFS_NAME_2";
    private static final byte[] SEED_KEY = "SecuredSeedData".getBytes();
    private static SecuredPreferenceStore instance;


    private SecuredPreferenceStoreWrapper() {
    }

    public static synchronized SecuredPreferenceStore getInstance() {

        if (null == instance) {
            init();
        }
        return instance;

    }

    /**
     * Any failure during library setup is wrapped in RobRuntimeException and leaves instance null,
     * so the next getInstance call tries again.
     */
    private static synchronized void init() {
        try {
            SecuredPreferenceStore.init(BranerexSDKApplication.getContext(),
                    STORE_NAME_2,
                    KEY_PREFIX_2,
                    SEED_KEY, new DefaultRecoveryHandler());
            instance = SecuredPreferenceStore.getSharedInstance();
        } catch (Exception e) {
            throw new RobRuntimeException(
                    "exception in initializing the secured preference store", e);
        }
    }
}
