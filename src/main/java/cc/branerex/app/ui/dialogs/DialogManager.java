/*
 * Contract for showing dialogs and for wrapping Rx streams in a blocking progress dialog. The bind
 * methods return transformers for use with compose, so the progress dialog's lifetime follows the
 * subscription. The show methods return either a reactive type that signals the user's answer or a
 * built AlertDialog or MaterialDialog that the caller manages.
 */
package cc.branerex.app.ui.dialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.StringRes;

import cc.branerex.app.viewmodel.WifiSetupItemViewModel;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.Completable;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeTransformer;
import io.reactivex.SingleTransformer;

public interface DialogManager {
    /**
     * msgID is the string resource shown as the progress text.
     */
    CompletableTransformer bindCompletableProgress(@StringRes int msgID);

    <U> FlowableTransformer<U, U> bindFlowableProgress(@StringRes int msgID);

    <U> MaybeTransformer<U, U> bindMaybeProgress(@StringRes int msgID);

    <U> SingleTransformer<U, U> bindSingleProgress(@StringRes int msgID);


    /**
     * Succeeds with the text typed into the password field; cancelling the dialog yields an error
     * instead.
     */
    Maybe<String> showConnectToNetworkDialog(WifiSetupItemViewModel viewModel);

    Flowable<Integer> showInfoDialogWithCancel(@StringRes int msgID, String title, String message);

    Completable showInfoDialogNoTitle(String text);

    Completable showInfoDialog(String title, String message);

    Completable showInfoDialogByResourceIds(@StringRes int titleResID, @StringRes int messageResID);

    Completable showInfoDialogCustomActions(@StringRes int title, @StringRes int msgID, @StringRes int positive, @StringRes int negative);

    Completable showInfoDialogWithMessageIdAndVariable(@StringRes int titleResID, @StringRes int messageResID, String variable);

    /**
     * In DialogManagerImpl these dialogs are built but not shown, so the caller must call show().
     */
    AlertDialog showInfoDialogWithCustomView(View view);

    AlertDialog showTwoButtonsDialogWithCustomView(View view, DialogInterface.OnClickListener leftButton, DialogInterface.OnClickListener rightButton );

    MaterialDialog showProgressWithInfo(@StringRes int msgID);
}
