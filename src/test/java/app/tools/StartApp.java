/*
 * main starts a local server when the flavor's URL table names a loopback port, runs the nested
 * Screens test through JUnitCore, prints failures, stops the server and exits 0 or 1.
 * Screens.start follows a chain of activities: each is set up, the main looper idles until it
 * starts another or finishes, and then its texts and screenshot are written.
 */
package app.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Starts the app as a device would, with Robolectric as the host: the real Application from the
 * manifest, then the manifest's launcher activity, then every activity a screen starts, up to
 * {@link #MAX_SCREENS}. For each screen it prints the visible texts and saves a PNG under
 * target/screens/. Not a unit test: run it with java (see the README), with
 * -Dapp.useArmProduction=true for the marketing flavor. When the flavor's URL table points at this
 * machine, the stand-in server is started first.
 */
public final class StartApp {

    /**
     * Bounds the walk so that screens which keep starting each other still end; the sixth screen
     * is saved, and its successor, if any, is not opened.
     */
    static final int MAX_SCREENS = 6;
    /**
     * waitForNextScreen polls in 250 ms steps, so each screen gets at most 32 idles before the
     * walk treats it as the last.
     */
    static final long MAX_WAIT_MILLIS = 8000;

    private StartApp() {
    }

    public static void main(String[] args) throws Exception {
        // Started before the tests so that the app's first requests find the port open; null when
        // no server was started.
        Object server = startStandInServerIfUsed();
        Result result = JUnitCore.runClasses(Screens.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("== start failed: " + failure.getMessage());
            System.out.println(failure.getTrace());
        }
        if (server != null) {
            server.getClass().getMethod("stop").invoke(server);
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The URL table the flavor reads (res/raw), and the loopback port it names, if any. */
    static Object startStandInServerIfUsed() throws Exception {
        // A system property (-D), not an environment variable; any value but "true", in any letter
        // case, selects the sales force table.
        boolean marketing = Boolean.getBoolean("app.useArmProduction");
        File table = new File("src/main/res/raw/" + (marketing ? "arm_production_url.json" : "production_url.json"));
        if (!table.isFile()) {
            return null;
        }
        Matcher m = Pattern.compile("https?://(?:127\\.0\\.0\\.1|localhost):(\\d+)")
                .matcher(new String(Files.readAllBytes(table.toPath()), StandardCharsets.UTF_8));
        if (!m.find()) {
            return null;
        }
        int port = Integer.parseInt(m.group(1));
        Class<?> serverClass;
        try {
            serverClass = Class.forName("server.StandInServer");
        } catch (ClassNotFoundException e) {
            System.out.println("== " + table + " points at port " + port + ", but the stand-in server is not in the build");
            return null;
        }
        // Needs a public static start(int) that returns the running server, which is later stopped
        // through its no-argument stop().
        Method start = serverClass.getMethod("start", int.class);
        Object server = start.invoke(null, port);
        System.out.println("== stand-in server on 127.0.0.1:" + port);
        return server;
    }

    /**
     * NATIVE graphics makes Canvas drawing really rasterise, so the saved PNGs are not blank.
     */
    @RunWith(RobolectricTestRunner.class)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Screens {

        @Test
        public void start() throws Exception {
            Application application = RuntimeEnvironment.getApplication();
            System.out.println("== flavor: " + (Boolean.getBoolean("app.useArmProduction") ? "marketing" : "sales force")
                    + ", application: " + application.getClass().getName());

            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(application.getPackageName());
            ResolveInfo launcher = application.getPackageManager().resolveActivity(main, 0);
            if (launcher == null) {
                throw new AssertionError("The manifest has no launcher activity");
            }
            Intent intent = main.setClassName(application, launcher.activityInfo.name);

            File dir = new File("target/screens");
            dir.mkdirs();
            for (int n = 1; n <= MAX_SCREENS && intent != null; n++) {
                String className = intent.getComponent().getClassName();
                @SuppressWarnings("unchecked")
                Class<? extends Activity> activityClass = (Class<? extends Activity>) Class.forName(className);
                // setup runs create, start and resume and makes the activity visible, so its views
                // are laid out before they are read.
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass, intent).setup();
                Activity activity = controller.get();
                // Waiting comes before printing, so the texts and screenshot show the screen after
                // its posted work has run for up to MAX_WAIT_MILLIS.
                Intent next = waitForNextScreen(application, activity);

                System.out.println("== screen " + n + ": " + className);
                View decor = activity.getWindow().getDecorView();
                printTexts(decor, "   ");
                File png = new File(dir, n + "-" + activityClass.getSimpleName() + ".png");
                savePng(decor, png);
                System.out.println("   (screenshot " + png.getPath() + ")");

                if (next == null) {
                    System.out.println("== " + activityClass.getSimpleName() + " started no other screen"
                            + (activity.isFinishing() ? " and finished" : ""));
                }
                intent = next;
            }
        }

        /** Runs the main looper until the screen starts another one, finishes, or the wait ends. */
        private static Intent waitForNextScreen(Application application, Activity activity) {
            // Each idleFor moves the looper clock 250 ms and runs the tasks that fall due, so
            // delays of a few seconds pass without real waiting.
            ShadowLooper looper = shadowOf(Looper.getMainLooper());
            for (long waited = 0; waited < MAX_WAIT_MILLIS; waited += 250) {
                looper.idleFor(Duration.ofMillis(250));
                // A start may be recorded on the application or on the activity, so both are
                // checked; each call removes the intent it returns.
                Intent next = shadowOf(application).getNextStartedActivity();
                if (next == null) {
                    next = shadowOf(activity).getNextStartedActivity();
                }
                // Intents without a component, such as implicit ones, are consumed and skipped,
                // and the wait goes on.
                if (next != null && next.getComponent() != null) {
                    return next;
                }
                // Checked after the start, so a screen that starts its successor and finishes in
                // the same step is still followed.
                if (activity.isFinishing()) {
                    return null;
                }
            }
            return null;
        }

        private static void printTexts(View view, String indent) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                CharSequence text = textView.getText();
                // Non-empty text is printed in quotes; an empty EditText prints its hint in
                // brackets instead.
                if (text != null && text.length() > 0) {
                    System.out.println(indent + "\"" + text + "\"");
                } else if (view instanceof EditText && textView.getHint() != null) {
                    System.out.println(indent + "[" + textView.getHint() + "]");
                }
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    printTexts(group.getChildAt(i), indent);
                }
            }
        }

        private static void savePng(View view, File file) throws Exception {
            // A view that was never laid out has 0 size, and createBitmap throws on a 0 width or
            // height.
            int width = Math.max(view.getWidth(), 1);
            int height = Math.max(view.getHeight(), 1);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // A new ARGB_8888 bitmap is transparent; the white fill shows behind windows that have
            // no background of their own.
            canvas.drawColor(Color.WHITE);
            view.draw(canvas);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
