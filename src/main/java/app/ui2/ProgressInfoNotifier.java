/*
 * A process-wide notifier that cycles through keyed progress messages. `schedule` adds or updates
 * an entry in `pendingTasks` and starts a worker thread if none is running. The worker posts one
 * entry at a time to `MessageHandler`, waiting up to two seconds between entries. After each full
 * pass it drops expired entries. When the list is empty the worker sends null and exits.
 * `notifyListeners` pushes `progressText` to the registered views only while nothing is pending.
 */
package app.ui2;

import android.os.Looper;
import android.os.Message;

import app.ui.handler.MessageHandler;
import com.dratalia.view.ProgressInfoView;

import java.util.Iterator;
import java.util.Vector;

public final class ProgressInfoNotifier implements Runnable {
	public static ProgressInfoNotifier instance;
	public final Object lock = new Object();
	public Thread thread;
	public String progressText = "";
	public final MessageHandler handler = new MessageHandler(this);
	public final Vector listeners = new Vector();
	public final Vector pendingTasks = new Vector();

	public static ProgressInfoNotifier getInstance() {
		// `Runtime` is used as one global monitor, so concurrent first calls still create a single
		// instance.
		synchronized (Runtime.getRuntime()) {
			if(instance == null) {
				instance = new ProgressInfoNotifier();
			}

			return instance;
		}
	}

	/** Starts a new screen clean: pending messages, the listening views of the last one and its text go. */
	public static void reset() {
		ProgressInfoNotifier notifier = getInstance();
		// This locks on the notifier itself, the same monitor the synchronized methods and the
		// worker use.
		synchronized (notifier) {
			notifier.pendingTasks.clear();
			notifier.listeners.clear();
			notifier.progressText = "";
		}
	}

	/**
	 * A duration of zero or less stores -1 in both fields, and the entry never expires. For
	 * example, 3000 ms scheduled at time T gives `expiresAt` = T+3000.
	 */
	public final synchronized void schedule(long duration, String key, String text) {
		Iterator iterator = this.pendingTasks.iterator();

		ProgressEvent event;
		while(true) {
			if(!iterator.hasNext()) {
				event = new ProgressEvent();
				event.key = key;
				event.text = text;
				event.expiresAt = -1L;
				event.duration = -1L;
				if(duration > 0L) {
					event.expiresAt = System.currentTimeMillis() + duration;
					event.duration = duration;
				}

				this.pendingTasks.add(event);
				break;
			}

			event = (ProgressEvent)iterator.next();
			// An existing key keeps its place in the list but gets the new text and a fresh
			// expiry, so there is at most one entry per key.
			if(event.key.equals(key)) {
				event.key = key;
				event.text = text;
				event.expiresAt = -1L;
				event.duration = -1L;
				if(duration > 0L) {
					event.expiresAt = System.currentTimeMillis() + duration;
					event.duration = duration;
				}
				break;
			}
		}

		// The worker clears `thread` under the same lock before exiting, so at most one worker
		// runs at a time.
		if(this.thread == null) {
			this.thread = new Thread(this, "Progress Info Notifier");
			this.thread.start();
		}

		// Notifying wakes the worker from its two-second wait, so the change shows at once.
		synchronized (this.lock) {
			this.lock.notify();
		}
	}

	public final void schedule(String key, String text) {
		this.schedule(-1L, key, text);
	}

	/**
	 * Matches are collected first and removed afterwards, because removing from the Vector while
	 * iterating it would throw `ConcurrentModificationException`.
	 */
	public final synchronized void removeTasks(String key) {
		Vector matches = new Vector();
		Iterator iterator = this.pendingTasks.iterator();

		While:
		while(true) {
			ProgressEvent event;
			do {
				if(!iterator.hasNext()) {
					iterator = matches.iterator();

					while(iterator.hasNext()) {
						ProgressEvent match = (ProgressEvent)iterator.next();
						this.pendingTasks.remove(match);
					}

					synchronized (this.lock) {
						this.lock.notify();
					}
					break While;
				}

				event = (ProgressEvent)iterator.next();
			} while(!event.key.equals(key));

			matches.add(event);
		}
	}

	public final void notifyListeners() {
		if(this.pendingTasks.size() == 0) {
			Iterator iterator = this.listeners.iterator();

			while(iterator.hasNext()) {
				ProgressInfoView view = (ProgressInfoView)iterator.next();
				String text = this.progressText;
				Message message = new Message();
				message.arg1 = 2;
				message.obj = text;
				view.progressHandler.sendMessage(message);
			}
		}

	}

	public final void sendUpdate(ProgressEvent msgObject) {
		Message msg = new Message();
		msg.obj = msgObject;
		this.handler.sendMessage(msg);
	}

	public final void run() {
		Looper.prepare();
		int msgCount = 0;
		while(true) {
			synchronized(this) {
				if(this.pendingTasks.size() == 0) {
					this.thread = null;
					// A null event tells the handler that no progress entries remain.
					this.sendUpdate((ProgressEvent)null);
					return;
				}

				// Once `msgCount` reaches the size, every entry has been shown once. Expired timed
				// entries are pruned from the end backwards so the indices stay valid. With 3
				// entries, positions 0, 1 and 2 are sent, then pruning runs and counting restarts
				// at 0.
				if(msgCount >= this.pendingTasks.size()) {
					for(int i = this.pendingTasks.size() - 1; i >= 0; --i) {
						ProgressEvent task = (ProgressEvent)this.pendingTasks.get(i);
						if(task.expiresAt - System.currentTimeMillis() < 0L && task.duration >= 0L) {
							this.pendingTasks.remove(i);
						}
					}

					msgCount = 0;
				}

				// If pruning emptied the list, nothing is sent here, and the next pass ends the
				// worker.
				if(msgCount < this.pendingTasks.size()) {
					this.sendUpdate((ProgressEvent)this.pendingTasks.get(msgCount));
				}
			}

			++msgCount;
			synchronized (this.lock) {
				try {
					// The wait lasts at most two seconds, and `schedule` or `removeTasks` can end
					// it early; an interrupt just starts the next pass.
					this.lock.wait(2000L);
				} catch (InterruptedException e) {
					;
				}
			}
		}
	}
}
