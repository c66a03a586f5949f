/*
 * Base of the job-matching screens (the match list and the two condition editors). It is a
 * search screen (the SearchData, bottom sheets and condition catalogue of SearchBaseFragment)
 * that also holds the matching condition being edited and the catalogue of matching options.
 * Each screen fills both itself: from DataManager (MATCH_DATA, MATCH_CONDITION), from an API
 * result, or from the catalogue JSON kept in the preferences.
 */
package dorvovia.app1111.view.Match;

import com.lorderel.api.data.JobData.AllMatchConditionTypeData;
import com.lorderel.api.data.JobData.CustomMatchData;

import dorvovia.app1111.view.Search.SearchBaseFragment;

public class MatchBaseFragment extends SearchBaseFragment {
    /**
     * The matching condition shown or edited on the screen; null until the screen loads one.
     */
    protected CustomMatchData customMatchData;
    /**
     * The catalogue of matching options (roles, work types, salary types, ...); null until loaded.
     */
    protected AllMatchConditionTypeData allMatchConditionTypeData;
}
