/*
 * One row of the selected disability categories on the special-identity page: shows the
 * category's description and offers a delete icon that the caller wires up.
 */
package dorvovia.app1111.view.newResume.dataitem;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorderel.api.data.JobPost.BaseMenuType;

import dorvovia.app1111.R;

public class DisableListItem extends RelativeLayout {
    private View itemDelete;

    public DisableListItem(Context context, BaseMenuType menuType) {
        super(context);
        View view = View.inflate(context, R.layout.list_disable_type, this);
        itemDelete = view.findViewById(R.id.del_disable);
        TextView tvTitle = view.findViewById(R.id.txtTitle);
        tvTitle.setText(menuType.toString());
    }

    public View getItemDelete() {
        return itemDelete;
    }
}
