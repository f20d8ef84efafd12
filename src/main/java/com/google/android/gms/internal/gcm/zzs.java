/*
 * Maps each Throwable to a list that all callers share. Stored keys are built with a reference
 * queue, and each call first removes entries for keys that the queue has returned.
 */
package com.google.android.gms.internal.gcm;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

final class zzs {
    private final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<>();
    private final ConcurrentHashMap<zzt, List<Throwable>> map = new ConcurrentHashMap<>(16, 0.75f, 10);

    public final List<Throwable> a(Throwable th, boolean unusedFlag) {
        // Drop entries whose throwables have been garbage collected
        for (Reference<? extends Throwable> poll = this.referenceQueue.poll(); poll != null; poll = this.referenceQueue.poll()) {
            this.map.remove(poll);
        }
        // Built without the queue, unlike the key that is stored below.
        zzt key = new zzt(th, null);
        List<Throwable> list = this.map.get(key);
        if (list != null) {
            return list;
        }
        Vector<Throwable> vector = new Vector<>(2);
        // If another thread stored a list first, that list is returned and the new vector is
        // dropped, so every caller gets the same list.
        List<Throwable> putIfAbsent = this.map.putIfAbsent(new zzt(th, this.referenceQueue), vector);
        return putIfAbsent == null ? vector : putIfAbsent;
    }
}
