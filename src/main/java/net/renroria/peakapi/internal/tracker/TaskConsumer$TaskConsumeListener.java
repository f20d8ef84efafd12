/*
 * Told by TaskConsumer once a task's request has answered or failed.
 */
package net.renroria.peakapi.internal.tracker;

import net.renroria.peakapi.internal.db.Task;

interface TaskConsumer$TaskConsumeListener {

  void onTaskConsumed(Task task);
}
