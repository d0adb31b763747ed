/*
 * TaskBase subclass holding a fixed name set at construction and a mutable priority starting at 1.
 */
package app.log;

import app.task.config.TaskConfig;
import app.task.base.TaskBase;

public class TaggedTask extends TaskBase {

    public final String name;
    public int priority = 1;

    public TaggedTask(TaskConfig config, String str) {
        super(config);
        this.name = str;
    }
}
