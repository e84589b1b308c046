/*
 * Checks roundCorners on a solid red 100x60 bitmap with radius 20: the output keeps its size,
 * corners become fully transparent, and the rest stays red.
 */
package app.banner;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes Robolectric really draw pixels, so getPixel reads the painted result.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BannerHelperTest {
    @Test
    public void roundCornersClearsCornersAndKeepsTheRest() {
        Bitmap input = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        input.eraseColor(Color.RED);

        Bitmap output = BannerHelper.roundCorners(input, 20);

        assertEquals(100, output.getWidth());
        assertEquals(60, output.getHeight());
        assertEquals(0, Color.alpha(output.getPixel(0, 0)));
        assertEquals(0, Color.alpha(output.getPixel(99, 59)));
        assertEquals(Color.RED, output.getPixel(50, 30));
        // The point (0,30) lies on the left edge but 30 rows from either corner, beyond the
        // 20-pixel radius, so it keeps its colour.
        assertEquals(Color.RED, output.getPixel(0, 30));
        // The input's corner staying red shows the result is a new bitmap, not the input edited in
        // place.
        assertEquals(Color.RED, input.getPixel(0, 0));
    }
}
