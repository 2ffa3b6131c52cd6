// Server API stand-in.
package org.bukkit.scheduler;

/**
 * Bukkit's BukkitTask is an interface; this stub class runs tasks itself.
 */
public class BukkitTask {
    private final Runnable runnable;
    private final long period;
    private long nextTick;
    private boolean cancelled;

    public BukkitTask(Runnable runnable, long firstTick, long period) {
        this.runnable = runnable;
        this.nextTick = firstTick;
        this.period = period;
    }

    public void cancel() { cancelled = true; }

    // Stand-in only. A period of 0 runs once.
    public void runIfDue(long tick) {
        if (!cancelled && tick >= nextTick) {
            nextTick += period;
            cancelled = period == 0;
            runnable.run();
        }
    }
}
