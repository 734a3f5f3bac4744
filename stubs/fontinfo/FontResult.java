// Stand-in for the font provider's font info: the result code (0 is OK) and the font file.
package fontinfo;

import android.net.Uri;

public class FontResult {
    public int resultCode;
    public Uri uri;
}
