/*
 * Shows selectable options in a bottom sheet with a check box per row. It records picks in des,
 * which may also hold entries that are not in this list, and in nowDes, which holds only the picks
 * made here. On the first bind, the adapter works out which entries in des belong to this list.
 * Every change then reports the current count to an optional BottomSheetCountListener. A maximum
 * of 1 turns the list into single choice. Choosing the "all" option, or replacing a current pick
 * that is "all" or has nameA equal to nameB, clears this list's picks before the new one is added.
 */
package dorvovia.app1111.view.Search.SearchAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.api.data.JobPost.BaseOptionType;

import core_lib.R;

import dorvovia.app1111.InterViewCallback.BottomSheetCountListener;
import dorvovia.app1111.core_lib.helper.LanguageHelper;

import java.util.ArrayList;

public class BottomSheetOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater = null;
    private Context context;
    private ArrayList<BaseOptionType> baseOptionTypes = new ArrayList<>();

    /**
     * Full selection shared with the caller (copied in), possibly including options from other
     * lists; getDes returns it.
     */
    private ArrayList<BaseOptionType> des = new ArrayList<>();
    /**
     * Subset of des that belongs to this list; clear and the "all" handling remove exactly these
     * from des.
     */
    private ArrayList<BaseOptionType> nowDes = new ArrayList<>();

    /**
     * Makes the one-time sync of des into nowDes run only on the first onBindViewHolder call.
     */
    boolean isFirst = true;

    private BottomSheetCountListener bottomSheetCountListener;

    /**
     * Number of picks from this list; it is increased and decreased alongside nowDes and sent to
     * the listener.
     */
    private int isCheckCount = 0;

    /**
     * 1 means single choice with the check box hidden; -1 makes the listener always get false and
     * 0 as its first and third arguments; other values are sent as des.size() - mMaxCount.
     */
    private int mMaxCount;

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView itemText;
        RelativeLayout layout;
        CheckBox checkBox;

        public MyHolder(View itemView) {
            super(itemView);
            itemText = (TextView) itemView.findViewById(dorvovia.app1111.R.id.item_text);
            layout = (RelativeLayout) itemView.findViewById(dorvovia.app1111.R.id.item_layout);
            checkBox = (CheckBox) itemView.findViewById(dorvovia.app1111.R.id.item_done);
        }

    }

    /**
     * Both lists are copied, so later changes by the caller do not reach the adapter and vice
     * versa.
     */
    public BottomSheetOptionAdapter(Context context, ArrayList<BaseOptionType> baseOptionTypes, ArrayList<BaseOptionType> des, int maxCount) {
        this.baseOptionTypes.addAll(baseOptionTypes);
        this.context = context;
        this.des.addAll(des);
        this.mMaxCount = maxCount;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public BottomSheetOptionAdapter(Context context, ArrayList<BaseOptionType> baseOptionTypes, ArrayList<BaseOptionType> des, int maxCount, BottomSheetCountListener bottomSheetCountListener) {
        this.baseOptionTypes.addAll(baseOptionTypes);
        this.context = context;
        this.des.addAll(des);
        this.mMaxCount = maxCount;
        this.bottomSheetCountListener = bottomSheetCountListener;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Drops only this list's picks from des, so picks from other lists survive; the listener then
     * gets a zero count.
     */
    public void clear() {
        des.removeAll(nowDes);
        nowDes.clear();
        isCheckCount = 0;
        if (bottomSheetCountListener != null) {
            if (mMaxCount == -1) {
                bottomSheetCountListener.BottomSheetCountListener(false, 0, 0);
            } else {
                // Example: mMaxCount 3 with 5 entries left in des sends 2 as the last argument.
                bottomSheetCountListener.BottomSheetCountListener(mMaxCount == 1, 0, des.size() - mMaxCount);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return baseOptionTypes.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(inflater.inflate(dorvovia.app1111.R.layout.bottom_sheet_item_one, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final MyHolder myHolder = (MyHolder) viewHolder;
        final BaseOptionType baseOptionType = baseOptionTypes.get(position);
        myHolder.itemText.setText(baseOptionType.getNameA());
        myHolder.itemText.setSelected(false);
        myHolder.layout.setSelected(false);
        myHolder.checkBox.setChecked(false);

        // Single choice shows no check box, but the hidden box's checked state still drives the
        // click logic.
        if (mMaxCount == 1) {
            myHolder.checkBox.setVisibility(View.GONE);
        }

        // Counts des entries whose getNo appears in this list. Example: des holds nos 4, 7, 9 and
        // the list has 7 and 9, so nowDes gets 7 and 9 and the count is 2. A maximum of 1 sends no
        // report here.
        if (isFirst) {
            isFirst = false;
            for (int i = 0; i < des.size(); i++) {
                for (int j = 0; j < baseOptionTypes.size(); j++) {
                    if (des.get(i).getNo() == baseOptionTypes.get(j).getNo()) {
                        nowDes.add(des.get(i));
                        isCheckCount++;
                        break;
                    }
                }
            }

            if (bottomSheetCountListener != null) {
                if (mMaxCount == -1) {
                    bottomSheetCountListener.BottomSheetCountListener(false, isCheckCount, 0);
                } else if (mMaxCount > 1) {
                    bottomSheetCountListener.BottomSheetCountListener(false, isCheckCount, des.size() - mMaxCount);
                }
            }
        }

        // A row is checked when any des entry shares its getNo; the checked state was reset above
        // because holders are reused.
        for (int i = 0; i < des.size(); i++) {
            if (des.get(i).getNo() == baseOptionType.getNo()) {
                myHolder.itemText.setSelected(true);
                myHolder.layout.setSelected(true);
                myHolder.checkBox.setChecked(true);
                break;
            }
        }

        myHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (nowDes == null) {
                    return;
                } else if (myHolder.checkBox.isChecked()) {
                    setItemSelection(baseOptionType, myHolder, false);
                } else if (mMaxCount == 1) {
                    des.clear();
                    isCheckCount = 0;
                    setItemSelection(baseOptionType, myHolder, true);
                    notifyDataSetChanged();
                } else {
                    // The match against the translated "all" text ignores case and accepts any
                    // label that contains it, so choosing it wipes this list's other picks.
                    if (myHolder.itemText.getText().toString().toLowerCase().contains(getTranslatedText(R.string.searchResult_all).toLowerCase())) {
                        des.removeAll(nowDes);
                        nowDes.clear();
                        isCheckCount = 0;
                        setItemSelection(baseOptionType, myHolder, true);
                        notifyDataSetChanged();
                    }
                    // If the current first pick is "all", or its nameA equals its nameB, it is
                    // replaced instead of being combined with the new pick.
                    if (nowDes.size() > 0 && nowDes.get(0).getNameA().toLowerCase().contains(getTranslatedText(R.string.searchResult_all).toLowerCase())) {
                        des.removeAll(nowDes);
                        nowDes.clear();
                        isCheckCount = 0;
                        setItemSelection(baseOptionType, myHolder, true);
                        notifyDataSetChanged();
                    } else if (nowDes.size() > 0 && nowDes.get(0).getNameA().equals(nowDes.get(0).getNameB())){
                        des.removeAll(nowDes);
                        nowDes.clear();
                        isCheckCount = 0;
                        setItemSelection(baseOptionType, myHolder, true);
                        notifyDataSetChanged();
                    } else {
                        setItemSelection(baseOptionType, myHolder, true);
                    }
                }
            }
        });
    }

    private String getTranslatedText(int key) {
        return LanguageHelper.getINSTANCE().getTranslatedText(key);
    }

    /**
     * Keeps the row highlight, check box, count, nowDes and des in step. A deselect removes only
     * the first des entry with a matching getNo, and only while the box is still checked.
     */
    private void setItemSelection(BaseOptionType baseOptionType, MyHolder myHolder, boolean isSelected) {
        try{
            myHolder.itemText.setSelected(isSelected);
            myHolder.layout.setSelected(isSelected);
            if (isSelected) {
                isCheckCount++;
                myHolder.checkBox.setChecked(true);
                nowDes.add(baseOptionType);
                des.add(baseOptionType);
            } else {
                if (myHolder.checkBox.isChecked()) {
                    for (BaseOptionType item : des) {
                        if (item.getNo() == baseOptionType.getNo()) {
                            isCheckCount--;
                            myHolder.checkBox.setChecked(false);
                            nowDes.remove(item);
                            des.remove(item);
                            break;
                        }
                    }
                }
                myHolder.checkBox.setChecked(false);
            }

            // Reports after every change; des.size() includes picks from other lists.
            if (bottomSheetCountListener != null) {
                if (mMaxCount == -1) {
                    bottomSheetCountListener.BottomSheetCountListener(false, isCheckCount, 0);
                } else {
                    bottomSheetCountListener.BottomSheetCountListener(mMaxCount == 1, isCheckCount, des.size() - mMaxCount);
                }
            }
        }catch (Exception e){
            e.getStackTrace();
        }
    }

    /**
     * Returns the live list, so the caller sees later taps and clear calls.
     */
    public ArrayList<BaseOptionType> getDes() {
        return this.des;
    }
}
