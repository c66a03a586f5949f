/*
 * Builds the home-screen widget that opens LogoActivity with the ShortCutKey.FAST_PUSH URI as its
 * data. On each update, every widget id gets the same layout, and a tap anywhere on its root
 * starts that activity. Each id is handled on its own, so a failure is sent to Crashlytics and the
 * remaining ids still update.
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

class WidgetFastPush : AppWidgetProvider() {
    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        appWidgetIds?.forEach { appWidgetId ->
            runCatching {
                // Get the layout for the widget and attach an onClick listener to the widget root.
                val views = RemoteViews(context?.packageName, R.layout.widget_fast_push)

                val intent = Intent(
                    context,
                    LogoActivity::class.java
                ).apply {
                    // The URI data is part of Intent identity, so this PendingIntent stays
                    // separate from the other widgets' intents even though all of them use request
                    // code 0.
                    data = Uri.parse(ShortCutKey.FAST_PUSH)
                }

                // FLAG_UPDATE_CURRENT reuses a matching PendingIntent and refreshes its extras.
                // FLAG_IMMUTABLE is required when targeting Android 12 or later, and the launcher
                // needs no way to change the intent.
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
                // Only this widget id is skipped. The forEach goes on to the next id.
                Firebase.crashlytics.recordException(it)
            }
        }
    }
}
