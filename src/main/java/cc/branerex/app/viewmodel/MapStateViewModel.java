/*
 * An observable view model that adds nothing to BaseObservable.
 */
package cc.branerex.app.viewmodel;

import androidx.databinding.BaseObservable;

public class MapStateViewModel extends BaseObservable {
}
