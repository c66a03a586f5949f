/*
 * Shows a list of menu entries in a bottom sheet and records which are chosen, either one at a
 * time or several at once. The chosen entries live in des, which is the same list the caller
 * passes in, so every change made on a tap is visible to the caller, and getDes hands it back.
 * Each bind first resets the row, then ticks it if des holds an entry with the same description.
 * Each bind in multi mode and each tap reports the selection count and how far it exceeds maxCount
 * to the count listener. A "no matter" or "all" entry always replaces everything else in the
 * selection.
 */
package dorvovia.app1111.view.JobDetail.DetailAdapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.api.data.JobPost.BaseMenuType;

import core_lib.R;

import dorvovia.app1111.InterViewCallback.BottomSheetCountListener;
import dorvovia.app1111.core_lib.helper.LanguageHelper;

import java.util.ArrayList;

public class BottomSheetCheckBoxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<BaseMenuType> baseMenuTypes;
    private LayoutInflater inflater = null;
    private Context context;
    /**
     * Currently chosen entries, matched to rows by description text. Single mode keeps at most one
     * entry here.
     */
    private ArrayList<BaseMenuType> des = new ArrayList<>();
    private boolean isSingle;
    /**
     * -1 means no cap. With this value every overCount computed below is 0.
     */
    private static int NOTSETMAXVALUE= -1;
    private int maxCount=NOTSETMAXVALUE;
    private BottomSheetCountListener bottomSheetCountListener;
    /**
     * When true, stops the automatic default selection in onBindViewHolder. It is set only by the
     * third constructor or setNoDefult and is false otherwise.
     */
    private boolean noDefult;

    //語系轉換
    private int defultSelect = 0;
    /**
     * Resolved once, when the adapter is built, and compared by exact text to each entry's
     * description to recognise the catch-all entries.
     */
    private final String noMatterText = getTranslatedText(R.string.resume_nomatter);
    private final String allText = getTranslatedText(R.string.searchResult_all);

    public BottomSheetCheckBoxAdapter(Context context, ArrayList<BaseMenuType> baseMenuTypes, ArrayList<BaseMenuType>des, boolean isSingle, int maxCount, BottomSheetCountListener bottomSheetCountListener) {
        this.baseMenuTypes = baseMenuTypes;
        this.context = context;
        this.isSingle = isSingle;
        this.maxCount = maxCount;
        this.bottomSheetCountListener = bottomSheetCountListener;
        this.des = des;
        inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    public BottomSheetCheckBoxAdapter(Context context, ArrayList<BaseMenuType> baseMenuTypes, ArrayList<BaseMenuType>des, boolean isSingle, BottomSheetCountListener bottomSheetCountListener) {
        this(context,baseMenuTypes,des,isSingle,NOTSETMAXVALUE,bottomSheetCountListener);
    }

    /**
     * Assigns the fields directly instead of delegating, so this adapter has no cap and noDefult
     * comes from the argument.
     */
    public BottomSheetCheckBoxAdapter(Context context, ArrayList<BaseMenuType> baseMenuTypes, ArrayList<BaseMenuType> des, boolean isSingle, boolean noDefult, BottomSheetCountListener bottomSheetCountListener) {
        this.noDefult = noDefult;
        this.baseMenuTypes = baseMenuTypes;
        this.context = context;
        this.isSingle = isSingle;
        this.maxCount = NOTSETMAXVALUE;
        this.bottomSheetCountListener = bottomSheetCountListener;
        this.des = des;
        inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView itemText;
        RelativeLayout layout;
        CheckBox checkBox;
        ImageView singleImg;

        public MyHolder(View view) {
            super(view);
            itemText = (TextView) view.findViewById(dorvovia.app1111.R.id.item_text);
            layout = (RelativeLayout) view.findViewById(dorvovia.app1111.R.id.item_layout);
            checkBox = (CheckBox) view.findViewById(dorvovia.app1111.R.id.item_done);
            singleImg = (ImageView) view.findViewById(dorvovia.app1111.R.id.single_checked);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyHolder(inflater.inflate(dorvovia.app1111.R.layout.bottom_sheet_item_one,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        final MyHolder myHolder = (MyHolder) viewHolder;
        final BaseMenuType baseMenuType = baseMenuTypes.get(i);
        boolean isNoMatterText = baseMenuType.getDes().equals(noMatterText);
        // Catch-all rows get special handling on a tap in multi mode: choosing one clears every
        // other selection.
        boolean isNoMatterOrAll = isNoMatterText || baseMenuType.getDes().equals(allText);

        myHolder.itemText.setText(baseMenuType.getDes());
        //尚未選擇時預設選取
        if (des.size() == 0 && baseMenuTypes.get(0).getNo() == 0 && !noDefult) {
            des.add(baseMenuTypes.get(0));
        }
        // Reset every selection visual first, because holders are recycled and a reused view would
        // otherwise keep the previous row's tick.
        myHolder.singleImg.setVisibility(View.GONE);
        myHolder.itemText.setSelected(false);
        myHolder.layout.setSelected(false);
        myHolder.checkBox.setChecked(false);
        if (!isSingle) {
            //是否超過最大值
            int overCount = maxCount >0 ? des.size() - maxCount : 0;
            if (bottomSheetCountListener != null) {
                bottomSheetCountListener.BottomSheetCountListener(isSingle, des.size(), overCount);//call回去
            }
        } else {
            // Single mode never shows the checkbox. singleCheck shows the check image instead.
            myHolder.checkBox.setVisibility(View.GONE);
        }
        //如點中顯示勾勾
        for(BaseMenuType str : des) {
            if (baseMenuType.getDes().equals(str.getDes())) {//如果元素等於base的話勾勾
                singleCheck(myHolder);
            }
        }

        myHolder.layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The row's selected state, set by singleCheck during bind, decides whether this
                // tap adds or removes the entry.
                if (!myHolder.itemText.isSelected()) {
                    if (isSingle) {
                        des.clear();
                        des.add(baseMenuType);
                        // A full rebind is needed so that the previously chosen row is redrawn
                        // unticked.
                        notifyDataSetChanged();
                    } else {
                        // Only the first element of des is checked for a catch-all. An entry
                        // counts as one if its number is 0 or its description contains the "all"
                        // or "no matter" text.
                        if (!isNoMatterOrAll) {
                            //如果新加入的不是"不拘"或"全部"，而清單裡面先前已經有選"不拘"或"全部"時，要先把"不拘"或"全部"拿掉
                            if (des.size() > 0 && (des.get(0).getNo() == 0 ||
                                     des.get(0).getDes().contains(allText) ||
                                     des.get(0).getDes().contains(noMatterText))) { //0=不限的id
                                des.remove(0);
                                // Redraws adapter row 0 so that its tick is cleared.
                                notifyItemChanged(0);
                            }
                            des.add(baseMenuType);
                            notifyItemChanged(myHolder.getBindingAdapterPosition());
                        } else {
                            //如果新加入的是"不拘"或"全部"，要把清單裡的元素清空
                            des.clear();
                            // The catch-all becomes the only selection, and a full rebind unticks
                            // every other row.
                            des.add(baseMenuType);
                            notifyDataSetChanged();
                        }
                    }
                } else {
                    //取消點選
                    if (des.size()>0){
                        // Removes only the first entry whose number matches. The views are then
                        // reset by hand instead of through a rebind.
                        for(int i=0;i<des.size();i++) {
                            if(des.get(i).getNo()==baseMenuType.getNo()) {
                                des.remove(i);
                                break;
                            }
                        }
                        //取消點選
                        myHolder.singleImg.setVisibility(View.GONE);
                        myHolder.itemText.setSelected(false);
                        myHolder.layout.setSelected(false);
                        myHolder.checkBox.setChecked(false);
                    }
                }

                // Recomputed after every tap, whether it selected or deselected, so the listener
                // always sees the current count.
                int overCount = maxCount >0 ? des.size() - maxCount : 0;

                if (bottomSheetCountListener != null) {
                    bottomSheetCountListener.BottomSheetCountListener(isSingle, des.size(), overCount);//call回去
                }
            }
        });

    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemCount() {
        return baseMenuTypes.size();
    }

    /**
     * Marks a row as chosen. Single mode shows the check image and hides the checkbox; multi mode
     * ticks the checkbox.
     */
    private void singleCheck(MyHolder myHolder) {
        myHolder.itemText.setSelected(true);
        myHolder.layout.setSelected(true);
        if (isSingle) {
            myHolder.singleImg.setVisibility(View.VISIBLE);
            myHolder.checkBox.setVisibility(View.GONE);
        } else {
            myHolder.singleImg.setVisibility(View.GONE);
            myHolder.checkBox.setChecked(true);
        }
    }

    public void setNoDefult(boolean noDefult) {
        this.noDefult = noDefult;
    }

    public ArrayList<BaseMenuType> getDes() {
        return des;
    }

    /**
     * Empties the shared selection list and redraws every row unticked. On the next bind the
     * default rule can add an entry again.
     */
    public void clear() {
        this.des.clear();
        this.notifyDataSetChanged();
    }

    private String getTranslatedText(int content) {
        return LanguageHelper.getINSTANCE().getTranslatedText(content);
    }
}
