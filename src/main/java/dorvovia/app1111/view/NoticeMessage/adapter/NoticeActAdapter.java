/*
 * Shows notices under date-group headers, with an edit mode for picking items by unique ID.
 * Binding fills each row from its SystemActData and styles unread rows with a bold title on white.
 * It shows a header wherever the date group changes. Checkbox taps, row taps in edit mode and
 * setAll all rewrite uniqeIDList and report it through onActionReadBack. Outside edit mode, a row
 * tap routes the notice's actions to the callback and marks the notice read locally.
 */
package dorvovia.app1111.view.NoticeMessage.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.api.data.JobData.DeclarationData;
import com.lorderel.api.data.JobData.SystemActData;

import dorvovia.app1111.InterViewCallback.NoticeActionCallBack;
import dorvovia.app1111.R;
import dorvovia.app1111.view.CustomView.CustomImageView;
import dorvovia.app1111.view.CustomView.LogoView;
import dorvovia.app1111.view.Search.SearchAdapter.StickyViewAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class NoticeActAdapter extends StickyViewAdapter {
    /**
     * Holds the views of one notice row. Callers call the static getters through an instance, but
     * each getter reads only the holder passed as its argument.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout mainLayout;
        private RelativeLayout checkboxLayout;
        private LogoView imageLogo;
        private CustomImageView image;
        private TextView mailTypeText;
        private TextView positionText;
        private TextView companyNameText;
        private TextView statusText;
        private TextView dateText;
        private ImageView reIcon;
        private LinearLayout blockLayout;
        private RelativeLayout titleLayout;
        private TextView titleText;
        private LinearLayout backgroundLayout;
        private CheckBox checkBox;

        public ViewHolder(View view) {
            super(view);
            mainLayout = (ConstraintLayout) view.findViewById(R.id.notice_company_mainlayout);
            checkboxLayout = (RelativeLayout)view.findViewById(R.id.checkbox_layout);
            imageLogo = (LogoView) view.findViewById(R.id.notice_message_logo);
            image = (CustomImageView) view.findViewById(R.id.notice_message_image);
            mailTypeText = (TextView) view.findViewById(R.id.notice_message_mailtype);
            positionText=(TextView)view.findViewById(R.id.notice_message_position);
            companyNameText = (TextView) view.findViewById(R.id.notice_message_companyname);
            statusText = (TextView) view.findViewById(R.id.notice_message_status);
            dateText=(TextView) view.findViewById(R.id.notice_message_date);
            reIcon = (ImageView) view.findViewById(R.id.notice_report_icon);
            blockLayout = (LinearLayout) view.findViewById(R.id.notice_block_layout);
            titleLayout = (RelativeLayout) view.findViewById(R.id.title_view);
            titleText = (TextView) view.findViewById(R.id.title_text);
            backgroundLayout=(LinearLayout) view.findViewById(R.id.act_main_view);
            checkBox = (CheckBox)view.findViewById(R.id.check_box);
        }

        public static ConstraintLayout getMainLayout(ViewHolder holder) {
            return holder.mainLayout;
        }

        public static CustomImageView getImage(ViewHolder holder) {
            return holder.image;
        }

        public static TextView getMailTypeText(ViewHolder holder) {
            return holder.mailTypeText;
        }

        public static TextView getPositionText(ViewHolder holder) {
            return holder.positionText;
        }

        public static TextView getCompanyNameText(ViewHolder holder) {
            return holder.companyNameText;
        }

        public static TextView getDateText(ViewHolder holder) {
            return holder.dateText;
        }

        public static LinearLayout getBlockLayout(ViewHolder holder) {
            return holder.blockLayout;
        }

        public static RelativeLayout getTitleLayout(ViewHolder holder) {
            return holder.titleLayout;
        }

        public static TextView getTitleText(ViewHolder holder) {
            return holder.titleText;
        }

        public static LinearLayout getBackgroundLayout(ViewHolder holder) {
            return holder.backgroundLayout;
        }

        public static CheckBox getCheckBox(ViewHolder holder) {
            return holder.checkBox;
        }

        public static RelativeLayout getCheckboxLayout(ViewHolder holder){
            return holder.checkboxLayout;
        }

    }

    private ArrayList<SystemActData> dataList;
    private LayoutInflater inflater;
    private NoticeActionCallBack mCallBack;
    private Context mContext;
    private boolean isEdit=false;
    /**
     * The action form value that sends a row tap to onActionDeclartCallBack instead of
     * onActionCallBack.
     */
    private static final int DECLART=3;

    /**
     * Unique IDs of the notices checked in edit mode. The contains check before each add keeps the
     * list free of duplicates.
     */
    private ArrayList<String> uniqeIDList=new ArrayList<String>();


    public NoticeActAdapter(Context context, ArrayList<SystemActData> data,NoticeActionCallBack callBack) {
        this.mContext = context;
        this.dataList = data;
        this.mCallBack=callBack;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Returns the adapter's own list object. Additions made by a caller show up as ticked boxes at
     * the next bind, until setAll replaces the list.
     */
    public ArrayList<String> getUniqeIDList(){
        if(uniqeIDList==null)
            uniqeIDList=new ArrayList<String>();
        return uniqeIDList;
    }

    @Override
    public int getItemCount() {
        return dataList==null?0:dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onDataBindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.notice_message_item, parent, false);
        return new ViewHolder(itemView);
    }

    public void onDataBindViewHolder(final ViewHolder holder, final int position) {
        if (dataList==null) return;

        try {
            final SystemActData data = dataList.get(position);
            holder.getBlockLayout(holder).setVisibility(View.GONE);
            holder.getPositionText(holder).setVisibility(View.GONE);

            if(isEdit){
                // Edit mode sets a right padding of -130 pixels and shows the checkbox column.
                // Normal mode resets the padding, hides the column and unticks the box.
                holder.getMainLayout(holder).setPadding(0,0,-130,0);
                holder.getCheckboxLayout(holder).setVisibility(View.VISIBLE);

            }else{
                holder.getMainLayout(holder).setPadding(0,0,0,0);
                holder.getCheckboxLayout(holder).setVisibility(View.GONE);
                holder.getCheckBox(holder).setChecked(false);
            }


            // 判定是否置頂
            if (position == 0 || isItemHeader(position)) {
                holder.getTitleLayout(holder).setVisibility(View.VISIBLE);
                holder.getTitleText(holder).setText(getGroupName(position));
            } else {
                holder.getTitleLayout(holder).setVisibility(View.GONE);
            }



            // The tick is restored from uniqeIDList instead of being kept on the view, because
            // holders are reused for other positions.
            if(uniqeIDList.contains(data.getUniqeID()))
                holder.getCheckBox(holder).setChecked(true);
            else
                holder.getCheckBox(holder).setChecked(false);

            holder.getMailTypeText(holder).setText(data.getTitle());

            holder.getCompanyNameText(holder).setText(data.getContent());

            holder.getDateText(holder).setText(data.getTime());

            holder.getImage(holder).setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.background_button_color));


            int result;
            // A type equal to the notice_system string gets the alarm icon, and any other type
            // gets the bell. A null type also gets the bell.
            if(mContext.getResources().getString(R.string.notice_system).equals(data.getType()))
                result=R.drawable.icon_30_alarm;
            else
                result=R.drawable.icon_30_menu_bell;

            holder.getImage(holder).setImageResource(result);


            // Unread rows get a white background and a bold title. Read rows get read_background
            // and normal weight.
            holder.getBackgroundLayout(holder).setBackgroundColor(data.isLocalRead() == false? ContextCompat.getColor(mContext, R.color.white): ContextCompat.getColor(mContext,R.color.read_background));
            holder.getMailTypeText(holder).setTypeface(data.isLocalRead() == false? Typeface.defaultFromStyle(Typeface.BOLD): Typeface.defaultFromStyle(Typeface.NORMAL));


            // The CheckBox has already toggled itself when this listener runs, so setUniqeIDList
            // reads the new state.
            holder.getCheckBox(holder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setUniqeIDList(holder,data);
                }
            });

            holder.getMainLayout(holder).setOnClickListener((v)-> {

                        // In edit mode a row tap flips the checkbox by hand and records the new
                        // state. It then returns without firing any action or marking the notice
                        // read.
                        if(isEdit){
                            holder.getCheckBox(holder).setChecked(!holder.getCheckBox(holder).isChecked());
                            setUniqeIDList(holder,data);
                            return;
                        }

                        if(data.getActions()!= null) {
                            // An empty action list, or a first action whose form is DECLART (3),
                            // goes to onActionDeclartCallBack. Otherwise the whole list and the
                            // unique ID go to onActionCallBack. A null list fires neither
                            // callback, but the notice is still marked read. The first action must
                            // be a DeclarationData.action, or the cast throws.
                            if(data.getActions().size()==0||data.getActions().get(0).getForm()==DECLART)
                                mCallBack.onActionDeclartCallBack(data);

                            else
                                mCallBack.onActionCallBack(data.getActions(), data.getUniqeID());
                        }
                        // Setting the read flag and rebinding the captured position switches the
                        // row to the read background and the normal title weight straight away.
                        data.setLocalRead(true);
                        notifyItemChanged(position);
                    }
                    );



        } catch (Exception e) {
            e.printStackTrace();
            holder.getCheckBox(holder).setOnClickListener(null);
            holder.getMainLayout(holder).setOnClickListener(null);
        }

    }

    /**
     * Brings the unique ID's presence in the list in line with the checkbox, then reports the
     * whole list. For example, ticking ID "a" twice still leaves a single "a", and unticking it
     * removes it.
     */
    private void setUniqeIDList(ViewHolder holder,SystemActData data){
        boolean isChecked=holder.getCheckBox(holder).isChecked();
            if(isChecked) {
                if(!uniqeIDList.contains(data.getUniqeID()))
                    uniqeIDList.add(data.getUniqeID());
            }
            else
                uniqeIDList.remove(data.getUniqeID());

        if(mCallBack!=null){
            mCallBack.onActionReadBack(uniqeIDList);

        }
    }


    @Override
    public boolean isItemHeader(int position) {
        if (null == dataList || position >= dataList.size())
            return false;
        return position == 0 || !getGroupName(position - 1).equals(getGroupName(position));
    }

    @Override
    public String getGroupName(int position) {

        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy/MM/dd");
        Date date = new Date(System.currentTimeMillis());
        Date date2 = null;
        try {

            date2 = sdf2.parse(dataList.get(position).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int count = getGapCount(date2, date);

        if (count < 1)
            return "今天";
        else if (count < 7)
            return "本週";
        else
            return "更久以前";

    }


    /**
     * Changing mode always empties the selection and rebinds every row, so ticks never carry from
     * one mode to the other. A null argument throws on unboxing.
     */
    public void setEdit(Boolean isEdit){
        this.isEdit=isEdit;
        uniqeIDList.clear();
        notifyDataSetChanged();

    }

    /**
     * Replaces the list rather than clearing it, so a list taken earlier from getUniqeIDList stops
     * tracking the adapter. With isAll true it collects every distinct unique ID in list order,
     * then rebinds all rows and reports the result.
     */
    public void setAll(boolean isAll){
        uniqeIDList=new ArrayList<String>();
        if(isAll==true){
            for(int i=0;i<dataList.size();i++)
                if(!uniqeIDList.contains(dataList.get(i).getUniqeID()))
                    uniqeIDList.add(dataList.get(i).getUniqeID());
        }
        notifyDataSetChanged();

        if(mCallBack!=null){
            mCallBack.onActionReadBack(uniqeIDList);
        }
    }
}
