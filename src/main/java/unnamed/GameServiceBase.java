/*
 * Defines the common surface of a game service: leaderboards, achievements, score submission and
 * activity lifecycle hooks, with no-op defaults for the optional hooks. It also keeps a concurrent
 * map of named float entries that subclasses fill, and buildEntryBytes serializes one entry into a
 * FlatBuffers table through ItemTableBuilder so it can be handed on as a byte array.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.flatbuffers.FlatBufferBuilder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Base class for game service implementations.
 */
public abstract class GameServiceBase {
    public void init() { }
    public abstract void showLeaderboard(String leaderboardId);
    public abstract void submitScore(String leaderboardId, int score);
    /**
     * Subclasses return true once they consume a result; the base consumes none.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) { return false; }
    public void onResume() {}
    public abstract void unlockAchievement(String achievementId, int additionalSteps);
    public void onPause() {}
    public void onStop() {}
    public abstract void showAchievements();

    protected Context getContext() { return Cocos2dxActivity.getContext(); }

    class ValueEntry {
        private float value;

        ValueEntry(String key, float value) {
            this.key = key;
            this.value = value;
        }

        public float getValue() {
            return value;
        }

        public String getKey() {
            return key;
        }

        private String key;
    }
    /**
     * Keyed by the same string stored inside each entry; the concurrent map lets lookups run on a
     * different thread from the writer.
     */
    protected Map<String, ValueEntry> entries;

    protected GameServiceBase() {
        entries=new ConcurrentHashMap<>();
    }

    /**
     * Returns null for an unknown key. The key string is created before the table is opened,
     * because a FlatBuffers builder cannot create strings inside an open object; sizedByteArray
     * copies out only the finished bytes.
     */
    public byte[] buildEntryBytes(String key) {
        ValueEntry valueEntry = entries.get(key);

        if(valueEntry == null) {
            return null;
        }

        FlatBufferBuilder builder = new FlatBufferBuilder();

        int keyId = builder.createString(valueEntry.getKey());

        ItemTableBuilder.startTable(builder);
        ItemTableBuilder.addOffset(builder, keyId);
        ItemTableBuilder.addFloat(builder, valueEntry.getValue());
        builder.finish(ItemTableBuilder.endTable(builder));

        return builder.sizedByteArray();
    }
}
