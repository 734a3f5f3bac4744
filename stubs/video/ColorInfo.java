// Stand-in for the player library's video color info: color space, range, transfer and HDR static info.
package video;

public final class ColorInfo implements player.Bundleable {
    public static final String FIELD_COLOR_SPACE = "0";
    public static final String FIELD_COLOR_RANGE = "1";
    public static final String FIELD_COLOR_TRANSFER = "2";
    public static final String FIELD_HDR_STATIC_INFO = "3";

    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;
    public final byte[] hdrStaticInfo;

    public ColorInfo(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.hdrStaticInfo = hdrStaticInfo;
    }
}
