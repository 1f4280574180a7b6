/*
 * Typed, keyed value that can be read, written and marked protected.
 */
package cc.branerex.robartsdk2.internal.setings;

public interface RobSetting<T> {
    void setValue(T value);

    String getKey();

    void setProtected(boolean isProtected);

    T getValue();
}
