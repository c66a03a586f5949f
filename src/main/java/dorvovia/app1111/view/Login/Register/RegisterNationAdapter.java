/*
 * Builds a two-level expandable list from a flat list of options split by layer: layer-1 options
 * become rows, layer-2 options become sub-rows nested under the row whose NameC they share, and
 * all other layers are the children gathered for a sub-row by matching NameB. Tapping a row
 * toggles its sub-rows, and tapping a sub-row passes its children to the ListItemOnclickListener.
 * When hasTaiwan is set, an extra first row lets the user pick Taiwan alone. The data is fixed at
 * construction and never replaced.
 */
package dorvovia.app1111.view.Login.Register;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.api.data.JobPost.BaseOptionType;
import com.lorderel.api.data.JobPost.BaseOptionTypeKt;

import core_lib.R;

import dorvovia.app1111.InterViewCallback.ListItemOnclickListener;
import dorvovia.app1111.core_lib.helper.LanguageHelper;
import dorvovia.app1111.view.CustomView.JobPositionItemView;

import java.util.ArrayList;

public class RegisterNationAdapter extends RecyclerView.Adapter<RegisterNationAdapter.ViewHolder> {
    private ListItemOnclickListener mCallBack;
    private Context mContext;
    /**
     * C holds the displayed rows in order, B the sub-rows, and A the leaf options handed out on a
     * sub-row tap.
     */
    private ArrayList<BaseOptionType>
            mNationArrayC = new ArrayList<>()
            , mNationArrayB = new ArrayList<>()
            , mNationArrayA = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Holds the adapter position of the row whose sub-row was last tapped.
     */
    private int changePos = 0;
    private boolean hasTaiwan;

    public RegisterNationAdapter(Context context, ArrayList<BaseOptionType> list, boolean hasTaiwan,  ListItemOnclickListener listener) {
        mCallBack = listener;
        mContext = context;
        this.hasTaiwan = hasTaiwan;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        setNationArrayData(list);
    }

    /**
     * Looked up through LanguageHelper on every call; the Taiwan row is recognised purely by
     * comparing NameC with this text.
     */
    private String getTranslatedTaiwanText() {
        return LanguageHelper.getINSTANCE().getTranslatedText(R.string.picker_taiwanOnly);
    }

    /**
     * Taiwan is inserted at index 0 before the loop so it stays first, and its NameC is set to the
     * label because onBindViewHolder compares NameC. Example: input layers [1, 2, 3, 3] with
     * hasTaiwan yields 2 rows (Taiwan plus the layer-1 option), 1 sub-row and 2 leaves. A null
     * list leaves all three lists empty, without the Taiwan row.
     */
    private void setNationArrayData(ArrayList<BaseOptionType> list){
        if (list!= null){
            if (hasTaiwan) {
                BaseOptionType taiwan = BaseOptionTypeKt.newBaseOptionType(0, getTranslatedTaiwanText());
                taiwan.setNameC(getTranslatedTaiwanText());
                mNationArrayC.add(0, taiwan);
            }
            for (BaseOptionType counties : list) {
                if (counties.getLayer() == 1) {
                    mNationArrayC.add(counties);
                } else if (counties.getLayer() == 2) {
                    mNationArrayB.add(counties);
                } else {
                    mNationArrayA.add(counties);
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        // Counts rows only; sub-rows are drawn inside each row's linearLayout.
        return mNationArrayC.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final BaseOptionType firstData = mNationArrayC.get(position);
        holder.linearLayout.setVisibility(View.GONE);
        holder.itemImg.setImageDrawable(ContextCompat.getDrawable(mContext, dorvovia.app1111.R.drawable.icon_16_arrow_gray_down));
        holder.backgroundLayout.setBackgroundResource(dorvovia.app1111.R.drawable.recycle_item_layout_type_gray);
        if (firstData.getNameC().equals(getTranslatedTaiwanText())){
            holder.itemImg.setVisibility(View.INVISIBLE);
        } else {
            holder.itemImg.setVisibility(View.VISIBLE);
        }
        holder.itemText.setText(firstData.getNameC());
        holder.totalCount.setVisibility(View.GONE);
        // Holders are recycled, so sub-row views from a previously bound row must be removed
        // before adding this row's.
        holder.linearLayout.removeAllViews();

        // Every bind scans all sub-rows, keeping those whose NameC equals this row's.
        for (final BaseOptionType valueB : mNationArrayB) {
            if (valueB.getNameC().equals(firstData.getNameC())) {
                JobPositionItemView view = new JobPositionItemView(mContext);
                view.setDataText(valueB.getNameB());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<BaseOptionType> optionTypes = new ArrayList<>();


                        // Children are matched by NameB equality with the tapped sub-row, so the
                        // list passed on can be empty.
                        for (BaseOptionType type : mNationArrayA) {
                            if (type.getNameB().equals(valueB.getNameB())) optionTypes.add(type);
                        }
                        changePos = position;
                        mCallBack.listItemOnclickListener(optionTypes);
                    }
                });
                // The count badge is set only when the sub-row reports more than zero selected
                // children.
                int checkedCount = valueB.getSelectedChildCount();
                if (checkedCount > 0) {
                    view.getCountText().setText(String.format("%d", checkedCount));
                }
                holder.linearLayout.addView(view);
            }
        }
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!firstData.getNameC().equals(getTranslatedTaiwanText())){
                    // isShown decides the toggle: hidden sub-rows are expanded with an up arrow
                    // and rounded background, and shown ones are collapsed back.
                    if (!holder.linearLayout.isShown()) {
                        holder.linearLayout.setVisibility(View.VISIBLE);
                        holder.itemImg.setImageDrawable(ContextCompat.getDrawable(mContext, dorvovia.app1111.R.drawable.icon_16_arrow_gray_up));
                        holder.backgroundLayout.setBackgroundResource(dorvovia.app1111.R.drawable.rounded_gray);

                    } else {
                        holder.linearLayout.setVisibility(View.GONE);
                        holder.itemImg.setImageDrawable(ContextCompat.getDrawable(mContext, dorvovia.app1111.R.drawable.icon_16_arrow_gray_down));
                        holder.backgroundLayout.setBackgroundResource(dorvovia.app1111.R.drawable.recycle_item_layout_type_gray);
                    }
                }else {
                    // The Taiwan row sends a fresh single-element list whose option has NameA set
                    // to the label.
                    ArrayList<BaseOptionType> optionTypes = new ArrayList<>();
                    BaseOptionType taiwan = BaseOptionTypeKt.newBaseOptionType(0, getTranslatedTaiwanText());
                    taiwan.setNameA(getTranslatedTaiwanText());
                    optionTypes.add(taiwan);
                    mCallBack.listItemOnclickListener(optionTypes);
                }
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(dorvovia.app1111.R.layout.job_position_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemText;
        TextView totalCount;
        ImageView itemImg;
        RelativeLayout layout;
        LinearLayout linearLayout;
        RelativeLayout backgroundLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            itemText = itemView.findViewById(dorvovia.app1111.R.id.job_positionC);
            totalCount = itemView.findViewById(dorvovia.app1111.R.id.total_count);
            itemImg = itemView.findViewById(dorvovia.app1111.R.id.ic_switch);
            layout = itemView.findViewById(dorvovia.app1111.R.id.position_bor);
            linearLayout = itemView.findViewById(dorvovia.app1111.R.id.job_positionB);
            backgroundLayout = itemView.findViewById(dorvovia.app1111.R.id.background_layout);
        }
    }
}
