/*
 * Implements the dialog contract against one Context captured at construction. Static factories
 * build the progress transformers: each creates an indeterminate, non-cancelable MaterialDialog
 * when applied, shows it on subscribe and dismisses it on the terminal or cancelling events of its
 * stream type. The instance methods pass the stored context to those factories. Info and choice
 * dialogs are built inside deferred create calls, so nothing is shown until subscription, each
 * subscription shows a new dialog, and the dialog's buttons and dismissal drive the emitter.
 */
package cc.branerex.app.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import cc.branerex.app.R;
import cc.branerex.app.databinding.DialogAddPasswordBinding;
import cc.branerex.app.exception.RobDialogCancellationException;
import cc.branerex.app.viewmodel.WifiSetupItemViewModel;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.MDTintHelper;
import com.afollestad.materialdialogs.internal.ThemeSingleton;

import io.reactivex.Completable;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;

public class DialogManagerImpl implements DialogManager {
    private static final String TAG = DialogManager.class.getCanonicalName();

    /**
     * Used to build every dialog and to look up resources. showInfoDialogWithCancel casts it to
     * FragmentActivity, so any other kind of context fails there with ClassCastException.
     */
    private Context context;

    // constructor
    public DialogManagerImpl(final Context context) {
        this.context = context;
    }

//    ----------------------public-static-methods----------------------

    public static <U> ObservableTransformer<U, U> bindToLifecycleObservable(Context context, @StringRes int msgID) {
        // The dialog is created once, when compose applies the transformer, not once per
        // subscription, so subscribing to the composed stream again shows the same dialog instance
        // again.
        return observable -> {
            MaterialDialog dialog = createDialog(context, msgID);

            // Dismissing on onNext removes the dialog after the first item, even if more items
            // follow.
            return observable
                    .doOnSubscribe(disposable -> dialog.show())
                    .doOnNext(u -> dialog.dismiss())
                    .doOnDispose(dialog::dismiss)
                    .doOnError(throwable -> dialog.dismiss());
        };
    }

    public static <U> FlowableTransformer<U, U> bindFlowableProgress(final Context context,
                                                                     @StringRes final int msgID) {
        // Same pattern for Flowable: besides the first item and error, completion and a downstream
        // cancel also dismiss the dialog.
        return upstream -> {
            final MaterialDialog dialog = createDialog(context, msgID);

            return upstream
                    .doOnSubscribe(subscription -> dialog.show())
                    .doOnNext(u -> dialog.dismiss())
                    .doOnComplete(dialog::dismiss)
                    .doOnCancel(dialog::dismiss)
                    .doOnError(throwable -> dialog.dismiss());
        };
    }

//    ----------------------DialogManager-interface-implementation---------------------

    @Override
    public CompletableTransformer bindCompletableProgress(@StringRes int msgID) {
        // The instance and static methods differ in parameter count, so this call resolves to the
        // static factory with the stored context.
        return DialogManagerImpl.bindCompletableProgress(this.context, msgID);
    }

    @Override
    public <U> FlowableTransformer<U, U> bindFlowableProgress(@StringRes int msgID) {
        return DialogManagerImpl.bindFlowableProgress(this.context, msgID);
    }

    @Override
    public <U> SingleTransformer<U, U> bindSingleProgress(@StringRes int msgID) {
        return DialogManagerImpl.bindSingleProgress(this.context, msgID);
    }

    @Override
    public <U> MaybeTransformer<U, U> bindMaybeProgress(@StringRes int msgID) {
        return DialogManagerImpl.bindMaybeProgress(this.context, msgID);
    }

    @Override
    public Maybe<String> showConnectToNetworkDialog(WifiSetupItemViewModel viewModel) {
        // The binding, the dialog and the listeners are all created inside create, so each
        // subscriber gets a dialog of its own.
        return Maybe.defer(() -> Maybe.create(emitter -> {

            final DialogAddPasswordBinding binding = DialogAddPasswordBinding.inflate(LayoutInflater.from(context));
            // The view model is given to the data-bound layout, which presents it inside the
            // dialog.
            binding.setViewModel(viewModel);
            final EditText passwordEditText = binding.password;
            MaterialDialog dialog =
                    new MaterialDialog.Builder(context)
                            .title(R.string.connect_to)
                            .customView(binding.getRoot(), true)
                            .positiveText(R.string.connect_to_wifi)
                            .onPositive((dialog1, which) -> {
                                // The text is emitted untrimmed: the watcher enables the button
                                // once the trimmed text is non-empty, so typing " ab " enables it
                                // and emits " ab " with its spaces.
                                if (emitter != null && !emitter.isDisposed()) {
                                    emitter.onSuccess(passwordEditText.getText().toString());
                                }
                            })
                            .cancelListener(dialog12 -> {
                                // Back or an outside touch cancels the dialog, because
                                // setCancelable(true) is set below, and ends the Maybe with
                                // RobDialogCancellationException, so subscribers can tell a cancel
                                // apart from a chosen password.
                                if (emitter != null && !emitter.isDisposed()) {
                                    emitter.onError(new RobDialogCancellationException("Dialog closed by user"));
                                }
                            })
                            .build();
            CheckBox checkBox = binding.showPassword;
            int widgetColor = ThemeSingleton.get().widgetColor;
            // If the library theme singleton reports a widgetColor of 0, md_red_600 is used, so
            // the check box and the field always get a non-zero tint.
            if (widgetColor == 0) {
                widgetColor = ContextCompat.getColor(this.context, R.color.md_red_600);
            }
            MDTintHelper.setTint(checkBox, widgetColor);
            MDTintHelper.setTint(passwordEditText, widgetColor);
            dialog.setCancelable(true);
            dialog.show();

            // The button is fetched after show() and turned off until the watcher finds text in
            // the field.
            final View positiveAction = dialog.getActionButton(DialogAction.POSITIVE);
            positiveAction.setEnabled(false); // disabled by default

            // Enables Connect only while the trimmed text is non-empty: "ab" enables it, "   "
            // leaves it off.
            passwordEditText.addTextChangedListener(getTextWatcher(positiveAction));

            // Ticking the box shows the password as plain text and unticking masks it again.
            checkBox.setOnCheckedChangeListener(getOnCheckedChangeListener(passwordEditText));
        }));
    }

    @Override
    public Flowable<Integer> showInfoDialogWithCancel(int msgID, String title, String message) {
        // The confirmation fragment needs a FragmentActivity to attach to, hence the cast of the
        // stored context.
        return ConfirmDialogFragment.show((FragmentActivity) context, msgID, title, message);
    }

    @Override
    public Completable showInfoDialogNoTitle(String text) {
        // Both the OK click and the dismiss listener call onComplete. OK also dismisses, so
        // onComplete can run twice; calls after the first do nothing on a Completable emitter.
        // Closing with back also ends in dismissal, so every way of closing completes.
        return Completable.defer(() -> Completable.create(emitter -> {
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setMessage(text)
                    .setPositiveButton(R.string.ok, (dialog12, which) -> emitter.onComplete()).setOnDismissListener(dialog1 -> emitter.onComplete()).create();
            dialog.show();
        }));
    }

    @Override
    public Completable showInfoDialog(String title, String message) {
        return Completable.defer(() -> Completable.create(emitter -> {
            // Same completion rules as showInfoDialogNoTitle, with a title added.
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(R.string.ok, (dialog12, which) -> emitter.onComplete()).setOnDismissListener(dialog1 -> emitter.onComplete()).create();
            dialog.show();
        }));
    }

    @Override
    public Completable showInfoDialogByResourceIds(@StringRes int titleResID, @StringRes int messageResID) {
        return Completable.defer(() -> Completable.create(emitter -> {
            // Same completion rules, with title and message taken from resource ids.
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle(titleResID)
                    .setMessage(messageResID)
                    .setPositiveButton(R.string.ok, (dialog12, which) -> emitter.onComplete()).setOnDismissListener(dialog1 -> emitter.onComplete()).create();
            dialog.show();
        }));
    }

    @Override
    public Completable showInfoDialogWithMessageIdAndVariable(@StringRes int titleResID, @StringRes int messageResID, String variable) {
        // The message is formatted when this method is called, not on subscription, with variable
        // filling the resource's format argument: for a resource "Connected to %1$s" and "Home"
        // this gives "Connected to Home".
        String translatedMessage = context.getResources().getString(messageResID, variable);
        return Completable.defer(() -> Completable.create(emitter -> {
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle(titleResID)
                    .setMessage(translatedMessage)
                    .setPositiveButton(R.string.ok, (dialog12, which) -> emitter.onComplete())
                    .setOnDismissListener(dialog1 -> emitter.onComplete())
                    .setCancelable(false)
                    .create();
            dialog.show();
        }));
    }

    @Override
    public Completable showInfoDialogCustomActions(@StringRes int titleResID, @StringRes int messageResID,
                                                   @StringRes int positiveResID, @StringRes int negativeResID) {
        // Positive completes and negative fails with RobDialogCancellationException. The dialog is
        // not cancelable, so back and outside touches produce neither result.
        return Completable.defer(() -> Completable.create(emitter -> {
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle(titleResID)
                    .setMessage(messageResID)
                    .setPositiveButton(positiveResID, (dialog1, which) -> emitter.onComplete())
                    .setNegativeButton(negativeResID, (dialog12, which) -> emitter.onError(new RobDialogCancellationException("Dialog cancelled by user")))
                    .setCancelable(false)
                    .create();
            dialog.show();
        }));
    }

    @Override
    public AlertDialog showInfoDialogWithCustomView(View customView) {
        // Returned without being shown; the neutral Close button dismisses it.
        return new AlertDialog.Builder(context)
                .setView(customView)
                .setNeutralButton(R.string.drawer_close, (dialog, which) -> dialog.dismiss())
                .setCancelable(false)
                .create();
    }

    @Override
    public AlertDialog showTwoButtonsDialogWithCustomView(View customView, DialogInterface.OnClickListener leftButton, DialogInterface.OnClickListener rightButton) {
        // The left listener goes on the positive OK button and the right one on the neutral Close
        // button. AlertDialog dismisses the dialog after either listener runs.
        return new AlertDialog.Builder(context)
                .setView(customView)
                .setNeutralButton(R.string.drawer_close, rightButton)
                .setPositiveButton(R.string.ok, leftButton)
                .setCancelable(false)
                .create();
    }

    @Override
    public MaterialDialog showProgressWithInfo(int msgID) {
        // Returns the same indeterminate progress dialog the transformers use, not shown; the
        // caller shows and dismisses it.
        return createDialog(this.context, msgID);
    }

//    -----------------------------------private-methods--------------------------------

    @NonNull
    private CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener(final EditText passwordET) {
        return (buttonView, isChecked) -> {
            // Unchecked keeps the password input type and masks the characters; checked switches
            // to plain text and removes the mask.
            passwordET.setInputType(!isChecked ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT);
            passwordET.setTransformationMethod(!isChecked ? PasswordTransformationMethod.getInstance() : null);
        };
    }

    @NonNull
    private TextWatcher getTextWatcher(final View positiveAction) {
        return new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming before the length check keeps whitespace-only input from enabling the
                // button.
                positiveAction.setEnabled(s.toString().trim().length() > 0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {}
        };
    }

//    ---------------------------------------------------------------------------

    private static <U> MaybeTransformer<U, U> bindMaybeProgress(final Context context, @StringRes final int msgID) {
        // Covers every way a Maybe can end: success, empty completion, error and dispose.
        return upstream -> {
            MaterialDialog dialog = createDialog(context, msgID);

            return upstream
                    .doOnSubscribe(disposable -> dialog.show())
                    .doOnSuccess(u -> dialog.dismiss())
                    .doOnComplete(dialog::dismiss)
                    .doOnDispose(dialog::dismiss)
                    .doOnError(throwable -> dialog.dismiss());
        };
    }

    private static <U> SingleTransformer<U, U> bindSingleProgress(final Context context, @StringRes final int msgID) {
        // A Single ends with success or error, or is disposed; each of these dismisses the dialog.
        return upstream -> {
            MaterialDialog dialog = createDialog(context, msgID);

            return upstream
                    .doOnSubscribe(disposable -> dialog.show())
                    .doOnSuccess(u -> dialog.dismiss())
                    .doOnDispose(dialog::dismiss)
                    .doOnError(throwable -> dialog.dismiss());
        };
    }

    private static CompletableTransformer bindCompletableProgress(final Context context, @StringRes final int msgID) {
        // A Completable ends with completion or error, or is disposed; each of these dismisses the
        // dialog.
        return upstream -> {
            MaterialDialog dialog = createDialog(context, msgID);

            return upstream
                    .doOnSubscribe(subscription -> dialog.show())
                    .doOnComplete(dialog::dismiss)
                    .doOnDispose(dialog::dismiss)
                    .doOnError(throwable -> dialog.dismiss());
        };
    }

    /**
     * progress(true, 0) makes the bar indeterminate, and cancelable(false) stops back from closing
     * it, so it goes away through the transformers' dismiss calls or a caller's dismiss.
     */
    private static MaterialDialog createDialog(Context activity, @StringRes int msgID) {
        return new MaterialDialog.Builder(activity)
                        .content(msgID)
                        .progress(true, 0)
                        .cancelable(false)
                        .build();
    }

}
