package cc.branerex.app.ui.activities;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cc.branerex.app.db.factory.DatabaseAdapterManager;
import cc.branerex.app.ui.listener.BackPressListener;
import cc.branerex.app.viewmodel.BaseActivityViewModel;
import cc.branerex.app.viewmodel.UserViewModel;
import cc.branerex.app.viewmodel.listener.ActivityViewModelListener;
import cc.branerex.app.viewmodel.listener.UserListener;

import io.reactivex.Maybe;
import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Base of the app's activities. It injects the activity before super.onCreate, creates the view
 * model and forwards each lifecycle step to it, and swaps screens in the container given by
 * getScreenContainer(). The injected field is package-visible so the members injector can set it.
 */
public abstract class BaseActivity<VIEW_MODEL extends BaseActivityViewModel> extends AppCompatActivity
        implements ActivityViewModelListener, UserListener {

    @Inject
    @Named("room")
    DatabaseAdapterManager databaseAdapter;

    private VIEW_MODEL viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        injectActivity();
        super.onCreate(savedInstanceState);
        viewModel = createViewModel();
        viewModel.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        viewModel.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.onResume();
    }

    @Override
    protected void onPause() {
        viewModel.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        viewModel.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        viewModel.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        viewModel.saveState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        viewModel.restoreState(savedInstanceState);
    }

    protected abstract VIEW_MODEL createViewModel();

    protected abstract void injectActivity();

    /**
     * Id of the view that holds the screens.
     */
    protected abstract int getScreenContainer();

    public VIEW_MODEL getViewModel() {
        return viewModel;
    }

    @Override
    public DatabaseAdapterManager getDatabaseAdapter() {
        return databaseAdapter;
    }

    /**
     * The user the view model holds; empty until one was loaded or saved.
     */
    @Override
    public Maybe<UserViewModel> getUser_2() {
        return Maybe.fromCallable(() -> viewModel.getUserViewModel());
    }

    @Override
    public Single<Boolean> saveUser(UserViewModel user) {
        viewModel.saveUser(user);
        return Single.just(true);
    }

    /**
     * The screen on top of the container, or null when it is empty.
     */
    protected Fragment getMainScreen() {
        return getSupportFragmentManager().findFragmentById(getScreenContainer());
    }

    /**
     * Gives the top screen the back press first; true when it consumed it.
     */
    protected boolean isBackProcessed() {
        Fragment screen = getMainScreen();
        return screen instanceof BackPressListener && ((BackPressListener) screen).onBackPressed();
    }

    /**
     * True when the top screen has its own back action or another screen lies below it.
     */
    protected boolean hasBackAction() {
        Fragment screen = getMainScreen();
        if (screen instanceof BackPressListener && ((BackPressListener) screen).hasBackAction()) {
            return true;
        }
        return getSupportFragmentManager().getBackStackEntryCount() > 1;
    }

    /**
     * Replaces the current screen; back returns to it. The tag names the back stack entry.
     */
    protected void navigateToNextScreen(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .replace(getScreenContainer(), fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    protected void navigateToNextScreen(Fragment fragment) {
        navigateToNextScreen(fragment, null);
    }

    /**
     * Adds the screen on top of the current one, which stays in place below it.
     */
    protected void navigateToNextDrawerScreen(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .add(getScreenContainer(), fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /**
     * Replaces the current screen without a back stack entry, so back skips this screen.
     */
    protected void navigateToNextScreenNotOnBackStack(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(getScreenContainer(), fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Pops every back stack entry, leaving the container as it was before the first screen.
     */
    protected void popStackToBegin() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (!fragmentManager.isStateSaved()) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Pops the screens above the entry named tag; that entry stays on top.
     */
    protected void popBackStackToTag(String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (!fragmentManager.isStateSaved()) {
            fragmentManager.popBackStack(tag, 0);
        }
    }

    /**
     * Pops the screens above tag's entry, the entry itself excluded.
     */
    protected void popBackStackToTagExclusive(String tag) {
        popBackStackToTag(tag);
    }
}
