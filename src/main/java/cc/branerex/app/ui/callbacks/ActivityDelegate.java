/*
 * Gives non-UI code access to screen services: whether a context is still attached, string lookup
 * with optional format arguments, toast messages, and dialogs returned as a Completable or a
 * Flowable of results.
 */
package cc.branerex.app.ui.callbacks;

import android.content.Context;

import io.reactivex.Completable;
import io.reactivex.Flowable;

public interface ActivityDelegate {
    boolean isAttachedToContext();

    String getStringFromRes(int stringRes);

    String getStringFromResWithParam(int stringRes, Object... args);

    Context getAppContext();

    void showToastMessage(int messageRes);

    void showToastMessage(String message);

    Completable showInfoDialog(int titleRes, int messageRes);

    Flowable<Integer> showConfirmationDialog(int titleRes, int messageRes, int from);
}
