/*
 * Continuation that ignores the task it receives and instead reads the installation ID and auth
 * token tasks, failing with a k7.b_2 if either did not succeed. With both values it calls
 * handler.a together with the fetch time. A response whose a field is nonzero is returned as a
 * completed task right away. With a of zero, its container is written by ContainerWriteCallable on
 * the ConfigFetchHandler's executor, ActivateContinuation then makes it the cached fetch task, and
 * a CallbackAdapter holding the response runs last on handler.c.
 */
package remoteconfig;

import e4.i_2;
import e4.l_2;

import java.util.Date;

import remoteconfig.c;

public final class FetchAndCacheContinuation implements e4.a_2 {
    public final com.google.firebase.remoteconfig.internal.a_2 handler;
    public final i_2 installationIdTask;
    public final i_2 authTokenTask;
    public final Date fetchTime;

    @Override
    public final Object i(i_2 task) {
        com.google.firebase.remoteconfig.internal.a_2 handler = this.handler;
        i_2 installationIdTask = this.installationIdTask;
        i_2 authTokenTask = this.authTokenTask;
        Date fetchTime = this.fetchTime;
        handler.getClass();
        k7.b_2 error;
        // The ID is checked before the token, so when both failed the error names the ID.
        if (!installationIdTask.l()) {
            error = new k7.b_2("Firebase Installations failed to get installation ID for fetch.", installationIdTask.g());
        } else {
            if (authTokenTask.l()) {
                String installationId = (String) installationIdTask.h();
                String authToken = ((p6.i_2) authTokenTask.h()).a();
                try {
                    com.google.firebase.remoteconfig.internal.a_2.a_3 fetchResponse = handler.a(installationId, authToken, fetchTime);
                    // A nonzero a skips writing and caching altogether.
                    if (fetchResponse.a != 0) {
                        return l_2.e(fetchResponse);
                    }
                    ConfigFetchHandler fetchHandler = handler.e;
                    c result = fetchResponse.b;
                    return l_2.c(fetchHandler.executor, new ContainerWriteCallable(fetchHandler, 3, result)).n(fetchHandler.executor, new ActivateContinuation(fetchHandler, result)).n(handler.c, new app.callback.CallbackAdapter(13, fetchResponse));
                } catch (k7.c exception) {
                    return l_2.d(exception);
                }
            }
            error = new k7.b_2("Firebase Installations failed to get installation auth token for fetch.", authTokenTask.g());
        }
        return l_2.d(error);
    }

    public FetchAndCacheContinuation(com.google.firebase.remoteconfig.internal.a_2 handler, i_2 installationIdTask, i_2 authTokenTask, Date fetchTime) {
        this.handler = handler;
        this.installationIdTask = installationIdTask;
        this.authTokenTask = authTokenTask;
        this.fetchTime = fetchTime;
    }
}
