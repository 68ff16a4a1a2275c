package store;

import data.CursorHelper;

import java.util.Objects;

/**
 * Stand-in for the parts of datatransport's SQLiteEventStore that CallbackAdapter names: its query
 * result {@link Function}, an event's metadata entry ({@link Subscription}, key and value) and its
 * protobuf encoding ({@code defaults}). The served ones are package-private or internal.
 */
public final class Subscriptions {
    public static final CursorHelper defaults = CursorHelper.of("proto");

    public interface Function<T, U> {
        U apply(T input);
    }

    public static final class Subscription {
        public final String key;
        public final String value;

        public Subscription(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Subscription && key.equals(((Subscription) other).key)
                    && Objects.equals(value, ((Subscription) other).value);
        }

        @Override
        public int hashCode() {
            return Objects.hash(key, value);
        }
    }
}
