package com.bumptech.glide;

import androidx.annotation.NonNull;

import transition.FixedDurationTransition;
import transition.NoTransition;
import transition.Transition;
import transition.ViewAnimationTransition;
import transition.ViewTransition;

import util.Preconditions;

/**
 * A base builder class for setting {@link Transition}s.
 *
 * @param <CHILD> The child extending this class for the purpose of type safe returns in chained
 *                method calls on the subclass.
 * @param <TranscodeType> The type of resource the transition is applied to.
 */
public abstract class TransitionBuilder<CHILD extends TransitionBuilder<CHILD, TranscodeType>, TranscodeType>
        implements Cloneable {
    /**
     * Starts as the no-op transition, so a builder that never calls a setter still has one. The
     * setters reject null, but this public field can be assigned directly.
     */
    public Transition<? super TranscodeType> transition = NoTransition.get();

    /**
     * This unchecked cast holds only if every subclass passes its own type as CHILD. Otherwise the
     * chained setters return a wrongly typed object.
     */
    @SuppressWarnings("unchecked")
    public final CHILD self() {
        return (CHILD) this;
    }

    /**
     * Replaces the current transition with one that applies no transition.
     */
    @NonNull
    public final CHILD dontTransition() {
        return setTransition(NoTransition.get());
    }

    /**
     * Replaces the current transition with a cross fade of the given duration.
     *
     * @param duration The transition duration.
     */
    @NonNull
    public final CHILD crossFade(int duration) {
        return setTransition(new FixedDurationTransition<TranscodeType>(duration));
    }

    /**
     * Replaces the current transition with a view transition built from the given factory.
     *
     * @param factory The factory used by the view transition.
     */
    @NonNull
    public final CHILD viewTransition(@NonNull ViewTransition.ViewAnimationFactory factory) {
        return setTransition(new ViewAnimationTransition<TranscodeType>(factory));
    }

    /**
     * Sets the {@link Transition} to apply, replacing any previously set one.
     *
     * @param transition The transition to apply, must not be null.
     */
    @NonNull
    public final CHILD setTransition(@NonNull Transition<? super TranscodeType> transition) {
        // A null transition fails here rather than later, when the transition is applied.
        this.transition = Preconditions.checkNotNull(transition);
        return self();
    }

    /**
     * Returns a shallow copy of this builder.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final CHILD clone() {
        try {
            return (CHILD) super.clone();
        } catch (CloneNotSupportedException e) {
            // This class implements Cloneable, so this is not expected. It is rethrown unchecked
            // to keep clone free of checked exceptions.
            throw new RuntimeException(e);
        }
    }

    public final Transition<? super TranscodeType> getTransition() {
        return transition;
    }
}
