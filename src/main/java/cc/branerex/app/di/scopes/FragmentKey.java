/*
 * Dagger map key indexing multibound entries by android.app.Fragment class, not the
 * support-library Fragment.
 */
package cc.branerex.app.di.scopes;

import android.app.Fragment;

import dagger.MapKey;

@MapKey
public @interface FragmentKey {
    Class<? extends Fragment> value();
}
