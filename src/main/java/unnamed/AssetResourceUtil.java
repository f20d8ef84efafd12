/*
 * Copies the packaged "Data" asset folder into the app's private files directory, walking the
 * asset tree recursively and writing each leaf asset as a text file. loadTextAsset reads one asset
 * into a String, and extractAssetFile reuses it before writing to disk. Files already present at
 * the destination are left as they are, so a later run only adds missing files. Errors are logged
 * rather than passed to the caller.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;

public class AssetResourceUtil
{
    /**
     * Returns the asset content decoded with the platform default charset, or null if opening or
     * reading fails.
     */
    public static String loadTextAsset(final Context context, final String assetPath)
    {
        String result = null;

        try
        {
            final AssetManager assets = context.getAssets();
            // -- read data into buffer
            final InputStream is = assets.open(assetPath);
            // The buffer is sized from available() and filled by a single read call.
            final byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();

            // -- store in string
            result = new String(buffer);
        }
        catch (final Exception ex)
        {
            GameLog.logExceptionWithMessage(ex, "loadTextResource FAILED - %s", ex.toString());
        }
        return result;
    }

    public static void extractDataAssets(final Context context)
    {
        try
        {
            GameLog.logDebug("ResourceUtil.extractDataAssets started");
            final String assetsPath = "Data";
            // For example, the asset "Data/levels/a.txt" ends up at
            // <filesDir>/assets/Data/levels/a.txt.
            final String destRoot = context.getFilesDir().getAbsolutePath() + "/assets/Data";
            extractAssetTree(context, assetsPath, destRoot);
        }
        catch (final Exception ex)
        {
            GameLog.logError("ResourceUtil.extractDataAssets - error - %s", ex.toString());
        }
    }

    private static void extractAssetTree(final Context context, final String assetsPath, final String destPath) throws IOException
    {
        final AssetManager assetManager = context.getAssets();
        if (assetManager == null)
        {
            GameLog.logError("Fatal error: Could not obtain asset manager!");
            throw new RuntimeException("AssetManager is NULL!");
        }

        // An empty listing is taken to mean the path is a file; an empty folder is handled the
        // same way.
        final String[] assetList = assetManager.list(assetsPath);

        if (assetList == null)
        {
            GameLog.logError("ResourceUtil.syncAssetToFileSystem getAssets.list('%s') returned NULL!!!", assetsPath);
        }
        else if (assetList.length == 0)
        {
            // we have no contents, we must be a file - examine the desination
            extractAssetFile(context, assetsPath, destPath);
        }
        else
        {
            // recursively extract children
            for (final String assetName: assetList)
            {
                // Asset and destination paths grow in step, so the output mirrors the asset layout
                // below destRoot.
                final String childAssetsPath = assetsPath + '/' + assetName;
                final String childAbsolutePath = destPath + '/' + assetName;

                extractAssetTree(context, childAssetsPath, childAbsolutePath);
            }
        }
    }

    private static void extractAssetFile(Context context, String inAssetName, String outFilePath)
    {
        try
        {
            GameLog.logInfo("Extract asset '%s' to '%s'", inAssetName, outFilePath);
            String fileContent = loadTextAsset(context, inAssetName);
            if (fileContent != null)
            {
                // -- check for FS destination
                File outFile = new File(outFilePath);
                // An existing file is not overwritten, even if the packaged asset has changed.
                if (outFile.exists())
                {
                    GameLog.logInfo("Destination '%s' already exists. Skipping", outFilePath);
                }
                else
                {
                    // Creates any missing parent folders before the writer opens the file.
                    outFile.getParentFile().mkdirs();
                    FileWriter writer = new FileWriter(outFile);
                    writer.write(fileContent);
                    writer.close();
                }
            }
        }
        catch (Exception ex)
        {
            GameLog.logExceptionWithMessage(ex, "extractAssetFile '%s' to '%s' failed - %s", inAssetName, outFilePath, ex.getMessage());
        }
    }
}
