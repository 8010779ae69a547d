/*
 * The darkening and dissolving filters, applied to an image as Swing does.
 */
package vrts.onegui.vm.image;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageFilter;
import java.awt.image.PixelGrabber;

import org.junit.jupiter.api.Test;

class VImageFiltersTest {

	/**
	 * Filters a one-pixel image holding argb and returns the pixel.
	 */
	private static int filter(int argb, ImageFilter f) throws InterruptedException {
		// A single ARGB pixel lets the whole result be compared as one int.
		BufferedImage source = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
		source.setRGB(0, 0, argb);
		// Runs the filter through a FilteredImageSource and the toolkit, the same path Swing uses
		// for icons.
		Image filtered = Toolkit.getDefaultToolkit().createImage(
			new FilteredImageSource(source.getSource(), f));
		int[] pixel = new int[1];
		// grabPixels blocks until the filtered image has been produced, then delivers the pixel as
		// default-model ARGB.
		new PixelGrabber(filtered, 0, 0, 1, 1, pixel, 0, 1).grabPixels();
		return pixel[0];
	}

	@Test
	void darkenScalesColoursAndKeepsAlpha() throws InterruptedException {
		// red 200, green 100, blue 50 at 25 percent give 150, 75 and 37
		assertEquals(0x80964B25, filter(0x80C86432, new VDarkenImageFilter(25)));
		// The percent must lie in 0..100.
		assertThrows(IllegalArgumentException.class, () -> new VDarkenImageFilter(101));
	}

	@Test
	void dissolveReplacesAlphaButKeepsTransparentPixels() throws InterruptedException {
		// An opaque pixel gets alpha 128 (0x80), and its red, green and blue stay as they were.
		assertEquals(0x80102030, filter(0xFF102030, new VDissolveFilter(128)));
		// Calls filterRGB directly: a pixel that is already fully transparent keeps alpha 0.
		assertEquals(0x00102030, new VDissolveFilter(128).filterRGB(0, 0, 0x00102030));
		// The new alpha must fit in one byte, 0..255.
		assertThrows(IllegalArgumentException.class, () -> new VDissolveFilter(256));
	}
}
