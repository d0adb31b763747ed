/*
 * Event posted on the default EventBus when a rewarded video closes or fails to load, carrying its
 * outcome.
 */
package ad.event;

public class RewardEvent {
    public boolean rewarded;
    public int rewardState;

    public RewardEvent(boolean rewarded, int rewardState) {
        this.rewarded = rewarded;
        this.rewardState = rewardState;
    }
}
