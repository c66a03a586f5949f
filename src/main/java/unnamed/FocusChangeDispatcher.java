/*
 * Sends focus-change events from many screens through one View.OnFocusChangeListener. Each
 * instance holds an untyped target and a kind. onFocusChange casts the target to the type that
 * kind expects and calls that type's static handler. The handler receives the target, the view
 * whose focus changed, and the new focus flag. In kinds 2 to 11 the fragment is the first argument
 * to its own handler. Kinds 0 and 1 pass some other object as the target.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.datepicker.DateSelector;

import dorvovia.app1111.core_lib.widget.textField.TextFieldView;
import dorvovia.app1111.view.Application.DeliveryFragment;
import dorvovia.app1111.view.CustomView.CustomResumeEditText;
import dorvovia.app1111.view.Login.LoginFragment;
import dorvovia.app1111.view.Others.FeedbackFragment;
import dorvovia.app1111.view.Search.JobKeyWordSearchFragment;
import dorvovia.app1111.view.Search.Map.MapKeywordSearchFragment;
import dorvovia.app1111.view.Search.SearchCompanyFragment;
import dorvovia.app1111.view.Search.SearchFastOnJobFragment;
import dorvovia.app1111.view.Search.SearchJobFragment;
import dorvovia.app1111.view.Search.SearchJobPositionFragment;
import dorvovia.app1111.view.Search.SearchWorkFragment;
import dorvovia.app1111.view.home.PartTimeHomeFragment;

public final /* synthetic */ class FocusChangeDispatcher implements View.OnFocusChangeListener {
    public final /* synthetic */ int kind;
    /**
     * Declared as Object because its real type depends on kind. Pairing the wrong kind with a
     * target causes a ClassCastException at the first focus change, not at construction.
     */
    public final /* synthetic */ Object target;

    public /* synthetic */ FocusChangeDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case 0:
                // For kind 0 the target is an array of EditText, passed to DateSelector.a.
                DateSelector.a((EditText[]) this.target, view, z);
                return;
            case 1:
                // Kind 1 differs from the fragment cases: DeliveryFragment.q0 receives a
                // CustomResumeEditText, not a DeliveryFragment.
                DeliveryFragment.q0((CustomResumeEditText) this.target, view, z);
                return;
            case 2:
                FeedbackFragment.S((FeedbackFragment) this.target, view, z);
                return;
            case 3:
                JobKeyWordSearchFragment.N((JobKeyWordSearchFragment) this.target, view, z);
                return;
            case 4:
                LoginFragment.U((LoginFragment) this.target, view, z);
                return;
            case 5:
                MapKeywordSearchFragment.S((MapKeywordSearchFragment) this.target, view, z);
                return;
            case 6:
                PartTimeHomeFragment.x0((PartTimeHomeFragment) this.target, view, z);
                return;
            case 7:
                SearchCompanyFragment.R((SearchCompanyFragment) this.target, view, z);
                return;
            case 8:
                SearchFastOnJobFragment.b0((SearchFastOnJobFragment) this.target, view, z);
                return;
            case 9:
                SearchJobFragment.k0((SearchJobFragment) this.target, view, z);
                return;
            case 10:
                SearchJobPositionFragment.V((SearchJobPositionFragment) this.target, view, z);
                return;
            case 11:
                SearchWorkFragment.e0((SearchWorkFragment) this.target, view, z);
                return;
            // Kind 12 and every unmatched value treat the target as a TextFieldView.
            default:
                TextFieldView.c((TextFieldView) this.target, view, z);
                return;
        }
    }
}
