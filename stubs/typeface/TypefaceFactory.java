// Stand-in for the typeface library's factory: only the members this project calls.
package typeface;

import android.content.Context;
import android.graphics.Typeface;
import fontinfo.FontResult;
import java.io.FileInputStream;
import java.io.IOException;

public class TypefaceFactory {
    public static final TypefaceFactory IMPL = new TypefaceFactory();

    /** The typeface of the first font in the given style, or null when its file cannot be opened. */
    public Typeface createTypeface(Context context, FontResult[] fonts, int style) {
        try (FileInputStream in = (FileInputStream) context.getContentResolver().openInputStream(fonts[0].uri)) {
            return Typeface.create(new Typeface.Builder(in.getFD()).build(), style);
        } catch (IOException e) {
            return null;
        }
    }
}
