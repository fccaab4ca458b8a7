package gl;

/**
 * The lock that the plan view's render thread and the threads that pause, resume or wake it
 * share: each change of the render thread's state is made under it and announced with notifyAll.
 */
public final class GLThreadManager {
}
