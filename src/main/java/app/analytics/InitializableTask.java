/*
 * Base for components that are initialized once. Construction bumps the owner's createdTasks.
 * initialize() runs performInit() and, when it returns false, bumps the atomic initializedTasks
 * and marks the task initialized.
 */
package app.analytics;

import app.base.OwnedComponent;

public abstract class InitializableTask extends OwnedComponent {
    public boolean initialized;

    public InitializableTask(AnalyticsCore analyticsHolder) {
        super(analyticsHolder);
        ((AnalyticsCore) this.owner).createdTasks++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    // Returning false lets initialize() count the task and mark it as initialized.
    public abstract boolean performInit();

    /**
     * If performInit() returns true, the task stays uninitialized, so initialize() may be called
     * again and checkInitialized() keeps throwing.
     */
    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!performInit()) {
            ((AnalyticsCore) this.owner).initializedTasks.incrementAndGet();
            this.initialized = true;
        }
    }
}
