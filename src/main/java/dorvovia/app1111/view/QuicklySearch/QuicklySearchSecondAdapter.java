/*
 * Adapts a list of BaseOptionType entries into selectable tiles with an upper limit of max
 * choices. The chosen entries are kept in selectedItems and rebuilt onto recycled holders on each
 * bind. Every change, and every bind of a selected entry, reports the full list to the
 * QuicklySearchListClickListener. The tile layout depends on isResume, which setResumeLayout must
 * set before any holder is created.
 */
package dorvovia.app1111.view.QuicklySearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.api.data.JobPost.BaseOptionType;

import dorvovia.app1111.InterViewCallback.QuicklySearchListClickListener;
import dorvovia.app1111.R;

import java.util.ArrayList;

public class QuicklySearchSecondAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater = null;
    ArrayList<BaseOptionType> optionTypes;
    ArrayList<BaseOptionType> selectedItems = new ArrayList<>();
    Context context;
    QuicklySearchListClickListener quicklySearchListClickListener;
    int[] image;
    /**
     * Largest number of selections. It also picks the label: getNameC when max is 1 or less,
     * getNameA otherwise.
     */
    int max;
    boolean isResume = false;

    public QuicklySearchSecondAdapter(Context context, ArrayList<BaseOptionType> menuTypes, int[] image, int max, QuicklySearchListClickListener quicklySearchListClickListener) {
        this.optionTypes = menuTypes;
        this.image = image;
        this.context = context;
        this.max = max;
        this.quicklySearchListClickListener = quicklySearchListClickListener;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return optionTypes.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MyHolder myHolder = (MyHolder) holder;
        BaseOptionType optionType = optionTypes.get(position);

        // Single-choice lists show the getNameC text and multi-choice lists show getNameA.
        if (max <= 1) {
            myHolder.itemText.setText(optionType.getNameC());
        } else {
            myHolder.itemText.setText(optionType.getNameA());
        }
        myHolder.itemText.setSelected(false);
        myHolder.layout.setSelected(false);

        // The selection is restored through BaseOptionType.equals, since holders are reused for
        // other rows.
        if (selectedItems.indexOf(optionType) != -1) {
            myHolder.itemText.setSelected(true);
            myHolder.layout.setSelected(true);
            quicklySearchListClickListener.ItemOnClickListener(selectedItems);
        }
        myHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!myHolder.itemText.isSelected()) {
                    // Adding is refused once the list is full. With max = 3 and three chosen, a
                    // fourth tap does nothing. With max = 0 the list counts as full from the
                    // start, so nothing can be chosen.
                    if (selectedItems.size() > max)
                        return;
                    if (selectedItems.size() == max) {
                        // Single choice acts like a radio button. Choosing B while A is selected
                        // removes A, and notifyItemChanged rebinds A's row so it shows as
                        // unselected.
                        if (max == 1) {
                            BaseOptionType removeOption = selectedItems.remove(0);
                            notifyItemChanged(optionTypes.indexOf(removeOption));
                        } else {
                            return;
                        }
                    }
                    selectedItems.add(optionType);
                    myHolder.itemText.setSelected(true);
                    myHolder.layout.setSelected(true);
                } else {
                    myHolder.itemText.setSelected(false);
                    myHolder.layout.setSelected(false);
                    // Deselecting is always allowed and frees a slot for the next pick.
                    selectedItems.remove(optionType);
                }
                quicklySearchListClickListener.ItemOnClickListener(selectedItems);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Read only when a holder is created, so changing isResume later does not change rows that
        // already exist.
        if (isResume) {
            view = inflater.inflate(R.layout.resume_example_list_type, parent, false);
        } else {
            view = inflater.inflate(R.layout.quickly_search_list_item_work_type, parent, false);
        }

        return new MyHolder(view);
    }

    public void setResumeLayout(boolean isResume) {
        this.isResume = isResume;
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        TextView itemText;
        RelativeLayout layout;

        public MyHolder(View itemView) {
            super(itemView);

            itemText = itemView.findViewById(R.id.quickly_search_list_item_text);
            layout = itemView.findViewById(R.id.quickly_search_item_layout);
        }
    }

}
