/*
 * A view model that adds nothing to BaseViewModel.
 */
package cc.branerex.app.viewmodel;

import cc.branerex.app.viewmodel.base.BaseViewModel;

public class BarcodeViewModel extends BaseViewModel {
}
