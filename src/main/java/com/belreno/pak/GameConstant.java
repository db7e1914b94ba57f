/*
 * Collects the game's shared constants in one interface that also inherits the asset, data, state,
 * shot, effect and sprite-type interfaces, so a class implementing it, as GameLayer does, sees all
 * of them unqualified.
 */
package com.belreno.pak;

import com.belreno.GameEffect.EffectType;
import com.belreno.GameShot.ShotType;
import com.belreno.GameSprites.GameData;
import com.belreno.GameSprites.GameSpriteType;

/**
 * 全局常量
 */
public interface GameConstant extends PAK_ASSETS,GameData,GameState,ShotType,EffectType,GameSpriteType{
    /**
     * Values 0 to 4 are the numbers GameLayer.getLay maps to bottom, map, sprite, ui and top.
     */
    public static final int layer0_bottom = 0;
    public static final int layer1_map = 1;
    public static final int layer2_sprite = 2;
    public static final int layer3_ui = 3;
    public static final int layer4_top = 4;
    public static final int fps = 30;   //帧定死
    public static final boolean isShowRect = false;   //是否显示矩形框
    public static final boolean is_抗锯齿 = true;   //是否启用抗锯齿
    public static final byte NUMBER_STYLE_0 = 0;  /** 数字样式0 */
    public static final byte NUMBER_STYLE_1 = 1;  /** 数字样式1 */
    public static final byte NUMBER_STYLE_2 = 2;  /** 数字样式2 */
    public static final byte NUMBER_LEFT   = 0;  /** 靠左*/
    public static final byte NUMBER_CENTER = 1;  /** 居中*/
    public static final byte NUMBER_RIGHT  = 2;  /** 右对齐*/
    /**
     * Each row ends with the IMG_ index of a digit-zero image: IMG_GAME0 (51) starts the run game0
     * to game9, and IMG_X0 (61) starts x0 to x9.
     */
    public static final int[][] numImage =new int[][] { {16,23,0,IMG_GAME0}, {18,22,0,IMG_X0}};
}
