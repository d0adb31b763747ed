/*
 * Under Robolectric, this test subscribes itself on the default EventBus and asks MarketLauncher
 * to load a reward ad. It then drains the main looper and expects exactly one RewardEvent, marked
 * rewarded with rewardState 1.
 */
package ad.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.event.RewardEvent;

@RunWith(RobolectricTestRunner.class)
public class MarketLauncherTest {
    private final List<RewardEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(RewardEvent event) {
        events.add(event);
    }

    @Test
    public void aWatchedRewardVideoGrantsOneReward() {
        // The test registers before the load so that an event posted during the call is not
        // missed.
        EventBus.getDefault().register(this);
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            MarketLauncher.loadRewardAd(activity, "code");
            // Idling runs the tasks posted to the main looper, which is where the event gets
            // delivered.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, events.size());
            assertTrue(events.get(0).rewarded);
            assertEquals(1, events.get(0).rewardState);
        } finally {
            // Unregistering in finally stops a failed assertion from leaving this subscriber on
            // the shared bus for later tests.
            EventBus.getDefault().unregister(this);
        }
    }
}
