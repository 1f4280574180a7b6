/*
 * Base for activity-level view models that turns activity lifecycle callbacks into ActivityEvent
 * values on the shared lifecycle subject, so Rx chains built with bindToLifecycle or binTransform
 * stop at the matching activity event. It also keeps the current UserViewModel. requestUser either
 * rebuilds it from a saved Bundle or loads the last user through the database adapter, and
 * saveState writes it back under the "user" key. The listener given to the constructor supplies
 * the database adapter, so user lookups depend on it being set.
 */
package cc.branerex.app.viewmodel;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.app.db.factory.DatabaseAdapterManager;
import cc.branerex.app.models.User;
import cc.branerex.app.viewmodel.base.LifeCycleBaseViewModel;
import cc.branerex.app.viewmodel.listener.ActivityViewModelListener;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Maybe;
import io.reactivex.MaybeTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseActivityViewModel<VIEW_MODEL_LISTENER extends ActivityViewModelListener>
        extends LifeCycleBaseViewModel<ActivityEvent> {

    private static final String TAG = BaseActivityViewModel.class.getSimpleName();

    /**
     * Bundle key shared by saveState and loadUserFromSave; changing it makes earlier saved state
     * unreadable on restore.
     */
    private static final String USER_KEY = "user";

    private VIEW_MODEL_LISTENER listener;

    /**
     * Null until requestUser succeeds or saveUser is called; saveState writes nothing while it is
     * null.
     */
    private UserViewModel userViewModel;

    public BaseActivityViewModel(VIEW_MODEL_LISTENER listener) {
        this.listener = listener;
    }

    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getLifecycleSubject().onNext(ActivityEvent.CREATE);
    }


    /**
     * Deferred so the choice between database and Bundle is made at subscription time. A null
     * Bundle (first creation) maps the last stored user to a view model; otherwise the saved copy
     * is rebuilt. A success caches the result in userViewModel, while an empty Maybe leaves the
     * field unchanged.
     */
    protected Maybe<UserViewModel> requestUser(@Nullable Bundle savedInstanceState) {
        return Maybe.defer(() -> savedInstanceState == null ?
                requestUser().map(this::toViewModel) : loadUserFromSave(savedInstanceState))
                .doOnSuccess(userViewModel -> this.userViewModel = userViewModel);
    }

    @NonNull
    protected <T> MaybeTransformer<T, T> binTransform() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle());
    }

    private UserViewModel toViewModel(User user) {
        return new UserViewModel(user, getListener().getDatabaseAdapter());
    }

    private Maybe<UserViewModel> loadUserFromSave(Bundle savedInstanceState) {
        // A Bundle without a saved user yields an empty Maybe instead of an error, so callers see
        // completion without a value.
        if (!UserViewModel.hasInstance(savedInstanceState, USER_KEY)) {
            return Maybe.empty();
        }

        UserViewModel userViewModel = new UserViewModel(getListener().getDatabaseAdapter());
        userViewModel.loadInstance(savedInstanceState, USER_KEY);
        return Maybe.just(userViewModel);
    }

    @CallSuper
    public void onStart() {
        getLifecycleSubject().onNext(ActivityEvent.START);
    }

    @CallSuper
    public void onStop() {
        getLifecycleSubject().onNext(ActivityEvent.STOP);
    }

    @CallSuper
    public void onResume() {
        getLifecycleSubject().onNext(ActivityEvent.RESUME);
    }

    @CallSuper
    public void onPause() {
        getLifecycleSubject().onNext(ActivityEvent.PAUSE);
    }

    @CallSuper
    public void onDestroy() {
        getLifecycleSubject().onNext(ActivityEvent.DESTROY);
    }

    public void restoreState(Bundle savedInstanceState) {
    }

    public void saveState(Bundle outState) {
        Log.d(TAG, "saveState() called with: outState = [" + outState + "]");
        if (userViewModel != null) {
            userViewModel.saveInstance(outState, USER_KEY);
        }
    }

    public VIEW_MODEL_LISTENER getListener() {
        return listener;
    }


    @NonNull
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindActivity(getLifecycleSubject());
    }

    private Maybe<User> requestUser() {
        return getDatabaseAdapter().getLastUser();
    }

    protected DatabaseAdapterManager getDatabaseAdapter() {
        return getListener().getDatabaseAdapter();
    }

    public UserViewModel getUserViewModel() {
        return userViewModel;
    }

    /**
     * Replaces the cached user, so the next saveState persists this one.
     */
    public void saveUser(UserViewModel userViewModel) {
        this.userViewModel = userViewModel;
    }
}
