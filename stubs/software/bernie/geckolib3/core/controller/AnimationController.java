// Stand-in for GeckoLib 3's AnimationController: asks its predicate each frame what to play.
package software.bernie.geckolib3.core.controller;

import java.util.Collections;
import java.util.List;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

public class AnimationController<T extends IAnimatable> {

    private final String name;
    private final IAnimationPredicate<T> animationPredicate;
    private AnimationBuilder currentAnimation;

    /**
     * The stub ignores animatable and transitionLengthTicks, so nothing blends between animations;
     * GeckoLib transitions over that many ticks.
     */
    public AnimationController(T animatable, String name, float transitionLengthTicks,
                               IAnimationPredicate<T> animationPredicate) {
        this.name = name;
        this.animationPredicate = animationPredicate;
    }

    public String getName() {
        return name;
    }

    public void setAnimation(AnimationBuilder builder) {
        currentAnimation = builder;
    }

    /** One frame: the names of the animations the predicate keeps playing, none when it stops. */
    public List<String> process() {
        if (animationPredicate.test(new AnimationEvent<>(this)) != PlayState.CONTINUE || currentAnimation == null) {
            return Collections.emptyList();
        }
        return currentAnimation.getRawAnimationList();
    }

    @FunctionalInterface
    public interface IAnimationPredicate<P extends IAnimatable> {
        PlayState test(AnimationEvent<P> event);
    }
}
