package lorriria.lovemusicandringtones;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import lorriria.lovemusicandringtones.presentation.soundlist.SoundListActivity;
import lorriria.lovemusicandringtones.presentation.soundlist.SoundListAdapter;

/**
 * The app's start, outside the default test run: mvn -q test -Dtest=AppStart. Robolectric creates
 * the manifest's Application, which asks the backend for the config; once that request has ended,
 * the launcher activity goes through its lifecycle. Prints the list's titles and saves the screen
 * to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart {

    /**
     * Runs the main looper until done holds or about five seconds have passed, and answers done.
     */
    static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int wait = 0; wait < 100 && !done.getAsBoolean(); wait++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return done.getAsBoolean();
    }

    @Test
    public void start() throws Exception {
        lorriria.lovemusicandringtones.model.Config builtIn = RingtonesApplication.config;
        idleUntil(() -> RingtonesApplication.config != builtIn || !ShadowLog.getLogsForTag("RINGTONES").isEmpty());

        SoundListActivity activity = Robolectric.buildActivity(SoundListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view_sound_list);
        SoundListAdapter adapter = (SoundListAdapter) list.getAdapter();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            System.out.println(adapter.getItem(position).getSoundTitle());
        }

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }
}
