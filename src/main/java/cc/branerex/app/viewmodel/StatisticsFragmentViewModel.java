/*
 * Shows a robot's cumulative cleaning statistics on a tab. The constructor reads the current
 * snapshot from the robot model and subscribes to later ones, and each getter formats one figure
 * from the latest snapshot. The statistics request is polled only between onResume and onPause.
 * Unit labels are resolved once so the converters can choose metric or imperial strings.
 */
package cc.branerex.app.viewmodel;

import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.request.GetRobotStatisticsRequest;
import cc.branerex.app.utils.UnitConverter;
import cc.branerex.app.viewmodel.listener.RobotFragmentViewModelListener;
import cc.branerex.robartsdk2.datatypes.Statistics;

import io.reactivex.disposables.Disposable;

/**
 * View model for tab statistics fragment.
 */
public class StatisticsFragmentViewModel extends BaseRobotFragmentViewModel {

    /**
     * Used only to start and stop polling; the values themselves arrive through the robot model.
     */
    private final GetRobotStatisticsRequest robotStatisticsRequest;
    private Statistics statistics;
    private String kilometersString;
    private String metersString;
    private String milesString;
    private String ftString;
    private Disposable statisticsListener;

    public StatisticsFragmentViewModel(RobotFragmentViewModelListener listener) {
        super(listener);
        robotStatisticsRequest = listener.getRobotMasterController().getStatusCommandController().getRobotStatisticsRequest();
        RobotModel robotModel = listener.getRobotMasterController().getRobotModel();
        // The current value is read up front so the getters have data before the first update.
        // After that, until the view is destroyed, each emission replaces it and refreshes all
        // four bound values.
        statistics = robotModel.getStatistics().get();
        // The empty error handler means a failing stream leaves the last values on screen.
        statisticsListener = robotModel.getStatistics().subscribe(this::onStatisticsUpdated, throwable -> {});

        kilometersString = getString(R.string.statistics_km);
        metersString = getString(R.string.statistics_m);
        ftString = getString(R.string.statistics_ft);
        milesString = getString(R.string.statistics_mi);
    }

    private void onStatisticsUpdated(Statistics statistics) {
        this.statistics = statistics;
        notifyPropertyChanged(BR.totalAreaCleaned);
        notifyPropertyChanged(BR.totalCleaningTime);
        notifyPropertyChanged(BR.totalNumberOfCleaningRuns);
        notifyPropertyChanged(BR.totalDistanceDriven);
    }

    @Bindable
    public String getTotalAreaCleaned() {
        // The converter receives metric and imperial labels and picks one by unit system; a
        // literal "2" is then appended so the label reads as an area unit.
        return UnitConverter.getMetersByUnitSystem(statistics.getTotalAreaCleaned().floatValue(), 1, metersString, ftString) + "2";
    }

    @Bindable
    public String getTotalCleaningTime() {
        // intValue drops any fraction, so 12.8 would be shown as "12" followed by the hour label.
        return statistics.getTotalCleaningTime().intValue() + " " + getString(R.string.statistics_h);
    }

    @Bindable
    public String getTotalNumberOfCleaningRuns() {
        return statistics.getTotalNumberOfCleaningRuns() + "";
    }

    @Bindable
    public String getTotalDistanceDriven() {
        // Same converter pattern as the area figure, choosing between the kilometre and mile
        // labels.
        return UnitConverter.getValueByUnitSystem(statistics.getTotalDistanceDriven().floatValue(), 1, kilometersString, milesString);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Polling stops while the tab is not in the foreground; onResume starts it again.
        robotStatisticsRequest.stopPolling();
    }

    @Override
    public void onResume() {
        super.onResume();
        robotStatisticsRequest.startPolling();
    }

    /**
     * The fragment builds a new view model with each new view, so this one stops following the
     * statistics with its view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        statisticsListener.dispose();
    }
}
