/*
 * Static UI helpers: giving a BottomAppBar and its FloatingActionButton matching cut shapes,
 * turning a seconds timestamp into a date string, and sizing an anchored adaptive banner ad to the
 * screen width.
 */
package com.quadelix.keep.Utility;

import android.app.Activity;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.Display;

import com.google.android.gms.ads.AdSize;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.quadelix.keep.Helpers.BottomAppBarCutCornersTopEdge;

import java.util.Calendar;
import java.util.Locale;

public abstract class Utility
{
    public static void treatBottomBarEdges(BottomAppBar bar, FloatingActionButton fab) {
        // Top edge shaped around the FAB cradle of the bar
        BottomAppBarCutCornersTopEdge bottomBarBackground =
                new BottomAppBarCutCornersTopEdge(
                        bar.getFabCradleMargin(),
                        bar.getFabCradleRoundedCornerRadius(),
                        bar.getCradleVerticalOffset());
        // Apply the edge to the bar's background drawable.
        MaterialShapeDrawable bottomBarDrawable =
                (MaterialShapeDrawable) bar.getBackground();
        // The cast above needs the bar's background to still be a MaterialShapeDrawable. toBuilder
        // keeps the current shape's other corners and edges, so only the top edge is replaced.
        ShapeAppearanceModel model = bottomBarDrawable.getShapeAppearanceModel();
        ShapeAppearanceModel modelWithEdge = model.toBuilder()
                .setTopEdge(bottomBarBackground)
                .build();
        bottomBarDrawable.setShapeAppearanceModel(modelWithEdge);
        // The FAB also gets cut corners, so its shape matches the cut cradle in the bar.
        createDiamond(fab);
    }


    public static void createDiamond(FloatingActionButton fab) {
        ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel();
        // The size is in pixels. On a 164 px square button, the four 82 px cuts meet at the edge
        // midpoints and form a diamond, while a larger button keeps flat edge pieces between the
        // cuts.
        float cornerSize = 82.0F;
        shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                .setAllCorners(CornerFamily.CUT, cornerSize)
                .build();

        fab.setShapeAppearanceModel(shapeAppearanceModel);
    }

    public static String getDateString(long timestamp){
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        // timestamp is in seconds: for example, 86400 becomes 86,400,000 ms, which formats as Fri
        // 02 January 1970 in a UTC time zone.
        calendar.setTimeInMillis(timestamp * 1000L);

        return DateFormat.format("EEE dd MMMM yyyy", calendar).toString();
    }

    public static AdSize getAdSize(Activity mainActivity) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = mainActivity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Dividing pixels by density gives dp, and the cast truncates it: 1080 px at density 2.75
        // gives 392 dp.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                mainActivity.getApplicationContext(), adWidth);
    }
}
