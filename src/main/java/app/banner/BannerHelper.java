/*
 * Shows a one-time full-screen image over an activity's content, then fades it away, and includes
 * a helper that clips a bitmap to rounded corners. showBannerOnFirstLaunch waits one second on the
 * main thread and checks and clears a shared-preferences flag. It then loads an asset image
 * through roundCorners and adds it on top of the activity. A tap opens a web page chosen by
 * language, while an animator set fades the image in, holds it, fades it out and hides it.
 */
package app.banner;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public class BannerHelper {
    /**
     * Returns a new ARGB_8888 bitmap of the same size whose corners of radius pixels are
     * transparent, drawn from the input without changing it. It first paints an opaque rounded
     * rectangle as a mask, then draws the bitmap with SRC_IN so only pixels over the mask survive.
     */
    public static Bitmap roundCorners(Bitmap bitmap, int pixels) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        int color = 0xFF424242;
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        // Clears the canvas to fully transparent so everything outside the rounded mask stays
        // see-through.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, pixels, pixels, paint);

        // SRC_IN keeps a source pixel only where the destination already has coverage, so the
        // mask's shape decides what remains and the source supplies the colour.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

    public static void showBannerOnFirstLaunch(Activity activity) {
        // The runnable body runs once, 1000 ms after this call, on the main looper where views and
        // animators may be touched.
        Handler showBanner = new Handler(Looper.getMainLooper());
        showBanner.postDelayed(new Runnable() {
            @Override
            public void run() {
                Context context = activity.getApplicationContext();
                boolean isFirstRun = context.getSharedPreferences("test_key", Context.MODE_PRIVATE).getBoolean("first", true);
                if (isFirstRun) {
                    // The flag is cleared before the image is loaded, so a failed asset read still
                    // counts as the first run and the banner is not tried again.
                    context.getSharedPreferences("test_key", Context.MODE_PRIVATE).edit().putBoolean("first", false).apply();

                    ImageView img = new ImageView(context);

                    //insert banner
                    try (InputStream banner = context.getAssets().open("aconnect-config.json")) {
                        //get image
                        img.setImageBitmap(
                                roundCorners(BitmapFactory.decodeStream(banner), 50));
                    } catch (IOException e) {
                        e.printStackTrace();
                        // On a read failure nothing is added to the activity.
                        return;
                    }
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                    // Padding of 5% from each side of the screen
                    int width;
                    int height;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        width = activity.getDisplay().getWidth();
                        height = activity.getDisplay().getHeight();
                    } else {
                        width = activity.getWindowManager().getDefaultDisplay().getWidth();
                        height = activity.getWindowManager().getDefaultDisplay().getHeight();
                    }
                    // Each side gets a twentieth of that dimension; a 1080x2400 display gives 54
                    // px left and right and 120 px top and bottom inside the full-screen view.
                    img.setPadding(width / 20, height / 20, width / 20, height / 20);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // Raises the view's elevation so it draws above siblings with lower
                        // elevation.
                        img.setTranslationZ(1);
                    }

                    // The generated id lets the fade-out listener find this view again through the
                    // activity.
                    int idImageView = View.generateViewId();
                    img.setId(idImageView);
                    // Starts fully transparent so the fade-in begins from nothing.
                    img.setAlpha(0f);
                    img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String url;
                            // Picks the page by the default locale's language code: ru, uk and be
                            // share one address, zh has its own, and every other language gets the
                            // default.
                            switch (Locale.getDefault().getLanguage()) {
                                case "ru":
                                case "uk":
                                case "be":
                                    url = "https://site-ru.example/";
                                    break;
                                case "zh":
                                    url = "https://site-cn.example/";
                                    break;
                                default:
                                    url = "https://site.example/";
                                    break;
                            }
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            activity.startActivity(i);
                        }
                    });

                    // Add the image on top of everything
                    activity.addContentView(img, params);

                    // fade in banner
                    ObjectAnimator fadeIn = ObjectAnimator.ofFloat(img, View.ALPHA, 0f, 1f).setDuration(1000);
                    // fade out banner, but wait 2.5 seconds before hiding it
                    Animator fadeOut =ObjectAnimator.ofFloat(img, View.ALPHA, 1f, 0f).setDuration(1000);
                    // The delay counts from when the set starts this animator, after fadeIn ends.
                    // The image fades in over 0–1 s, is held until 3.5 s and is faded out by 4.5
                    // s.
                    fadeOut.setStartDelay(2500);
                    fadeOut.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            try {
                                // A view at zero alpha still takes taps, so it is set GONE to stop
                                // catching clicks. The catch covers findViewById returning null
                                // when the view is no longer in the activity.
                                activity.findViewById(idImageView).setVisibility(View.GONE);
                            } catch (NullPointerException npe) {

                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });

                    // fade in, then fade out
                    AnimatorSet set = new AnimatorSet();
                    // before makes fadeOut start only once fadeIn has ended.
                    set.play(fadeIn).before(fadeOut);
                    set.start();
                }
            }
        }, 1000);
    }
}
