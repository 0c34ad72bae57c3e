package ly.img.android.pesdk.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedList;

public class ThreadUtils {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static WorkerThread worker;

    /**
     * Runs the runnable now when called on the main thread, else posts it to the main looper.
     */
    public static void runOnMainThread(Runnable runnable) {
        // Compares loopers, so a thread without a looper gets null here and posts.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * Posts the runnable to the main looper, also when called on the main thread.
     */
    public static void postToMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * Synchronized, so first calls made at the same time start one worker.
     */
    public static synchronized WorkerThread getWorker() {
        if (worker == null) {
            worker = new WorkerThread();
            worker.start();
        }
        return worker;
    }

    public abstract static class MainThreadRunnable implements Runnable {
    }

    /**
     * A task of the worker; a new task replaces a queued, not yet started one with the same id.
     */
    public abstract static class ReplaceThreadRunnable implements Runnable {
        private final String id;

        public ReplaceThreadRunnable(String id) {
            this.id = id;
        }
    }

    /**
     * One background thread that runs its tasks in the order they were added.
     */
    public static class WorkerThread extends Thread {
        private final LinkedList<ReplaceThreadRunnable> tasks = new LinkedList<>();

        WorkerThread() {
            super("ThreadUtils worker");
            // As a daemon thread, the worker does not keep the JVM running.
            setDaemon(true);
        }

        public synchronized void addTask(ReplaceThreadRunnable task) {
            // Queued tasks with the same id are dropped first, so only the newest of them runs; a
            // task already running is not affected.
            tasks.removeIf(queued -> queued.id.equals(task.id));
            tasks.add(task);
            notifyAll();
        }

        private synchronized ReplaceThreadRunnable nextTask() throws InterruptedException {
            while (tasks.isEmpty()) {
                // Woken by notifyAll in addTask; the loop checks the queue again after each
                // wake-up.
                wait();
            }
            return tasks.removeFirst();
        }

        @Override
        public void run() {
            try {
                while (true) {
                    // The task runs outside the lock, so addTask can queue more work while it
                    // runs.
                    nextTask().run();
                }
            } catch (InterruptedException ignored) {
            }
        }
    }
}
