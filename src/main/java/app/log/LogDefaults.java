/*
 * Shared singleton TaskBase.TaskListener that declares no members of its own.
 */
package app.log;

import app.task.base.TaskBase;

public final class LogDefaults implements TaskBase.TaskListener {
    public static final LogDefaults INSTANCE = new LogDefaults();
}
