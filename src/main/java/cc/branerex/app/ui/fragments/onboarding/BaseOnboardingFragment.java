/*
 * Base for onboarding screens. On attach it casts the host context to both UserListener and
 * OnboardingNavigationController, and it drops both references on detach. Subclasses reach user
 * loading, user saving and navigation through the OnBoardingViewModelListener methods here, which
 * forward to the host. A host that lacks either interface fails with ClassCastException at attach.
 */
package cc.branerex.app.ui.fragments.onboarding;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.navigation.OnboardingNavigationController;
import cc.branerex.app.ui.fragments.map.BaseFragment;
import cc.branerex.app.viewmodel.BaseCommonViewModel;
import cc.branerex.app.viewmodel.UserViewModel;
import cc.branerex.app.viewmodel.listener.OnBoardingViewModelListener;
import cc.branerex.app.viewmodel.listener.UserListener;

import io.reactivex.Maybe;
import io.reactivex.Single;

public abstract class BaseOnboardingFragment<VIEW_BINDING extends ViewDataBinding, VIEW_MODEL extends BaseCommonViewModel> extends BaseFragment<VIEW_BINDING, VIEW_MODEL> implements OnBoardingViewModelListener {

    private UserListener userListener;
    private OnboardingNavigationController onboardingNavigationController;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getUser and saveUser call through this reference, so they are meant to be used only
        // between onAttach and onDetach.
        this.userListener = (UserListener) context;
        this.onboardingNavigationController = (OnboardingNavigationController) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.onboardingNavigationController = null;
        this.userListener = null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public Maybe<UserViewModel> getUser() {
        return userListener.getUser_2();
    }

    @Override
    public Single<Boolean> saveUser(UserViewModel user) {
        return userListener.saveUser(user);
    }

    @Override
    public OnboardingNavigationController getOnboardingNavigationController() {
        return this.onboardingNavigationController;
    }

    /**
     * Delegates to the host activity's back handling and reports true. Returns false when the
     * fragment has no activity, which leaves back handling to the caller.
     */
    boolean onBackPressed() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
            return true;
        }
        return false;
    }

}
