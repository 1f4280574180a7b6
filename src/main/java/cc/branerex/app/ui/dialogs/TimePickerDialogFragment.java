/*
 * Shows the platform TimePickerDialog in a fragment and returns the chosen time as a
 * Flowable<Calendar>. When subscribed, show creates a new fragment, sets any preset time, attaches
 * it by TAG and returns its BehaviorProcessor. When the user sets a time, the listener builds a
 * Calendar for the current moment with the picked hour and minute and pushes it into that
 * processor. The preset must be set before onCreateDialog reads it, which is why show sets it
 * before attaching the fragment.
 */
package cc.branerex.app.ui.dialogs;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cc.branerex.app.R;

import io.reactivex.Flowable;
import io.reactivex.processors.BehaviorProcessor;

import java.util.Calendar;

/**
 * Dialog fragment that lets the user pick a time of day
 */
public class TimePickerDialogFragment extends DialogFragment {
    private static final String TAG = "TIME_PICKER" ;
    /**
     * A BehaviorProcessor replays the latest pick to late subscribers. It is never completed here,
     * so the Flowable stays open after a time is picked.
     */
    private BehaviorProcessor<Calendar> status = BehaviorProcessor.create();
    private TimePickerDialog.OnTimeSetListener timeSetListener = (view, hourOfDay, minute) -> {
        // Starts from the current moment, so date, seconds and milliseconds keep their current
        // values: picking 7:30 at 14:05:12 gives today at 07:30:12.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        this.status.onNext(calendar);
    };

    private Calendar mTime;

    public void setTime(final Calendar mTime) {
        this.mTime = mTime;
    }
    /**
     * Creates instance of new time picker dialog fragment
     */
    public TimePickerDialogFragment() {
    }

    public static Flowable<Calendar> show(FragmentActivity context) {
        // defer creates and shows a new fragment for each subscription rather than once when show
        // is called.
        return Flowable.defer(() -> {
            FragmentManager fm = context.getSupportFragmentManager();
            TimePickerDialogFragment timePickerFragment = new TimePickerDialogFragment();
            timePickerFragment.show(fm, TAG);
            return timePickerFragment.status;
        });
    }

    public static Flowable<Calendar> show(FragmentActivity context, Calendar calendar) {
        return Flowable.defer(() -> {
            FragmentManager fm = context.getSupportFragmentManager();
            TimePickerDialogFragment timePickerFragment = new TimePickerDialogFragment();
            // Set before show() so that onCreateDialog sees the preset time.
            timePickerFragment.setTime(calendar);
            timePickerFragment.show(fm, TAG);
            return timePickerFragment.status;
        });
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // With no preset, the picker opens at the current time.
        if (mTime == null) {
            mTime = Calendar.getInstance();
        }
        int hour = mTime.get(Calendar.HOUR_OF_DAY);
        int minute = mTime.get(Calendar.MINUTE);
        // The 12- or 24-hour layout follows the device's time format setting.
        return new TimePickerDialog(getActivity(), R.style.TimePicker,
                timeSetListener, hour, minute,
                DateFormat.is24HourFormat(getActivity()));
    }
}
