/*
 * Builds the home-screen widget that launches LogoActivity with the ShortCutKey.FIND_WORKING URI
 * as data. It follows the same path as the other desktop widgets. Each widget id gets the
 * widget_find_working layout, and its root view is bound to one PendingIntent. Each id sits in its
 * own runCatching, so an error is recorded to Crashlytics without stopping the loop.
 */
package dorvovia.app1111.desktopWidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import dorvovia.app1111.LogoActivity
import dorvovia.app1111.R
import dorvovia.app1111.Service.ShortCutKey

class WidgetFindWorking : AppWidgetProvider() {
    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        // A null id array means nothing to update, and the loop is skipped.
        appWidgetIds?.forEach { appWidgetId ->
            runCatching {
                // Get the layout for the widget and attach an onClick listener to the widget root.
                val views = RemoteViews(context?.packageName, R.layout.widget_find_working)
                val intent = Intent(
                    context,
                    LogoActivity::class.java
                ).apply {
                    // Because the data URI differs from the other widgets' URIs, the system keeps
                    // this PendingIntent apart from theirs even with the shared request code 0.
                    data = Uri.parse(ShortCutKey.FIND_WORKING)
                }

                // Every id of this widget maps to the same PendingIntent. Calling this again only
                // refreshes it because of FLAG_UPDATE_CURRENT.
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                views.setOnClickPendingIntent(R.id.widgetRoot, pendingIntent)

                // Tell the AppWidgetManager to perform an update on the current widget.
                appWidgetManager?.updateAppWidget(appWidgetId, views)
            }.onFailure {
                Firebase.crashlytics.recordException(it)
            }
        }
    }
}
