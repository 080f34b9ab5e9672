/*
 * Dialog button handler for MainActivity that opens this app's store listing on the Play Store
 * through a view intent started as a new task. If starting the activity throws, the failure is
 * sent to the crash reporter and a toast tells the user.
 */
package app.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.card.CardDesignKt;
import app.logging.CrashReporter;
import com.teldenia.football.R;
import com.teldenia.football.ui.main.MainActivity;

public final class PlayStoreClickListener implements android.content.DialogInterface.OnClickListener {
    public final MainActivity activity;

    public PlayStoreClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        MainActivity this$0 = this.activity;
        String str = MainActivity.TAG;
        try {
            String packageName = this$0.getPackageName();
            // The details page is built from this app's own package name, so it always points at
            // the installed package.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            // NEW_TASK opens the store page as a separate task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this$0.startActivity(intent);
        } catch (Exception e) {
            CrashReporter.getInstance().log("sendUserToAppOnPlayStore " + e.getMessage());
            CardDesignKt.showToast(this$0, this$0.getString(R.string.play_store_intent_error));
        }
    }
}
