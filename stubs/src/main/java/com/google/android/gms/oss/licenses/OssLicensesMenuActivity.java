/*
 * Stands in for com.google.android.gms.oss.licenses.OssLicensesMenuActivity of Google Play services
 * (play-services-oss-licenses), which no Maven repository here serves. The real screen lists the
 * licences a build plugin gathers into the app's resources; no such plugin runs here, so the screen
 * shows its title over an empty list.
 */
package com.google.android.gms.oss.licenses;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public final class OssLicensesMenuActivity extends AppCompatActivity {

    private static String activityTitle;

    /**
     * The title the next opened screen shows.
     */
    public static void setActivityTitle(String title) {
        activityTitle = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activityTitle != null) {
            setTitle(activityTitle);
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>()));
        setContentView(list);
    }
}
