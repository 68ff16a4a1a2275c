/*
 * Gives the content-receiving code one builder interface for ContentInfoCompat. A builder starts
 * from a clip and a source, may be given a link URI and extras, and is then built into the payload
 * that a view receives.
 */
package views;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/**
 * androidx.core's ContentInfoCompat builders under the names the code gives them. The library's
 * Builder picks the API 31 or the compat implementation itself, so both names build through it.
 */
public final class ContentInfo {
    /**
     * Callers can hold either builder through this interface, since both builders expose the same
     * three steps.
     */
    public interface ContentBuilder {
        void setLinkUri(Uri linkUri);

        void setExtras(Bundle extras);

        ContentInfoCompat build();
    }

    /**
     * Wraps a single ContentInfoCompat.Builder for its whole life. Each setter writes straight
     * into that builder, and build returns what it builds from the clip, source, link and extras
     * set so far.
     */
    public static class ContentBuilderCompat implements ContentBuilder {
        private final ContentInfoCompat.Builder builder;

        public ContentBuilderCompat(ClipData clip, int source) {
            builder = new ContentInfoCompat.Builder(clip, source);
        }

        @Override
        public void setLinkUri(Uri linkUri) {
            builder.setLinkUri(linkUri);
        }

        @Override
        public void setExtras(Bundle extras) {
            builder.setExtras(extras);
        }

        @Override
        public ContentInfoCompat build() {
            return builder.build();
        }
    }

    /**
     * Adds nothing to the compat builder, so either name yields the same payload for the same
     * inputs.
     */
    public static final class ContentBuilderApi31 extends ContentBuilderCompat {
        public ContentBuilderApi31(ClipData clip, int source) {
            super(clip, source);
        }
    }
}
