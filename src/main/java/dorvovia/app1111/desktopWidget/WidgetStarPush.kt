/*
 * Builds the home-screen widget that opens LogoActivity with the ShortCutKey.STAR_PUSH URI as its
 * intent data. For each widget id it inflates widget_star_push into RemoteViews, sets a click on
 * widgetRoot, and pushes the views through AppWidgetManager. Each id's work is wrapped so one
 * failure is logged to Crashlytics and the rest continue.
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

class WidgetStarPush : AppWidgetProvider() {
    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        appWidgetIds?.forEach { appWidgetId ->
            runCatching {
                // Get the layout for the widget and attach an onClick listener to the widget root.
                val views = RemoteViews(context?.packageName, R.layout.widget_star_push)
                val intent = Intent(
                    context,
                    LogoActivity::class.java
                ).apply {
                    // Only the data URI separates this intent from the other widgets' intents. It
                    // is what keeps their PendingIntents distinct.
                    data = Uri.parse(ShortCutKey.STAR_PUSH)
                }

                val pendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                // The whole root view is the tap target, so the widget needs no separate button.
                views.setOnClickPendingIntent(R.id.widgetRoot, pendingIntent)

                // Tell the AppWidgetManager to perform an update on the current widget.
                appWidgetManager?.updateAppWidget(appWidgetId, views)
            }.onFailure {
                Firebase.crashlytics.recordException(it)
            }
        }
    }
}
