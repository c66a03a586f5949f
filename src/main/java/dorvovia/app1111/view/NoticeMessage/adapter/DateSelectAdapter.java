/*
 * Lists CalendarSetList dates in a RecyclerView and highlights the entry whose calendar number
 * matches the selection passed to the constructor. Each bound row reports its position to the
 * registered OnDateClickListener. selectData has no setter here, so the highlight follows only the
 * constructor argument. Choosing a date therefore changes nothing in this adapter by itself.
 */
package dorvovia.app1111.view.NoticeMessage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.api.data.JobData.CalendarSetList;

import dorvovia.app1111.R;

import java.util.ArrayList;

public class DateSelectAdapter extends RecyclerView.Adapter<DateSelectAdapter.ViewHolder> {
    private Context context;
    private ArrayList<CalendarSetList> mData;
    private CalendarSetList selectData;
    private LayoutInflater inflater;
    private OnDateClickListener onDateClickListener;

    /**
     * Clicks are dropped until setOnDateClickListener has been called with a listener.
     */
    private void handleDateClick(int position, View view) {
        if (onDateClickListener != null) {
            onDateClickListener.onDateClick(position);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout mainLayout;
        TextView tvDate;

        public ViewHolder(View view) {
            super(view);
            mainLayout = (RelativeLayout) view.findViewById(R.id.main_item);
            tvDate = (TextView) view.findViewById(R.id.date_text);
        }
    }

    public DateSelectAdapter(Context context, ArrayList<CalendarSetList> data, CalendarSetList select) {
        this.context = context;
        this.mData = data;
        this.selectData = select;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Rows whose setdate is null or empty are cleared to no text, no selection state and no
        // click listener by this method.
        if (mData != null && mData.size() > 0) {
            final CalendarSetList data = mData.get(position);

            if (data.getSetdate() != null && !data.getSetdate().isEmpty()) {
                holder.tvDate.setText(data.getSetdate());

                // A row is selected only when selectData is non-null, the row's calendarno is
                // non-empty, and the two calendarno strings are equal. For example, "12" against
                // "12" selects the row, while "12" against a null selectData does not.
                if (selectData != null && data.getCalendarno() != null && !data.getCalendarno().isEmpty() && data.getCalendarno().equals(selectData.getCalendarno())) {
                    holder.mainLayout.setSelected(true);
                    holder.tvDate.setSelected(true);
                } else {
                    holder.mainLayout.setSelected(false);
                    holder.tvDate.setSelected(false);
                }

                //点击选择相应日期
                holder.mainLayout.setOnClickListener(v -> handleDateClick(position, v));
            } else {
                holder.tvDate.setText("");
                holder.mainLayout.setSelected(false);
                holder.tvDate.setSelected(false);
                holder.mainLayout.setOnClickListener(null);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.interview_date_item, parent, false);
        return new ViewHolder(view);
    }

    public interface OnDateClickListener {
        void onDateClick(int position);
    }

    public void setOnDateClickListener(OnDateClickListener onDateClickListener) {
        this.onDateClickListener = onDateClickListener;
    }
}
