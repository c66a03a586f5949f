package dorvovia.app1111.view.JobDetail.View;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorderel.api.data.JobData.CompeteAnalysisItem;

import dorvovia.app1111.R;

/**
 * One computer-skill row of the competitiveness analysis: the skill's name and the share of
 * applicants who have it.
 */
public class ComputerItem extends LinearLayout {

    public ComputerItem(Context context, CompeteAnalysisItem item) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.computer_item, this);
        TextView title = findViewById(R.id.txt_title_computer_item);
        TextView score = findViewById(R.id.txt_score_computer);
        title.setText(item.getItem());
        score.setText(item.getScore());
    }
}
