/*
 * Lets the user edit the special-identity part of a resume: character codes picked from a list, a
 * disability checkbox, up to three disability categories, assistive tools, a handbook yes/no
 * answer and a free-text aid note. Every edit is written straight into the BasicInfoData passed to
 * the constructor; the typed note is copied into it before each redraw and at confirm. A page the
 * fragment manager recreates (no-argument constructor) starts from an empty BasicInfoData and has
 * no callback, so its confirm only goes back. The comma-joined code strings in that object are the
 * source of truth, and the working lists are rebuilt from them each time initData or
 * updateOtherAidText runs. Bottom sheets and row delete buttons write those strings and then call
 * initData to redraw. The title bar's confirm button validates the input, reorders the aid codes
 * around the handbook answer, and hands the object back through SpecialInfoCallback before leaving.
 */
package dorvovia.app1111.view.newResume.resumeOptions;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet;
import com.lorderel.api.data.JobData.BasicInfoData;
import com.lorderel.api.data.JobPost.BaseMenuType;
import com.lorderel.api.data.JobPost.BaseMenuTypeKt;

import dorvovia.app1111.DataEnum.EdgeToEdgeType;
import dorvovia.app1111.InterViewCallback.EditSpecialCallback;
import dorvovia.app1111.InterViewCallback.SpecialInfoCallback;
import dorvovia.app1111.core_lib.extension.ViewExtensionKt;
import dorvovia.app1111.databinding.ViewResumeEditSpecialInfoBinding;
import dorvovia.app1111.extension.ListExtensionKt;
import dorvovia.app1111.view.newResume.ResumeBaseFragment;
import dorvovia.app1111.view.newResume.ResumeTitleBar;
import dorvovia.app1111.view.newResume.ResumeTitleBarPos;
import dorvovia.app1111.view.newResume.adapter.EditSpecialAdapter;
import dorvovia.app1111.view.newResume.dataitem.DisableListItem;

import java.util.ArrayList;

import unnamed.AppHelpers;

/**
 * The fragment is the EditSpecialCallback given to the character adapter, so taps in that list
 * come back through EditSpecial.
 */
public class EditSpecialInfoFragment extends ResumeBaseFragment implements EditSpecialCallback {
    private RadioButton hasbook,nobook;
    private TextView inputAid;
    private EditText inputOtherTool;
    private CheckBox checkDisabledType;
    private ResumeTitleBar titleBar;
    private LinearLayout listDisableType,layoutSpecial;
    private TextView tvCountDisabled;
    private View  layoutDisabledType,layoutOtherAid,newdisable;
    private RadioGroup radioBook;
    /**
     * The handbook answer is kept apart from the aid codes because the handbook item is removed
     * from toolsTypes. checkBook sets it from stored data, and the radio group sets it afterwards.
     */
    private boolean isHaveDisabledBook ;
    /**
     * Selected character codes. initView gives this same list object to the adapter, and the
     * disability checkbox adds to it and removes from it, so getCharacterCode reflects both
     * sources.
     */
    private ArrayList<Integer> intValueList = new ArrayList<>();
    private ArrayList<BaseMenuType> charactertpes;
    private ViewResumeEditSpecialInfoBinding binding;
    private BasicInfoData mBasicInfoData = new BasicInfoData();
    private SpecialInfoCallback specialCallBack;

    private ArrayList<BaseMenuType> disabledTypes = new ArrayList<>();
    private ArrayList<BaseMenuType> disableselectList = new ArrayList<>();

    private ArrayList<BaseMenuType> toolsTypes = new ArrayList<>();
    /**
     * Scratch list that updateOtherAidText and the tool picker rebuild from the stored aid string.
     * The confirm handler also puts the handbook entry or a placeholder at its front.
     */
    private ArrayList<BaseMenuType> toolsSelectlist = new ArrayList<>();

    private ArrayList<BaseMenuType> aborigineTypes = new ArrayList<>();
    private ArrayList<BaseMenuType> aborigineSelectlist = new ArrayList<>();
    /**
     * Tool menu entry with No 1, taken out of toolsTypes in onCreate. checkBook reads its No, so
     * onCreate must run before initView.
     */
    private BaseMenuType bookAidsTypes;


    /**
     * Used by the fragment manager to recreate the page; it starts with empty data and no callback.
     */
    public EditSpecialInfoFragment() {
    }

    /**
     * Keeps the caller's object itself rather than a copy, so every edit below lands in it even
     * before confirm is pressed.
     */
    public EditSpecialInfoFragment(BasicInfoData basicinfo , SpecialInfoCallback mSpecialInfoCallback){
        this.specialCallBack = mSpecialInfoCallback;
        this.mBasicInfoData = basicinfo;
    }

    @Override
    public EdgeToEdgeType getEdgeToEdgeType() {
        return EdgeToEdgeType.HOST_FULL_BLEED_RESIZE_IME;
    }

    @Override
    public void onSystemBarsChanged(Insets systemBarsInsets,Insets imeInsets) {
        // Pads the title bar by the top inset and adds the same amount to its action-bar height,
        // so its content sits below the status bar.
        binding.titlebarSpecialinfo.setPadding(systemBarsInsets.left, systemBarsInsets.top, systemBarsInsets.right, 0);
        binding.titlebarSpecialinfo.getLayoutParams().height = ViewExtensionKt.getActionBarSize(requireContext()) + systemBarsInsets.top;
        // While the keyboard is up (ime bottom > 0), bottom padding drops to 0; otherwise the
        // scroll view clears the bottom system bar.
        binding.scrollView.setPadding(systemBarsInsets.left, 0, systemBarsInsets.right, imeInsets.bottom > 0 ? 0 : systemBarsInsets.bottom);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Menus 4, 5 and 6 supply the disability category, assistive tool and aborigine option
        // lists respectively.
        disabledTypes = AppHelpers.getMenuTranslations(4);
        toolsTypes = AppHelpers.getMenuTranslations(5);

        //mark: 殘障證明（度）很多邏輯 都直接用1=殘障手冊，所以需要挑出而來，在按下確定時在把「度」給移加回去
        for(int i=0;i<toolsTypes.size();i++){
            // Removing inside the index loop is fine here because the loop breaks right after the
            // first match.
            if(toolsTypes.get(i).getNo() == 1){
                bookAidsTypes = toolsTypes.get(i);
                toolsTypes.remove(i);//解決其他蒐集資料 會多一個1的問題
                break;
            }
        }

        aborigineTypes = AppHelpers.getMenuTranslations(6);
    }

    @Override
    public void EditSpecial(ArrayList<Integer> mIntList) {
        // Adopts the adapter's list as the working list and rewrites the stored character string
        // from it at once.
        intValueList = mIntList;
        mBasicInfoData.setCharacter(getCharacterCode());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = ViewResumeEditSpecialInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because it assigns the view fields that initClick attaches
        // listeners to.
        initView();
        initClick();
    }

    private void defaultDataSet(){
        layoutSpecial.setVisibility(View.GONE);
    }

    private void initView() {
        EditSpecialAdapter adapter = new EditSpecialAdapter();

        charactertpes = ListExtensionKt.menuTranslate(getCharacterTypes());

        // Parses the stored character string into ints, for example "3,8" becomes [3, 8]. A fresh
        // list replaces whatever EditSpecial last set.
        String intString = mBasicInfoData.getCharacter();
        String[] mStringArray = getStringArray(intString);
        intValueList=new ArrayList<>();
        for(String sstr:mStringArray){
            intValueList.add(Integer.parseInt(sstr));
        }

        // The adapter receives the same intValueList object, so its edits and the checkbox's edits
        // share one list.
        adapter.setData(getBaseActivity(), charactertpes, intValueList,this);
        RecyclerView rvList = binding.characterRecycle;
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        rvList.setItemAnimator(itemAnimator);
        rvList.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        rvList.setAdapter(adapter);

        titleBar = binding.titlebarSpecialinfo;
        titleBar.setTitleBar(this);
        titleBar.setTitleText(getTranslatedText(core_lib.R.string.resume_otherIdentity));
        titleBar.setIcon(ResumeTitleBarPos.Item.POS_RIGHT_1.ordinal(), null, getTranslatedText(core_lib.R.string.g_sure), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A recreated page has no caller to hand the data to, so it only goes back.
                if (specialCallBack == null) {
                    gotoBack();
                    return;
                }
                // Confirm stays on screen while the disability box is ticked but no category name
                // is stored, and shows a tip dialog instead.
                if(checkDisabledType.isChecked()){
                    if(mBasicInfoData.getDisabledTypeN().isEmpty()){
                        showCustomDialog(getTranslatedText(core_lib.R.string.g_tips), getTranslatedText(core_lib.R.string.resume_pleaseSelectAtLeastOneDisabilityCategoryOrLevel), null);
                        return;
                    }
                }

                //mark: 蒐集工具的內容，殘障手冊1 ，其他隨意 。這邊重新對齊一下
                if(isHaveDisabledBook){
                    // With a handbook, bookAidsTypes goes to index 0, so the stored aid list
                    // starts with No 1. For example, tools 3 and 7 are stored in the order 1, 3,
                    // 7.
                    toolsSelectlist.add(0,bookAidsTypes);
                    mBasicInfoData.setDisabledAids(getDataNos(toolsSelectlist));
                    mBasicInfoData.setDisabledAidsN(getDataDes(toolsSelectlist));
                }else{
                    // Without a handbook, any handbook entry is dropped first, then a No 0 item
                    // with empty text takes index 0. This keeps the first aid code a handbook
                    // marker in both branches.
                    BaseMenuType mType = BaseMenuTypeKt.newBaseMenuType(0,"");
                    toolsSelectlist.remove(bookAidsTypes);//在移除
                    toolsSelectlist.add(0,mType);//這邊補一個無殘障手冊的0給邏輯
                    mBasicInfoData.setDisabledAids(getDataNos(toolsSelectlist));
                    mBasicInfoData.setDisabledAidsN(getDataDes(toolsSelectlist));
                }
                // The note is read from the text field again here, at confirm time.
                mBasicInfoData.setDisabledAidsNote(inputOtherTool.getText().toString());

                //若未勾選身心障礙，清空相關資料
                if(!intValueList.contains(8)){
                    mBasicInfoData.setDisabledType("0");
                    mBasicInfoData.setDisabledTypeN("");
                    mBasicInfoData.setDisabledAids("0");
                    mBasicInfoData.setDisabledAidsN("");
                    mBasicInfoData.setDisabledAidsNote("");
                }

                // The callback receives the same object the constructor was given.
                specialCallBack.specialCallback(mBasicInfoData);
                gotoBack();
            }

        });
        titleBar.setIconTextColor(ResumeTitleBarPos.Item.POS_RIGHT_1.ordinal(), ContextCompat.getColor(getBaseActivity(), dorvovia.app1111.R.color.blue_green));


        radioBook = binding.radioDisableBook;
        hasbook = binding.rbYesDisableBook;
        nobook = binding.rbNoDisableBook;

        // Only records the answer; nothing is stored in mBasicInfoData until confirm.
        radioBook.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == dorvovia.app1111.R.id.rb_yes_disable_book){
                    isHaveDisabledBook = true;
                }else if(checkedId == dorvovia.app1111.R.id.rb_no_disable_book) {
                    isHaveDisabledBook = false;
                }
            }
        });

        newdisable = binding.newdisable;
        tvCountDisabled = binding.tvCountDisabled;
        inputAid = binding.inputAid;
        checkDisabledType = binding.checkboxDisabledtype;
        layoutSpecial = binding.layoutSpecial;
        layoutDisabledType = binding.layoutDisabledtype;
        layoutOtherAid = binding.layoutOtherAid;
        inputOtherTool = binding.inputOthertool;
        listDisableType = binding.listDisableType;

        binding.aidTitle.setText(getTranslatedText(core_lib.R.string.resume_supportingTool));
        binding.inputAid.setText(getTranslatedText(core_lib.R.string.g_pleaseSelect));
        binding.otherAidTitle.setText(getTranslatedText(core_lib.R.string.resume_otherAssistiveDevices));
        binding.inputOthertool.setHint(getTranslatedText(core_lib.R.string.resume_enterAssistiveDeviceNameMax20Chars));
        binding.disableBookTitle.setText(getTranslatedText(core_lib.R.string.resume_disabilityHandbook));
        binding.rbYesDisableBook.setText(getTranslatedText(core_lib.R.string.resume_yes));
        binding.rbNoDisableBook.setText(getTranslatedText(core_lib.R.string.resume_no));

        // checkBook must run before initData, because initData reads isHaveDisabledBook to tick
        // one of the radio buttons.
        checkBook();

        initData();
    }

    private void initClick(){

        layoutDisabledType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling the box here fires its change listener below, which updates
                // intValueList first; the setCharacter that follows then sees the updated list.
                checkDisabledType.setChecked(!checkDisabledType.isChecked());
				mBasicInfoData.setCharacter(getCharacterCode());
                layoutSpecial.setVisibility(checkDisabledType.isChecked() ? View.VISIBLE : View.GONE);
            }
        });

        // This listener is attached after initView's first initData, so that initial setChecked
        // adds no code. Later initData calls set the box to the state the list already implies.
        // CompoundButton fires only on a real change, so a redraw never adds a duplicate code.
        checkDisabledType.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    // Ticking adds the No of the second character entry (index 1 of
                    // charactertpes).
                    intValueList.add(charactertpes.get(1).getNo());
                }else{
                    // Removal goes by the index found with indexOf, because remove(int) on an
                    // ArrayList<Integer> takes a position, not a value. Only the first occurrence
                    // is removed.
                    int findIndex=intValueList.indexOf(charactertpes.get(1).getNo());
                    if(findIndex!=-1){
                        intValueList.remove(findIndex);
                    }
                }
				mBasicInfoData.setCharacter(getCharacterCode());
                layoutSpecial.setVisibility(checkDisabledType.isChecked() ? View.VISIBLE : View.GONE);
            }
        });

        newdisable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callCustomBottomSheet();
            }
        });

        inputAid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is rebuilt from the stored string each time the sheet opens. Codes
                // absent from toolsTypes, such as the handbook 1 or the placeholder 0, are
                // skipped, so the handbook is never offered in this sheet and is answered by the
                // radio group only.
                toolsSelectlist.clear();
                String[] seletedList = getStringArray(mBasicInfoData.getDisabledAids());
                if(!seletedList[0].isEmpty()){
                    for(int i=0;i<seletedList.length;i++){
                        int selectInt = Integer.valueOf(seletedList[i]);
                        for(int j=0;j<toolsTypes.size();j++){
                            if(selectInt == toolsTypes.get(j).getNo()){
                                toolsSelectlist.add(toolsTypes.get(j));
                                break;
                            }
                        }
                    }
                }

                setCustomBottomSheet(toolsTypes, toolsSelectlist,false,1);
                CustomBottomSheet bottomSheet = getCustomBottomSheet();
                bottomSheet.setBottomSheetTitle(getTranslatedText(core_lib.R.string.resume_selectAssistiveTool));
                bottomSheet.getCheckButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If the adapter returns null, the stored aids stay unchanged and the
                        // sheet simply closes.
                        if (bottomSheetCheckBoxAdapter.getDes() != null) {
                            ArrayList<BaseMenuType> selectItems = bottomSheetCheckBoxAdapter.getDes();
                            mBasicInfoData.setDisabledAids(getDataNos(selectItems));
                            mBasicInfoData.setDisabledAidsN(getDataDes(selectItems));
                            mBasicInfoData.setDisabledAidsNote(inputOtherTool.getText().toString());
                            initData();
                        }
                        bottomSheet.dismiss();
                    }
                });
                bottomSheet.show();
            }
        });
    }


    /**
     * For example, [3, 8] becomes "3,8", and an empty list becomes "".
     */
    private String getCharacterCode(){
        return TextUtils.join(",",intValueList);
    }

    private void callCustomBottomSheet() {
        // The sheet is preselected with disableselectList as initData last built it from the
        // stored category codes.
        setCustomBottomSheet(disabledTypes, disableselectList,false,3,1);
        CustomBottomSheet bottomSheet = getCustomBottomSheet();
        bottomSheet.setBottomSheetTitle(getTranslatedText(core_lib.R.string.resume_selectDisabilityLevel));
        bottomSheet.getCheckButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomSheetCheckBoxAdapter.getDes() != null) {
                    if(bottomSheetCheckBoxAdapter.getDes().size() >= 0){
                        // Stores the picked codes and names, then initData redraws the rows, the
                        // count and the add button.
                        mBasicInfoData.setDisabledType(getDataNos(bottomSheetCheckBoxAdapter.getDes()));
                        mBasicInfoData.setDisabledTypeN(getDataDes(bottomSheetCheckBoxAdapter.getDes()));
                        mBasicInfoData.setDisabledAidsNote(inputOtherTool.getText().toString());
                        initData();
                    }
                }
                bottomSheet.dismiss();
            }
        });

        bottomSheet.show();
    }

    private void checkBook() {
        // Resets the flag, then derives it only from the stored aid codes.
        isHaveDisabledBook = false;

        // A missing aid string becomes "0", matching the placeholder confirm writes when there is
        // no handbook.
        if (mBasicInfoData.getDisabledAids() == null || mBasicInfoData.getDisabledAids().isEmpty()) {
            mBasicInfoData.setDisabledAids("0");
        }

        if (mBasicInfoData.getDisabledAids() != null && !mBasicInfoData.getDisabledAids().isEmpty()) {
            // For example, "1,4" sets the flag at the first piece, while "0,4" leaves it false.
            // Empty pieces are skipped.
            String[] list = mBasicInfoData.getDisabledAids().split(",");
            for (int i = 0; i < list.length; i++) {
                if (list[i] != null && !list[i].isEmpty()) {
                    if (Integer.valueOf(list[i]) == bookAidsTypes.getNo()) {
                        isHaveDisabledBook = true;
                        break;
                    }
                }
            }

        }
    }

    private void initData() {
        binding.tvDisabledtype.setText(getTranslatedText(core_lib.R.string.resume_disabilityPerson));
        binding.txtSpecialLevel.setText(getTranslatedText(core_lib.R.string.resume_disabilityLevelTip));
        binding.newDisableButtonText.setText(getTranslatedText(core_lib.R.string.resume_add));

        if(intValueList.contains(8)){
            checkDisabledType.setChecked(true);
        }else{
            checkDisabledType.setChecked(false);
        }
        layoutSpecial.setVisibility(checkDisabledType.isChecked()? View.VISIBLE : View.GONE);

        //init一次 更新畫面
        if(isHaveDisabledBook){
            hasbook.setChecked(true);
        }else{
            nobook.setChecked(true);
        }

        //plus disable list data in local
        String[] seletedList = getStringArray(mBasicInfoData.getDisabledType());
        disableselectList.clear();
        for(int i=0;i<seletedList.length;i++){
            if(seletedList[i] != null && !seletedList[i].isEmpty()){
                int selectInt = Integer.valueOf(seletedList[i]);
                for(int j=0;j<disabledTypes.size();j++){
                    if(selectInt == disabledTypes.get(j).getNo()){
                        disableselectList.add(disabledTypes.get(j));
                        break;
                    }
                }
            }
        }

        //set count on screen
        tvCountDisabled.setText(String.valueOf(disableselectList.size()));

        //init or update disable list on screen
        listDisableType.removeAllViews();
        for(int i=0;i<disableselectList.size();i++){
            BaseMenuType mBaseMenu = disableselectList.get(i);
            DisableListItem listItem = new DisableListItem(getContext(),mBaseMenu);
            // Each row's delete removes its captured entry, rewrites both category strings, and
            // reruns initData, which clears and rebuilds every row.
            listItem.getItemDelete().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    disableselectList.remove(mBaseMenu);
                    mBasicInfoData.setDisabledType(getDataNos(disableselectList));
                    mBasicInfoData.setDisabledTypeN(getDataDes(disableselectList));
                    mBasicInfoData.setDisabledAidsNote(inputOtherTool.getText().toString());
                    initData();
                }
            });
            listDisableType.addView(listItem);
        }

        // The add button hides once three categories are selected, which caps how many can be
        // added from this screen.
        if(disableselectList.size()<3){
            newdisable.setVisibility(View.VISIBLE);
        }else {
            newdisable.setVisibility(View.GONE);
        }

        // Each redraw refills the note field from the stored note; the callers that redraw after a
        // pick or a delete store the typed note first, so it survives.
        inputOtherTool.setText(mBasicInfoData.getDisabledAidsNote());

        updateOtherAidText();
    }

    /**
     * Colours the given line blue_green when selected, and normal_gray otherwise.
     */
    private void checkTextChange(boolean isSelect,View changeLine){
        if(isSelect){
            changeLine.setBackgroundColor(ContextCompat.getColor(getBaseActivity(), dorvovia.app1111.R.color.blue_green));
        }else{
            changeLine.setBackgroundColor(ContextCompat.getColor(getBaseActivity(), dorvovia.app1111.R.color.normal_gray));
        }
    }

    private void updateOtherAidText() {
        // Like the picker, this rebuild skips codes 1 and 0 because neither is in toolsTypes.
        toolsSelectlist.clear();
        String[] seletedList = getStringArray(mBasicInfoData.getDisabledAids());
        for(int i=0;i<seletedList.length;i++){
            if(!seletedList[i].isEmpty()){
                int selectInt = Integer.valueOf(seletedList[i]);
                for(int j=0;j<toolsTypes.size();j++){
                    if(selectInt == toolsTypes.get(j).getNo()){
                        toolsSelectlist.add(toolsTypes.get(j));
                        break;
                    }
                }
            }
        }

        // For example, tools named A and B display as "A , B"; with none selected, the
        // please-select text shows instead.
        String temp = "";
        for (int i = 0; i < toolsSelectlist.size(); i++) {
            temp+= toolsSelectlist.get(i).getDes();

            if(i !=toolsSelectlist.size() -1 ){
                temp += " , ";//不是最後一筆就補上分隔符號
            }
        }

        if(temp.isEmpty()){
            inputAid.setText(getTranslatedText(core_lib.R.string.g_pleaseSelect));
        }else{
            inputAid.setText(temp);
        }

        // The other-aid note row shows only when a selected tool has No 16.
        boolean isOtherAid = false;
        for(int i=0;i<toolsSelectlist.size();i++){
            if(toolsSelectlist.get(i).getNo() == 16){
                isOtherAid = true;
                break;
            }
        }
        layoutOtherAid.setVisibility(isOtherAid ? View.VISIBLE : View.GONE);
    }
}
