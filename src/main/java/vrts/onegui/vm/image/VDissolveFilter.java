/*
 * Image filter that gives every visible pixel one fixed alpha, the opacity, while keeping its
 * colour and leaving fully transparent pixels as they are.
 */
package vrts.onegui.vm.image;

import java.awt.image.ColorModel;
import java.awt.image.DirectColorModel;
import java.awt.image.RGBImageFilter;

import vrts.onegui.util.Assert;

public class VDissolveFilter extends RGBImageFilter {
    private int opacity;

    public void setOpacity(int newOpacity) {
        // Opacity is an alpha byte, so it must lie in 0..255 to fit the top 8 bits of the ARGB
        // result.
        boolean inRange = newOpacity >= 0 && newOpacity <= 255;
        Assert.notFalse(inRange);
        opacity = newOpacity;
    }

    public int filterRGB(int x, int y, int rgb) {
        DirectColorModel directcolormodel = (DirectColorModel)
                ColorModel.getRGBdefault();
        int alpha = directcolormodel.getAlpha(rgb);
        int red = directcolormodel.getRed(rgb);
        int green = directcolormodel.getGreen(rgb);
        int blue = directcolormodel.getBlue(rgb);
        // fully transparent pixels stay transparent
        if (alpha != 0)
            alpha = opacity;
        // The alpha is replaced, not scaled: with opacity 128, both an opaque pixel and one at
        // alpha 50 end up at 128.
        return alpha << 24 | red << 16 | green << 8 | blue;
    }

    public VDissolveFilter() {
        // Opacity 0 makes every visible pixel fully transparent.
        this(0);
    }

    public VDissolveFilter(int newOpacity) {
        // As in the darkening filter, the output ignores x and y, so a palette can be filtered
        // instead of each pixel.
        canFilterIndexColorModel = true;
        setOpacity(newOpacity);
    }
}
