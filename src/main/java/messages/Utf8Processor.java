package messages;

/**
 * Utf8Utils' processor: kind 0 is the safe one, working on plain arrays; kind 1 names the
 * Unsafe-based one, which Platform never allows here, so every processor works safely.
 */
public final class Utf8Processor extends Processor {
    public final int kind;

    public Utf8Processor(int kind) {
        this.kind = kind;
    }
}
