package lorriria.lovemusicandringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import lorriria.lovemusicandringtones.presentation.soundlist.SoundListActivity;

/**
 * OneSignal keeps the Application of its first start in a sandbox, so this test, which must be the
 * first there, gets a sandbox of its own through its graphics mode.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotificationPromptTest {

    private static ShadowActivity openSoundList() {
        return shadowOf(Robolectric.buildActivity(SoundListActivity.class).setup().get());
    }

    @Test
    public void listPromptsForNotificationsOnlyWhenTheyAreOff() {
        assertNull(openSoundList().getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class))
                .setNotificationsEnabled(false);
        assertEquals("com.onesignal.core.activities.PermissionsActivity",
                openSoundList().getNextStartedActivity().getComponent().getClassName());
    }
}
