/*
 * Counts a time value down or up and pushes it, split into digits, to an attached view. A
 * java.util.Timer on a background thread posts one message per period to a Handler bound to the
 * Looper of the thread that first called setTime. That Handler changes the counter, splits it into
 * digits and calls showTime on the view, so the counter changes only on the Looper thread.
 * startTimer and setTimeAndStart both delegate to setTime, which starts the Timer, and stop
 * cancels it. The view must be attached before the first tick, because the handler calls it
 * without a null check.
 */
package app.payment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

import app.base.BasePresenter;

/**
 * The view is kept twice: cast to T in timerView for the tick handler, and passed to the base
 * class through super.attachView.
 */
public class CountdownTimer<T extends TimerContract.TimerView> extends BasePresenter<TimerContract.TimerView> implements TimerContract.TimerPresenter {
	private static final int STATE_STARTED = 1;
	private static final int STATE_STOPPED = 2;
	private static final int REQUEST_UPDATE = 1;
	// Hundredths of a second when fractions are shown, whole seconds otherwise.
	public int remaining = 0;
	/**
	 * Starts at 0, which is neither STATE_STARTED nor STATE_STOPPED, so the first setTime always
	 * schedules a Timer.
	 */
	public int state = 0;
	// 0 counts down, any other value counts up.
	public int offset = 0;
	/**
	 * Chosen by setTime and read on every tick to decide how the counter is split into digits and
	 * how often it ticks.
	 */
	private boolean tenthsMode;
	/**
	 * Created lazily on the first setTime and reused afterwards, so it stays bound to the Looper
	 * of that first calling thread.
	 */
	public Handler handler;
	public TimerTask timerTask;
	public Timer timer;
	public T timerView;


	@Override
	public void attachView(TimerContract.TimerView view) {
		// Unchecked cast; a view that is not a T fails only later, where timerView is used as T.
		this.timerView = (T) view;
		super.attachView(view);
	}

	/**
	 * Same as attachView, but also sets the direction: an offset of 0 counts down and any other
	 * value counts up.
	 */
	public void attachViewWithOffset(TimerContract.TimerView view, int offset) {
		this.timerView = (T) view;
		this.offset = offset;
		super.attachView(view);
	}

	@Override
	public void setTime(long timeInMillis, boolean force, boolean canShowTenths) {
		// Negative times are ignored and leave any running count untouched.
		if (timeInMillis < 0) {
			return;
		}
		// Without force, a call made while the timer runs is dropped, so startTimer cannot restart
		// a running countdown.
		if (!force) {
			if (this.state == STATE_STARTED) {
				return;
			}
		}
		// A forced call stops the running Timer first, so only one Timer ever feeds the handler.
		if (this.state == STATE_STARTED) {
			this.stop();
		}

		// Fractions are shown only below one hour. For example, 90500 ms with tenths allowed gives
		// remaining 9050 (hundredths), and 3725000 ms gives 3725 whole seconds.
		boolean showTenths = timeInMillis / 1000 < 3600 && canShowTenths;
		this.tenthsMode = showTenths;
		if (showTenths) {
			this.remaining = (int) (timeInMillis / 10);
		} else {
			this.remaining = (int) (timeInMillis / 1000);
		}
		if (this.handler == null) {
			// Looper.myLooper() needs a prepared Looper on the calling thread, normally the main
			// thread.
			this.handler = new Handler(Looper.myLooper()) {
				@Override
				public void handleMessage(Message msg) {
					if (CountdownTimer.this.offset == 0) {
						--CountdownTimer.this.remaining;
					} else {
						++CountdownTimer.this.remaining;
					}
					// Reaching zero stops the count. Counting up starts above zero, so that branch
					// keeps ticking until stop is called.
					if (CountdownTimer.this.remaining > 0) {
						TimeParts part = CountdownTimer.this.new TimeParts();
						if (CountdownTimer.this.tenthsMode) {
							// Example: remaining 9049 gives 0,1 minutes, 3,0 seconds and tenths 4,
							// so the view shows 01:30.4.
							part.minuteTens = CountdownTimer.this.remaining / 100 / 60 / 10;
							part.minuteOnes = CountdownTimer.this.remaining / 100 / 60 % 10;
							part.secondTens = CountdownTimer.this.remaining / 100 % 60 / 10;
							part.secondOnes = CountdownTimer.this.remaining / 100 % 60 % 10;
							part.tenths = CountdownTimer.this.remaining % 100 / 10;
							// totalSeconds receives the raw counter, so in tenths mode it holds
							// hundredths.
							part.totalSeconds = CountdownTimer.this.remaining;
							CountdownTimer.this.timerView.showTime(part, true);
						} else {
							// Example: remaining 3724 gives hours 0,1, minutes 0,2 and seconds
							// 0,4, so the view shows 01:02:04.
							part.hourTens = CountdownTimer.this.remaining / 60 / 60 / 10;
							part.hourOnes = CountdownTimer.this.remaining / 60 / 60 % 10;
							part.minuteTens = CountdownTimer.this.remaining / 60 % 60 / 10;
							part.minuteOnes = CountdownTimer.this.remaining / 60 % 60 % 10;
							part.secondTens = CountdownTimer.this.remaining % 60 / 10;
							part.secondOnes = CountdownTimer.this.remaining % 60 % 10;
							part.totalSeconds = CountdownTimer.this.remaining;
							CountdownTimer.this.timerView.showTime(part, false);
						}
					} else {
						// Cancels without nulling the fields. A later stop() then sees
						// STATE_STOPPED and does nothing, and the next setTime creates a new
						// Timer.
						CountdownTimer.this.state = STATE_STOPPED;
						if (CountdownTimer.this.timerTask != null) {
							CountdownTimer.this.timerTask.cancel();
						}

						if (CountdownTimer.this.timer != null) {
							CountdownTimer.this.timer.cancel();
						}
					}

					super.handleMessage(msg);
				}
			};
		}
		// Always true at this point, since a running timer was either rejected or stopped above.
		if (this.state != STATE_STARTED) {
			this.state = STATE_STARTED;
			this.timerTask = new TimerTask() {
				@Override
				public void run() {
					Message message = new Message();
					message.what = REQUEST_UPDATE;
					CountdownTimer.this.handler.sendMessage(message);
				}
			};
			this.timer = new Timer();
			long frequency = showTenths ? 10L : 1000L;
			// Starts after 1 ms. It fires every 10 ms in tenths mode, one hundredth per tick, and
			// every 1000 ms otherwise.
			this.timer.schedule(this.timerTask, 1, frequency);
		}

	}

	@Override
	public void startTimer(int timeInMillis) {
		// Not forced, so it is ignored while a count is running; fractions are allowed below one
		// hour.
		this.setTime(timeInMillis, false, true);
	}

	@Override
	public void stop() {
		// Guarded by state so that repeated calls, or a call after the count reached zero, cancel
		// nothing twice.
		if (this.timer != null && this.state != STATE_STOPPED) {
			this.state = STATE_STOPPED;
			this.timerTask.cancel();
			this.timer.cancel();
			this.timerTask = null;
			this.timer = null;
		}

	}

	@Override
	public void setTimeAndStart(int time, boolean start) {
		// The start flag is passed as force, so true restarts a running timer with the new time
		// and false is ignored while running.
		this.setTime(time, start, true);
	}

	/**
	 * Digit holder built fresh on each tick. Fields not set for the current mode stay 0, and
	 * hasHours is never set here.
	 */
	public class TimeParts {
		public int hourTens;
		public int hourOnes;
		public int minuteTens;
		public int minuteOnes;
		public int secondTens;
		public int secondOnes;
		public int tenths;
		public int totalSeconds;
		public boolean hasHours = false;
	}
}
