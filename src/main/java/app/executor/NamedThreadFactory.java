/*
 * Creates threads whose naming depends on kind, with payload and state holding different data per
 * kind. Kind 0 numbers threads arch_disk_io_N from 0, and kind 1 names them AdWorker(name) #N
 * counting from 1. Kind 2 wraps the task in o_2, builds the thread with the default factory and
 * gives every thread the same name. Kind 3, from the third constructor, wraps the task in u_2 and
 * appends an AtomicLong counter to the prefix.
 */
package app.executor;

import i3.o_2;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import q7.u_2;

public final class NamedThreadFactory implements ThreadFactory {
	
	public final int kind;
	public final Object payload;
	public final Serializable state;
	
	public NamedThreadFactory(DefaultExecutor executor) {
		this.kind = 0;
		this.payload = executor;
		this.state = new AtomicInteger(0);
	}
	
	public NamedThreadFactory(String name, int kind) {
		this.kind = kind;
		// Kinds other than 2 keep the name in payload and a counter starting at 1 in state; kind 2
		// keeps the default factory in payload and the name in state.
		if (kind != 2) {
			this.payload = name;
			this.state = new AtomicInteger(1);
			return;
		}
		this.payload = Executors.defaultThreadFactory();
		this.state = name;
	}
	
	public NamedThreadFactory(String name, AtomicLong counter) {
		this.kind = 3;
		this.state = name;
		// The counter is the caller's own object, so numbering continues from its current value
		// and the caller sees each increment.
		this.payload = counter;
	}
	
	@Override
	public final Thread newThread(Runnable r) {
		int type = this.kind;
		Object o = this.payload;
		Serializable s = this.state;
		switch (type) {
			case 0: {
				Thread thread = new Thread(r);
				thread.setName("arch_disk_io_" + ((AtomicInteger) s).getAndIncrement());
				return thread;
			}
			case 1: {
				// getAndIncrement is atomic, so threads created concurrently still get distinct
				// numbers.
				int id = ((AtomicInteger) s).getAndIncrement();
				String threadName = "AdWorker(" + o + ") #" + id;
				return new Thread(r, threadName);
			}
			case 2: {
				o_2 wrapped = new o_2(r, 0);
				ThreadFactory threadFactory = (ThreadFactory) o;
				Thread thread = threadFactory.newThread(wrapped);
				thread.setName((String) s);
				return thread;
			}
			default: {
				Runnable wrappedTask = new u_2(r);
				Thread thread = Executors.defaultThreadFactory().newThread(wrappedTask);
				AtomicLong counter = (AtomicLong) o;
				String name = (String) s + counter.getAndIncrement();
				thread.setName(name);
				return thread;
			}
		}
	}
}
