// Stand-in for Firebase Messaging's topic subscriber (obfuscated as w): queues subscribe/unsubscribe
// operations and applies them to an in-memory set of topics when synced.
package f.d.b.p;

import f.d.a.b.j.c0;
import f.d.a.b.j.g_2;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Pattern;

public final class w {
    private static final String TOPICS_PREFIX = "/topics/";
    private static final Pattern TOPIC_NAME = Pattern.compile("[a-zA-Z0-9\\-_.~%]{1,900}");

    private final Set<String> topics = new LinkedHashSet<>();
    private final ArrayDeque<Pending> queue = new ArrayDeque<>();

    private static final class Pending {
        final String operation;
        final c0<Void> task;

        Pending(String operation, c0<Void> task) {
            this.operation = operation;
            this.task = task;
        }
    }

    /**
     * Normalises a topic name for methodName: strips a leading "/topics/" and returns the name.
     * Throws IllegalArgumentException for null or names not matching [a-zA-Z0-9-_.~%]{1,900}.
     */
    public static String a(String topic, String methodName) {
        if (topic != null && topic.startsWith(TOPICS_PREFIX)) {
            topic = topic.substring(TOPICS_PREFIX.length());
        }
        if (topic == null || !TOPIC_NAME.matcher(topic).matches()) {
            throw new IllegalArgumentException("Invalid topic name: " + topic + " does not match the allowed format "
                    + "[a-zA-Z0-9-_.~%]{1,900} (in " + methodName + ")");
        }
        return topic;
    }

    /** Queues an operation ("S!topic" subscribe, "U!topic" unsubscribe); its Task completes on sync. */
    public g_2<Void> a(String operation) {
        if (operation == null || operation.length() < 3
                || !(operation.startsWith("S!") || operation.startsWith("U!"))) {
            throw new IllegalArgumentException("Invalid topic operation: " + operation);
        }
        c0<Void> task = new c0<>();
        synchronized (this) {
            queue.add(new Pending(operation, task));
        }
        return task;
    }

    /** Syncs the queue: applies each queued operation in order to the topic set and completes its Task. */
    public void a() {
        while (true) {
            Pending next;
            synchronized (this) {
                next = queue.poll();
                if (next == null) {
                    return;
                }
                String topic = next.operation.substring(2);
                if (next.operation.charAt(0) == 'S') {
                    topics.add(topic);
                } else {
                    topics.remove(topic);
                }
            }
            next.task.setResult(null);
        }
    }

    /** Read-only snapshot of the currently subscribed topics, in subscription order. */
    public synchronized Set<String> subscribedTopics() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(topics));
    }
}
