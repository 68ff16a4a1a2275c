/*
 * Builds SingleActivity with CustomApp on a 360×640 dp xhdpi screen and idles the main looper. It
 * then walks the window's view tree to print every visible non-empty text, draws the decor view
 * into a bitmap, and writes it as a PNG, printing the file's absolute path.
 */
package com.valtavo.chain;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valtavo.chain.ui.SingleActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app under Robolectric as the host would (the manifest's application, then the launcher activity),
 * prints what the first screen shows and writes target/screenshots/start.png. Run with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CustomApp.class, qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    @Test
    public void start() throws Exception {
        SingleActivity activity = Robolectric.buildActivity(SingleActivity.class).setup().get();
        // Runs the work posted during setup, such as fragment transactions, so the first screen is
        // in place before texts are read.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        StringBuilder shown = new StringBuilder();
        collectTexts(root, shown);
        System.out.println("First screen shows:" + shown);
        // The size comes from the layout done by setup(). createBitmap throws
        // IllegalArgumentException if the width or height is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/start.png");
        // The path is relative to the working directory, and mkdirs' result is not checked; a
        // failure shows up as the stream failing to open.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }

    private static void collectTexts(View view, StringBuilder shown) {
        // Depth-first: an INVISIBLE or GONE view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons and edit fields are TextViews too, so their labels and contents are listed;
        // empty texts add nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            shown.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), shown);
        }
    }
}
