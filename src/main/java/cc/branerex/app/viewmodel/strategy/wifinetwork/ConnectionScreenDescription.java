/*
 * Contract for observable screen-text sources, where each getter returns an Android string
 * resource id and all but the last are marked @Bindable.
 */
package cc.branerex.app.viewmodel.strategy.wifinetwork;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;

public interface ConnectionScreenDescription extends Observable {
    @Bindable
    int getTitle();

    @Bindable
    int getDescription();

    @Bindable
    int getPreselect();

    @Bindable
    int getStandard();

    @Bindable
    int getRescanWifi();

    @Bindable
    int getNoDataFind();

    int getWhatToDoIfNotFoundDescription();
}
