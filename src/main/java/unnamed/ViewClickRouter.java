/*
 * Turns a Kotlin no-argument action into a View click listener for one of many widget and screen
 * handlers. Each handler receives the stored action together with the clicked view. The router
 * itself never calls the action and leaves that to the handler. caseIndex picks the handler and
 * stays fixed for the router's life, so one instance always routes to the same place.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.core_lib.widget.button.IconButtonView;
import dorvovia.app1111.core_lib.widget.button.MainButtonView;
import dorvovia.app1111.core_lib.widget.navigation.ChatNavigationView;
import dorvovia.app1111.core_lib.widget.navigation.NavigationView;
import dorvovia.app1111.core_lib.widget.sheet.SheetHeaderView;
import dorvovia.app1111.core_lib.widget.textField.TextFieldView;
import dorvovia.app1111.helper.CompanyCollectHelper;
import dorvovia.app1111.helper.JobCollectHelper;
import dorvovia.app1111.view.Collection.adapter.ChooseFolderAdapter;
import dorvovia.app1111.view.JobDetail.OtherJobFragment;

import kotlin.jvm.functions.Function0;

public final class ViewClickRouter implements View.OnClickListener {
    // selects which handler the click is forwarded to
    public final int caseIndex;
    /**
     * The same action object is passed to whichever handler caseIndex selects; this class only
     * stores it and never invokes or inspects it.
     */
    public final Function0 action;

    public ViewClickRouter(Function0 action, int caseIndex) {
        this.caseIndex = caseIndex;
        this.action = action;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Indexes 0 to 16 each name a handler, and 17 falls out to the leading icon handler below.
        // Every remaining value, such as -1 or 18, goes to the trailing icon handler under
        // default, even though that label is written first.
        switch (this.caseIndex) {
            default: {
                TextFieldView.onTrailingIconClick(this.action, view);
                return;
            }
            case 0: {
                ChatNavigationView.invokeEndingIconClick(this.action, view);
                return;
            }
            case 1: {
                ChatNavigationView.invokeLeadingIconClick(this.action, view);
                return;
            }
            case 2: {
                ChatNavigationView.invokeTrailingIconClick(this.action, view);
                return;
            }
            case 3: {
                ChooseFolderAdapter.AddViewHolder.onAddClick(this.action, view);
                return;
            }
            case 4: {
                CompanyCollectHelper.onFavoriteSnackbarClick(this.action, view);
                return;
            }
            case 5: {
                IconButtonView.invokeButtonClick(this.action, view);
                return;
            }
            case 6: {
                JobCollectHelper.onSnackbarActionClick(this.action, view);
                return;
            }
            case 7: {
                MainButtonView.invokeButtonClick(this.action, view);
                return;
            }
            // Cases 8 to 11 cover NavigationView's leading icon, title icon, trailing icon and
            // trailing text. SheetHeaderView in cases 13 to 15 puts trailing text before trailing
            // icon.
            case 8: {
                NavigationView.invokeLeadingIconClick(this.action, view);
                return;
            }
            case 9: {
                NavigationView.invokeTitleIconClick(this.action, view);
                return;
            }
            case 10: {
                NavigationView.invokeTrailingIconClick(this.action, view);
                return;
            }
            case 11: {
                NavigationView.invokeTrailingTextClick(this.action, view);
                return;
            }
            case 12: {
                OtherJobFragment.onActionClick(this.action, view);
                return;
            }
            case 13: {
                SheetHeaderView.invokeLeadingIconClick(this.action, view);
                return;
            }
            case 14: {
                SheetHeaderView.invokeTrailingTextClick(this.action, view);
                return;
            }
            case 15: {
                SheetHeaderView.invokeTrailingIconClick(this.action, view);
                return;
            }
            case 16: {
                TextFieldView.onEndingIconClick(this.action, view);
                return;
            }
            case 17: 
        }
        TextFieldView.onLeadingIconClick(this.action, view);
    }
}
