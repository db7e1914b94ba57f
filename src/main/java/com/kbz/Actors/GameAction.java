package com.kbz.Actors;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Array;

/**
 * Builds libGDX actions: each added action gets the next number from 0, setAction makes a step of
 * some of them running together, and startAction runs the steps one after another.
 */
public class GameAction {
	private static final Array<Action> actions = new Array<Action>();
	private static final Array<Action> steps = new Array<Action>();

	public static void clean() {
		actions.clear();
		steps.clear();
	}

	public static void alpha(float a) {
		addAction(Actions.alpha(a));
	}

	public static void alpha(float a, float time) {
		addAction(Actions.alpha(a, time));
	}

	public static void scaleTo(float x, float y, float time) {
		addAction(Actions.scaleTo(x, y, time));
	}

	public static void rotateBy(float degrees, float time) {
		addAction(Actions.rotateBy(degrees, time));
	}

	public static void addAction(Action action) {
		actions.add(action);
	}

	/**
	 * Every step runs its actions together; flag is kept for the callers' form.
	 */
	public static void setAction(int[] ids, boolean flag) {
		ParallelAction step = Actions.parallel();
		for (int id : ids) {
			step.addAction(actions.get(id));
		}
		steps.add(step);
	}

	/**
	 * Runs the steps count times on actor, after clearing its earlier actions if isClear.
	 */
	public static void startAction(Actor actor, boolean isClear, int count) {
		if (isClear) {
			actor.clearActions();
		}
		SequenceAction sequence = Actions.sequence();
		for (Action step : steps) {
			sequence.addAction(step);
		}
		actor.addAction(Actions.repeat(count, sequence));
	}
}
