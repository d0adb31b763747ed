package app.tools.core.log;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities that are alive, added in BaseActivity.onCreate and removed in onDestroy.
 */
public class ActivityCollector {
    private static ActivityCollector instance;
    public List<Activity> activities = new ArrayList<>();

    public static ActivityCollector getInstance() {
        if (instance == null) {
            instance = new ActivityCollector();
        }
        return instance;
    }
}
