/*
 * Lets a component receive the action view model it should use.
 */
package cc.branerex.app.ui.listener;

import cc.branerex.app.viewmodel.toolbaraction.ActionViewModel;

public interface ActionListener {

    void setActionViewModel(ActionViewModel viewModel);
}
