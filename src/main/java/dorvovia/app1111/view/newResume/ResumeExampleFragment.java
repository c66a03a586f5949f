/*
 * Lists job categories in a grid; picking one enables the search button and sets a keyword, and
 * search opens a web template page with that keyword as its Position parameter. The categories
 * come from a JSON list in PreferenceHelper, are deduplicated by getNameC, translated, and handed
 * to QuicklySearchSecondAdapter, which reports selections back through ItemOnClickListener.
 * itemDecoration pads the first and last columns of the horizontal three-row grid.
 */
package dorvovia.app1111.view.newResume;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.api.data.JobPost.BaseMenuType;
import com.lorderel.api.data.JobPost.BaseOptionType;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dorvovia.app1111.InterViewCallback.QuicklySearchListClickListener;
import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.helper.PreferenceHelper;
import dorvovia.app1111.databinding.ResumeExampleLayoutBinding;
import dorvovia.app1111.extension.ListExtensionKt;
import dorvovia.app1111.helper.DeepLinkHelper;
import dorvovia.app1111.view.QuicklySearch.QuicklySearchSecondAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class ResumeExampleFragment extends ResumeBaseFragment implements QuicklySearchListClickListener {
    /**
     * Starts with a linear layout manager, which is replaced by the grid manager only when there
     * is category data.
     */
    private RecyclerView recyclerView;
    private QuicklySearchSecondAdapter adapter;
    /**
     * An empty value means handleSearchClick does nothing.
     */
    private String keyWord = "";
    /**
     * Set in onCreateView and cleared in onDestroyView; initView in onViewCreated uses it in
     * between.
     */
    private ResumeExampleLayoutBinding binding;

    private TextView btSearch;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = ResumeExampleLayoutBinding.inflate(inflater, container, false);

        recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.backPressIcon.setOnClickListener(this::handleBackClick);

        btSearch = binding.searchButton;
        btSearch.setOnClickListener(this::handleSearchClick);
        // Called after setOnClickListener, which makes the view clickable, so the button starts
        // disabled until ItemOnClickListener enables it.
        btSearch.setClickable(false);

        setupRecycleViewData();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * 返回
     */
    private void handleBackClick(View it) {
        gotoBack();
    }

    /**
     * 搜尋
     */
    private void handleSearchClick(View it) {
        // A search only runs with a non-empty keyword set by a selection.
        if (keyWord != null) {
            if(!keyWord.isEmpty()){
                DeepLinkHelper.getINSTANCE().openWebLink(this,"https://templates.example/resume/Template?Position="+Uri.encode(keyWord),null, false);
            }
        }
    }

    /**
     * An empty stored string yields an empty list; otherwise the JSON is parsed into
     * BaseOptionType items before duplicates are dropped.
     */
    private ArrayList<BaseOptionType> getDutyListType1() {
        ArrayList<BaseOptionType> jobCategoryList = new ArrayList<>();
        PreferenceHelper preferenceHelper= PreferenceHelper.INSTANCE;
        if (!preferenceHelper.getWorkTypeList(1).isEmpty()) {
            String json = preferenceHelper.getWorkTypeList(1);
            Type type = new TypeToken<ArrayList<BaseOptionType>>() {
            }.getType();
            Gson gson = new Gson();
            jobCategoryList = gson.fromJson(json, type);
        }

        jobCategoryList = removeSameValue(jobCategoryList);

        return jobCategoryList;
    }

    private void initView() {
        binding.pageTitle.setText(getTranslatedText(core_lib.R.string.resume_resumeTemplate));
        binding.pleaseSelect.setText(getTranslatedText(core_lib.R.string.g_pleaseSelect));
        binding.applyJobCategory.setText(getTranslatedText(core_lib.R.string.resume_applyJobCategory));
        binding.searchButton.setText(getTranslatedText(core_lib.R.string.resume_resumeTemplateQuery));
    }
    /**
     * 用迭代器去除重複值
     */
    private ArrayList<BaseOptionType> removeSameValue(ArrayList<BaseOptionType> list) {
        // Keeps the first item for each getNameC value and removes later ones in place, so [A, B,
        // A] becomes [A, B]; the same list instance is returned.
        HashSet<String> noun = new HashSet<>();
        Iterator<BaseOptionType> it = list.iterator();
        while (it.hasNext()) {
            String string = it.next().getNameC();
            if (noun.contains(string)) {
                it.remove();
            } else {
                noun.add(string);
            }
        }
        return list;
    }

    /**
     * 建置RecycleView資料與設定Adapter
     */
    private void setupRecycleViewData() {
        ArrayList<BaseOptionType> jobCategoryList = ListExtensionKt.optionTranslate(getDutyListType1());

        // With no categories the adapter is never set, and itemDecoration never reads a null
        // adapter.
        if (jobCategoryList.size() != 0) {
            //Grid 佈局管理器
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            //加入 Adapter 方法
            adapter = new QuicklySearchSecondAdapter(getBaseActivity(), jobCategoryList, null, 1, this);
            adapter.setResumeLayout(true);
            recyclerView.setAdapter(adapter);
            // Removing before adding keeps a repeated setup from stacking the same decoration
            // twice.
            recyclerView.removeItemDecoration(itemDecoration);
            recyclerView.addItemDecoration(itemDecoration);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setVisibility(View.VISIBLE);
        }

    }

    private RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            // The remainder locates the last column: 8 items (remainder 2) puts positions 6 and 7
            // there, 9 items (remainder 0) positions 6 to 8, and 7 items (remainder 1) only
            // position 6.
            int remainder = adapter.getItemCount() % 3;

            //屏幕末端
            if (parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1 ||
                    ((remainder == 2 || remainder == 0) && parent.getChildAdapterPosition(view) == adapter.getItemCount() - 2) ||
                    (remainder == 0 && parent.getChildAdapterPosition(view) == adapter.getItemCount() - 3)
            ) {
                outRect.set(0, 0, 64, 0);
            }

            //屏幕開頭
            if (parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) == 1 || parent.getChildAdapterPosition(view) == 2) {
                outRect.set(84, 0, 0, 0);
            }
        }
    };

    @Override
    public void ItemMenuOnClickListener(ArrayList<BaseMenuType> menuTypeList) {

    }

    /**
     * 依選取項目切換搜尋按鈕狀態,並以第一個選項作為關鍵字
     */
    @Override
    public void ItemOnClickListener(ArrayList<BaseOptionType> choiceTypeList) {
        // The first selected option becomes the keyword, with ASCII "/" replaced by the full-width
        // form so no slash goes into the link.
        if (choiceTypeList.size() > 0) {

            btSearch.setTextColor(ContextCompat.getColor(getBaseActivity(), R.color.white));
            btSearch.setBackground(ContextCompat.getDrawable(getBaseActivity(), R.drawable.btn_gradient));
            btSearch.setClickable(true);

            keyWord = choiceTypeList.get(0).getName().replace("/", "／");
        } else {
            // An empty selection returns the button to its disabled gray look and clears the
            // keyword.
            btSearch.setClickable(false);
            btSearch.setBackground(ContextCompat.getDrawable(getBaseActivity(), R.drawable.button_circle_gray));
            btSearch.setTextColor(ContextCompat.getColor(getBaseActivity(), R.color.text_defult_color));

            keyWord = "";
        }
    }

    @Override
    public void ItemAreaOnClickListener(ArrayList<BaseOptionType> areaTypeList) {

    }
}
