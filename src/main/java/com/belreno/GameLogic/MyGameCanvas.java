/*
 * Runs the game as a screen whose behaviour is picked by the static gameStatus code. init() builds
 * the state objects, computes the screen scale ratios and loads saved item counts into GameEngine,
 * then calls setST(1). Each setST call records the old code, disposes the state behind it and
 * starts the new one. Each run() call goes through paint(), which bumps gameTime and runs the
 * current state. The static fields are shared with other classes, and initShop() can lay a
 * purchase overlay with six buy buttons over the current layers.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.kbz.Actors.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;
import com.belreno.GameEntry.GameMain;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameScreen;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorNum;
import com.kbz.Actors.GameAction;
import com.kbz.Sound.GameSound;
import com.kbz.tools.Tools;

/**
 * Title:图象播放画布类
 */
public class MyGameCanvas extends GameScreen implements GameConstant {

    /**
     * 999 means no state has been set yet: setST does not copy it into gameLastStatus, so the
     * first stateDispose sees -1, matches no case and disposes nothing.
     */
    public static int gameStatus = 999;//当前游戏状态
    public static int gameLastStatus = -1;//上一次的游戏状态
    private GameOpen openST;//开始画面状态
    private GameEngine playST;//进行画面状态
    private GameEngine playSuccess;//游戏结束胜利画面
    private GameEngine playFailed;//游戏结束失败画面
    //比例系数
    public static float biLiX, biLiY;
    /**
     * Set by the constructor, so it points at the most recently built canvas.
     */
    public static MyGameCanvas myGameCanvas;
    //声音
    public static GameSound gs_声音 = new GameSound();
    public static int gameTime = 0;

    protected Group curStateGroup; //当前状态group
    //道具存储
    public static Preferences saveData;

    ActorNum fpsActorNum;

    int index;
    private ActorImage shopBG, mengBan;
    private ActorImage shut_退出;
    private ActorImage[] buyButton;
    /**
     * Six x,y pairs, one per buy button in index order. initShop subtracts 250 from y and then
     * moves gp_shop up by 250, so button 0 ends at 13,432 on screen.
     */
    private int[][] buyButtonPosXY = {
            {13,432},{88,432},{166,432},{243,432},{318,432},{392,432},
            
    };
    private Group gp_shop;
    public MyGameCanvas() {
        super();
        myGameCanvas = this;

    }

    /**
     * Order matters: the old code is saved before it is overwritten, because stateChange disposes
     * by gameLastStatus and initializes by gameStatus.
     */
    public void setST(int gameStatus) {
        if (MyGameCanvas.gameStatus != 999) {
            MyGameCanvas.gameLastStatus = MyGameCanvas.gameStatus;
        }
        MyGameCanvas.gameStatus = gameStatus;
        stateChange();
    }
    
    

    public void stateChange() {
        // 先回收上一个状态资源
        stateDispose();
        // 再初始化下一个状态
        stateInit();

    }

    /**
     * Only codes 1 and 2 start anything. Code 2 also plays the opening effect on playST's group
     * once init has built it.
     */
    public void stateInit() {

        switch (gameStatus) {

        case 1:
            openST.init();
            break;

        case 2:
            playST.init();
            openScreenEff(playST.curStateGroup);
            break;
        }

    }

    /**
     * The overlay's children are placed 250 lower than wanted and the whole group is shifted by
     * +250. The mask lands at y 0, the shop image at y 250 and the close button at 430,264.
     */
    public void initShop() {
        InputListener.setOnePress(true);
        buyButton = new ActorImage[6];
        gp_shop = new Group();
        mengBan = new ActorImage(IMG_MENUBGB);
        mengBan.setPosition(0, -250);
        gp_shop.addActor(mengBan);
        shopBG = new ActorImage(IMG_SHOP);
        shopBG.setPosition(0, 0);
        gp_shop.addActor(shopBG);
        shut_退出 = new ActorImage(IMG_ANNIUCHA);
        shut_退出.setPosition(430, 14);
        gp_shop.addActor(shut_退出);
        for (int i = 0; i < 6; i++) {
            buyButton[i] = new ActorImage(IMG_BUYANNIU);
            buyButton[i].setPosition(buyButtonPosXY[i][0], buyButtonPosXY[i][1]-250);
            gp_shop.addActor(buyButton[i]);
            buyButton[i].setOrigin(buyButton[i].getWidth()/2, buyButton[i].getHeight()/2);
        }
        // Added to the stage before its position is set; the move at the next step still applies
        // because it is the group's own position.
        GameStage.addActorByLayIndex(gp_shop, 2, GameLayer.bottom);

        gp_shop.setPosition(0, 250);
        for (int i = 0; i < 6; i++) {
            // A final copy of the loop index, so each anonymous listener keeps its own button
            // number rather than the loop's final value.
            final int id = i;
            buyButton[i].addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y,
                        int pointer, int button) {
                    // The button grows to 1.2 while pressed and is reset to 1 on release before
                    // the purchase call.
                    buyButton[id].setScale(1.2f);
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y,
                        int pointer, int button) {
                    buyButton[id].setScale(1f);
                    // Each case passes its own index, so button i always calls sendSMS(i); for
                    // example, the third button sends 2.
                    switch (id) {
                    case 0:
                        System.err.println("id0"+id);
                        GameMain.myMessage.sendSMS(0);
                        break;
                    case 1:
                    	System.err.println("id1"+id);
                        GameMain.myMessage.sendSMS(1);
                        break;
                    case 2:
                        GameMain.myMessage.sendSMS(2);
                        break;
                    case 3:
                        GameMain.myMessage.sendSMS(3);
                        break;
                    case 4:
                        GameMain.myMessage.sendSMS(4);
                        break;
                    case 5:
                        GameMain.myMessage.sendSMS(5);
                        break;
                    }
                }
            });
        }
        shut_退出.setOrigin(shut_退出.getWidth()/2, shut_退出.getHeight()/2);
        shut_退出.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                    int pointer, int button) {
                shut_退出.setScale(1.2f);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y,
                    int pointer, int button) {
                shut_退出.setScale(1.0f);
                // Closing detaches the group and empties it, so the shop can only be shown again
                // by calling initShop, which builds a new group.
                GameStage.removeActor(gp_shop);
                gp_shop.clear();
            }
        });
        
    }

    /**
     * Works from gameLastStatus, which setST has just set. For code 1 a missing GameOpen or group
     * is only printed, and the layers are cleared either way. Code 4 expects gp_shop to have been
     * built by initShop.
     */
    public void stateDispose() {
        switch (gameLastStatus) {

        case 1:
            if (openST == null) {
                System.out.println("openST ==null");
            } else if (openST.curStateGroup == null) {
                System.out.println("curStaGroup == null");
            } else {
                closeScreenEff(openST.curStateGroup);
            }
            GameStage.clearAllLayers();
            break;

        case 2:
            playST.dispose();
            break;
        case 4:
            GameStage.clearAllLayers();
            gp_shop.clear();
            break;
        }

    }

    public void addFpsNumber() {
        // The number is placed at layer index 100 on the top layer and given the frame rate read
        // at this call.
        fpsActorNum = new ActorNum(NUMBER_STYLE_0, 0, 0, 0, 100, GameLayer.top);
        fpsActorNum.setNum(GameStage.getFPS());
        GameStage.addActorByLayIndex(fpsActorNum, 100, GameLayer.top);
    }

    public void paint() {
        // Counts calls, whatever the state; nothing here resets it.
        gameTime++;
        switch (MyGameCanvas.gameStatus) {

        case 1:
            openST.run();
            break;

        case 2:
            playST.run();
            break;
        } // switch(MyGameCanvas.gameStatus)

    }

    public void closeScreenEff(final Group group) {
        // 240,400 is the middle of the 480 by 800 design size used for biLiX and biLiY, so the
        // group fades, spins and shrinks around the screen centre.
        group.setOrigin(480 / 2, 800 / 2);
        GameAction.clean();
        GameAction.alpha(0, 0.5f);
        GameAction.rotateBy(360, 0.5f);
        GameAction.scaleTo(0, 0, 0.5f);
        // Runs at the end of the queued effect and removes the group's children, so the closed
        // state's actors are dropped once the 0.5 s animation has played.
        Action isEndAction = Actions.run(new Runnable() {
            public void run() {
                group.clear();
            }
        });
        GameAction.addAction(isEndAction);
        GameAction.setAction(new int[] { 0, 1, 2 }, false);
        GameAction.setAction(new int[] { 3 }, false);
        GameAction.startAction(group, true, 1);
    }

    public void openScreenEff(final Group group) {
        group.setOrigin(480 / 2, 800 / 2);
        GameAction.clean();
        // Both the zero-duration alpha 0 and scale 0 steps come first, so the group starts
        // invisible and collapsed before growing back to full size while turning 360 degrees.
        GameAction.alpha(0);
        GameAction.scaleTo(0, 0, 0);
        GameAction.alpha(1, 0.5f);
        GameAction.scaleTo(1, 1, 0.5f);
        GameAction.rotateBy(360, 0.5f);
        Action isEndAction = Actions.run(new Runnable() {
            public void run() {
                System.out.println("111111111");
                // When the effect ends, the group is taken off the bottom layer of the stage.
                GameStage.removeActor(GameLayer.bottom, group);
            }
        });
        GameAction.addAction(isEndAction);
        GameAction.setAction(new int[] { 0, 1 }, false);
        GameAction.setAction(new int[] { 2, 3, 4 }, false);
        GameAction.setAction(new int[] { 5 }, true);
        GameAction.startAction(group, true, 1);
    }

    public void addAllActor(final Group group) {
        // Layers are read bottom to top, so actors from later layers draw above earlier ones
        // inside group. Each addActor takes the actor off its layer, so the first one is taken
        // until the layer is empty.
        Group tempGroup = GameStage
                .getLayer(GameLayer.bottom);
        SnapshotArray<Actor> actors = tempGroup.getChildren();
        while (actors.size > 0) {
            group.addActor(actors.first());
        }

        tempGroup = GameStage
                .getLayer(GameLayer.map);
        actors = tempGroup.getChildren();
        while (actors.size > 0) {
            group.addActor(actors.first());
        }

        tempGroup = GameStage
                .getLayer(GameLayer.sprite);
        actors = tempGroup.getChildren();
        while (actors.size > 0) {
            group.addActor(actors.first());
        }

        tempGroup = GameStage
                .getLayer(GameLayer.ui);
        actors = tempGroup.getChildren();
        while (actors.size > 0) {
            group.addActor(actors.first());
        }

        tempGroup = GameStage
                .getLayer(GameLayer.top);
        actors = tempGroup.getChildren();
        while (actors.size > 0) {
            group.addActor(actors.first());
        }
    }

    @Override
    public void init() {
        // Order matters: saveData must be loaded before jiNengInatial reads it, and openST must
        // exist before setST(1) calls openST.init(). The scale ratios compare the real screen with
        // 480 by 800; for example, a 720-pixel-wide screen gives biLiX 1.5.
        Tools.initTools(true);
        openST = new GameOpen();
        playST = new GameEngine();
        playSuccess = new GameEngine();
        playFailed = new GameEngine();
        gs_声音.init(SOUND_NAME, MUSIC_NAME);
        biLiX = GameMain.sceenWidth / 480.0f;
        biLiY = GameMain.sceenHeight / 800.0f;
        saveData = Gdx.app.getPreferences("save");
        jiNengInatial();
        setST(1);

    }
    
    /**
     * A key missing from saveData leaves the matching GameEngine field at whatever value it
     * already holds; each key is read only when present, so a first launch changes nothing.
     */
    private void jiNengInatial(){
        if(saveData.contains("车子技能1")){
            GameEngine.daojuNum1 = saveData.getInteger("车子技能1");
        }
        if(saveData.contains("炸弹技能2")){
            GameEngine.daojuNum2 = saveData.getInteger("炸弹技能2");
        }
        if(saveData.contains("非第一次进入游戏")){
            GameEngine.ifDiYiCi = saveData.getBoolean("非第一次进入游戏");
        }
    }

    @Override
    public void run() {
        paint();

    }

    @Override
    public void dispose() {

    }

}
