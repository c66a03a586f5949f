/*
 * Shows a list of nations grouped into expandable regions and reports the user's pick through a
 * static callback. initView, run from onViewCreated, sets up the title, back button and
 * RecyclerView, then checkNationList loads the list either from a JSON string cached in
 * PreferenceHelper or from the API, whose reply arrives in onResult and is cached before display.
 * setNationArrayData hands the list to RegisterNationAdapter, which calls listItemOnclickListener
 * on a tap; that method either reports the chosen option at once or first opens a bottom sheet of
 * child options. setTitleName and sethasTaiwan are read only during view setup and list loading,
 * so they must be called before the view is created.
 */
package dorvovia.app1111.view.Login.Register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.CustomLib.framework.DataManager;
import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet;
import com.lorderel.api.ApiManager;
import com.lorderel.api.data.JobPost.BaseOptionType;
import com.lorderel.function.connect.ResultHttpData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dorvovia.app1111.InterViewCallback.BottomSheetCountListener;
import dorvovia.app1111.InterViewCallback.ListItemOnclickListener;
import dorvovia.app1111.InterViewCallback.OnChooseNationCallBack;
import dorvovia.app1111.JobBaseFragment;
import dorvovia.app1111.core_lib.helper.PreferenceHelper;
import dorvovia.app1111.databinding.ChooseCountryFragmentBinding;
import dorvovia.app1111.extension.ListExtensionKt;
import dorvovia.app1111.view.Search.SearchAdapter.BottomSheetOptionAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

public class ChooseCountryFragment extends JobBaseFragment implements ListItemOnclickListener {
    private RecyclerView mJobNationRecycler;
    private DataManager dataManager;
    private ArrayList<BaseOptionType> optionTypes = new ArrayList<>();
    private static OnChooseNationCallBack mCallBack;
    private CustomBottomSheet customBottomSheet;
    private String titleText;
    private  boolean hasTaiwan = true;

    /**
     * Passed to BottomSheetOptionAdapter: the sheet's check button shows as selected only while at
     * least one option is counted, and when the adapter signals isTriggerBtn with a positive count
     * the button is clicked in code, which runs the listener set in listItemOnclickListener to
     * report the choice and close the sheet.
     */
    private BottomSheetCountListener countListener = new BottomSheetCountListener() {
        @Override
        public void BottomSheetCountListener(boolean isTriggerBtn, int count, int count2) {
            customBottomSheet.getCheckButton().setSelected(customBottomSheet != null && count >= 1);
            if (isTriggerBtn && count > 0 ) {
                customBottomSheet.getCheckButton().callOnClick();
            }
        }
    };

    /**
     * Shows the progress view first; setNationArrayData dismisses it on both paths. A non-empty
     * cached string is parsed directly; otherwise the API is called with this fragment as
     * listener, and the tag passed here must match the case handled in onResult.
     */
    private void checkNationList(){
        showProgressView();
        PreferenceHelper preferenceHelper = PreferenceHelper.INSTANCE;
        if (!preferenceHelper.getNationList().isEmpty()){
            String nationList = preferenceHelper.getNationList();
            // The TypeToken keeps the generic element type, so Gson builds BaseOptionType elements
            // rather than generic maps.
            Type getListArray = new TypeToken<ArrayList<BaseOptionType>>(){}.getType();
            ArrayList<BaseOptionType> mNationArray = new Gson().fromJson(nationList, getListArray);
            setNationArrayData(mNationArray);
        }else {
            ApiManager.getInstance().getNationList(20085, this);
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; initView reads its views, so it must
     * run after inflation.
     */
    private ChooseCountryFragmentBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataManager = DataManager.getInstance(getBaseActivity());
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = ChooseCountryFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment keeps no references to a destroyed view hierarchy.
        binding = null;
    }

    private void initView(){
        mJobNationRecycler = binding.choseJobList;
        TextView titleName = binding.titleName;
        View back = binding.backPressIcon;
        // The layout's default title stays unless a non-empty text was given through setTitleName.
        if (titleText != null && !titleText.isEmpty()){
            titleName.setText(titleText);
        }

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoBack();
            }
        });
        // Must be set before checkNationList, because the cached path attaches the adapter
        // synchronously within this call.
        mJobNationRecycler.setLayoutManager(new LinearLayoutManager(getBaseActivity()));

        checkNationList();
    }
    @Override
    public void onResult(ResultHttpData rtnData) {
        super.onResult(rtnData);

        // Only a 200 code with non-null data is handled here; anything else is left to the base
        // class's onResult.
        if (rtnData.getRtnCode() == 200 && rtnData.getRtnData() != null){
            switch (rtnData.getTag()) {
                case 20085:
                    // The payload is cast to a BaseOptionType array, copied into a mutable list,
                    // serialized back to JSON and stored, so later opens take the cached path in
                    // checkNationList instead of calling the API again.
                    ArrayList<BaseOptionType> mNationArray = new ArrayList<>(Arrays.asList(((BaseOptionType[]) rtnData.getRtnData())));
                    Gson gson = new Gson();
                    String listString = gson.toJson(mNationArray);
                    PreferenceHelper.INSTANCE.setNationList(listString);
                    setNationArrayData(mNationArray);
                    break;
            }
        }
    }

    /**
     * The progress view is dismissed before the null check, so a null parse result also ends
     * loading. Each call builds a new adapter from the optionTranslate result of the list.
     */
    private void setNationArrayData(ArrayList<BaseOptionType> mNationArray) {
        dismissProgressView();
        if (mNationArray == null) return;
        RegisterNationAdapter mAdapter = new RegisterNationAdapter(getBaseActivity()
                , ListExtensionKt.optionTranslate(mNationArray)
                , hasTaiwan
                , ChooseCountryFragment.this);
        mJobNationRecycler.setAdapter(mAdapter);
    }


    /**
     * The callback goes into a static field shared by all instances, so the most recent
     * newInstance call decides where every instance reports.
     */
    public static ChooseCountryFragment newInstance(OnChooseNationCallBack callback) {
        mCallBack = callback;
        return new ChooseCountryFragment();
    }


    /**
     * Only the first option is reported; an empty list makes get(0) throw
     * IndexOutOfBoundsException.
     */
    public void ItemOptionOnClickListener(ArrayList<BaseOptionType> optionTypes1) {
        if (mCallBack != null) {
            mCallBack.countryChooseCallBack(optionTypes1.get(0));
        }
    }


    /**
     * Branches on the first option's number: a non-zero number opens a bottom sheet listing
     * optionTypes1, with this.optionTypes as the adapter's selection list, while 0, which the
     * Taiwan-only row built with newBaseOptionType(0, ...) in RegisterNationAdapter carries,
     * reports at once and goes back.
     */
    @Override
    public void listItemOnclickListener(ArrayList<BaseOptionType> optionTypes1) {
        customBottomSheet = new CustomBottomSheet(getBaseActivity(), 1);
        final BottomSheetOptionAdapter bottomSheetTwoAdapter = new BottomSheetOptionAdapter(getBaseActivity(), optionTypes1, this.optionTypes, 1, countListener);
        if (optionTypes1.get(0).getNo() != 0) {
            customBottomSheet.getRightTextView().setVisibility(View.GONE);
            customBottomSheet.getRecyclerView().setAdapter(bottomSheetTwoAdapter);
            customBottomSheet.setBottomSheetTitle(optionTypes1.get(0).getNameB());
            // With the button hidden, confirmation happens only when countListener calls
            // callOnClick after the adapter triggers it.
            customBottomSheet.getCheckButton().setVisibility(View.GONE);
            customBottomSheet.getCheckButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The adapter's getDes result is reported, then the sheet is dismissed before
                    // gotoBack leaves the fragment.
                    ArrayList<BaseOptionType> optionTypes2 = bottomSheetTwoAdapter.getDes();
                    ItemOptionOnClickListener(optionTypes2);
                    customBottomSheet.dismiss();
                    gotoBack();
                }
            });
            customBottomSheet.show();

        } else {
            ItemOptionOnClickListener(optionTypes1);
            gotoBack();
        }

    }

    public void setTitleName(String s){
        titleText = s;
    }

    public void sethasTaiwan(boolean hasTaiwan){
        this.hasTaiwan = hasTaiwan;
    }
}
