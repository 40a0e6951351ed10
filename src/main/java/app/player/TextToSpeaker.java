/*
 * Wraps an Android TextToSpeech engine behind the Speaker contract as a process-wide singleton
 * built from the application context. The engine initializes asynchronously. Its callback sets the
 * Chinese locale, pitch 1.0 and rate 0.9, and registers this object as both progress and
 * completion listener, whose callbacks are empty. speak queues text unless enabled was cleared
 * because language data is missing or unsupported. ensureMinVolume stands apart and raises the
 * music stream to a third of its maximum when it is lower.
 */
package app.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.Locale;

public class TextToSpeaker extends UtteranceProgressListener
		implements Speaker,TextToSpeech.OnUtteranceCompletedListener{
	public Context appContext;
	public boolean enabled = true;
	public TextToSpeech tts;

	public static volatile TextToSpeaker instance;

	public TextToSpeaker(Context appContext) {
		this.appContext = appContext.getApplicationContext();
		// Initialization is asynchronous; until onInit runs, enabled stays true and speak hands
		// text to the engine.
		tts = new TextToSpeech(this.appContext,new TextToSpeech.OnInitListener() {
			@Override
			public void onInit(int status) {
				if (status == TextToSpeech.SUCCESS) {
					int result = tts.setLanguage(Locale.CHINA);
					tts.setPitch(1.0f);
					tts.setSpeechRate(0.9f);
					tts.setOnUtteranceProgressListener(TextToSpeaker.this);
					tts.setOnUtteranceCompletedListener(TextToSpeaker.this);
					if (result == TextToSpeech.LANG_MISSING_DATA
							|| result == TextToSpeech.LANG_NOT_SUPPORTED) {
						enabled = false;
					}
				}
			}
		});
	}

	public static void ensureMinVolume(Context context) {
		AudioManager mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
		//获取当前播放音量值
		int nCurrentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		//获取最大音量值
		int mMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// Integer division sets the floor at a third of the maximum, so with a maximum of 15 the
		// stream is raised to 5 if below it. Flags of 0 request no volume UI.
		int lowerVolume = mMaxVolume / 3;
		if (nCurrentVolume < lowerVolume) {
			mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, lowerVolume, 0);
		}
	}

	public static TextToSpeaker getInstance(Context context) {
		// Only the first call's context is used; later calls return the existing speaker whatever
		// context they pass.
		if (instance == null) {
			synchronized (TextToSpeaker.class) {
				if (instance == null) {
					instance = new TextToSpeaker(context);
				}
			}
		}
		return instance;
	}

	@Override
	public void onUtteranceCompleted(String s) {

	}

	@Override
	public void onStart(String utteranceId) {

	}

	@Override
	public void onDone(String utteranceId) {

	}

	@Override
	public void onError(String utteranceId) {

	}

	@Override
	public void stop() {
		if (tts != null) {
			tts.stop();
		}
	}

	@Override
	@SuppressLint("NewApi")
	public void speak(String text) {
		if (!enabled) {
			return;
		}
		if (tts != null) {
			// QUEUE_ADD appends to whatever is still being spoken instead of interrupting it.
			tts.speak(text, TextToSpeech.QUEUE_ADD, null, null);
		}
	}
}
