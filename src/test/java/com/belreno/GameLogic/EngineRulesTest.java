/*
 * Checks engine rules on the running game. GameWindow starts it once with saved car and bomb
 * counts of 3 and 4; each test works on the game's thread through on or run, and checks drawn
 * pixels with shows or the actors' own fields.
 */
package com.belreno.GameLogic;

import static com.belreno.GameLogic.GameWindow.on;
import static com.belreno.GameLogic.GameWindow.shows;
import static com.belreno.GameLogic.GameWindow.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.belreno.GameEffect.GameEffect;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorNum;
import com.kbz.Actors.InputListener;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The engine's rules that play rests on, in the game's window, started with saved counts.
 */
public class EngineRulesTest implements GameConstant {
	@BeforeClass
	public static void startGame() throws Exception {
		// The counts are written to the preferences before the game starts, so they are what
		// GameEngine loads.
		GameWindow.start(3, 4);
	}

	@Test
	public void savedCountsAreReadAtStartAndShownBesideTheSkills() throws Exception {
		assertEquals(3, GameEngine.daojuNum1);
		assertEquals(4, GameEngine.daojuNum2);
		GameWindow.title();
		// The start button opens play, where each count is drawn with the digit image IMG_X0 plus
		// the count.
		tap(240, 728);
		assertTrue(shows(IMG_X0 + 3, 442, 235));
		assertTrue(shows(IMG_X0 + 4, 444, 322));
	}

	@Test
	public void numbersAreDrawnDigitByDigitAsAligned() throws Exception {
		GameWindow.title();
		ActorNum left = on(() -> new ActorNum(1, 305, NUMBER_LEFT, 100, 100, 9, GameLayer.top));
		ActorNum centred = on(() -> new ActorNum(0, 42, NUMBER_CENTER, 240, 150, 9, GameLayer.top));
		// Style 1 steps 18 pixels a digit, so 3, 0 and 5 of 305 sit at 100, 118 and 136.
		assertTrue(shows(IMG_X3, 100, 100) && shows(IMG_X0, 118, 100) && shows(IMG_X5, 136, 100));
		// Centred 42 of style 0 is 32 wide, so 4 starts at 240 - 16 = 224 and 2 at 240.
		assertTrue(shows(IMG_GAME4, 224, 150) && shows(IMG_GAME2, 240, 150));
		GameWindow.run(() -> left.setNum(7));
		assertTrue(shows(IMG_X7, 100, 100));
		assertFalse(shows(IMG_X0, 118, 100));
		GameWindow.run(() -> { left.remove(); centred.remove(); });
	}

	@Test
	public void screenEffectStepsRunOneAfterAnother() throws Exception {
		on(() -> {
			Group group = new Group();
			GameStage.addActorByLayIndex(group, 0, GameLayer.bottom);
			MyGameCanvas.myGameCanvas.openScreenEff(group);
			// The open effect starts the group at alpha and scale 0; at 0.25 of its 0.5 seconds
			// both are 0.5 and the group has turned about 180 degrees.
			group.act(0.01f);
			assertEquals(0, group.getColor().a, 0);
			assertEquals(0, group.getScaleX(), 0);
			group.act(0.25f);
			assertEquals(0.5f, group.getColor().a, 0.01f);
			assertEquals(0.5f, group.getScaleX(), 0.01f);
			assertEquals(180, group.getRotation(), 2);
			assertSame(GameLayer.bottom.getGroup(), group.getParent());
			group.act(0.25f);
			// One more small act runs the step after the timed ones, which takes the group off its
			// layer with alpha back at 1.
			group.act(0.01f);
			assertNull(group.getParent());
			assertEquals(1, group.getColor().a, 0);

			group.addActor(new Actor());
			// The close effect shrinks the group to scale 0 in 0.5 seconds, keeping its child
			// until the next act clears it.
			MyGameCanvas.myGameCanvas.closeScreenEff(group);
			group.act(0.5f);
			assertEquals(0, group.getScaleX(), 0);
			assertEquals(1, group.getChildren().size);
			group.act(0.01f);
			assertEquals(0, group.getChildren().size);
			return null;
		});
	}

	@Test
	public void deathEffectShowsEachFrameForTwoTicks() throws Exception {
		on(() -> {
			GameEffect effect = new GameEffect(100, 300, 0, 0, 12, GameLayer.ui);
			for (int tick = 0; tick < 5; tick++) {
				effect.move();
				// Each frame lasts two moves: ticks 0 to 4 give frames 0, 0, 1, 1, 2; after five
				// the status is still 10 and the sixth ends the effect.
				assertEquals(tick / 2, effect.curIndex);
			}
			assertEquals(10, effect.curStatus);
			effect.move();
			assertEquals(STATUS_NULL, effect.curStatus);
			effect.remove();
			return null;
		});
	}

	@Test
	public void addAllActorTakesEveryActorOffTheLayers() throws Exception {
		GameWindow.title();
		on(() -> {
			// Children are counted first, since addAllActor moves them off the layers.
			int count = 0;
			for (GameLayer layer : GameLayer.values()) {
				count += layer.getGroup().getChildren().size;
			}
			Group group = new Group();
			MyGameCanvas.myGameCanvas.addAllActor(group);
			assertEquals(count, group.getChildren().size);
			assertEquals(0, GameLayer.bottom.getGroup().getChildren().size);
			return null;
		});
		GameWindow.title();
	}

	@Test
	public void sortedLayersOrderActorsByLayerIndex() throws Exception {
		GameWindow.title();
		on(() -> {
			Actor[] sprites = { new Actor(), new Actor(), new Actor(), new Actor() };
			GameStage.addActorByLayIndex(sprites[0], 5, GameLayer.sprite);
			GameStage.addActorByLayIndex(sprites[1], 1, GameLayer.sprite);
			GameStage.addActorToMyStage(GameLayer.sprite, sprites[2]);
			GameStage.addActorByLayIndex(sprites[3], 3, GameLayer.ui);
			Actor ui = new Actor();
			GameStage.addActorByLayIndex(ui, 1, GameLayer.ui);
			GameStage.render();
			// render sorted the sprite layer by index, the actor added without one coming first;
			// ui has no comparator, so it keeps adding order, 3 before 1.
			assertEquals(sprites[2], GameLayer.sprite.getGroup().getChildren().get(0));
			assertEquals(sprites[1], GameLayer.sprite.getGroup().getChildren().get(1));
			assertEquals(sprites[0], GameLayer.sprite.getGroup().getChildren().get(2));
			assertEquals(sprites[3], GameLayer.ui.getGroup().getChildren().get(0));
			assertEquals(ui, GameLayer.ui.getGroup().getChildren().get(1));
			GameLayer[] layers = GameLayer.values();
			// Layer groups sit on the stage in GameLayer order, so each z index equals the layer's
			// ordinal.
			for (int i = 0; i < layers.length; i++) {
				assertEquals(i, layers[i].getGroup().getZIndex());
			}
			GameStage.clearAllLayers();
			return null;
		});
	}

	@Test
	public void onePressIgnoresASecondFinger() throws Exception {
		GameWindow.title();
		GameWindow.run(() -> {
			// Pointer 1 is a second finger; while onePress is on it is ignored and the title stays
			// at status 1, and once switched off the same touch opens play.
			GameStage.getStage().touchDown(240, 728, 1, 0);
			GameStage.getStage().touchUp(240, 728, 1, 0);
		});
		assertEquals(1, MyGameCanvas.gameStatus);
		GameWindow.run(() -> {
			InputListener.setOnePress(false);
			GameStage.getStage().touchDown(240, 728, 1, 0);
			GameStage.getStage().touchUp(240, 728, 1, 0);
		});
		assertEquals(2, MyGameCanvas.gameStatus);
	}
}
