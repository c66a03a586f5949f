/*
 * Screen for choosing up to ten areas for a quick search. QuicklyAreaAdapter lists the area
 * groups, and tapping one calls back into searchTaiwanAreaCallback, which opens the base class's
 * bottom sheet with that group's entries and the current picks; the sheet's check button replaces
 * areaList with its result. areaList is the shared selection: it drives the title count, the
 * removable chips in the flexbox panel and the adapter's badges, and confirm hands it to the
 * listener set through setInstance. Chips deleted here are also kept in removeList so the back
 * button can put them back.
 */
package dorvovia.app1111.view.QuicklySearch;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.CustomLib.framework.DataManager;
import com.lorderel.api.data.JobPost.BaseOptionType;
import com.google.android.flexbox.FlexboxLayout;

import dorvovia.app1111.InterViewCallback.BottomSheetCountListener;
import dorvovia.app1111.InterViewCallback.QuicklySearchListClickListener;
import dorvovia.app1111.InterViewCallback.SearchAreaCallback;
import dorvovia.app1111.R;
import dorvovia.app1111.Utils.DataManagerKey;
import dorvovia.app1111.view.CustomView.ChoseView;
import dorvovia.app1111.view.Search.SearchBaseFragment;

import java.util.ArrayList;

public class QuicklySearchChoseAreaFragment extends SearchBaseFragment implements SearchAreaCallback, BottomSheetCountListener {

    QuicklySearchListClickListener quicklySearchListClickListener;

    FlexboxLayout flexboxLayout;

    QuicklyAreaAdapter quicklyAreaAdapter;
    ArrayList<BaseOptionType> areaList = new ArrayList<>();
    /**
     * Every area deleted through a chip, in deletion order; only the back button reads it.
     */
    ArrayList<BaseOptionType> removeList = new ArrayList<>();
    TextView titleText;
    ImageView openAndClose;

    public QuicklySearchChoseAreaFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.search_job_area_list, container, false);

        RecyclerView choseJobList = (RecyclerView) view.findViewById(R.id.chose_job_list);

        RelativeLayout title = (RelativeLayout) view.findViewById(R.id.title_bar);

        ImageView iconBack = view.findViewById(R.id.icon_back);
        titleText = view.findViewById(R.id.title_text);
        LinearLayout titleLayout = (LinearLayout) view.findViewById(R.id.title_layout);
        flexboxLayout = view.findViewById(R.id.flexbox);
        openAndClose = view.findViewById(R.id.img_open_close);

        TextView confirmTxt = view.findViewById(R.id.confirm);

        choseJobList.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        quicklyAreaAdapter = new QuicklyAreaAdapter(getBaseActivity(), this);
        choseJobList.setAdapter(quicklyAreaAdapter);

        // Restores a selection saved under QUICKLY_AREALIST, if any, so the badges and title start
        // from it instead of from empty.
        if (DataManager.getInstance(getBaseActivity()).getData(DataManagerKey.QUICKLY_AREALIST) != null) {
            areaList = (ArrayList<BaseOptionType>) DataManager.getInstance(getBaseActivity()).getData(DataManagerKey.QUICKLY_AREALIST);
            quicklyAreaAdapter.setmSelectedList(areaList);
        }

        title.setVisibility(View.VISIBLE);
        setTitleText();

        confirmTxt.setOnClickListener(onClickListener);
        iconBack.setOnClickListener(onClickListener);
        titleLayout.setOnClickListener(onClickListener);
        return view;
    }

    /**
     * Coming from QuicklyAreaAdapter, optionList holds at least the tapped group's own entry,
     * since that entry matches its own NameB; so the first entry's NameB serves as the sheet
     * title.
     */
    @Override
    public void searchTaiwanAreaCallback(ArrayList<BaseOptionType> optionList) {
        // 台灣
        showBottomSheet(optionList, optionList.get(0).getNameB());
    }

    @Override
    public void searchOverseasAreaCallback(ArrayList<BaseOptionType> optionList) {

    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.confirm) {
                // setInstance must have been called first, otherwise the listener is null here.
                quicklySearchListClickListener.ItemAreaOnClickListener(areaList);
                gotoBack();
            } else if (id == R.id.title_layout) {
                // The panel opens only when it is hidden and at least one area is chosen; any
                // other state, including hidden with nothing chosen, sets it closed.
                if (flexboxLayout.getVisibility() == View.GONE && areaList.size() > 0) {
                    openAndClose.setImageResource(R.drawable.icon_arrow_gray_up);
                    flexboxLayout.setVisibility(View.VISIBLE);
                } else {
                    openAndClose.setImageResource(R.drawable.icon_arrow_gray_down);
                    flexboxLayout.setVisibility(View.GONE);
                }
            } else if (id == R.id.icon_back) {
                // Puts back the areas whose chips were deleted on this screen, appended at the
                // end, before leaving.
                areaList.addAll(removeList);
                gotoBack();
            }
        }
    };

    private void showBottomSheet(ArrayList<BaseOptionType> optionList, String title) {
        setCustomBottomSheet(optionList, areaList, 10, 1);
        customBottomSheet.setBottomSheetTitle(title);
        customBottomSheet.getCheckButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet's result replaces areaList as a whole rather than being merged into
                // it, so later chip deletions and the title work on this new list.
                areaList = getOptionDes();
                refreshTitleText(QuicklySearchChoseAreaFragment.this);
                quicklyAreaAdapter.setmSelectedList(getOptionDes());
                customBottomSheet.dismiss();
            }
        });
        customBottomSheet.show();
    }

    public void setInstance(QuicklySearchListClickListener quicklySearchListClickListener) {
        this.quicklySearchListClickListener = quicklySearchListClickListener;
    }

    public static void refreshTitleText(QuicklySearchChoseAreaFragment quicklySearchChoseAreaFragment) {
        quicklySearchChoseAreaFragment.setTitleText();
    }

    /**
     * Rebuilds the title and the chip panel from areaList. For three chosen areas, the chose_area
     * string is formatted with the selected-region label, 3 and 10, then rendered through
     * Html.fromHtml.
     */
    private void setTitleText() {
        String strTitle = getBaseActivity().getString(R.string.chose_area,
                getBaseActivity().getString(core_lib.R.string.picker_selectedRegion), areaList.size(), 10);
        titleText.setText(Html.fromHtml(strTitle));

        // Clearing first keeps chips from doubling each time the title is refreshed after the
        // sheet closes.
        flexboxLayout.removeAllViews();

        for (int i = 0; i < areaList.size(); i++) {
            ChoseView choseView = new ChoseView(getBaseActivity());
            BaseOptionType area = areaList.get(i);
            choseView.setTitleText(area.getNameA());
            choseView.getDelete().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    flexboxLayout.removeView(choseView);
                    removeList.add(area);
                    areaList.remove(area);
                    // When the last chip goes, the panel collapses and its arrow points down,
                    // matching the toggle's closed state.
                    if (areaList.size() == 0) {
                        openAndClose.setImageResource(R.drawable.icon_arrow_gray_down);
                        flexboxLayout.setVisibility(View.GONE);
                    }
                    // The title is rewritten inline rather than through setTitleText, which would
                    // rebuild every chip; the adapter then recounts its badges from the shortened
                    // list.
                    String strTitle = getBaseActivity().getString(R.string.chose_area,
                            getBaseActivity().getString(core_lib.R.string.picker_selectedRegion), areaList.size(), 10);
                    titleText.setText(Html.fromHtml(strTitle));
                    quicklyAreaAdapter.setmSelectedList(areaList);
                }
            });
            flexboxLayout.addView(choseView);
        }
    }
}
