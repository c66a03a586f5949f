/*
 * Builds one expandable row for a language entry: the constructor inflates the layout, stores the
 * data and the starting open state, then init fills the views. When the entry has a dialect list,
 * every dialect score goes into a single strip bar in the dialect area. Otherwise the foreign
 * entry's hear, say, read and write lists each get their own bar in their own container. Clicking
 * the arrow image flips isOpen, swaps the arrow drawable, and either hides both areas or shows the
 * one that matches the entry kind.
 */
package dorvovia.app1111.view.JobDetail.View;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorderel.CustomLib.view.CustomStripBar.CustomRangeData;
import com.lorderel.CustomLib.view.CustomStripBar.CustomStripBar;
import com.lorderel.api.data.JobData.Language;
import com.lorderel.api.data.JobData.LanguageData;
import com.lorderel.api.data.JobData.ScoreData;

import dorvovia.app1111.R;

import java.util.ArrayList;
import java.util.List;

public class LanguageItem extends LinearLayout {

    private Context mContext;
    private LanguageData mLanguageData;
    /**
     * Tracks whether the detail area is expanded; the constructor seeds it and each arrow click
     * flips it.
     */
    private boolean isOpen;
    /**
     * Set only when the entry has no dialect list, so the click handler opens language_layout
     * instead of dialect_layout.
     */
    private boolean isLanguage;


    public LanguageItem(Context context, LanguageData languageData, boolean isOpen) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.language_item, this);
        mContext = context;
        mLanguageData = languageData;
        this.isOpen = isOpen;
        // init reads mLanguageData and isOpen, so both must be assigned before this call.
        init();
    }

    // 繪製StripBar 在各個hear、say、read、write
    private CustomStripBar getCustomStripBar(ArrayList<CustomRangeData> customRangeDataArrayList) {
        // Each call builds a new bar from the given list, so every skill's scores get a separate
        // view for the caller to add.
        CustomStripBar customStripBar = new CustomStripBar(mContext);
        customStripBar.onDrawStripBar(customRangeDataArrayList, 4);
        return customStripBar;
    }

    private void init() {
        TextView txt_language_title = findViewById(R.id.txt_language_title);
        LinearLayout dialect_layout = findViewById(R.id.dialect_layout);
        LinearLayout language_layout = findViewById(R.id.language_layout);
        ImageView img_open_close = findViewById(R.id.img_open_close);
        LinearLayout hear_layout = (LinearLayout) findViewById(R.id.hear_layout);
        LinearLayout say_layout = (LinearLayout) findViewById(R.id.say_layout);
        LinearLayout read_layout = (LinearLayout) findViewById(R.id.read_layout);
        LinearLayout write_layout = (LinearLayout) findViewById(R.id.write_layout);

        txt_language_title.setText(mLanguageData.getTitle());

        // A non-null dialect list selects dialect mode and hides the language area. The else
        // branch calls methods on the foreign entry without a null check, so an entry without
        // dialects is expected to carry foreign data.
        if (mLanguageData.getDialect() != null) {
            language_layout.setVisibility(GONE);

            ArrayList<CustomRangeData> customRangeDataArrayList = new ArrayList<>();
            List<Integer> hearList = new ArrayList<>();

            for (int i = 0; i < mLanguageData.getDialect().size(); i++) {
                ScoreData scoreData = mLanguageData.getDialect().get(i);
                // A score such as "80%" becomes 80 once the percent sign is removed. A string that
                // is still not an integer throws NumberFormatException, and init does not catch
                // it.
                Integer value = Integer.valueOf(scoreData.getScore().replace("%", ""));

                hearList.add(value);
                customRangeDataArrayList.add(new CustomRangeData(scoreData.getItem(), value, false));
            }
            // All dialect scores share this one bar.
            dialect_layout.addView(getCustomStripBar(customRangeDataArrayList));
        } else {
            isLanguage = true;

            ArrayList<CustomRangeData> customRangeDataArrayList = new ArrayList<>();
            Language foreign = mLanguageData.getForeign();

            List<Integer> hearList = new ArrayList<>();
            // A null skill list skips that skill, so its container stays empty.
            if (foreign.getHear() != null) {
                for (int i = 0; i < foreign.getHear().size(); i++) {
                    ScoreData scoreData = foreign.getHear().get(i);
                    Integer value = Integer.valueOf(scoreData.getScore().replace("%", ""));

                    hearList.add(value);
                    customRangeDataArrayList.add(new CustomRangeData(scoreData.getItem(), value, false));
                }
                hear_layout.addView(getCustomStripBar(customRangeDataArrayList));
            }

            if (foreign.getSay() != null) {
                // A new list is made for each later skill so its bar holds only that skill's
                // items; the hear block uses the list created before it.
                customRangeDataArrayList = new ArrayList<>();
                for (int i = 0; i < foreign.getSay().size(); i++) {
                    ScoreData scoreData = foreign.getSay().get(i);
                    Integer value = Integer.valueOf(scoreData.getScore().replace("%", ""));

                    hearList.add(value);
                    customRangeDataArrayList.add(new CustomRangeData(scoreData.getItem(), value, false));
                }
                say_layout.addView(getCustomStripBar(customRangeDataArrayList));
            }

            if (foreign.getRead() != null) {
                customRangeDataArrayList = new ArrayList<>();

                for (int i = 0; i < foreign.getRead().size(); i++) {
                    ScoreData scoreData = foreign.getRead().get(i);
                    Integer value = Integer.valueOf(scoreData.getScore().replace("%", ""));
                    hearList.add(value);
                    customRangeDataArrayList.add(new CustomRangeData(scoreData.getItem(), value, false));
                }
                read_layout.addView(getCustomStripBar(customRangeDataArrayList));
            }

            if (foreign.getWrite() != null) {
                customRangeDataArrayList = new ArrayList<>();

                for (int i = 0; i < foreign.getWrite().size(); i++) {
                    ScoreData scoreData = foreign.getWrite().get(i);
                    Integer value = Integer.valueOf(scoreData.getScore().replace("%", ""));
                    hearList.add(value);
                    customRangeDataArrayList.add(new CustomRangeData(scoreData.getItem(), value, false));
                }
                write_layout.addView(getCustomStripBar(customRangeDataArrayList));
            }
        }
        // Opening shows only the area for the entry kind, and closing hides both.
        img_open_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isOpen) {
                    isOpen = false;
                    img_open_close.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_down));
                    // 關閉
                    dialect_layout.setVisibility(View.GONE);
                    language_layout.setVisibility(View.GONE);
                } else {
                    isOpen = true;
                    img_open_close.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_up));
                    // 打開
                    if (isLanguage) {
                        language_layout.setVisibility(View.VISIBLE);
                    } else {
                        dialect_layout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Applies the collapsed state once at construction. When isOpen starts true, nothing here
        // runs, so visibility comes from the layout plus the GONE that the dialect branch set.
        if (!isOpen) {
            img_open_close.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_down));
            // 關閉
            dialect_layout.setVisibility(View.GONE);
            language_layout.setVisibility(View.GONE);
        }
    }

}
