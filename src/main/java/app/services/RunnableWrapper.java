/*
 * Forwards run() and toString() straight to the wrapped Runnable, so it behaves and prints like
 * that task.
 */
package app.services;

public final class RunnableWrapper implements Runnable {
   public final Runnable task;

   public RunnableWrapper(Runnable task) {
      this.task = task;
   }

   @Override
   public final void run() {
      this.task.run();
   }

   @Override
   public final String toString() {
      return this.task.toString();
   }
}
