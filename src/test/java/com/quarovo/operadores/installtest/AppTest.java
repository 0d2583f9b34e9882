/*
 * Robolectric tests that load the app's generated resources and manifest in a simulated Android
 * runtime. They check that each R field maps back to a resource of the same name, that the
 * manifest wires up the label, icons and theme, that sample values read back, and that the splash
 * theme resolves attributes through its parents. All tests share one application context and its
 * Resources.
 */
package com.quarovo.operadores.installtest;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    @Test
    public void everyFieldResolvesToItsResource() throws Exception {
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (var field : type.getDeclaredFields()) {
                // Dots become underscores on both sides because a style such as
                // Theme.App.SplashScreen appears as field Theme_App_SplashScreen but is named with
                // dots by getResourceName.
                var name = context.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName();
                assertEquals(name.replace('.', '_'), resources.getResourceName(field.getInt(null)).replace('.', '_'));
            }
        }
    }

    @Test
    public void applicationStartsFromManifest() {
        var info = context.getApplicationInfo();
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.mipmap.ic_launcher, info.icon);
        assertEquals(R.mipmap.ic_launcher_round, info.roundIconRes);
        assertEquals(R.style.AppTheme, info.theme);
        // loadLabel turns labelRes into text, so this checks the string value as well as the id.
        assertEquals("installtest", info.loadLabel(context.getPackageManager()));
    }

    @Test
    public void valuesComeBack() throws Exception {
        assertEquals(0xff023c69, resources.getColor(R.color.colorPrimary, null));
        assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
        assertEquals("localhost", resources.getString(R.string.react_native_dev_server_ip));
        assertEquals(1, resources.getDrawable(R.drawable.splashscreen_logo, null).getIntrinsicWidth());
        assertEquals("<resources/>\n", new String(resources.openRawResource(R.raw.keep).readAllBytes()));
    }

    @Test
    public void splashThemeResolvesThroughAppTheme() {
        var theme = resources.newTheme();
        theme.applyStyle(R.style.Theme_App_SplashScreen, true);
        var values = theme.obtainStyledAttributes(new int[] {android.R.attr.colorPrimary,
            android.R.attr.windowSplashScreenBackground, android.R.attr.windowSplashScreenAnimatedIcon});
        // getResourceId yields the default 0 for an attribute the theme leaves unset, so a broken
        // parent chain fails here rather than throwing.
        assertEquals(R.color.colorPrimary, values.getResourceId(0, 0));
        assertEquals(R.color.splashscreen_background, values.getResourceId(1, 0));
        assertEquals(R.drawable.splashscreen_logo, values.getResourceId(2, 0));
    }
}
