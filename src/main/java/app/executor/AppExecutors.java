/*
 * Process-wide access point that sends disk work to a four-thread pool and posts tasks to the main
 * thread, both through one shared DefaultExecutor.
 */
package app.executor;

import app.executor.a_2;

public final class AppExecutors extends z4.a_2 {
	
	public static volatile AppExecutors instance;
	public final DefaultExecutor executor = new DefaultExecutor();
	public static final a_2 threadFactory = new a_2(1);
	
	/**
	 * Double-checked locking: the volatile field lets the fast path skip the lock, and the second
	 * null check inside it stops two threads from each creating an instance.
	 */
	public static AppExecutors getInstance() {
		if (instance != null) {
			return instance;
		}
		synchronized (AppExecutors.class) {
			if (instance == null) {
				instance = new AppExecutors();
			}
		}
		return instance;
	}
	
	public final void executeDiskIO(Runnable task) {
		executor.execute(task);
	}
	
	public final void postToMainThread(Runnable task) {
		executor.postToMain(task);
	}
}
