/*
 * Lets one TextView.OnEditorActionListener class serve several search and chat screens. The target
 * and the kind are fixed at construction, and each editor action is forwarded, with the text view,
 * action id and key event, to the handler that the kind selects. That handler's boolean goes back
 * to the TextView unchanged, so it decides whether the action counts as consumed.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import dorvovia.app1111.view.Search.JobKeyWordSearchFragment;
import dorvovia.app1111.view.Search.Map.MapKeywordSearchFragment;
import dorvovia.app1111.view.Search.SearchCompanyFragment;
import dorvovia.app1111.view.Search.SearchFastOnJobFragment;
import dorvovia.app1111.view.Search.SearchJobFragment;
import dorvovia.app1111.view.Search.SearchWorkFragment;
import dorvovia.app1111.view.home.HomeBaseFragment;

import kotlin.jvm.functions.Function1;

import se.talvitec.mumla.channel.ChannelChatFragment;

public final class EditorActionDispatcher implements TextView.OnEditorActionListener {

    public final int kind;
    /**
     * Typed as Object because kind 1 expects a Function1 while the other kinds expect the matching
     * fragment; the cast happens only inside the chosen branch.
     */
    public final Object target;

    public EditorActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        final int kind = this.kind;
        final Object target = this.target;

        // A target whose type does not match the kind fails with ClassCastException only when an
        // action arrives. Kinds above 6 all reach SearchWorkFragment. The key event is null when
        // the action did not come from a key press, and it is passed on as is.
        switch (kind) {
            case 0: return ChannelChatFragment.d((ChannelChatFragment) target, textView, actionId, keyEvent);
            case 1: return HomeBaseFragment.onEditorSearchAction((Function1) target, textView, actionId, keyEvent);
            case 2: return JobKeyWordSearchFragment.onKeywordEditorAction((JobKeyWordSearchFragment) target, textView, actionId, keyEvent);
            case 3: return MapKeywordSearchFragment.handleEditorAction((MapKeywordSearchFragment) target, textView, actionId, keyEvent);
            case 4: return SearchCompanyFragment.onEditorSearchAction((SearchCompanyFragment) target, textView, actionId, keyEvent);
            case 5: return SearchFastOnJobFragment.onKeywordEditorAction((SearchFastOnJobFragment) target, textView, actionId, keyEvent);
            case 6: return SearchJobFragment.onKeywordEditorAction((SearchJobFragment) target, textView, actionId, keyEvent);
            default: return SearchWorkFragment.onKeywordEditorAction((SearchWorkFragment) target, textView, actionId, keyEvent);
        }
    }

}
