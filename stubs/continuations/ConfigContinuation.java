package continuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import config.ConfigCoordinator;
import remoteconfig.c;

/**
 * Stand-in for the lambda of Firebase Remote Config's activate() (kind 5): once
 * both caches have answered, the fetched configs become the activated ones if they are newer than
 * the activated ones (or none are activated); the result says whether they did.
 */
public final class ConfigContinuation implements Continuation<Void, Boolean> {
    public final int kind;
    public final ConfigCoordinator coordinator;
    public final Task activatedTask;
    public final Task fetchedTask;

    public ConfigContinuation(int kind, ConfigCoordinator coordinator, Task activatedTask, Task fetchedTask) {
        this.kind = kind;
        this.coordinator = coordinator;
        this.activatedTask = activatedTask;
        this.fetchedTask = fetchedTask;
    }

    @Override
    public Boolean then(Task<Void> bothDone) throws Exception {
        if (!fetchedTask.isSuccessful() || fetchedTask.getResult() == null) {
            return false;
        }
        c fetchedConfigs = (c) fetchedTask.getResult();
        if (activatedTask.isSuccessful() && activatedTask.getResult() != null
                && !fetchedConfigs.getFetchTime().after(((c) activatedTask.getResult()).getFetchTime())) {
            return false;
        }
        // The fetched cache is kept here, whereas Firebase Remote Config's activate() clears it
        // once the activated configs are stored.
        coordinator.activated.put(fetchedConfigs);
        return true;
    }
}
