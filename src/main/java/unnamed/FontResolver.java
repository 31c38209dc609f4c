package unnamed;

import android.graphics.Typeface;

/**
 * Abstract class for loading typefaces and resolving font names.
 */
public abstract class FontResolver {
    /**
     * Loads a typeface for the given font name.
     *
     * @param fontName The name of the font.
     * @return The font loaded.
     */
    public abstract Typeface loadTypeface(String fontName);

    /**
     * Resolves the font name for the given font family.
     *
     * @param fontFamily Font-family name.
     * @return The resolved font name.
     */
    public abstract String resolveFontName(String fontFamily);


}
