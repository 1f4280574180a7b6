package cc.branerex.bluetooth.sdk;

public final class R {
    /**
     * Resources class of the BluetoothServices module
     */
    private R() {
        // private constructor in order to prevent instantiation or inheritance!
    }

    public static final class string {
        public static final int app_name = 0x7f1000b1;
        public static final int jna_library_appname = 0x7f10021c;

        private string() {
        }
    }
}
