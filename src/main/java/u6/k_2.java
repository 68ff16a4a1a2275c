/*
 * execute runs each command synchronously on the caller's thread before it returns, so anything
 * the command throws reaches whoever called execute.
 */
package u6;

import java.util.concurrent.Executor;

/**
 * One class for several executors, the kind picks which; {@code new k_2(2)} is Remote Config's
 * direct executor ({@code Runnable::run}): each command runs at once on the calling thread.
 */
public final class k_2 implements Executor {
    public final int kind;

    public k_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
