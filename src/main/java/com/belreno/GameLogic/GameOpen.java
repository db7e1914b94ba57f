/*
 * Builds the title screen. init places the background and menu buttons on the bottom layer, an
 * invisible touch area over the speaker icon on the top layer, and listeners on each control. A
 * pressed button grows to 1.2 scale and is restored on release before it acts. Start, shop, gift
 * pack and exit call into MyGameCanvas or GameMain.myMessage, while about and help open overlay
 * groups that close with their own cross button. run is called repeatedly and hides the gift-pack
 * button once the save data holds true under the 新手礼包 key.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.kbz.Actors.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.belreno.GameEntry.GameMain;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameScreen;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorShapeSprite;

//游戏开场的那个界面
public class GameOpen extends GameScreen implements GameConstant {

	// 开场的背景大图
	ActorImage openBGImage;

	/**
	 * Transparent 65 by 65 rectangle over the speaker icons; it takes the taps for the sound
	 * toggle, not the icons.
	 */
	ActorShapeSprite soundArea_声音;

	// 关于按钮
	ActorImage aboutButton;
	// 开始按钮
	ActorImage startButton;
	// 商城按钮
	ActorImage shopButton;
	// 帮助按钮
	ActorImage helpButton;
	// 是否开启音乐
	boolean yinYue_音乐开关;
	// 喇叭1
	ActorImage soundButton;
	// 喇叭2
	ActorImage soundShut;
	// 礼包按钮
	ActorImage liBaoButton;

	// 关于帮助的小界面
	// 蒙板 蒙板
	private ActorImage mengBan_关于;
	private ActorImage mengBan_帮助;
	// 关于详细
	private ActorImage aboutDetails;
	// 帮助详细
	private ActorImage help_详细;
	// 退出游戏
	private ActorImage exitGame;
	// 叉的按钮
	private ActorImage cha__关于;

	/**
	 * Each overlay group is rebuilt every time it opens, and the field holds only the latest one,
	 * which is what its close button removes.
	 */
	private Group gp_关于;

	public Group gp_帮助;

	@Override
	public void init() {

		InputListener.setOnePress(true);

		MyGameCanvas.gs_声音.playMusic(MUSIC_BGM);

		// 开场背景大图
		openBGImage = new ActorImage(IMG_STARTBG, 0, 0, 0, GameLayer.bottom);

		// 关于按钮
		aboutButton = new ActorImage(IMG_ABOUT_MENU);

		aboutButton.setPosition(9, 731);

		GameStage.addActorByLayIndex(aboutButton, 1, GameLayer.bottom);

		// 商店按钮
		shopButton = new ActorImage(IMG_SHOP_MENU);

		shopButton.setPosition(414, 731);

		GameStage.addActorByLayIndex(shopButton, 1, GameLayer.bottom);

		// 帮助按钮
		helpButton = new ActorImage(IMG_HELP_MENU);

		helpButton.setPosition(9, 651);

		GameStage.addActorByLayIndex(helpButton, 1, GameLayer.bottom);

		// 声音按钮1
		soundButton = new ActorImage(IMG_SOUND);

		soundButton.setPosition(414, 649);

		GameStage.addActorByLayIndex(soundButton, 1, GameLayer.bottom);

		// 声音按钮2
		soundShut = new ActorImage(IMG_SOUNDSHUT_MENU);

		soundShut.setPosition(414, 649);

		GameStage.addActorByLayIndex(soundShut, 1, GameLayer.bottom);

		// 礼包按钮
		liBaoButton = new ActorImage(IMG_XINSHOULIBAO, 10, 400, 1,
				GameLayer.bottom);

		// The two speaker images share one spot, and only the one that matches the current music
		// state is shown.
		if (MyGameCanvas.gs_声音.isMusicOpen) {
			soundButton.setVisible(true);
			soundShut.setVisible(false);
			soundShut.setTouchable(Touchable.disabled);
		} else {
			soundButton.setVisible(false);
			soundShut.setVisible(true);
			soundButton.setTouchable(Touchable.disabled);
		}

		// 退出按钮
		exitGame = new ActorImage(IMG_ANNIUCHA, 420, 20, 1,
				GameLayer.bottom);

		// 开始按钮
		startButton = new ActorImage(IMG_START_MENU);
		startButton.setPosition(144, 688);
		GameStage.addActorByLayIndex(startButton, 1, GameLayer.bottom);

		soundArea_声音 = new ActorShapeSprite();
		// Same corner as both speaker images, so it covers whichever one is showing.
		soundArea_声音.createRectangle(true, 414, 649, 65, 65);
		soundArea_声音.setColor(0, 0, 0, 0);
		GameStage.addActorToMyStage(GameLayer.top, soundArea_声音);

		// 开始按钮的事件监听
		startButton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// The origin is set here, before scaling, so the 1.2 press scale grows around the
				// centre; the other buttons set theirs once, before their listener is added.
				startButton.setOrigin(startButton.getWidth() / 2,
						startButton.getHeight() / 2);
				startButton.setScale(1.2f);
				MyGameCanvas.gs_声音.playSound(SOUND_BUTTON);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// 进入到游戏主界面
				MyGameCanvas.myGameCanvas.setST(2);
				startButton.setScale(1.0f);

			}

		});

		// 商店按钮的事件监听
		shopButton.setOrigin(shopButton.getWidth() / 2,
				shopButton.getHeight() / 2);
		shopButton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				shopButton.setScale(1.2f);
				MyGameCanvas.gs_声音.playSound(SOUND_BUTTON);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				shopButton.setScale(1.0f);
				MyGameCanvas.myGameCanvas.initShop();
			}
		});

		// 关于按钮的事件监听
		aboutButton.setOrigin(aboutButton.getWidth() / 2,
				aboutButton.getHeight() / 2);
		aboutButton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				aboutButton.setScale(1.2f);
				MyGameCanvas.gs_声音.playSound(SOUND_BUTTON);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				aboutButton.setScale(1.0f);
				initAbout();

			}
		});

		// 帮助按钮的事件监听
		helpButton.setOrigin(helpButton.getWidth() / 2,
				helpButton.getHeight() / 2);
		helpButton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				helpButton.setScale(1.2f);
				MyGameCanvas.gs_声音.playSound(SOUND_BUTTON);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				helpButton.setScale(1.0f);
				initHelp();
			}
		});

		// 声音的事件监听
		soundButton.setOrigin(soundButton.getWidth() / 2,
				soundButton.getHeight() / 2);

		soundArea_声音.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// The press effect scales soundButton even when soundShut is the image showing.
				soundButton.setScale(1.2f);
				MyGameCanvas.gs_声音.playSound(SOUND_BUTTON);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				soundButton.setScale(1.0f);
				// Turning sound off clears both the music and the sound flag, and turning it on
				// sets both before playing, so here the two flags always change together.
				if (MyGameCanvas.gs_声音.isMusicOpen) {
					MyGameCanvas.gs_声音.closeMusic(MUSIC_BGM);
					soundButton.setVisible(false);
					soundShut.setVisible(true);
					MyGameCanvas.gs_声音.isMusicOpen = false;
					MyGameCanvas.gs_声音.isSoundOpen = false;
				} else {
					System.err.println("进来了？？？？？？？？？？？？？");
					MyGameCanvas.gs_声音.isMusicOpen = true;
					MyGameCanvas.gs_声音.isSoundOpen = true;
					MyGameCanvas.gs_声音.playMusic(MUSIC_BGM);
					soundButton.setVisible(true);
					soundShut.setVisible(false);
				}

			}
		});

		// 礼包按钮的事件监听
		liBaoButton.setOrigin(liBaoButton.getWidth() / 2,
				liBaoButton.getHeight() / 2);

		liBaoButton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				liBaoButton.setScale(1.2f);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				liBaoButton.setScale(1.0f);
				System.err.println("=================新手礼包");
				// Billing_新手礼包 is 6. Hiding the button is left to run, which does it once the save
				// flag is true.
				GameMain.myMessage.sendSMS(GameMain.myMessage.Billing_新手礼包);
			}
		});

		// 退出按钮的事件监听
		exitGame.setOrigin(exitGame.getWidth() / 2, exitGame.getHeight() / 2);

		exitGame.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				exitGame.setScale(1.2f);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				exitGame.setScale(1.0f);
				GameMain.myMessage.exit();
			}
		});

	}

	/**
	 * 帮助详细界面
	 */
	public void initHelp() {
		gp_帮助 = new Group();
		// 蒙板
		mengBan_帮助 = new ActorImage(IMG_MENUBGB);
		// The group is moved to (60, 145) below, so this offset puts the mask at the layer origin:
		// -60 + 60 = 0 and -145 + 145 = 0.
		mengBan_帮助.setPosition(-60, -145);
		gp_帮助.addActor(mengBan_帮助);

		// 帮助详细背景图
		help_详细 = new ActorImage(IMG_HELP);
		help_详细.setPosition(0, 0);
		gp_帮助.addActor(help_详细);

		// 叉按钮
		if (!GameEngine.cha_help) {
			cha__关于 = new ActorImage(IMG_ANNIUCHA);
			cha__关于.setPosition(307, 28);
			gp_帮助.addActor(cha__关于);
		}
		GameStage.addActorByLayIndex(gp_帮助, 3, GameLayer.sprite);
		gp_帮助.setPosition(60, 145);

		// 关闭详细帮助这一框
		if (!GameEngine.cha_help) {
			cha__关于.setOrigin(cha__关于.getWidth() / 2,
					cha__关于.getHeight() / 2);
			cha__关于.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					// cha__关于 is shared with the about overlay. The listener reads the field when
					// it fires, so it scales whichever cross button the field holds at that time.
					cha__关于.setScale(1.2f);
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					cha__关于.setScale(1.0f);
					// Removing the group takes the whole overlay off screen at once, and clear
					// then drops its children, actions and listeners.
					GameStage.removeActor(gp_帮助);
					gp_帮助.clear();
				}
			});

		}
	}

	/**
	 * 关于详细界面
	 */
	protected void initAbout() {
		gp_关于 = new Group();
		// 蒙板
		mengBan_关于 = new ActorImage(IMG_MENUBGB);
		// Unlike the help group, this group is not moved after creation, so these offsets are not
		// shifted.
		mengBan_关于.setPosition(0, 0);
		gp_关于.addActor(mengBan_关于);
		// 关于详细背景图
		aboutDetails = new ActorImage(IMG_ABOUTDETAILS);
		aboutDetails.setPosition(0, 250);
		gp_关于.addActor(aboutDetails);

		// 叉按钮
		cha__关于 = new ActorImage(IMG_ANNIUCHA);
		cha__关于.setPosition(433, 260);
		gp_关于.addActor(cha__关于);

		GameStage.addActorByLayIndex(gp_关于, 3, GameLayer.sprite);

		// 关闭关于这一框
		cha__关于.setOrigin(cha__关于.getWidth() / 2, cha__关于.getHeight() / 2);
		cha__关于.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				cha__关于.setScale(1.2f);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				cha__关于.setScale(1.0f);
				GameStage.removeActor(gp_关于);
				gp_关于.clear();
			}
		});

	}

	@Override
	public void run() {

		// contains is checked first, so a missing key leaves the button alone. Once the value is
		// true, the button is hidden and made untouchable on every call, and nothing here shows it
		// again.
		if (MyGameCanvas.saveData.contains("新手礼包")
				&& MyGameCanvas.saveData.getBoolean("新手礼包")) {
			liBaoButton.setTouchable(Touchable.disabled);
			liBaoButton.setVisible(false);
		}

	}

	@Override
	public void dispose() {

	}

}
