package messages;

/** The UTF-8 processor that Utf8Utils picks once, by platform. */
public abstract class Processor {
}
