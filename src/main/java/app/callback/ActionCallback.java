/*
 * Lets implementers handle committed keyboard content through commitContent, which receives the
 * library's info wrapped in an InputContentRequest; its return value becomes the listener's
 * answer.
 */
package app.callback;

import android.os.Bundle;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

/** androidx.core's InputConnectionCompat.OnCommitContentListener, whose call the code names commitContent. */
public interface ActionCallback extends InputConnectionCompat.OnCommitContentListener {
    boolean commitContent(InputContentRequest request, int flags, Bundle opts);

    @Override
    default boolean onCommitContent(InputContentInfoCompat info, int flags, Bundle opts) {
        return commitContent(new InputContentRequest(info), flags, opts);
    }
}
