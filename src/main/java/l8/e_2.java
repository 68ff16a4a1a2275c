/*
 * Wraps a config selection on the main screen as a suspending block that a coroutine builder can
 * start. The constructor captures the view model and the config. invoke passes both, with the
 * caller's continuation, to MainCoroutinesKt.selectConfig, and returns that call's result or its
 * suspension marker unchanged.
 */
package l8;

import com.valtavo.chain.data.model.local.Config;
import com.valtavo.chain.ui.main.MainCoroutinesKt;
import com.valtavo.chain.ui.main.MainViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The main screen's config click as a coroutine block: the config becomes the selected one. */
public final class e_2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MainViewModel model;
    public final Config config;

    public e_2(MainViewModel model, Config config, Continuation<?> completion) {
        this.model = model;
        this.config = config;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return MainCoroutinesKt.selectConfig(model, config, continuation);
    }
}
