/*
 * Abstract base for the Rob2 map screens. It holds four bindable flags (cleaning, goingHome,
 * ready, loading); each setter stores its value and notifies the matching BR id, and all flags
 * start false. Clean, stop and go-home clicks are forwarded to TemporaryMapState, and a statistics
 * action is recorded after each. Unlike MapStateMainViewModel, these clicks do not disable any
 * buttons.
 */
package cc.branerex.app.viewmodel.state;

import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.map.state.TemporaryMapState;
import cc.branerex.app.viewmodel.MapStateViewModel;

public abstract class TemporaryMapStateViewModel extends MapStateViewModel {

    private final TemporaryMapState mapState;

    private boolean cleaning;
    private boolean goingHome;
    private boolean ready;
    private boolean loading;

    public TemporaryMapStateViewModel(final TemporaryMapState mapState) {
        this.mapState = mapState;
    }

    @Bindable
    public boolean isCleaning() {
        return cleaning;
    }

    public void setCleaning(boolean cleaning) {
        this.cleaning = cleaning;
        this.notifyPropertyChanged(BR.cleaning);
    }

    @Bindable
    public boolean isGoingHome() {
        return goingHome;
    }

    public void setGoingHome(boolean goingHome) {
        this.goingHome = goingHome;
        this.notifyPropertyChanged(BR.goingHome);
    }

    @Bindable
    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
        this.notifyPropertyChanged(BR.ready);
    }

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.loading);
    }

    public void onCleanMapClick() {
        // The state call runs before the statistics action is recorded; stop and go home keep the
        // same order.
        mapState.cleanStartOrContinue();
        mapState.getStatistics().actionPerformed("rob2_start_clean_all");
    }

    public void onStopCleanMapClick() {
        mapState.stop();
        mapState.getStatistics().actionPerformed("rob2_stop_clean_all");
    }

    public void onGoHomeMainMapClick() {
        mapState.goHome();
        mapState.getStatistics().actionPerformed("rob2_go_home");
    }
}
