/*
 * Holds the shared byte codes for sprites: status codes, direction codes and type codes for player
 * turrets and for enemies and bosses. A class that implements this interface can use the names
 * without qualifying them. The groups overlap in value, so a number only has meaning once it is
 * known which kind of field holds it; for example, 1 is both TYPE_ROLE and TYPE_PAOTAI_1.
 */
package com.belreno.GameSprites;

/**
 * Interface fields are implicitly public static final, so these compile-time constants are copied
 * into the classes that use them, and changing a value means recompiling those classes.
 */
public interface GameSpriteType {
/*
 * 每个精灵，都有一些连带的属性，一些精灵的状态等
 */
	/* 精灵的状态属性 */
	static final byte STATUS_SQUAT = 4;//下蹲
	/**
	 * Status codes are not contiguous: 16, 26 and 27 appear nowhere in this block, so code must
	 * not treat the range 4 to 32 as a dense table.
	 */
	static final byte STATUS_SQUAT_ATT = 5;//下蹲攻击
	static final byte STATUS_JUMP_UP = 6;//跳起
	static final byte STATUS_JUMP_DOWN = 7;//跳下
	static final byte STATUS_JUMP_ATTACK = 25;//跳起攻击
	static final byte STATUS_DEAD = 8; // 死亡

	static final byte STATUS_STOP = 9;// 停止
	static final byte STATUS_ATTACK = 10;// 攻击1
	static final byte STATUS_ATTACK_END = 11;

	static final byte STATUS_SKILL1 = 12;// 技能1
	static final byte STATUS_SKILL2 = 13;// 技能2
	static final byte STATUS_SKILL5 = 14;// 技能5
	static final byte STATUS_DECLINE = 15;// 衰落
	static final byte STATUS_INJURE = 17; // 受伤
	static final byte STATUS_LEVEL_UP = 18; // 升级
	static final byte STATUS_NULL = 19; // 空
	static final byte STATUS_SKILL4 = 20; // 新技能
	static final byte STATUS_MOVE = 21; // 移动中状态

	static final byte STATUS_UP = 22; // 向上移动中
	static final byte STATUS_MOVESCREEN = 23;// 移动屏幕状态

	static final byte STATUS_READY_ATTACK = 24; // 准备攻击

	static final byte STATUS_JUMP_UP2 = 28;// 跳起
	static final byte STATUS_JUMP_DOWN2 = 29; //跳下
	static final byte STATUS_RUNTOPOINT = 30; //到达某一点
	static final byte STATUS_RUN = 31;//跑动状态
	static final byte STATUS_RUN_ATTACK = 32; //跑动后攻击

	
	
	/**
	 * The four diagonal names reuse 0 to 3, so a stored direction of 2 cannot by itself say
	 * whether it means up or left-down; the code that reads it decides.
	 */
	static final byte DIR_LEFT = 0; // 朝左
	static final byte DIR_RIGHT = 1; // 朝右
	static final byte DIR_UP = 2; // 角色上升或朝左下
	static final byte DIR_DOWN = 3;// 角色下落或朝右下
	static final byte DIR_LEFT_UP = 0; // 朝左上
	static final byte DIR_RIGHT_UP = 1; // 朝右上
	static final byte DIR_LEFT_DOWN = 2; // 朝左下
	static final byte DIR_RIGHT_DOWN = 3; // 朝右下

	// 副结构如下，因子结构的four bits构成
	static final byte DIR_STOP = 4; // 角色停下来
	/**
	 * 4 and 5 lie just past the four directions 0 to 3, so a stop or attack value never equals one
	 * of them.
	 */
	static final byte DIR_ATTACK = 5; // 角色攻击
	static final byte STATUS_FAIL = 52;
	static final byte STATUS_WIN = 51;

	static final byte STATUS_WAIT = 42;
	static final byte STATUS_APPEAR = 36;
	static final byte STATUS_DISAPPEAR = 35;
	static final byte STATUS_BACK = 40;

	static final byte STATUS_FUKONG = 43;// 俯空
	static final byte STATUS_FUKONG_END = 44;
	static final byte STATUS_DAODI = 45;// 跌落到地面
	static final byte STATUS_DAODI_END = 46;
	static final byte STATUS_WUDI = 45; // 无敌状态

	/*
	 * 精灵的类型
	 */
	static final byte TYPE_ROLE = 1; // 主人物

	/**
	 * Turret codes run from 0 to 23 without gaps, so they can index an array of 24 entries.
	 */
	static final byte TYPE_PAOTAI_0 = 0;//经典主角基于车子
	static final byte TYPE_PAOTAI_1 = 1;
	static final byte TYPE_PAOTAI_2 = 2;
	static final byte TYPE_PAOTAI_3 = 3;
	static final byte TYPE_PAOTAI_4 = 4;
	static final byte TYPE_PAOTAI_5 = 5;
	static final byte TYPE_PAOTAI_6 = 6;
	static final byte TYPE_PAOTAI_7 = 7;
	static final byte TYPE_PAOTAI_8 = 8;
	static final byte TYPE_PAOTAI_9 = 9;//圣诞车基于2
	static final byte TYPE_PAOTAI_10 = 10;//头盔车基于3
	static final byte TYPE_PAOTAI_11 = 11;//大力机器人基于车子
	static final byte TYPE_PAOTAI_12 = 12;//大炮车基于1
	static final byte TYPE_PAOTAI_13 = 13;//基于1
	static final byte TYPE_PAOTAI_14 = 14;//基于1
	static final byte TYPE_PAOTAI_15 = 15;//基于1的
	static final byte TYPE_PAOTAI_16 = 16;//基于1的
	static final byte TYPE_PAOTAI_17 = 17;//基于0的
	static final byte TYPE_PAOTAI_18 = 18;//基于3的
	static final byte TYPE_PAOTAI_19 = 19;//基于3的
	static final byte TYPE_PAOTAI_20 = 20;//圣诞主角“基于2”
	static final byte TYPE_PAOTAI_21 = 21;//基于1的
	static final byte TYPE_PAOTAI_22 = 22;//基于1的
	static final byte TYPE_PAOTAI_23 = 23;//基于10

	/**
	 * Ordinary enemies take 0 to 46 in groups of three, a base and variants 1 and 2 for each kind
	 * up to 41, followed by single codes for 42 to 46. Bosses take 47 to 50, and the codes from 51
	 * to 64 sit above them.
	 */
	static final byte TYPE_ENEMY_绿僵尸精英 = 51;
	static final byte TYPE_ENEMY_绿僵尸 = 0; //绿僵尸
	static final byte TYPE_ENEMY_绿僵尸_1 = 1; //绿僵尸
	static final byte TYPE_ENEMY_绿僵尸_2 = 2; //绿僵尸
	static final byte TYPE_ENEMY_蓝僵尸精英 = 52;
	static final byte TYPE_ENEMY_蓝僵尸 = 3;
	static final byte TYPE_ENEMY_蓝僵尸1 = 4;
	static final byte TYPE_ENEMY_蓝僵尸2 = 5;
	static final byte TYPE_ENEMY_胖子 = 6; //胖子
	static final byte TYPE_ENEMY_胖子1 = 7; //胖子
	static final byte TYPE_ENEMY_胖子2 = 8; //胖子
	static final byte TYPE_ENEMY_狗 = 9; //需要转弯的东西
	static final byte TYPE_ENEMY_狗1 = 10; //需要转弯的东西
	static final byte TYPE_ENEMY_狗2 = 11; //需要转弯的东西
	static final byte TYPE_ENEMY_护士 = 12; //吐痰东西
	static final byte TYPE_ENEMY_护士1 = 13; //吐痰东西
	static final byte TYPE_ENEMY_护士2 = 14; //吐痰东西
	static final byte TYPE_ENEMY_小丑 = 15;
	static final byte TYPE_ENEMY_小丑1 = 16;
	static final byte TYPE_ENEMY_小丑2 = 17;
	static final byte TYPE_ENEMY_瞬移僵尸 = 18;
	static final byte TYPE_ENEMY_瞬移僵尸1 = 19;
	static final byte TYPE_ENEMY_瞬移僵尸2 = 20;
	static final byte TYPE_ENEMY_礼帽僵尸 = 21;
	static final byte TYPE_ENEMY_礼帽僵尸1 = 22;
	static final byte TYPE_ENEMY_礼帽僵尸2 = 23;
	
	static final byte TYPE_ENEMY_士兵僵尸 = 24;
	static final byte TYPE_ENEMY_士兵僵尸1 = 25;
	static final byte TYPE_ENEMY_士兵僵尸2 = 26;
	static final byte TYPE_ENEMY_白发僵尸 = 27;
	static final byte TYPE_ENEMY_白发僵尸1 = 28;
	static final byte TYPE_ENEMY_白发僵尸2 = 29;
	static final byte TYPE_ENEMY_蓝盔僵尸 = 30;
	static final byte TYPE_ENEMY_蓝盔僵尸1 = 31;
	static final byte TYPE_ENEMY_蓝盔僵尸2 = 32;
	static final byte TYPE_ENEMY_绿帽僵尸 = 33;
	static final byte TYPE_ENEMY_绿帽僵尸1 = 34;
	static final byte TYPE_ENEMY_绿帽僵尸2 = 35;
	static final byte TYPE_ENEMY_绿盔僵尸 = 36;
	static final byte TYPE_ENEMY_绿盔僵尸1 = 37;
	static final byte TYPE_ENEMY_绿盔僵尸2 = 38;
	static final byte TYPE_ENEMY_白盔僵尸 = 39;
	static final byte TYPE_ENEMY_白盔僵尸1 = 40;
	static final byte TYPE_ENEMY_白盔僵尸2 = 41;
	static final byte TYPE_ENEMY_沼泽气泡 = 42;
	static final byte TYPE_ENEMY_飞船 = 43;
	static final byte TYPE_ENEMY_飞行宝箱 = 44; //可以飞的好东西
	static final byte TYPE_ENEMY_飞行金币 = 45; //可以飞的好东西
	static final byte TYPE_ENEMY_飞行钻石 = 46; //可以飞的好东西
	static final byte TYPE_BOSS_飞碟1 = 47;
	static final byte TYPE_BOSS_蝎子 = 48;
	static final byte TYPE_BOSS_坦克 = 49;
	static final byte TYPE_BOSS_飞碟2 = 50;
	
	static final byte TYPE_ENEMY_胖僵尸精英 = 54;
	static final byte TYPE_ENEMY_护士僵尸精英 = 55;
	static final byte TYPE_ENEMY_僵尸小丑精英 = 56;
	static final byte TYPE_ENEMY_礼帽僵尸精英 = 57;
	static final byte TYPE_ENEMY_白发僵尸精英 = 59;
	static final byte TYPE_ENEMY_蓝盔僵尸精英 = 60;
	static final byte TYPE_ENEMY_绿帽僵尸精英 = 61;
	static final byte TYPE_ENEMY_绿盔僵尸精英 = 62;
	/**
	 * These sums are compile-time int constants within byte range, so no cast is needed: 57+6 is
	 * 63, 57+1 is 58, filling the gap between 57 and 59, and 57+7 is 64.
	 */
	static final byte TYPE_ENEMY_白盔僵尸精英 = 57+6;
	static final byte TYPE_ENEMY_士兵僵尸精英 = 57+1;
	static final byte TYPE_ENEMY_乌鸦 = 57+7;
	
	static final byte TYPE_ENEMY_僵尸狗精英 = 53;
	/**
	 * This second status block spans 53 to 62, the same numbers used by the enemy type codes
	 * above, so status fields and type fields must not be compared with each other.
	 */
	static final byte STATUS_ICE_FOR_BUTTLE=61;
	static final byte STATUS_MENU_SHOW = 59;
	static final byte STATUS_COOK = 55;
	static final byte STATUS_ICE_END = 59;
	static final byte STATUS_ICE = 58;
	static final byte STATUS_FREEZE = 56;//冻结
	static final byte STATUS_YUN = 57;
	static final byte STATUS_MOVE_ATTACK = 60;
	static final byte STATUS_TUI = 54;
	static final byte STATUS_FLY = 53;
	static final byte STATUS_DEFINESELF = 62;
	
	//防护系统
	static final byte STATUS_DEFEND = 38;//防守
	/**
	 * The defence codes 37 to 39 sit just below STATUS_BACK at 40, in a part of the number range
	 * that no other status here uses.
	 */
	static final byte STATUS_CUSHION = 39; // 撞击沙包
    static final byte STATUS_DEFEND_END = 37;

}
