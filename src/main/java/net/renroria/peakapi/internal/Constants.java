/*
 * Holds the row limit that DbOpenHelper.removeOldTasks trims the events table to.
 */
package net.renroria.peakapi.internal;

public class Constants {

    public static final int DB_CLEANUP_MAX_COUNT = 500;
}
