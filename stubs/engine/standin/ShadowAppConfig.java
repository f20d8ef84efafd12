/*
 * The engine stand-in's side of AppConfig.c: the engine holds the app's config; this stand-in
 * answers from its own appconfig.properties, which holds no real keys. An unknown key gives null.
 */
package standin;

import com.evravo.game.AppConfig;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

@Implements(AppConfig.class)
public class ShadowAppConfig {
    @Implementation
    protected static String c(String key) {
        Properties config = new Properties();
        try (InputStream in = ShadowAppConfig.class.getResourceAsStream("appconfig.properties")) {
            config.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        String value = config.getProperty(key);
        NativeCalls.record("AppConfig.c", key);
        return value;
    }
}
