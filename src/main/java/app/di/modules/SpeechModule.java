package app.di.modules;

import android.content.Context;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;
import note.speech.eval.SpeechEvaluatorHelper;

/** The speech evaluator the oral, reading and recitation screens inject; one per screen. */
@Module
@InstallIn(SingletonComponent.class)
public final class SpeechModule {
    private SpeechModule() {
    }

    /**
     * Unscoped, so every injection builds a new helper. It gets the application context, so it
     * holds on to no screen.
     */
    @Provides
    public static SpeechEvaluatorHelper provideSpeechEvaluatorHelper(@ApplicationContext Context context) {
        return new SpeechEvaluatorHelper(context);
    }
}
