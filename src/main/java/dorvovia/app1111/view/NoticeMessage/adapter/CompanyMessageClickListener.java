/*
 * A click listener that keeps one CompanyMessageData item and a two-argument callback. On each
 * click it passes both, along with the clicked view, to ImListAdapter.CompanyViewHolder.bindClick.
 */
package dorvovia.app1111.view.NoticeMessage.adapter;

import android.view.View;

import dorvovia.app1111.DataEnum.CompanyMessageData;

import kotlin.jvm.functions.Function2;

public final class CompanyMessageClickListener implements View.OnClickListener {
    public final Function2 callback;
    public final CompanyMessageData data;

    public CompanyMessageClickListener(CompanyMessageData data, Function2 callback) {
        this.callback = callback;
        this.data = data;
    }

    @Override
    public final void onClick(android.view.View p1) {
        ImListAdapter.CompanyViewHolder.bindClick(this.callback, this.data, p1);
    }
}
