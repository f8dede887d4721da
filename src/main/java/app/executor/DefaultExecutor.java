/*
 * Runs background tasks on a fixed pool of four threads and posts tasks to the main thread through
 * a Handler created lazily on first use. The pool's threads come from NamedThreadFactory's kind 0
 * and are named arch_disk_io_0, arch_disk_io_1 and so on.
 */
package app.executor;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.executor.d_2;

public final class DefaultExecutor extends z4.a_2 {
	
	public final ExecutorService workerPool =
		Executors.newFixedThreadPool(4, new NamedThreadFactory(this));
	public volatile Handler mainHandler;
	public final Object lock = new Object();
	
	public final void execute(Runnable runnable) {
		workerPool.execute(runnable);
	}
	
	public final boolean isMainThread() {
		return Looper.getMainLooper().getThread() == Thread.currentThread();
	}
	
	public final void postToMain(Runnable runnable) {
		// Double-checked creation under lock; mainHandler is volatile, so a thread that passes the
		// first check sees a fully built handler.
		if (mainHandler == null) {
			synchronized (lock) {
				if (mainHandler == null) {
					Looper looper = Looper.getMainLooper();
					mainHandler = createHandler(looper);
				}
			}
		}
		mainHandler.post(runnable);
	}
	
	public static Handler createHandler(Looper looper) {
		// From API 28 creation is delegated to d_2.a. Below that, the hidden Handler(Looper,
		// Callback, boolean) constructor is called by reflection with async set to true, and a
		// plain Handler on the same looper is returned if reflection fails.
		if (Build.VERSION.SDK_INT >= 28) {
			return d_2.a(looper);
		}
		try {
			Class<?> handlerClass = Handler.class;
			Class<?>[] paramTypes = {
				Looper.class,
				Handler.Callback.class,
				Boolean.TYPE,
			};
			Constructor<?> constructor = handlerClass.getDeclaredConstructor(paramTypes);
			Object[] args = {
				looper,
				null,
				Boolean.TRUE,
			};
			Object instance = constructor.newInstance(args);
			return (Handler) instance;
		} catch (IllegalAccessException |
				 InstantiationException |
				 NoSuchMethodException e) {
			return new Handler(looper);
			
		} catch (InvocationTargetException e) {
			return new Handler(looper);
		}
	}
}
