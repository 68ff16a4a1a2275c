/*
 * Wraps committed input content in a Platform object whose methods all forward to the
 * InputContentInfoCompat it holds: the content and link URIs, the MIME description, and the
 * read-permission request.
 */
package app.callback;

import android.content.ClipDescription;
import android.net.Uri;

import androidx.core.view.inputmethod.InputContentInfoCompat;

/**
 * androidx.core's InputContentInfoCompat as the code reads it: its platform part ({@code platform},
 * the library's mImpl) with getInputContentInfo = unwrap.
 */
public final class InputContentRequest {
    public final Platform platform;

    public InputContentRequest(InputContentInfoCompat info) {
        this.platform = new Platform(info);
    }

    public static final class Platform {
        private final InputContentInfoCompat info;

        Platform(InputContentInfoCompat info) {
            this.info = info;
        }

        public void requestPermission() {
            // Needed before reading getContentUri when the commit flags grant temporary read
            // permission.
            info.requestPermission();
        }

        public Object getInputContentInfo() {
            // Returns Object, so callers must cast to the platform type themselves.
            return info.unwrap();
        }

        public ClipDescription getDescription() {
            return info.getDescription();
        }

        public Uri getContentUri() {
            return info.getContentUri();
        }

        public Uri getLinkUri() {
            return info.getLinkUri();
        }
    }
}
