package launch;

import android.app.Activity;
import android.content.Intent;

import com.norbetro.attitude.MainActivity;

/**
 * Posted by the splash: opens the home screen and finishes the splash, so back from home leaves
 * the app.
 */
public class DelayedLaunch implements Runnable {
    public final Activity activity;
    public final int launch;


    public DelayedLaunch(Activity activity, int launch) {
        this.activity = activity;
        this.launch = launch;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
        // SplashTest expects this start to name MainActivity and the splash to be finishing
        // afterwards.
        this.activity.finish();
    }
}
