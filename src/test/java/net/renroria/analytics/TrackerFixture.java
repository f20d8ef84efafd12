/*
 * Base for the analytics tests. Before each test it starts a tracking server, points the tracker
 * at it through the tracker.url system property and launches the host app, and after each test it
 * stops the server. The await helpers poll server requests or events rows, advance the app between
 * checks, and fail the test when time runs out.
 */
package net.renroria.analytics;

import static org.junit.Assert.fail;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Before;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import standin.Host;
import standin.TrackingServer;

/** The app launched with its tracker pointed at the tracking server stand-in on loopback. */
public abstract class TrackerFixture {
    protected TrackingServer server;
    protected Host host;

    @Before
    public void startServerAndApp() throws Exception {
        server = new TrackingServer();
        // Set before Host.launch, so the property is in place when the app starts.
        System.setProperty("tracker.url", server.url());
        host = Host.launch(null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the app until the server has a request of this kind that matches, and returns it. */
    protected TrackingServer.Request awaitRequest(String kind, Predicate<TrackingServer.Request> matches) throws Exception {
        // Allows up to 200 rounds of 50 ms of app time, about 10 seconds. Each round rescans every
        // request, so an early request still matches.
        for (int i = 0; i < 200; i++) {
            for (TrackingServer.Request request : server.requests()) {
                if (request.kind.equals(kind) && matches.test(request)) {
                    return request;
                }
            }
            host.waitFor(50);
        }
        fail("no " + kind + " request; got " + server.requests());
        // Unreachable, because fail throws. It only satisfies the return type.
        return null;
    }

    protected TrackingServer.Request awaitState(int state) throws Exception {
        // Session requests are told apart only by their state param, compared as text.
        return awaitRequest("ses", request -> request.params.get("state").equals(String.valueOf(state)));
    }

    /** Runs the app until the events table's rows of this kind match, and returns them. */
    protected List<ContentValues> awaitRows(String kind, Predicate<List<ContentValues>> matches) throws Exception {
        List<ContentValues> rows = null;
        // Allows 200 rounds of 20 ms, about 4 seconds, and the last rows read go into the failure
        // message.
        for (int i = 0; i < 200; i++) {
            rows = rows(kind);
            if (matches.test(rows)) {
                return rows;
            }
            host.waitFor(20);
        }
        fail("rows of " + kind + ": " + rows);
        return null;
    }

    private List<ContentValues> rows(String kind) {
        List<ContentValues> rows = new ArrayList<>();
        String path = Host.app().getDatabasePath("peakapidb").getPath();
        // The database is opened read-only and closed on each call. Rows are selected when their
        // value contains "/" + kind + "/", for example /evt/ for events.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT value, status, retry FROM events WHERE value LIKE ?", new String[] {"%/" + kind + "/%"})) {
            while (cursor.moveToNext()) {
                ContentValues row = new ContentValues();
                row.put("value", cursor.getString(0));
                row.put("status", cursor.getInt(1));
                row.put("retry", cursor.getInt(2));
                rows.add(row);
            }
        } catch (RuntimeException e) {
            // not created yet
        }
        return rows;
    }
}
