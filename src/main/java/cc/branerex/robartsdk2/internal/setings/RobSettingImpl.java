/*
 * Keeps a key and a mutable value that starts at the given default; while the protection flag is
 * set, writes are silently dropped.
 */
package cc.branerex.robartsdk2.internal.setings;

public class RobSettingImpl<T> implements RobSetting<T> {
    private String key;
    private boolean isProtected;

    private T value;

    public RobSettingImpl(String key, T defaultValue) {
        this.key = key;
        this.value = defaultValue;
    }

    @Override
    public void setValue(T value) {
        // Unprotected by default, so writes work until setProtected(true) is called.
        if (!isProtected) {
            this.value = value;
        }
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public void setProtected(boolean aProtected) {
        isProtected = aProtected;
    }

    @Override
    public T getValue() {
        return value;
    }
}
