package com.melvafen.health;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.melvafen.health.ui.welcome.WelcomeBaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README "Start the app"), not a test: starts the launcher activity the manifest
 * declares, against the backend stand-in, and follows the first run (privacy confirm, onboarding
 * answers, loading, plan summary, its next screen), saving each screen it reaches as
 * target/screens/NN-name.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    private static final File SCREENS = new File("target/screens");
    private int shots;

    @BeforeClass
    public static void startServer() throws IOException {
        BackendServer.shared();
    }

    @Test
    public void firstRun() throws Exception {
        SCREENS.mkdirs();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity launcher = start(launch);
        Dialog privacy = ShadowDialog.getLatestDialog();
        save(privacy.getWindow().getDecorView(), "privacy");
        privacy.findViewById(R.id.ok).performClick();

        Activity screen = next(launcher);
        if (screen instanceof WelcomeBaseActivity) {
            WelcomeBaseActivity welcome = (WelcomeBaseActivity) screen;
            tapFirstRow(welcome.healthTargetFragment.recyclerView, welcome, "goal");
            if (welcome.stepFragment != null) {
                save(welcome, "step-check");
                welcome.nextWithSkip(true);
                idle();
            }
            tapFirstRow(welcome.genderFragment.mRecyclerView, welcome, "gender");
            welcome.ageFragment.onValueChanged(welcome.ageFragment.wlAge, 45);
            answer(welcome, welcome.ageFragment.getView(), "age");
            welcome.heightFragment.getView().<com.melvafen.health.widget.SelectRuleView2>findViewById(R.id.srv_view).setValue(168);
            answer(welcome, welcome.heightFragment.getView(), "height");
            welcome.weightFragment.getView().<com.melvafen.health.widget.SelectRuleView>findViewById(R.id.srv_view).setValue(62);
            answer(welcome, welcome.weightFragment.getView(), "weight");
            screen = next(welcome);                      // LoadingActivity
            screen = next(screen);                       // PlanActivity
            save(screen, "plan");
            screen.findViewById(R.id.next_btn).performClick();
            screen = next(screen);                       // the VIP page, or the plan detail for VIP users
        }
        save(screen, screen.getClass().getSimpleName());
    }

    private void tapFirstRow(RecyclerView list, Activity host, String name) {
        idle();
        save(host, name);
        ((ViewGroup) list.getChildAt(0)).getChildAt(0).performClick();
        idle();
    }

    private void answer(Activity host, View step, String name) {
        idle();
        save(host, name);
        step.findViewById(R.id.next_btn).performClick();
        idle();
    }

    private Activity start(Intent intent) throws ClassNotFoundException {
        Activity activity = Screens.start(intent);
        save(activity, activity.getClass().getSimpleName());
        return activity;
    }

    private Activity next(Activity from) throws Exception {
        return start(Screens.nextStarted(from));
    }

    private static void idle() {
        Screens.idle();
    }

    private void save(Activity activity, String name) {
        save(activity.getWindow().getDecorView(), name);
    }

    private void save(View view, String name) {
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File png = new File(SCREENS, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.out.println("screen: " + png);
    }
}
