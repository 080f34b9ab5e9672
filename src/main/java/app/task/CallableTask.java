/*
 * Bundles many small background jobs into one Callable: an integer kind picks the job, and two
 * untyped slots, first and second, carry its inputs. call() runs some kinds itself (reading or
 * caching a web user agent, setting up WebSettings, fetching click signals, reading analytics
 * data, running a detector under a trace span). It sends database kinds to queryRows or runWrite
 * and crash-report kinds to runCrashTask or runCallback. Every helper switches on the same kind
 * value, so each kind must be routed to the helper that holds its case; otherwise that helper's
 * default branch runs with mismatched casts. Query kinds keep their QueryStatement in first until
 * finalize releases it.
 */
package app.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;

import com.google.android.gms.internal.ads.eh_2;
import com.google.android.gms.internal.ads.gt;
import com.google.android.gms.internal.ads.jh_2;

import app.sdk.AdSdk;
import app.sdk.DataCollector;

import app.football.ui.AdLogger;
import app.football.ui.NoopTraceSpan;
import app.football.ui.TaskUtil;
import app.football.ui.TraceConfig;
import app.football.ui.TraceSpan;
import app.football.ui.TraceUtil;

import app.card.CursorUtil;

import app.database.FavoriteDao;
import app.database.FavoritePlayerDao;
import app.database.KitDao2;
import app.database.LegendDao;
import app.database.LegendPlayerDao;
import app.database.PlayerDao;
import app.database.PlayerRenderDao;
import app.database.PlayerTableDao;
import app.database.ProfileDao;
import app.database.SettingsDao;

import app.compose.AnalyticsImpl;
import app.compose.BundleParcel;
import app.compose.CallContext;
import app.compose.ServiceClient;
import app.compose.ServiceHolder;
import app.compose.StorageConsent;

import app.vision.VisionInputImage;
import app.detection.Detector;
import app.result.DetectionResult;

import app.ads.ClickSignalProvider;

import app.work2.CoreHelper;
import app.work2.CrossProcessLock;

import app.crash.CrashHandler;
import app.crash.ReportFilter;
import app.crash.SettingsLoader;
import app.crash.store.FileManager;
import app.crash.store.FileStore;

import football.model.CreatedKit;
import football.model.DraftTeam;
import football.model.FavoritePlayer;
import football.model.Formation;
import football.model.Kit;
import football.model.LegendPlayer;
import football.model.Pitch;

import app.core.UnitValue;

import app.convert.ComposerCompanion;

import app.util.Validation;

import app.db.DbConnection;
import app.db.QueryStatement;

import app.sql.SharedStatement;
import app.sqlite.SqlStatement;

import app.async.ContinuationTask;
import app.async.TaskResult;
import app.async.TaskSource;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * The casts on first and second are unchecked, so pairing a kind with the wrong object types fails
 * with ClassCastException only when the task is called.
 */
public final class CallableTask implements Callable {
    // Selects which of the bundled tasks this callable runs.
    public final int kind;
    /**
     * Main input for the chosen kind: an entity or list to insert, a string key to delete by, a
     * QueryStatement to run, a Context, a Runnable, a Boolean decision, and so on.
     */
    public final Object first;
    /**
     * The object the kind acts on, most often a DAO whose __db connection and adapters do the
     * work, or else a service holder, settings loader, crash lock or WebSettings.
     */
    public final Object second;

    /**
     * Takes first before second, while the other constructor takes them in reverse order, so
     * callers must match argument order to the overload they use.
     */
    public CallableTask(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Same fields as the constructor above, but second comes first in the argument list.
     */
    public CallableTask(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Runs the QueryStatement in first against the DAO in second and maps each row into a model
     * object. Kinds 13, 20 and 25 have their own mapping, and every other kind, kind 28 from
     * call(), uses the Pitch mapping. Columns are read by position, so the statement's selected
     * column order must match the indices used below. The cursor is closed in finally, but the
     * statement is not released here.
     */
    public final ArrayList queryRows() {
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 13:
                {
                    // Kit rows have thirteen columns: an int id at index 0, then text columns
                    // where a null cell stays null instead of becoming a string.
                    Cursor cursor = CursorUtil.query(((PlayerDao) second).__db, (QueryStatement) first);
                    ArrayList list;
                    try {
                        // Presizing to getCount avoids regrowth; an empty result gives an empty
                        // list, never null.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            int id = cursor.getInt(0);
                            String playerBaseKitRgb = cursor.isNull(1) ? null : cursor.getString(1);
                            String playerPatternAssetsJson = cursor.isNull(2) ? null : cursor.getString(2);
                            ((PlayerDao) second).__converters.getClass();
                            // The getClass call just above only forces a null check on the DAO's
                            // converters; the text column, possibly null, is then turned into a
                            // list by parseList.
                            List playerPatternAssets = ComposerCompanion.parseList(playerPatternAssetsJson);
                            String playerPatternRgbJson = cursor.isNull(3) ? null : cursor.getString(3);
                            ((PlayerDao) second).__converters.getClass();
                            List playerPatternRgb = ComposerCompanion.parseList(playerPatternRgbJson);
                            String goalkeeperBaseKitRgb = cursor.isNull(4) ? null : cursor.getString(4);
                            String goalkeeperPatternAssetsJson = cursor.isNull(5) ? null : cursor.getString(5);
                            ((PlayerDao) second).__converters.getClass();
                            List goalkeeperPatternAssets = ComposerCompanion.parseList(goalkeeperPatternAssetsJson);
                            String goalkeeperPatternRgbJson = cursor.isNull(6) ? null : cursor.getString(6);
                            ((PlayerDao) second).__converters.getClass();
                            List goalkeeperPatternRgb = ComposerCompanion.parseList(goalkeeperPatternRgbJson);
                            String playerCollar = cursor.isNull(7) ? null : cursor.getString(7);
                            String goalkeeperCollar = cursor.isNull(8) ? null : cursor.getString(8);
                            String playerCollarRgb = cursor.isNull(9) ? null : cursor.getString(9);
                            String goalkeeperCollarRgb = cursor.isNull(10) ? null : cursor.getString(10);
                            String playerSleeveRgb = cursor.isNull(11) ? null : cursor.getString(11);
                            String goalkeeperSleeveRgb = cursor.isNull(12) ? null : cursor.getString(12);
                            // Arguments must follow the CreatedKit constructor order: from the
                            // collar onward, player and goalkeeper fields alternate, matching
                            // columns 7 to 12.
                            list.add(new CreatedKit(id, playerBaseKitRgb, playerPatternAssets, playerPatternRgb, goalkeeperBaseKitRgb, goalkeeperPatternAssets, goalkeeperPatternRgb, playerCollar, goalkeeperCollar, playerCollarRgb, goalkeeperCollarRgb, playerSleeveRgb, goalkeeperSleeveRgb));
                        }
                    } finally {
                        // Closed whether mapping succeeds or throws, so a bad row cannot leak the
                        // cursor.
                        cursor.close();
                    }
                    return list;
                }
            case 20:
                {
                    // Formation rows: a nullable name, then the integer code and player count.
                    Cursor cursor = CursorUtil.query(((SettingsDao) second).__db, (QueryStatement) first);
                    ArrayList list;
                    try {
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String name = cursor.isNull(0) ? null : cursor.getString(0);
                            // Integer columns are read with getInt and no null check, unlike the
                            // text columns.
                            int code = cursor.getInt(1);
                            int playersCount = cursor.getInt(2);
                            list.add(new Formation(name, code, playersCount));
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
            case 25:
                {
                    // Legend player rows: three nullable text columns followed by an integer
                    // selected flag.
                    Cursor cursor = CursorUtil.query(((LegendPlayerDao) second).__db, (QueryStatement) first);
                    ArrayList list;
                    try {
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String id = cursor.isNull(0) ? null : cursor.getString(0);
                            String name = cursor.isNull(1) ? null : cursor.getString(1);
                            String nameUnaccented = cursor.isNull(2) ? null : cursor.getString(2);
                            // The selected flag is stored as an integer: 0 gives false, and any
                            // other value, e.g. 1 or 2, gives true.
                            boolean selected = cursor.getInt(3) != 0;
                            list.add(new LegendPlayer(id, name, nameUnaccented, selected));
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
            default:
                {
                    // Default branch, reached from call() by kind 28: two columns, a nullable
                    // pitch id and an integer resource, become one Pitch each.
                    Cursor cursor = CursorUtil.query(((PlayerRenderDao) second).__db, (QueryStatement) first);
                    ArrayList list;
                    try {
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String pitchId = cursor.isNull(0) ? null : cursor.getString(0);
                            int pitchRes = cursor.getInt(1);
                            list.add(new Pitch(pitchId, pitchRes));
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
        }
    }

    /**
     * Performs one insert or delete inside a transaction on the DAO in second and returns the
     * shared unit value. Each branch calls setTransactionSuccessful only after the write returns
     * and calls endTransaction in finally. A throwing write therefore leaves the transaction
     * unmarked, and its changes are not committed. Insert kinds take an entity or a list from
     * first; delete kinds take a string key.
     */
    public final UnitValue runWrite() {
        UnitValue unit = UnitValue.INSTANCE;
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 11:
                {
                    ProfileDao profileDao = (ProfileDao) second;
                    DbConnection dbConnection = profileDao.__db;
                    // The transaction is begun before the try, so the endTransaction in finally
                    // always pairs with a begin that succeeded.
                    dbConnection.beginTransaction();
                    try {
                        ((ProfileDao) second).profileInsertAdapter.insertAll((List) first);
                        ((ProfileDao) second).__db.setTransactionSuccessful();
                    } finally {
                        dbConnection.endTransaction();
                    }
                    // Callers get the same unit value for every write kind, with no row count or
                    // generated id.
                    return unit;
                }
            case 12:
                {
                    PlayerDao playerDao = (PlayerDao) second;
                    DbConnection dbConnection = playerDao.__db;
                    dbConnection.beginTransaction();
                    try {
                        ((PlayerDao) second).__insertAdapterOfCreatedKit.insert((CreatedKit) first);
                        ((PlayerDao) second).__db.setTransactionSuccessful();
                    } finally {
                        dbConnection.endTransaction();
                    }
                    return unit;
                }
            case 14:
                {
                    LegendDao legendDao = (LegendDao) second;
                    DbConnection dbConnection = legendDao.__db;
                    dbConnection.beginTransaction();
                    try {
                        ((LegendDao) second).draftTeamInsertionAdapter.insert((DraftTeam) first);
                        ((LegendDao) second).__db.setTransactionSuccessful();
                    } finally {
                        dbConnection.endTransaction();
                    }
                    return unit;
                }
            case 15:
                {
                    FavoritePlayerDao favoritePlayerDao = (FavoritePlayerDao) second;
                    DbConnection dbConnection = favoritePlayerDao.__db;
                    dbConnection.beginTransaction();
                    try {
                        ((FavoritePlayerDao) second).favoritePlayerInsertAdapter.insert((FavoritePlayer) first);
                        ((FavoritePlayerDao) second).__db.setTransactionSuccessful();
                    } finally {
                        dbConnection.endTransaction();
                    }
                    return unit;
                }
            // Delete-by-key pattern: acquire a statement from the DAO's shared adapter, bind the
            // key to placeholder 1, execute it in a transaction, then hand the statement back.
            case 16:
                {
                    FavoritePlayerDao favoritePlayerDao = (FavoritePlayerDao) second;
                    SharedStatement sharedStatement = favoritePlayerDao.__deletePlayerAdapter;
                    // The same field read a second time; both names refer to one adapter, so
                    // release returns the statement to where it was acquired.
                    SharedStatement sharedStatement2 = favoritePlayerDao.__deletePlayerAdapter;
                    SqlStatement acquire = sharedStatement.acquire();
                    String str = (String) first;
                    // A null key is bound as SQL NULL rather than passed to bindString.
                    if (str == null) {
                        acquire.bindNull(1);
                    } else {
                        acquire.bindString(1, str);
                    }
                    DbConnection dbConnection = favoritePlayerDao.__db;
                    dbConnection.beginTransaction();
                    try {
                        // The result of executeUpdateDelete is not used, so a key that matches no
                        // row is not reported.
                        acquire.executeUpdateDelete();
                        ((FavoritePlayerDao) second).__db.setTransactionSuccessful();
                    } finally {
                        dbConnection.endTransaction();
                        // Release runs after endTransaction and even when execution throws, so the
                        // shared statement is always handed back for the next delete.
                        sharedStatement2.release(acquire);
                    }
                    return unit;
                }
            case 17:
                {
                    FavoriteDao favoriteDao = (FavoriteDao) second;
                    DbConnection dbConnection = favoriteDao.__db;
                    dbConnection.beginTransaction();
                    try {
                        ((FavoriteDao) second).favoriteInsertAdapter.insertAll((List) first);
                        ((FavoriteDao) second).__db.setTransactionSuccessful();
                    } finally {
                        dbConnection.endTransaction();
                    }
                    return unit;
                }
            case 18:
                {
                    SettingsDao settingsDao = (SettingsDao) second;
                    DbConnection dbConnection = settingsDao.__db;
                    dbConnection.beginTransaction();
                    try {
                        ((SettingsDao) second).formationInsertAdapter.insert((Formation) first);
                        ((SettingsDao) second).__db.setTransactionSuccessful();
                    } finally {
                        dbConnection.endTransaction();
                    }
                    return unit;
                }
            // Deletes a formation by key using the same acquire, bind, execute, release order as
            // kind 16.
            case 19:
                {
                    SettingsDao settingsDao = (SettingsDao) second;
                    SharedStatement sharedStatement3 = settingsDao.__deleteFormationAdapter;
                    SharedStatement sharedStatement4 = settingsDao.__deleteFormationAdapter;
                    SqlStatement acquire2 = sharedStatement3.acquire();
                    String str2 = (String) first;
                    if (str2 == null) {
                        acquire2.bindNull(1);
                    } else {
                        acquire2.bindString(1, str2);
                    }
                    DbConnection dbConnection = settingsDao.__db;
                    dbConnection.beginTransaction();
                    try {
                        acquire2.executeUpdateDelete();
                        ((SettingsDao) second).__db.setTransactionSuccessful();
                    } finally {
                        dbConnection.endTransaction();
                        sharedStatement4.release(acquire2);
                    }
                    return unit;
                }
            case 21:
                {
                    KitDao2 kitDao2 = (KitDao2) second;
                    DbConnection dbConnection = kitDao2.__db;
                    dbConnection.beginTransaction();
                    try {
                        ((KitDao2) second).kitInsertAdapter.insert((Kit) first);
                        ((KitDao2) second).__db.setTransactionSuccessful();
                    } finally {
                        dbConnection.endTransaction();
                    }
                    return unit;
                }
            // Deletes a kit by key; the statement comes from the kit DAO's own delete adapter.
            case 22:
                {
                    KitDao2 kitDao22 = (KitDao2) second;
                    SharedStatement sharedStatement5 = kitDao22.__deleteKitAdapter;
                    SharedStatement sharedStatement6 = kitDao22.__deleteKitAdapter;
                    SqlStatement sqlStatement = sharedStatement5.acquire();
                    String str3 = (String) first;
                    if (str3 == null) {
                        sqlStatement.bindNull(1);
                    } else {
                        sqlStatement.bindString(1, str3);
                    }
                    DbConnection dbConnection = kitDao22.__db;
                    dbConnection.beginTransaction();
                    try {
                        sqlStatement.executeUpdateDelete();
                        ((KitDao2) second).__db.setTransactionSuccessful();
                    } finally {
                        dbConnection.endTransaction();
                        sharedStatement6.release(sqlStatement);
                    }
                    return unit;
                }
            case 23:
                {
                    LegendPlayerDao legendPlayerDao = (LegendPlayerDao) second;
                    DbConnection dbConnection = legendPlayerDao.__db;
                    dbConnection.beginTransaction();
                    try {
                        ((LegendPlayerDao) second).legendPlayerInsertAdapter.insertAll((List) first);
                        ((LegendPlayerDao) second).__db.setTransactionSuccessful();
                    } finally {
                        dbConnection.endTransaction();
                    }
                    return unit;
                }
            // Deletes legend players by name through the DAO's delete-by-name adapter, with the
            // same null-key binding.
            case 24:
                {
                    LegendPlayerDao legendPlayerDao = (LegendPlayerDao) second;
                    SharedStatement sharedStatement7 = legendPlayerDao.__deleteByNameAdapter;
                    SharedStatement sharedStatement8 = legendPlayerDao.__deleteByNameAdapter;
                    SqlStatement acquire3 = sharedStatement7.acquire();
                    String str4 = (String) first;
                    if (str4 == null) {
                        acquire3.bindNull(1);
                    } else {
                        acquire3.bindString(1, str4);
                    }
                    DbConnection dbConnection = legendPlayerDao.__db;
                    dbConnection.beginTransaction();
                    try {
                        acquire3.executeUpdateDelete();
                        ((LegendPlayerDao) second).__db.setTransactionSuccessful();
                    } finally {
                        dbConnection.endTransaction();
                        sharedStatement8.release(acquire3);
                    }
                    return unit;
                }
            case 26:
                {
                    PlayerRenderDao playerRenderDao = (PlayerRenderDao) second;
                    DbConnection dbConnection = playerRenderDao.__db;
                    dbConnection.beginTransaction();
                    try {
                        ((PlayerRenderDao) second).__insertAdapterOfPitch.insert((Pitch) first);
                        ((PlayerRenderDao) second).__db.setTransactionSuccessful();
                    } finally {
                        dbConnection.endTransaction();
                    }
                    return unit;
                }
            case 27:
                {
                    PlayerRenderDao playerRenderDao = (PlayerRenderDao) second;
                    SharedStatement sharedStatement9 = playerRenderDao.__deletePitchAdapter;
                    SharedStatement sharedStatement10 = playerRenderDao.__deletePitchAdapter;
                    SqlStatement acquire4 = sharedStatement9.acquire();
                    String str5 = (String) first;
                    if (str5 == null) {
                        acquire4.bindNull(1);
                    } else {
                        acquire4.bindString(1, str5);
                    }
                    DbConnection dbConnection = playerRenderDao.__db;
                    dbConnection.beginTransaction();
                    try {
                        acquire4.executeUpdateDelete();
                        ((PlayerRenderDao) second).__db.setTransactionSuccessful();
                    } finally {
                        dbConnection.endTransaction();
                        sharedStatement10.release(acquire4);
                    }
                    return unit;
                }
            // Default branch: any kind without its own case, including every value call() sends to
            // its default, inserts a list into the player table.
            default:
                {
                    PlayerTableDao playerTableDao = (PlayerTableDao) second;
                    DbConnection dbConnection = playerTableDao.__db;
                    dbConnection.beginTransaction();
                    try {
                        ((PlayerTableDao) second).playerTableInsertAdapter.insertAll((List) first);
                        ((PlayerTableDao) second).__db.setTransactionSuccessful();
                    } finally {
                        dbConnection.endTransaction();
                    }
                    return unit;
                }
        }
    }

    /**
     * Returns a task for crash-report kinds. Kind 7 acts on the decision in first to send or
     * discard cached reports. Any other kind, kind 9 from call(), loads settings through the
     * SettingsLoader in second.
     */
    public final ContinuationTask runCrashTask() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 7:
                {
                    // first carries the send decision; if it is null, unboxing it here throws
                    // NullPointerException.
                    Boolean enabled = (Boolean) first;
                    ContinuationTask task;
                    if (!enabled) {
                        // Logging is gated on the tag's loggable level, so the message is skipped
                        // when verbose logging is off.
                        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                            Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                        }
                        CrossProcessLock crossProcessLock = (CrossProcessLock) second;
                        CrashHandler crashHandler = (CrashHandler) crossProcessLock.second;
                        ReportFilter fileFilter = CrashHandler.APP_EXCEPTION_MARKER_FILTER;
                        // Only files that the static marker filter accepts are removed from the
                        // reports directory; other files there stay.
                        for (File file : (List<File>) FileStore.toList(((File) crashHandler.reportsDir.value).listFiles(fileFilter))) {
                            file.delete();
                        }
                        FileStore fileStore = ((FileManager) ((CrashHandler) crossProcessLock.second).fileManager.value).store;
                        // Then every file in the crash, sessions and events directories is
                        // deleted, not just marked ones.
                        FileManager.deleteFiles(FileStore.toList(((File) fileStore.crashDir).listFiles()));
                        FileManager.deleteFiles(FileStore.toList(((File) fileStore.sessionsDir).listFiles()));
                        FileManager.deleteFiles(FileStore.toList(((File) fileStore.eventsDir).listFiles()));
                        ((CrashHandler) crossProcessLock.second).sendTask.setResult(null);
                        // sendTask was completed with null just above, so work waiting on it can
                        // resume; the task returned here is already complete with null.
                        task = TaskUtil.forResult(null);
                    } else {
                        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                        }
                        boolean booleanValue = enabled;
                        CrossProcessLock crossProcessLock2 = (CrossProcessLock) second;
                        // The data collector, executor and upstream result all come from the same
                        // lock object, whose second slot holds the CrashHandler.
                        DataCollector dataCollector = ((CrashHandler) crossProcessLock2.second).dataCollector;
                        if (!booleanValue) {
                            dataCollector.getClass();
                            throw new IllegalStateException("An invalid data collection token was used.");
                        }
                        ((TaskSource) dataCollector.tokenSource).setResult(null);
                        // The collector's token source is completed with null just above, before
                        // the continuation is chained.
                        Executor executor = (Executor) ((CrashHandler) crossProcessLock2.second).executorHolder.executor;
                        // Chains a CoreHelper, which holds this task and the executor, onto the
                        // TaskResult in the lock's first slot; it runs on the handler's executor
                        // once that result completes.
                        task = ((TaskResult) crossProcessLock2.first).continueWith(executor, new CoreHelper(this, executor, 0));
                    }
                    return task;
                }
            default:
                // Delegates to SettingsLoader.load with the loader from second and the value from
                // first, and returns its task unchanged.
                return SettingsLoader.load((SettingsLoader) second, (gt) first);
        }
    }

    /**
     * Dispatches on kind. Kinds 0 to 5 and 10 run inline. Kinds 6 and 8 go to runCallback and
     * return null, and 7 and 9 go to runCrashTask. Kinds 13, 20, 25 and 28 return queryRows' list,
     * and every other kind runs runWrite and returns the unit value.
     */
    @Override
    public final Object call() {
        UnitValue unit = UnitValue.INSTANCE;
        int kind = this.kind;
        // Whether a user agent read from WebSettings is written back to the cache.
        boolean persist = true;
        // Stays null unless kind 5 finds both consents granted.
        String appInstanceId = null;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    Context context = (Context) first;
                    Context appContext = (Context) second;
                    SharedPreferences sharedPreferences;
                    // With a supplied context, its preferences are read but never written; with
                    // none, the app context's preferences act as a writable cache.
                    if (context != null) {
                        AdLogger.log("Attempting to read user agent from Google Play Services.");
                        sharedPreferences = context.getSharedPreferences("admob_user_agent", 0);
                        persist = false;
                    } else {
                        AdLogger.log("Attempting to read user agent from local cache.");
                        sharedPreferences = appContext.getSharedPreferences("admob_user_agent", 0);
                    }
                    // A missing key returns the empty default, so a missing value and an empty one
                    // both fall through to WebSettings.
                    String string = sharedPreferences.getString("user_agent", "");
                    if (TextUtils.isEmpty(string)) {
                        AdLogger.log("Reading user agent from WebSettings");
                        // Example: first is null and nothing is cached, so the default user agent
                        // is read, stored under user_agent, and a later call with first null
                        // returns the cached string without asking WebSettings.
                        string = WebSettings.getDefaultUserAgent(appContext);
                        if (persist) {
                            sharedPreferences.edit().putString("user_agent", string).apply();
                            AdLogger.log("Persisting user agent.");
                        }
                    }
                    return string;
                }
            case 1:
                {
                    ConfigEntry configEntry = AdConfig.configEntry;
                    // The web database path sits in the context's database directory, under the
                    // fixed database name.
                    String databasePath = ((Context) first).getDatabasePath("com.google.android.gms.ads.db")
                            .getAbsolutePath();
                    WebSettings webSettings = (WebSettings) second;
                    webSettings.setDatabasePath(databasePath);
                    webSettings.setDatabaseEnabled(true);
                    webSettings.setDomStorageEnabled(true);
                    // Built-in zoom is enabled while its on-screen controls are hidden, so pinch
                    // zoom works without overlay buttons.
                    webSettings.setDisplayZoomControls(false);
                    webSettings.setBuiltInZoomControls(true);
                    webSettings.setSupportZoom(true);
                    eh_2 textZoomFlag = jh_2.C0;
                    // Text zoom is pinned to 100 percent only when the flag read from the SDK flag
                    // store is true; otherwise the existing text zoom is left unchanged.
                    if ((Boolean) AdSdk.instance.flags.get(textZoomFlag)) {
                        webSettings.setTextZoom(100);
                    }
                    webSettings.setAllowContentAccess(false);
                    // Always returns TRUE once the settings are applied; a failure surfaces only
                    // as a thrown exception.
                    return Boolean.TRUE;
                }
            case 2:
                // Passes the string in second to the click-signal provider in first and returns
                // its result directly.
                return ((ClickSignalProvider) first).getClickSignals((String) second);
            case 3:
                {
                    ServiceHolder serviceHolder = (ServiceHolder) second;
                    serviceHolder.service.checkInitialized();
                    String appId = ((CallContext) first).appId;
                    Bundle bundle = serviceHolder.service.getBundle(appId);
                    // The service is checked for initialization first; the bundle found for the
                    // caller's appId is returned wrapped in a BundleParcel.
                    return new BundleParcel(bundle);
                }
            case 4:
                {
                    ServiceHolder serviceHolder = (ServiceHolder) second;
                    serviceHolder.service.checkInitialized();
                    ServiceClient client = serviceHolder.service.client;
                    // The client is null-checked explicitly before fetch is called with the string
                    // in first.
                    AnalyticsImpl.checkNotNull(client);
                    return client.fetch((String) first);
                }
            case 5:
                {
                    AnalyticsImpl analyticsImpl = (AnalyticsImpl) second;
                    CallContext callContext = (CallContext) first;
                    String appId = callContext.appId;
                    // An empty appId is rejected before any consent lookup.
                    Validation.requireNonEmpty(appId);
                    // Both the per-app consent and the consent settings carried by the call
                    // context must be granted; if either is denied, a warning is logged and null
                    // is returned.
                    if (analyticsImpl.consentFor(appId).isGranted() && StorageConsent.check(callContext.consentSettings).isGranted()) {
                        appInstanceId = analyticsImpl.getAppInstanceId(callContext).getId();
                    } else {
                        analyticsImpl.getLogger().warn.log("Analytics storage consent denied. Returning null app instance id");
                    }
                    return appInstanceId;
                }
            case 6:
                // Kinds 6 and 8 run only for their side effect, so the callable yields null.
                runCallback();
                return null;
            case 7:
                return runCrashTask();
            case 8:
                runCallback();
                return null;
            case 9:
                return runCrashTask();
            case 10:
                {
                    Detector detector = (Detector) first;
                    VisionInputImage visionInputImage = (VisionInputImage) second;
                    // getClass serves as a null check on the detector before tracing starts.
                    detector.getClass();
                    HashMap traces = TraceSpan.traces;
                    TraceUtil.init();
                    int level = TraceConfig.level;
                    TraceUtil.init();
                    TraceSpan traceSpan;
                    // Uses the shared no-op span unless the parsed flag is true; a real span is
                    // created once per name, stored in the static map and reused afterwards.
                    if (!Boolean.parseBoolean("")) {
                        traceSpan = NoopTraceSpan.NOOP;
                    } else {
                        HashMap spans = TraceSpan.traces;
                        if (spans.get("detectorTaskWithResource#run") == null) {
                            spans.put("detectorTaskWithResource#run", new TraceSpan("detectorTaskWithResource#run"));
                        }
                        traceSpan = (TraceSpan) spans.get("detectorTaskWithResource#run");
                    }
                    traceSpan.begin();
                    DetectionResult detectionResult;
                    try {
                        detectionResult = detector.delegate.detect(visionInputImage);
                    } catch (Throwable error) {
                        try {
                            traceSpan.close();
                        } catch (Throwable closeError) {
                            try {
                                Object[] args = {closeError};
                                Class[] parameterTypes = {Throwable.class};
                                // addSuppressed is called by reflection, and any exception from
                                // the lookup or the call is ignored so it cannot mask the
                                // detection error.
                                Throwable.class.getDeclaredMethod("addSuppressed", parameterTypes).invoke(error, args);
                            } catch (Exception ignored) {}
                        }
                        throw error;
                    }
                    // On success, close runs after detection, and an error thrown by close here
                    // reaches the caller.
                    traceSpan.close();
                    return detectionResult;
                }
            case 11:
                runWrite();
                return unit;
            case 12:
                runWrite();
                return unit;
            case 13:
                // Query kinds return the mapped list; their statement is released only in
                // finalize.
                return queryRows();
            case 14:
                runWrite();
                return unit;
            case 15:
                runWrite();
                return unit;
            case 16:
                runWrite();
                return unit;
            case 17:
                runWrite();
                return unit;
            case 18:
                runWrite();
                return unit;
            case 19:
                runWrite();
                return unit;
            case 20:
                return queryRows();
            case 21:
                runWrite();
                return unit;
            case 22:
                runWrite();
                return unit;
            case 23:
                runWrite();
                return unit;
            case 24:
                runWrite();
                return unit;
            case 25:
                return queryRows();
            case 26:
                runWrite();
                return unit;
            case 27:
                runWrite();
                return unit;
            case 28:
                return queryRows();
            // Any kind not matched above, e.g. 29 or a negative value, is treated as the default
            // player-table list insert.
            default:
                runWrite();
                return unit;
        }
    }

    /**
     * Kind 6 runs the Runnable held in first. Every other kind, reached from call() as kind 8,
     * sets the CrashHandler flag named by the string in first to FALSE.
     */
    public final void runCallback() {
        int kind = this.kind;
        Object first = this.first;
        switch (kind) {
            case 6:
                ((Runnable) first).run();
                return;
            default:
                CrashHandler.setFlag((CrashHandler) this.second, (String) first, Boolean.FALSE);
                return;
        }
    }

    /**
     * Releases the QueryStatement held by query kinds 13, 20, 25 and 28, which queryRows never
     * releases. This happens when the garbage collector finalizes the task, not right after the
     * query. Every other kind defers to Object's finalize.
     */
    @Override
    public final void finalize() throws Throwable {
        switch (this.kind) {
            case 13:
                ((QueryStatement) this.first).release();
                return;
            case 20:
                ((QueryStatement) this.first).release();
                return;
            case 25:
                ((QueryStatement) this.first).release();
                return;
            case 28:
                ((QueryStatement) this.first).release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
