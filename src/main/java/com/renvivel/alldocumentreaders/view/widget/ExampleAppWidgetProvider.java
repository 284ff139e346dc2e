package com.renvivel.alldocumentreaders.view.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.view.activity.SplashActivity;

/**
 * The home-screen widget that DocReaderActivity offers to pin: the app icon (layout_widget), and a
 * tap opens the app at SplashActivity, as the launcher icon does.
 */
public class ExampleAppWidgetProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.layout_widget);
            views.setOnClickPendingIntent(R.id.rootView, openAppIntent(context));
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    private static PendingIntent openAppIntent(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        // Started from the home screen, outside any task of the app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
