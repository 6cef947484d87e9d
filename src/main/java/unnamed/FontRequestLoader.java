package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

/**
 * Loads a downloadable font (androidx.core FontRequestWorker's job, done on its public API).
 */
public final class FontRequestLoader {
    private FontRequestLoader() {
    }

    /** The typeface for the request in the given style, or null when the provider yields none. */
    public static Typeface load(String key, Context context, FontRequest request, int style) throws PackageManager.NameNotFoundException {
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            return null;
        }
        return TypefaceCompat.createFromFontInfo(context, null, result.getFonts(), style);
    }
}
