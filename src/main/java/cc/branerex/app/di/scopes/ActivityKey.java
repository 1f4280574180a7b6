/*
 * Dagger map key that indexes multibound map entries by Activity class.
 */
package cc.branerex.app.di.scopes;

import android.app.Activity;

import dagger.MapKey;

@MapKey
public @interface ActivityKey {
    Class<? extends Activity> value();
}
