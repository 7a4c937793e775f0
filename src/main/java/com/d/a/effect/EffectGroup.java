/*
 * Effect that plays in two stages over a player seat. showAt shows the start animation and queues
 * a 0.5 s delay followed by a move toward the seat. When act finds no actions left, it switches to
 * the loop animation and holds it for duration. It then hides the loop and runs FinishRunnable,
 * which calls onComplete and removes the group. The finished flag stops the second stage from
 * being queued more than once. showAt must be called before the first act; otherwise, with no
 * action queued, act starts the loop and finish steps at once.
 */
package com.d.a.effect;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.cymetec.app.GameApp;
import com.app.ui.listener.GameAssets;
import com.game.levels.BonusPanel;
import com.d.a.ui.PlayerSeat;

/**
 * Subclasses supply onComplete, which runs once when the effect ends, just before the group is
 * removed.
 */
public abstract class EffectGroup extends Group {
    private AnimatedImage startAnim;
    AnimatedImage loopAnim;
    /**
     * How long the loop animation is held before hiding. Types 1 and 3 use a fixed 4 s. The others
     * use one full cycle of the loop frames, e.g. 10 frames at 0.2 s give 2 s.
     */
    private float duration;
    /**
     * Seconds spent moving toward the seat in showAt, taken from the constructor argument.
     */
    private float moveDuration;
    GameApp parent;
    private boolean finished;

    public EffectGroup(GameApp parent, int type, float duration, PlayerSeat holdCards) {
        this.parent = parent;

        finished = false;

        // Each known type pairs a start animation at 0.1 s per frame with a loop animation at 0.2
        // s or 0.4 s per frame.
        switch (type) {
            case 4:
                startAnim = new AnimatedImage(GameAssets.getInstance().hoahongPairRegions, 0.1f);
                loopAnim = new AnimatedImage(GameAssets.getInstance().hoahongRegions, 0.2f);
                this.duration = GameAssets.getInstance().hoahongRegions.length * .2f;
                break;
            case 6:
                startAnim = new AnimatedImage(GameAssets.getInstance().trungPairRegions, 0.1f);
                loopAnim = new AnimatedImage(GameAssets.getInstance().trungRegions, 0.4f);
                this.duration = GameAssets.getInstance().trungRegions.length * .4f;
                break;
            case 3:
                startAnim = new AnimatedImage(GameAssets.getInstance().deptongPairRegions, 0.1f);
                loopAnim = new AnimatedImage(GameAssets.getInstance().deptongRegions, 0.2f);
                this.duration = 4f;
                break;
            case 5:
                startAnim = new AnimatedImage(GameAssets.getInstance().bomPairRegions, 0.1f);
                loopAnim = new AnimatedImage(GameAssets.getInstance().bomRegions, 0.2f);
                this.duration = GameAssets.getInstance().bomRegions.length * .2f;
                break;
            case 1:
                startAnim = new AnimatedImage(GameAssets.getInstance().biaPairRegions, 0.1f);
                loopAnim = new AnimatedImage(GameAssets.getInstance().biaRegions, 0.2f);
                this.duration = 4f;
                break;
            case 2:
                startAnim = new AnimatedImage(GameAssets.getInstance().cachuaPairRegions, 0.1f);
                loopAnim = new AnimatedImage(GameAssets.getInstance().cachuaRegions, 0.2f);
                this.duration = GameAssets.getInstance().cachuaRegions.length * .2f;
                break;
            default:
                // For any other type, the animations are set up only when type equals the index of
                // the first entry in parent.tiles.
                if (type == parent.tiles.get(0).index) {
                    startAnim = new AnimatedImage(GameAssets.getInstance().shitRegionsA, 0.1f);
                    loopAnim = new AnimatedImage(GameAssets.getInstance().shitRegionsB, 0.4f);
                    this.duration = GameAssets.getInstance().shitRegionsB.length * .4f;
                }
                break;
        }

        // Both stages stay hidden until showAt makes the start animation visible.
        loopAnim.setVisible(false);
        startAnim.setVisible(false);

        addActor(startAnim);
        addActor(loopAnim);

        // This is the duration parameter, not this.duration, so move time and loop hold time are
        // set separately.
        this.moveDuration = duration;

        // The group takes the loop animation's size, which is its first frame, so the offsets
        // below centre on that frame.
        this.setSize(loopAnim.getWidth(), loopAnim.getHeight());
        // A BonusPanel target shifts the effect 40 left and 20 up from centre. Type 1 shifts 10
        // right, and other seats shift 20 left, with each non-bonus case shifted 10 up.
        if (holdCards instanceof BonusPanel) {
            this.setPosition(holdCards.getX() - getWidth() / 2 - 40, holdCards.getY() - getHeight() / 2 + 20);
        } else {
            if (type == 1) {
                this.setPosition(holdCards.getX() - getWidth() / 2 + 10, holdCards.getY() - getHeight() / 2 + 10);
            } else {
                this.setPosition(holdCards.getX() - getWidth() / 2 - 20, holdCards.getY() - getHeight() / 2 + 10);
            }
        }
        // The effect ignores touches, so taps pass through to the seat beneath it.
        setTouchable(Touchable.disabled);
    }

    public abstract void onComplete();

    /**
     * Restarts the effect. With moveDuration 1 and a loop hold of 2 s, the start animation plays
     * for 1.5 s, the loop plays for 2 s, and the group is removed at about 3.5 s.
     */
    public void showAt(PlayerSeat holdCards) {
        finished = false;
        startAnim.setVisible(true);
        startAnim.setPlaying(true);
        loopAnim.setPlaying(false);
        // The move target is offset by half the seat's size and half the effect's size, plus an
        // extra 55 left and 5 down for a BonusPanel.
        if (holdCards instanceof BonusPanel)
            addAction(
                    sequence(
                            Actions.delay(0.5f),
                            moveTo(holdCards.getX() - holdCards.getWidth() / 2 - getWidth() / 2 - 55, holdCards.getY() - holdCards.getHeight() / 2 - getHeight() / 2 - 5, moveDuration)
                    )
            );
        else
            addAction(
                    sequence(
                            Actions.delay(0.5f),
                            moveTo(holdCards.getX() - holdCards.getWidth() / 2 - getWidth() / 2, holdCards.getY() - holdCards.getHeight() / 2 - getHeight() / 2, moveDuration)
                    )
            );

        if (getActions().size < 1) {
            startAnim.setVisible(false);
            loopAnim.setVisible(true);
            startAnim.setPlaying(false);
            loopAnim.setPlaying(true);
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // An empty action list means the delay and move have finished, so the loop stage begins.
        if (getActions().size < 1) {
            if (!finished) {
                finished = true;

                startAnim.setVisible(false);
                loopAnim.setVisible(true);
                startAnim.setPlaying(false);
                loopAnim.setPlaying(true);

                // The hide step runs before the finish runnable, so the loop is invisible when
                // onComplete is called.
                addAction(
                        sequence(
                                Actions.delay(duration),
                                new HideEffectAction(this),
                                run(new FinishRunnable(this))
                        )
                );
            }
        }
    }
}
