/*
 * Copies text assets bundled in the app into the app's private files directory. extractDataAssets
 * starts at the Data asset folder and mirrors it under files/assets/Data. syncAssetToFileSystem
 * walks the asset tree recursively, and extractAssetFile writes each leaf using the text read by
 * loadTextResource. Destination files that already exist are left untouched, so later runs write
 * only the missing ones.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;

public class ResourceUtil {

    /**
     * Reads the whole asset into one buffer sized by available() and decodes it with the platform
     * default charset; returns null on any failure.
     */
    public static String loadTextResource(Context context, String assetName)
    {
        InputStream inputStream = null;
        try
        {
            inputStream = context.getAssets().open(assetName);
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            String assetString = new String(buffer);
            return assetString;
        }
        catch(Exception e)
        {
            Log.e("AppActivity", "loadTextResource FAILED - %s", e);
        }
        return null;
    }

    public static void extractDataAssets(Context context) {
        try {
            Log.d("AppActivity", "ResourceUtil.extractDataAssets started");
            String assetDir = "Data";
            // Destination paths mirror asset paths under the files directory, so the asset
            // Data/a/b.txt lands at files/assets/Data/a/b.txt.
            String assetDestPath = context.getFilesDir().getAbsolutePath() + "/assets/Data";
            syncAssetToFileSystem(context, assetDir, assetDestPath);
        }
        catch(Exception e) {
            Log.e("AppActivity", "ResourceUtil.extractDataAssets - error - %s", e);
        }
    }

    private static void syncAssetToFileSystem(Context context, String assetPath, String destPath) throws IOException {
        AssetManager am = context.getAssets();
        if(am == null)
        {
            Log.e("AppActivity", "Fatal error: Could not obtain asset manager!");
            throw new RuntimeException("AssetManager is NULL!");
        }

        // An asset listing cannot tell an empty folder from a file, so the branches below decide
        // by the array's length.
        String[] assetFiles = am.list(assetPath);
        if(assetFiles == null) {
            Log.e("AppActivity", "ResourceUtil.syncAssetToFileSystem getAssets.list(" + assetPath + ") returned NULL!!!");
        } else if(assetFiles.length == 0) {
            // An empty array is returned for: an existing asset that contains no files, OR a non-existing resource
            // We assume that it is a file and attempt to extract it.
            extractAssetFile(context, assetPath, destPath);
        } else {
            // A non-empty array is most likely a folder
            for(String sAssetFileName : assetFiles) {
                // Each recursive call appends the same name to both paths, which keeps the source
                // and destination trees parallel.
                syncAssetToFileSystem(context, assetPath + "/" + sAssetFileName, destPath + "/" + sAssetFileName);
            }
        }
    }

    private static void extractAssetFile(Context context, String assetPath, String destPath) {
        try {
            Log.i("AppActivity", "Extract asset '" + assetPath + "' to '" + destPath + "'");
            String assetContent = loadTextResource(context, assetPath);
            if(assetContent == null) {
                return;
            }

            final File destFile = new File(destPath);
            // Existing files are never overwritten, so a changed asset does not replace a copy
            // extracted earlier.
            if(destFile.exists() == true) {
                Log.i("AppActivity", "Destination '" + destPath + "' already exists. Skipping");
                return;
            }

            // Parent folders are created before the writer opens because FileWriter does not
            // create missing directories.
            destFile.getParentFile().mkdirs();
            FileWriter destWriter = new FileWriter(destFile);
            destWriter.write(assetContent);
            destWriter.close();
        } catch(Exception e) {
            Log.e("AppActivity", "extractAssetFile '" + assetPath + "' to '" + destPath + "' failed.", e);
        }
    }
}
