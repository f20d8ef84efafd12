package net.renroria.lostjewels;

import android.os.Bundle;

import com.evravo.game.GameApplication;

import org.cocos2dx.lib.Cocos2dxActivity;

import unnamed.GLThreadDispatcher;

/**
 * The game's base activity. It hands the running activity to GameApplication, so the run helpers
 * and getDataDir work, and applies the launch extras.
 */
public class MainActivity extends Cocos2dxActivity implements GLThreadDispatcher {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameApplication.setActivity(this);
        GameApplication.setAppContext(getApplicationContext());
        GameApplication.getInstance().applyIntentExtras();
    }
}
