/*
 * Runs one level of a lane game on a scene2d stage. init() builds the backdrop, labels, four cars,
 * two item buttons and a pool of 50 monster slots, and run() advances the level once per tick.
 * Each tick releases a batch of parked slots, moves them, and tests them against the cars, the
 * bottom edge and the swipe check. Any slot that dies or leaves is recycled by parking it hidden
 * in STATUS_MOVE. Types 2 and 3 that pass count toward the rank's target and open the win panel,
 * while a type 0 or 1 leaving the bottom opens the loss panel; the static ifPause flag, set by the
 * pause button and both panels, freezes run(). The rank, item counts and first-entry flag are
 * static so they outlive the instance, and the item counts and flag are also written to
 * MyGameCanvas.saveData.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.kbz.Actors.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.belreno.GameEffect.GameEffect;
import com.belreno.GameEntry.GameMain;
import com.belreno.map.GameMap;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameScreen;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorNum;
import com.kbz.tools.GameRandom;

import java.util.Random;
import java.util.Vector;

public class GameEngine extends GameScreen implements GameConstant {
	public static boolean ifPause;//是否暂停
	/**
	 * Set by the constructor so other classes can reach the running screen; each new instance
	 * replaces it.
	 */
	public static GameEngine engine;// 当前实例
	/**
	 * Touch position rescaled every tick in run() to a 480 by 800 layout.
	 */
	public static float posX, posY;// 记录按钮落下坐标
	public GameMap map = new GameMap();
	public GameOpen g_open = new GameOpen();
	/**
	 * Fixed pool of 50 slots filled by init(); the loops that count to 50 rely on that size. The
	 * win panel's next button empties it and sets it to null before the next init().
	 */
	Vector<GameMonster> monster;// 僵尸列表
	public static boolean car_跑过 ;
	public static boolean ifDiYiCi;//不是第一次进入游戏。
	public static boolean cha_help;//帮助界面
	public static boolean isMidMenu = false;
	public static boolean isTouched = false;
	/**
	 * Zero-based index into gameTargetNum; static so the init() that follows setST(2) reads the
	 * rank the win panel just raised.
	 */
	public static int gameNowRank;// 记录当前关卡
	/**
	 * Count of type 2 and 3 monsters that got through this level; reset to 0 in init().
	 */
	private static int renTongGuoNum;// 记录通过人数
	public static int[] jiangSiID;
	public int controlTime;// 时间
	public int quChuIndex;// 取出了几个
	private static boolean renGuo_每次记录一次;
	public static int speed_出兵;
	/**
	 * Entry i equals 3*i+3, the same value run() computes as gameNowRank*3+3, so the label and the
	 * win check agree; for example rank 4 needs 15.
	 */
	public static final int gameTargetNum[] = { 3, 6, 9, 12, 15, 18, 21, 24, 27, 30, 33, 36, 39, 42, 45, 48, 51, 54, 57, 60 };// 每一关对应的人数
	public static ActorImage[] fourCars;//小车。
	/**
	 * Home spot of each car, index-matched to fourCars and fourCar_四个车子飞.
	 */
	public static int[][] fourCarsPos={{8,748},{134,748},{254,748},{372,747}};//小车位置。
	/**
	 * Spawn spot of each lane. All four share Y -59, so the separate random row drawn for Y never
	 * changes the result.
	 */
	public static int[][] posXY_僵死={{54,-59},{169,-59},{290,-59},{404,-59}};//僵死位置。
	public static int[] bomb_僵死死亡={IMG_ZOMBIEZHA1,IMG_ZOMBIEZHA2,IMG_ZOMBIEZHA3};
	public static int[] bomb2_僵死死亡={IMG_BOMB1_1,IMG_BOMB1_2,IMG_BOMB1_3,IMG_BOMB1_4};
	public static ActorImage[] jiNengKuang;//技能框
	public static int daojuNum1;//道具数量
	public static int daojuNum2;
	public static int jiangShiIndex_死亡;

	public static boolean jiangShi_死亡;
	/**
	 * True while that car rises 18 per tick in feiChe_飞车(); only jiNeng1_释放技能() clears it.
	 */
	private boolean[] fourCar_四个车子飞;
	public ActorImage ac_刀;//插图片
	private int[][] jiNengKuangPos={{404, 179},{404,268}};//技能框
	private ActorNum ac_目标分数;
	public ActorImage bg_胜利失败; // 插图片
	public Group gp_胜利失败 ;
	public ActorImage mengBan_胜利失败; // 插图片
	public ActorImage againStart;
	private Group gp_暂停;
	private ActorImage  mengBan_暂停; // 插图片
	public ActorImage exitNowRank;
	private ActorImage jiXu; // 插图片
	public int speed_僵死速度[] = { 1 };
	/**
	 * Tick counter and flag for the slash image ac_刀, which stays on screen for 6 ticks.
	 */
	public int cunZaiIndex_存在刀;
	public boolean cunZai_存在刀;
	Random rand=new Random();
	/**
	 * Live effects, advanced and pruned each unpaused tick by moveEffect().
	 */
	public Vector<GameEffect> gameEffects = new Vector<GameEffect>();
	public GameEngine() {
		engine = this;// 保存实例，能调用这个类其他方法
	}

	public void addToVector(int type, int x, int y, int smallLayer,
			GameLayer layer) {
		// Needs monster to be non-null, so it is only valid after init() has created the vector.
		monster.add(new GameMonster(type, x, y, smallLayer, layer));// 往monster里面添加
	}
	private ActorImage playBG;
	private ActorImage guanKa;
	private ActorImage[] shuZi_叉;
	private ActorNum[] jiNeng_技能数;
	private ActorImage huaDong;
	private int[][] shuZiPosXY_叉 = {
			{432, 235},
			{432, 322}
	};
	private ActorImage jiNeng1;
	private ActorImage jiNeng2;
	private Group gp_游戏中;
	private ActorNum guanKa_关卡数;
	private ActorImage zanTingBG;
	private ActorImage target;
	private ActorImage pause;
	@Override
	public void init() {
		InputListener.setOnePress(true);
		monster = new Vector<GameMonster>();
		controlTime = 0;
		quChuIndex = 0;
		renTongGuoNum = 0;// 通过人数
		ifPause=false;//关闭暂停。
		gp_游戏中 = new Group();
		jiNengKuang=new ActorImage[2];//技能框
		fourCars=new ActorImage[4];
		jiangSiID = new int[50];
		fourCar_四个车子飞=new boolean[4];
		shuZi_叉=new ActorImage[2];
		jiNeng_技能数=new ActorNum[2];
		for (int i = 0; i < 4; i++) {
			fourCar_四个车子飞[i]=false;
		}
		playBG=new ActorImage(IMG_DYCJ);
		playBG.setPosition(0, 0);
		GameStage.addActorByLayIndex(playBG, 0, GameLayer.bottom);
		guanKa=new ActorImage(IMG_NOWRANK);
		guanKa.setPosition(0, 0);
		GameStage.addActorByLayIndex(guanKa, 1, GameLayer.bottom);
		target=new ActorImage(IMG_TARTGETNUM);
		target.setPosition(189, 0);
		GameStage.addActorByLayIndex(target, 1, GameLayer.bottom);
		// Reads gameTargetNum[gameNowRank], so the rank must be within 0..19; rank 0 shows 3.
		ac_目标分数 = new ActorNum(NUMBER_STYLE_0, gameTargetNum[gameNowRank], NUMBER_LEFT, 273, 13, 2, GameLayer.bottom,false);
		gp_游戏中.addActor(ac_目标分数);
		// Shown one-based: rank 0 displays 1.
		guanKa_关卡数=new ActorNum(NUMBER_STYLE_0, gameNowRank+1, NUMBER_LEFT, 104, 13, 2, GameLayer.bottom,false);
		gp_游戏中.addActor(guanKa_关卡数);
		pause=new ActorImage(IMG_ZANTINGANNIU);
		pause.setPosition(439, 0);
		gp_游戏中.addActor(pause);
		for (int i = 0; i < shuZi_叉.length; i++) {
			shuZi_叉[i]=new ActorImage(IMG_JINENGX);
			shuZi_叉[i].setPosition(shuZiPosXY_叉[i][0], shuZiPosXY_叉[i][1]);
			GameStage.addActorByLayIndex(shuZi_叉[i], 2, GameLayer.map);
			if (i==0) {
				// Item count labels sit just right of each cross image, 10 and 12 pixels over.
				jiNeng_技能数[i]=new ActorNum(NUMBER_STYLE_1, daojuNum1, NUMBER_LEFT, shuZiPosXY_叉[i][0]+10, shuZiPosXY_叉[i][1], 2, GameLayer.map);
			}else {
				jiNeng_技能数[i]=new ActorNum(NUMBER_STYLE_1, daojuNum2, NUMBER_LEFT, shuZiPosXY_叉[i][0]+12, shuZiPosXY_叉[i][1], 2, GameLayer.map);

			}
		}
		huaDong=new ActorImage(IMG_HUADONG);
		// Placed at -100,-100, off the visible area.
		huaDong.setPosition(-100, -100);
		GameStage.addActorByLayIndex(huaDong, 11, GameLayer.bottom);
		// Builds the pool once; run() releases these slots in order by quChuIndex and recycles
		// them instead of creating new monsters.
		for (int i = 0; i < 50; i++) {
			// Type, lane X and lane Y each take their own random draw.
			addToVector(GameRandom.result(0,4),  posXY_僵死[GameRandom.result(0, 4)][0] , posXY_僵死[GameRandom.result(0, 4)][1], 10, GameLayer.bottom);
			jiangSiID[i]=i;//记录编号
		}
		for (int i = 0; i < 4; i++) {
			fourCars[i]=new ActorImage(IMG_PLAYINGCAR);
			fourCars[i].setPosition(fourCarsPos[i][0],fourCarsPos[i][1] );
			GameStage.addActorByLayIndex(fourCars[i], 1, GameLayer.map);
		}
		GameStage.addActorByLayIndex(gp_游戏中, 1, GameLayer.bottom);
		for (int i = 0; i < jiNengKuang.length; i++) {
			jiNengKuang[i]=new ActorImage(IMG_DAOJUDIBAN);
			jiNengKuang[i].setPosition(jiNengKuangPos[i][0], jiNengKuangPos[i][1]);
			GameStage.addActorByLayIndex(jiNengKuang[i], 1, GameLayer.map);
		}
		jiNeng1 = new ActorImage(IMG_DAOJUSAICHE);
		jiNeng1.setPosition(jiNengKuangPos[0][0], jiNengKuangPos[0][1]);
		GameStage.addActorByLayIndex(jiNeng1, 1, GameLayer.map);
		// The icons sit exactly on the frames; turning off their touch lets taps fall through to
		// the frame listeners added below.
		jiNeng1.setTouchable(Touchable.disabled);
		jiNeng2 = new ActorImage(IMG_DAOJUZHADAN);
		jiNeng2.setPosition(jiNengKuangPos[1][0], jiNengKuangPos[1][1]);
		GameStage.addActorByLayIndex(jiNeng2, 1, GameLayer.map);
		jiNeng2.setTouchable(Touchable.disabled);
		pause.setOrigin(pause.getWidth() / 2, pause.getHeight() / 2);
		pause.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				pause.setScale(1.2f);
				// Disabled on press so a second tap cannot stack another pause panel; the continue
				// button turns it back on.
				pause.setTouchable(Touchable.disabled);
				MyGameCanvas.gs_声音.playSound(SOUND_BUTTON);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
								int pointer, int button) {
				pause.setScale(1.0f);
				ifPause=true;
				initPause();

			}
		});

		// id is copied into a final local so each listener remembers which frame it belongs to.
		for (int i = 0; i < jiNengKuang.length; i++) {//点击技能框
			jiNengKuang[i].setOrigin(jiNengKuang[i].getWidth()/2, jiNengKuang[i].getHeight()/2);
			final int id = i;
			jiNengKuang[i].addListener(new InputListener(){
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
										 int pointer, int button) {
					jiNengKuang[id].setScale(1.2f);
					MyGameCanvas.gs_声音.playSound(SOUND_BUTTON);
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y,
									int pointer, int button) {
					jiNengKuang[id].setScale(1.0f);
					switch (id) {
						case 0://车子飞起来。
							// The count is checked here, but the skill itself decides whether an
							// item is actually used up.
							if (daojuNum1 >0) {
								jiNeng1_释放技能();
							}
							break;
						case 1:
							if (daojuNum2>0) {
								jiNeng2_释放技能();
							}
							break;

						default:
							break;
					}

				}
			});;
		}
	}

	/**
	 * Uses a bomb only if ifMove_僵死() finds a moving type 0 or 1, and saves the new count at once.
	 * Every such slot then gets effect type 1 and is parked the same way as a dead one.
	 */
	protected void jiNeng2_释放技能() {//让移动中的僵尸消失。
		if (ifMove_僵死()) {
			MyGameCanvas.gs_声音.playSound(SOUND_BOMBSOUND);
			daojuNum2--;
			jiNeng_技能数[1].setNum(daojuNum2);
			MyGameCanvas.saveData.putInteger("\u70b8\u5f39\u6280\u80fd2",daojuNum2);
			MyGameCanvas.saveData.flush();
		}
		for (int i = 0; i < 50; i++) {
			if(monster.elementAt(i).getIsCanMove()&&(monster.elementAt(i).type == 1 || monster.elementAt(i).type==0)){
				addToEffect(monster.elementAt(i).getX(), monster.elementAt(i).getY(), 1, 0, 12, GameLayer.ui);
				monster.elementAt(i).initProp(GameRandom.result(0, 4),  posXY_僵死[GameRandom.result(0, 4)][0] , posXY_僵死[GameRandom.result(0, 4)][1]);
				monster.elementAt(i).setIsCanMove(false);
				monster.elementAt(i).setVisible(false);
				monster.elementAt(i).setStatus(STATUS_MOVE);
			}
		}

	}

	/**
	 * Scans all 50 slots and returns true on the first type 0 or 1 that can move.
	 */
	private boolean ifMove_僵死() {//判断僵尸中是否还有移动的僵尸，
		for (int i = 0; i < 50; i++) {
			if (monster.elementAt(i).getIsCanMove()&&(monster.elementAt(i).type == 1 || monster.elementAt(i).type==0)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Uses an item only when at least one car is flying. Each flying car then goes back to its
	 * spot in fourCarsPos, and its flag is cleared so feiChe_飞车() stops lifting it.
	 */
	protected void jiNeng1_释放技能() {//让飞走的车子回到原位
		if (fourCar_四个车子飞[0]||fourCar_四个车子飞[1]||fourCar_四个车子飞[2]||fourCar_四个车子飞[3]) {
			daojuNum1--;
			jiNeng_技能数[0].setNum(daojuNum1);
			MyGameCanvas.saveData.putInteger("\u8f66\u5b50\u6280\u80fd1",daojuNum1);
			MyGameCanvas.saveData.flush();
		}
		if (fourCar_四个车子飞[0]) {
			fourCar_四个车子飞[0]=false;
			fourCars[0].setPosition(fourCarsPos[0][0],fourCarsPos[0][1]);
		}
		if (fourCar_四个车子飞[1]) {
			fourCar_四个车子飞[1]=false;
			fourCars[1].setPosition(fourCarsPos[1][0],fourCarsPos[1][1]);
		}
		if (fourCar_四个车子飞[2]) {
			fourCar_四个车子飞[2]=false;
			fourCars[2].setPosition(fourCarsPos[2][0],fourCarsPos[2][1]);
		}
		if (fourCar_四个车子飞[3]) {
			fourCar_四个车子飞[3]=false;
			fourCars[3].setPosition(fourCarsPos[3][0],fourCarsPos[3][1]);
		}

	}

	/**
	 * Builds a new pause group on every call. Continue removes and clears the group and resets
	 * ifPause; exit calls setST(1) and leaves ifPause set.
	 */
	protected void initPause() {//点击暂停出现界面。
		gp_暂停 = new Group();
		mengBan_暂停 = new ActorImage(IMG_MENUBGB);
		// With the group placed at 26,251, this offset of -26,-251 puts the backdrop at stage 0,0,
		// while the buttons stay placed relative to the panel.
		mengBan_暂停.setPosition(-26, -251);
		gp_暂停.addActor(mengBan_暂停);
		zanTingBG=new ActorImage(IMG_ZHONGTUBG);
		gp_暂停.addActor(zanTingBG);
		jiXu = new ActorImage(IMG_JIXU);
		jiXu.setPosition(121, 72);
		gp_暂停.addActor(jiXu);
		exitNowRank = new ActorImage(IMG_TUICHUGUANKA);
		exitNowRank.setPosition(121, 179);
		gp_暂停.addActor(exitNowRank);
		GameStage.addActorByLayIndex(gp_暂停, 0, GameLayer.ui);
		gp_暂停.setPosition(26, 251);
		jiXu.setOrigin(jiXu.getWidth() / 2, jiXu.getHeight() / 2);
		jiXu.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				jiXu.setScale(1.2f);
				MyGameCanvas.gs_声音.playSound(SOUND_BUTTON);
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
								int pointer, int button) {
				jiXu.setScale(1.0f);
				// Turns the pause button back on; it was disabled when pressed.
				pause.setTouchable(Touchable.enabled);
				GameStage.removeActor(gp_暂停);
				gp_暂停.clear();
				ifPause=false;
			}
		});
		exitNowRank.setOrigin(exitNowRank.getWidth() / 2, exitNowRank.getHeight() / 2);
		exitNowRank.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				exitNowRank.setScale(1.2f);
				MyGameCanvas.gs_声音.playSound(SOUND_BUTTON);
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				exitNowRank.setScale(1.0f);
				MyGameCanvas.myGameCanvas.setST(1);
			}
		});
	}

	/**
	 * Picks random pool slots until it finds one that can move and is in STATUS_MOVE. A parked slot
	 * (STATUS_MOVE) that is found but cannot move is made movable before the next draw.
	 */
	public int getJiangshi() {
		int temp = rand.nextInt(50);
		if (monster.elementAt(temp).getIsCanMove()&&monster.elementAt(temp).curStatus == STATUS_MOVE) {
			return temp;
		}else if(monster.elementAt(temp).curStatus == STATUS_MOVE){
			monster.elementAt(temp).setIsCanMove(true);
			temp=getJiangshi();
		}else {
			temp = getJiangshi();
		}
		return temp;
	}

	public int diYiCiIndex;

	@Override
	public void run() {
		// On first entry, run() spends 35 ticks on help and runs no level logic. Tick 1 builds the
		// help group, and tick 35 removes it and saves the flag so later entries skip it.
		if (!ifDiYiCi) {//是第一次进入，帮助界面。
			diYiCiIndex++;
			if(diYiCiIndex == 1){
				cha_help=true;
				g_open.initHelp();
			}
			if (diYiCiIndex>=35) {
				cha_help=false;
				diYiCiIndex=0;
				ifDiYiCi=true;
				MyGameCanvas.saveData.putBoolean("\u975e\u7b2c\u4e00\u6b21\u8fdb\u5165\u6e38\u620f", ifDiYiCi);
				MyGameCanvas.saveData.flush();
				GameStage.removeActor(g_open.gp_帮助);
				g_open.gp_帮助.clear();
			}

		}else{
			// Sets the ticks between batches to 40 minus the rank, with 1 from rank 40 on; rank 0
			// releases every 40 ticks and rank 19 every 21.
			if (gameNowRank <40) {
				speed_出兵=(40-gameNowRank)+0;
			}else

            {
                speed_出兵=1;
            }
			// Maps raw input to the 480 by 800 layout; on a 960-pixel-wide screen a raw X of 300
			// becomes 150.
			posX=Gdx.input.getX()*480/GameMain.sceenWidth;
			posY=Gdx.input.getY()*800/GameMain.sceenHeight;
			if (!ifPause) {
				controlTime++;
				moveEffect();
				// controlTime only counts unpaused ticks, so a pause delays the next batch.
				if (controlTime % (speed_出兵) == 0) {
					// Batch size is rank/5+1: ranks 0 to 4 release one slot and ranks 5 to 9
					// release two. The %50 wraps the slot index.
					for (int i = 0; i <= gameNowRank/5; i++) {
						monster.elementAt((quChuIndex+i)%50).setIsCanMove(true);
						monster.elementAt((quChuIndex+i)%50).setVisible(true);
						// Raises Y by 200, so a slot parked at -59 appears at 141.
						monster.elementAt((quChuIndex+i)%50).setPosition(monster.elementAt((quChuIndex+i)%50).getX(), monster.elementAt((quChuIndex+i)%50).getY()+200);
					}
					quChuIndex += (gameNowRank/5+1);
					// Example: with rank 12 and quChuIndex 48, slots 48, 49 and 0 are released and
					// the index becomes 51, which is then reset to 0.
					if (quChuIndex >=50) {
						quChuIndex=0;
					}
				}
				// Moves every slot, parked ones included; move(i) is given the slot's index.
				for (int i = 0; i < monster.size(); i++) {//移动结束，死亡后，出兵
					monster.elementAt(i).move(i);
					// A monster reaching STATUS_DEAD gets the death effect and is parked again:
					// hidden, unable to move and set to STATUS_MOVE.
					if (monster.elementAt(i).curStatus == STATUS_DEAD) {
						MyGameCanvas.gs_声音.playSound(SOUND_SIWANG);
						addToEffect(monster.elementAt(i).getX(), monster.elementAt(i).getY(), 0, 0, 12, GameLayer.ui);
						monster.elementAt(i).initProp(GameRandom.result(0, 4),  posXY_僵死[GameRandom.result(0, 4)][0] , posXY_僵死[GameRandom.result(0, 4)][1]);
						monster.elementAt(i).setVisible(false);
						monster.elementAt(i).setIsCanMove(false);
						monster.elementAt(i).setStatus(STATUS_MOVE);
					}
				}
				for (int i = 0; i < monster.size(); i++) {// 检查僵尸与车子的碰撞以及出界
					for (int j = 0; j < fourCars.length; j++) {
						if (monster.elementAt(i).isHitRect(fourCars[j].getX(), fourCars[j].getY(), fourCars[j].getWidth(), fourCars[j].getHeight())) {
							// A flying car stops colliding once its Y is above 141 (-59 plus 200).
							// Rising from 748 at 18 per tick, that takes 34 ticks.
							if (fourCars[j].getY()<posXY_僵死[0][1]+200&&fourCar_四个车子飞[j]) {
								continue;
							}
							// Types 2 and 3 are not hurt by a car. While overlapping one, they are
							// counted only once they are below Y 800.
							if (monster.elementAt(i).type==2||monster.elementAt(i).type==3) {
								if (monster.elementAt(i).getY() > 800) {
									// From rank 5 this refill draws the type with result(0, 3)
									// instead of result(0, 4). The bottom-edge path switches at
									// rank 8 and chuShiHua() at rank 6.
									if (gameNowRank>4) {
										monster.elementAt(i).initProp(GameRandom.result(0, 3),  posXY_僵死[GameRandom.result(0, 4)][0] , posXY_僵死[GameRandom.result(0, 4)][1]);
									}else {
										monster.elementAt(i).initProp(GameRandom.result(0, 4),  posXY_僵死[GameRandom.result(0, 4)][0] , posXY_僵死[GameRandom.result(0, 4)][1]);//初始化兵
									}
									monster.elementAt(i).setIsCanMove(false);
									monster.elementAt(i).setVisible(false);
									monster.elementAt(i).setStatus(STATUS_MOVE);
									renTongGuoNum++;
									// Remaining target is rank*3+3 minus passes, clamped at 0; for
									// example rank 2 with 7 passes shows 2.
									if (((gameNowRank)*3+3)-renTongGuoNum<=0) {
										ac_目标分数.setNum(0);
									}else {
										ac_目标分数.setNum(((gameNowRank)*3+3)-renTongGuoNum);//目标分数
									}
									System.err.println("renTongGuoNum"+renTongGuoNum);
									if (renTongGuoNum >= ((gameNowRank)*3+3)) {
										initSuccess();
									}
								}
							}else {
								// Any other type touching a car takes 1000 damage, and that car is
								// launched upward.
								monster.elementAt(i).injured(1000);
								if (j == 0) {
									fourCar_四个车子飞[0]=true;
								}else if (j==1) {
									fourCar_四个车子飞[1]=true;
								}else if (j==2) {
									fourCar_四个车子飞[2]=true;
								}else {
									fourCar_四个车子飞[3]=true;
								}
							}
						}else {
							// This branch runs for each car that the monster does not touch.
							if (monster.elementAt(i).getY() > 800) {//出界
								if(monster.elementAt(i).type == 1 || monster.elementAt(i).type==0){
									initFailed();
								}
								if(monster.elementAt(i).type == 2 || monster.elementAt(i).type==3){
									renTongGuoNum++;
									if (((gameNowRank)*3+3)-renTongGuoNum<=0) {
										ac_目标分数.setNum(0);
									}else {
										ac_目标分数.setNum(((gameNowRank)*3+3)-renTongGuoNum);//目标分数
									}
									if (renTongGuoNum >= ((gameNowRank)*3+3)) {
										initSuccess();
									}
								}

								if (gameNowRank>7) {
									monster.elementAt(i).initProp(GameRandom.result(0, 3),  posXY_僵死[GameRandom.result(0, 4)][0] , posXY_僵死[GameRandom.result(0, 4)][1]);
								}else{
									monster.elementAt(i).initProp(GameRandom.result(0, 4),  posXY_僵死[GameRandom.result(0, 4)][0] , posXY_僵死[GameRandom.result(0, 4)][1]);//初始化兵
								}
								monster.elementAt(i).setIsCanMove(false);
								monster.elementAt(i).setVisible(false);
								monster.elementAt(i).setStatus(STATUS_MOVE);
								System.err.println("\u8d5e\u4e00\u4e2a\uff01\uff01\uff01\uff01");
							}
						}
					}
					// The swipe test only applies once the monster is more than 30 below the spawn
					// Y. A hit plays the death sound, shows the slash image and effect type 0 at
					// the monster, and recycles the slot.
					if (monster.elementAt(i).getY() > posXY_僵死[0][1]+30&&monster.elementAt(i).pengZhuang()) {
						// Only one slash image exists at a time; a new hit replaces the old one
						// and restarts its 6-tick timer.
						if (ac_刀!=null) {
							GameStage.removeActor(ac_刀);//移除图片。
							ac_刀.clear();
							ac_刀=null;
						}
						MyGameCanvas.gs_声音.playSound(SOUND_SIWANG);
						ac_刀=new ActorImage(IMG_HUADONG);
						ac_刀.setPosition(monster.elementAt(i).getX(), monster.elementAt(i).getY());
						GameStage.addActorByLayIndex(ac_刀, 12, GameLayer.bottom);
						addToEffect(monster.elementAt(i).getX(), monster.elementAt(i).getY(), 0, 0, 12, GameLayer.ui);
						cunZai_存在刀=true;
						cunZaiIndex_存在刀=0;
						chuShiHua(i);//把兵始化。

					}
				}
				// Removes the slash image on its sixth tick and clears the flag.
				if (cunZai_存在刀) {
					cunZaiIndex_存在刀++;
					if (cunZaiIndex_存在刀==6) {
						GameStage.removeActor(ac_刀);//移除图片。
						ac_刀.clear();
						ac_刀=null;
						cunZaiIndex_存在刀=0;
						cunZai_存在刀=false;
					}
				}
				// Cars are lifted and spawns hidden only after all collision checks of this tick.
				feiChe_飞车();
				yinCang_隐藏();
			}
		}
	}

	/**
	 * Hides any slot whose Y is exactly 141, the Y a slot gets when the spawner lifts it from -59
	 * by 200. It only hides the slot, so the slot keeps moving.
	 */
	private void yinCang_隐藏() {
		for (int i = 0; i < 50; i++) {
			if (monster.elementAt(i).getY()==141) {//如果出现在141的位置，消失。
				monster.elementAt(i).setVisible(false);
			}
		}
	}

	/**
	 * Parks slot i like the other recycle paths; from rank 6 the type is drawn with result(0, 3).
	 */
	private void chuShiHua(int i) {
		if (gameNowRank>5) {
			monster.elementAt(i).initProp(GameRandom.result(0, 3),  posXY_僵死[GameRandom.result(0, 4)][0] , posXY_僵死[GameRandom.result(0, 4)][1]);
		}else{
			monster.elementAt(i).initProp(GameRandom.result(0, 4),  posXY_僵死[GameRandom.result(0, 4)][0] , posXY_僵死[GameRandom.result(0, 4)][1]);
		}
		monster.elementAt(i).setIsCanMove(false);
		monster.elementAt(i).setVisible(false);
		monster.elementAt(i).setStatus(STATUS_MOVE);
	}

	/**
	 * Each flying car rises 18 per tick, and nothing here stops it; only jiNeng1_释放技能() brings it
	 * back.
	 */
	private void feiChe_飞车() {
		if (fourCar_四个车子飞[0]) {
			fourCars[0].setPosition(fourCars[0].getX(),fourCars[0].getY()-18);
		}
		if (fourCar_四个车子飞[1]) {
			fourCars[1].setPosition(fourCars[1].getX(),fourCars[1].getY()-18);
		}
		if (fourCar_四个车子飞[2]) {
			fourCars[2].setPosition(fourCars[2].getX(),fourCars[2].getY()-18);
		}
		if (fourCar_四个车子飞[3]) {
			fourCars[3].setPosition(fourCars[3].getX(),fourCars[3].getY()-18);
		}
	}

	/**
	 * Stores the new effect in gameEffects so moveEffect() advances it each unpaused tick.
	 */
	public void addToEffect(float x, float y, int type, int rota,
			int layer, GameLayer lay) {
		gameEffects.addElement(new GameEffect(x, y, type, rota, layer, lay));
	}

	public void moveEffect() {
		// Walks backward so that removing element i does not shift the entries still to be
		// visited.
		for (int i = gameEffects.size() - 1; i >= 0; i--) {
			GameEffect effect = gameEffects.elementAt(i);
			effect.move();
			// Effects in STATUS_NULL are finished and are dropped from both the list and the stage.
			if (effect.curStatus == STATUS_NULL) {
				gameEffects.removeElementAt(i);
				GameStage.removeActor(effect);
			}
		}
	}

	private void ifSuccess() {
		int overRen = 0;
		for (int i = 0; i < 50; i++) {
			if (jiangSiID[i] == -1) {
				overRen++;
				System.err.println("\u6e38jici\u80dc\u5229");
			}
		}

		if (overRen >= gameTargetNum[0]) {
			System.err.println("\u6e38\u620f\u80dc\u5229");
			initSuccess();
		}
	}

	@Override
	public void dispose() {
		// Clears every stage layer through GameStage instead of removing this screen's actors one
		// by one.
		GameStage.clearAllLayers();
	}

	/**
	 * Sets ifPause first so run() stops updating the level behind the loss panel. Once a win or
	 * loss panel is up, later calls in the same tick add no second panel.
	 */
	public void initFailed() {
		if (ifPause) {
			return;
		}
		ifPause=true;
		InputListener.setOnePress(true);
		MyGameCanvas.gs_声音.playSound(SOUND_FAILED);
		gp_胜利失败 = new Group();
		mengBan_胜利失败 = new ActorImage(IMG_MENUBGB);
		mengBan_胜利失败.setPosition(-26, -251);
		gp_胜利失败.addActor(mengBan_胜利失败);
		bg_胜利失败 = new ActorImage(IMG_ZHONGTUBG);
		bg_胜利失败.setPosition(0, 0);
		gp_胜利失败.addActor(bg_胜利失败);
		againStart = new ActorImage(IMG_CHONGXINKAISHI);
		againStart.setPosition(121, 72);
		gp_胜利失败.addActor(againStart);
		exitNowRank = new ActorImage(IMG_TUICHUGUANKA);
		exitNowRank.setPosition(121, 179);
		gp_胜利失败.addActor(exitNowRank);
		// Placed on the sprite layer; as in the pause panel, the -26,-251 backdrop offset against
		// the group's 26,251 puts the backdrop at stage 0,0.
		GameStage.addActorByLayIndex(gp_胜利失败, 0, GameLayer.sprite);
		gp_胜利失败.setPosition(26, 251);
		againStart.setOrigin(againStart.getWidth() / 2, againStart.getHeight() / 2);
		againStart.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
				againStart.setScale(1.2f);
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
				againStart.setScale(1.0f);
				// Restarts with setST(2) and the rank unchanged, the same call the win panel makes
				// after raising the rank.
				MyGameCanvas.myGameCanvas.setST(2);

			}
		});
		exitNowRank.setOrigin(exitNowRank.getWidth() / 2, exitNowRank.getHeight() / 2);
		exitNowRank.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				exitNowRank.setScale(1.2f);
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				exitNowRank.setScale(1.0f);
				MyGameCanvas.myGameCanvas.setST(1);
			}
		});
	}

	/**
	 * Uses the same layout as initFailed(), but the top button goes to the next level. It returns
	 * at once if ifPause is already set, which also covers the loss panel opening first.
	 */
	public void initSuccess() {
		if (ifPause) {
			return;
		}
		MyGameCanvas.gs_声音.playSound(SOUND_SUCCESS);
		InputListener.setOnePress(true);
		gp_胜利失败 = new Group();
		ifPause=true;
		gp_胜利失败 = new Group();
		mengBan_胜利失败 = new ActorImage(IMG_MENUBGB);
		mengBan_胜利失败.setPosition(-26, -251);
		gp_胜利失败.addActor(mengBan_胜利失败);
		bg_胜利失败 = new ActorImage(IMG_ZHONGTUBG);
		bg_胜利失败.setPosition(0, 0);
		gp_胜利失败.addActor(bg_胜利失败);
		againStart = new ActorImage(IMG_NEXTGUAN);
		againStart.setPosition(121, 72);
		gp_胜利失败.addActor(againStart);
		exitNowRank = new ActorImage(IMG_TUICHUGUANKA);
		exitNowRank.setPosition(121, 179);
		gp_胜利失败.addActor(exitNowRank);
		GameStage.addActorByLayIndex(gp_胜利失败, 0, GameLayer.sprite);
		gp_胜利失败.setPosition(26, 251);
		againStart.setOrigin(againStart.getWidth() / 2, againStart.getHeight() / 2);
		againStart.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
				againStart.setScale(1.2f);
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
				againStart.setScale(1.0f);
				// Takes every pool actor off the stage before setST(2); the next init() builds a
				// fresh vector.
				if (monster!=null) {
					for (int i = 0; i < monster.size(); i++) {
						GameStage.removeActor(monster.elementAt(i));//移除图片。
					}
					monster.removeAllElements();//删除vector内的元素；
					monster=null;
				}
				// The rank is raised before setST(2), so the next init() reads the new rank. After
				// the last level of gameTargetNum the rank stays, and that level is played again.
				if (gameNowRank < gameTargetNum.length - 1) {
					gameNowRank++;
				}
				MyGameCanvas.myGameCanvas.setST(2);
			}
		});
		exitNowRank.setOrigin(exitNowRank.getWidth() / 2, exitNowRank.getHeight() / 2);
		exitNowRank.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				exitNowRank.setScale(1.2f);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
								int pointer, int button) {
				exitNowRank.setScale(1.0f);
				MyGameCanvas.myGameCanvas.setST(1);
			}
		});
	}
}
