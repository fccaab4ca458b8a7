package app.align;

/**
 * One of the dispatcher threads of a request queue (KmzLoader in its queue role keeps four).
 */
public final class TextureLoader extends Thread {
}
