/*
 * Image filter that darkens each pixel by a fixed percentage, scaling red, green and blue toward
 * zero while leaving alpha unchanged.
 */
package vrts.onegui.vm.image;

import java.awt.image.ColorModel;
import java.awt.image.DirectColorModel;
import java.awt.image.RGBImageFilter;

import vrts.onegui.util.Assert;

public class VDarkenImageFilter extends RGBImageFilter {
    private int percent;

    public int getPercent() {
        return percent;
    }

    public void setPercent(int newPercent) {
        percent = newPercent;
    }

    public int filterRGB(int x, int y, int rgb) {
        DirectColorModel directcolormodel = (DirectColorModel)
                ColorModel.getRGBdefault();
        int alpha = directcolormodel.getAlpha(rgb);
        int red = directcolormodel.getRed(rgb);
        int green = directcolormodel.getGreen(rgb);
        int blue = directcolormodel.getBlue(rgb);
        // Each channel keeps (100 - percent)% of its value, truncated; at 25 percent a red of 200
        // becomes 200 - 50 = 150.
        double d = percent / 100D;
        int newRed = (int)(red - red * d);
        int newGreen = (int)(green - green * d);
        int newBlue = (int)(blue - blue * d);
        // Clamping at 0 means a percent above 100, such as 150 on a red of 200 (giving -100),
        // yields 0 rather than a negative value whose sign bits would spill into the other bytes.
        return alpha << 24 | Math.max(newRed, 0) << 16 | Math.max(newGreen, 0) << 8 |
                Math.max(newBlue, 0);
    }

    public VDarkenImageFilter(int newPercent) {
        boolean inRange = newPercent >= 0 && newPercent <= 100;
        Assert.notFalse(inRange);
        percent = newPercent;
        // Because the result does not depend on x or y, RGBImageFilter may filter an indexed
        // image's palette once instead of every pixel.
        canFilterIndexColorModel = true;
    }
}
