/*
 * Declares one method that accepts a Runnable for an implementation to execute.
 */
package unnamed;

public interface GLThreadDispatcher {
        void runOnGLThread(Runnable task);
}
