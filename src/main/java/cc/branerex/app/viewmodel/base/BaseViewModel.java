package cc.branerex.app.viewmodel.base;

import androidx.databinding.BaseObservable;

/**
 * Observable base of the item view models; bound views follow notifyPropertyChanged.
 */
public abstract class BaseViewModel extends BaseObservable {
}
