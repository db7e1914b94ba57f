/*
 * Indexes the game's assets by number: each IMG_ constant is a position in imageNameStr, and each
 * SOUND_, MUSIC_ and CMGC_ constant is a position in the matching *_NAME array. Each *_PATH string
 * is the folder prefix for one kind of file. packNameStr groups image indices into named blocks,
 * and each row holds a start index, an end index and a block name, all as strings. The ranges
 * abut, so each end equals the next start, and rows whose start equals their end, such as anniu or
 * gameplay, span no images.
 */
package com.belreno.pak;

public interface PAK_ASSETS {

	//下面定义的是图片 需要加载 为IMG_开头 总数为IMG_LEN
	public static final int IMG_ABOUT_MENU = 0;
	/**
	 * IMG_ABOUT_MENU (0) through IMG_STARTBG (10) lie in the fishingmenu block, whose row in
	 * packNameStr runs from "0" to "11".
	 */
	public static final int IMG_ABOUTDETAILS = 1;
	public static final int IMG_HELP = 2;
	public static final int IMG_HELP_MENU = 3;
	public static final int IMG_MENUBGB = 4;
	public static final int IMG_SHOP_MENU = 5;
	public static final int IMG_SHUT = 6;
	public static final int IMG_SOUND = 7;
	public static final int IMG_SOUNDSHUT_MENU = 8;
	public static final int IMG_START_MENU = 9;
	public static final int IMG_STARTBG = 10;
	/**
	 * Index 11 opens the fishingplaying block, which runs from "11" to "51" and so covers
	 * IMG_ANNIUCHA through IMG_ZOMBIEZHA3 (50).
	 */
	public static final int IMG_ANNIUCHA = 11;
	public static final int IMG_BOMB1_1 = 12;
	public static final int IMG_BOMB1_2 = 13;
	public static final int IMG_BOMB1_3 = 14;
	public static final int IMG_BOMB1_4 = 15;
	public static final int IMG_BUYANNIU = 16;
	public static final int IMG_CHONGXINKAISHI = 17;
	public static final int IMG_DAOJUDIBAN = 18;
	public static final int IMG_DAOJUSAICHE = 19;
	public static final int IMG_DAOJUZHADAN = 20;
	public static final int IMG_DYCJ = 21;
	public static final int IMG_DYZTDB = 22;
	public static final int IMG_HUADONG = 23;
	public static final int IMG_JINENGX = 24;
	public static final int IMG_JIXU = 25;
	public static final int IMG_NANJSR1 = 26;
	public static final int IMG_NANJSR2 = 27;
	public static final int IMG_NANJSR3 = 28;
	public static final int IMG_NEXTGUAN = 29;
	public static final int IMG_NOWRANK = 30;
	public static final int IMG_NVJSR1 = 31;
	public static final int IMG_NVJSR2 = 32;
	public static final int IMG_NVJSR3 = 33;
	public static final int IMG_PLAYINGCAR = 34;
	public static final int IMG_SHOP = 35;
	public static final int IMG_SHOPINGCART = 36;
	public static final int IMG_TARTGETNUM = 37;
	public static final int IMG_TUICHUGUANKA = 38;
	public static final int IMG_XINSHOULIBAO = 39;
	public static final int IMG_ZANTINGANNIU = 40;
	public static final int IMG_ZHONGTUBG = 41;
	public static final int IMG_ZOMBIE1_1 = 42;
	public static final int IMG_ZOMBIE1_2 = 43;
	public static final int IMG_ZOMBIE1_3 = 44;
	public static final int IMG_ZOMBIE2_1 = 45;
	public static final int IMG_ZOMBIE2_2 = 46;
	public static final int IMG_ZOMBIE2_3 = 47;
	public static final int IMG_ZOMBIEZHA1 = 48;
	public static final int IMG_ZOMBIEZHA2 = 49;
	public static final int IMG_ZOMBIEZHA3 = 50;
	/**
	 * Indices 51 to 70 form the num block ("51" to "71"). It holds the two digit runs that
	 * GameConstant.numImage points at.
	 */
	public static final int IMG_GAME0 = 51;
	public static final int IMG_GAME1 = 52;
	public static final int IMG_GAME2 = 53;
	public static final int IMG_GAME3 = 54;
	public static final int IMG_GAME4 = 55;
	public static final int IMG_GAME5 = 56;
	public static final int IMG_GAME6 = 57;
	public static final int IMG_GAME7 = 58;
	public static final int IMG_GAME8 = 59;
	public static final int IMG_GAME9 = 60;
	public static final int IMG_X0 = 61;
	public static final int IMG_X1 = 62;
	public static final int IMG_X2 = 63;
	public static final int IMG_X3 = 64;
	public static final int IMG_X4 = 65;
	public static final int IMG_X5 = 66;
	public static final int IMG_X6 = 67;
	public static final int IMG_X7 = 68;
	public static final int IMG_X8 = 69;
	public static final int IMG_X9 = 70;
	/**
	 * IMG_LEN equals both the number of entries in imageNameStr and the end of the last pack
	 * range. Adding an image means raising it and keeping the two tables in step.
	 */
	public static final int IMG_LEN = 71;

	//下面定义的是音效 为SOUND_ 开头
	public static final int SOUND_BOMBSOUND = 0;
	/**
	 * SOUND_ values are positions in SOUND_NAME, so SOUND_BUTTON (1) selects "button.mp3".
	 */
	public static final int SOUND_BUTTON = 1;
	public static final int SOUND_FAILED = 2;
	public static final int SOUND_SIWANG = 3;
	public static final int SOUND_SUCCESS = 4;

	//下面定义的是bgm 为 MUSIC_ 开头
	public static final int MUSIC_BGM = 0;

	//下面定义的是CMGC信息 需要加载 为 CMGC_ 开头
	public static final int CMGC_CONFIGEXTEND = 0;

	public static final boolean isDebugMode = true;

	//下列为资源路径
	public static final String MUSIC_PATH = "music/";
	/**
	 * Every folder prefix ends in a slash and goes with the *_NAME array of the same kind.
	 */
	public static final String SOUND_PATH = "sound/";
	public static final String SPX2011_PATH = "spx2011/";
	public static final String SPINE_PATH = "spine/";
	public static final String CMGC_PATH = "CMGC/";
	public static final String DATABIN_PATH = "dataBin/";
	public static final String DATABASE_PATH = "database/";
	public static final String DATAMAP_PATH = "dataMap/";
	public static final String DATAPARTICAL_PATH = "dataPartical/";
	public static final String DATAUI_PATH = "dataUI/";

	//以下为需要加载的资源名称
	public static final String[] MUSIC_NAME = {
			"BGM.mp3",
	};//背景音乐yinyue
	/**
	 * Entries must stay in the same order as the SOUND_ constants. Inserting a name here would
	 * shift every later sound index.
	 */
	public static final String[] SOUND_NAME = {
			"bombsound.mp3",
			"button.mp3",
			"failed.mp3",
			"siwang.mp3",
			"success.mp3",
	};//音效yinxiao
	/**
	 * CMGC_CONFIGEXTEND (0) selects "ConfigExtend.xml" in this array.
	 */
	public static final String[] CMGC_NAME = {
			"ConfigExtend.xml",
	};//CMGC格式文件
	/**
	 * This array and the ones below it are empty, so their paths have no file names to pair with.
	 */
	public static final String[] SPX2011_NAME = {
	};//spx2011动画文件
	public static final String[] SPINE_NAME = {
	};//spine动画文件
	public static final String[] DATABIN_NAME = {
	};//DATABIN数据
	public static final String[] DATABASE_NAME = {
	};//database数据
	public static final String[] DATAMAP_NAME = {
	};//地图数据
	public static final String[] DATAPARTICAL_NAME = {
	};//粒子效果
	public static final String[] DATAUI_NAME = {
	};//UI数据
	//BLOCK是由多个IMAGE合成的一个大图
	public static final String[][] packNameStr = {
			//开始			结尾		   			BLOCK名字
			{"0",					"0",				"anniu"},
			{"0",					"11",			"fishingmenu"},
			{"11",					"51",			"fishingplaying"},
			{"51",					"51",			"fishingshop"},
			{"51",					"51",			"gameplay"},
			{"51",					"51",			"imagePartical"},
			{"51",					"51",			"imagePartical_jpg"},
			{"51",					"71",			"num"},
	};
	//IMAGE图片名称 下标对应 IMG_
	public static final String[] imageNameStr = {
			"about_menu.png",
			"aboutdetails.png",
			"help.png",
			"help_menu.png",
			"menubgb.png",
			"shop_menu.png",
			"shut.png",
			"sound.png",
			"soundshut_menu.png",
			"start_menu.png",
			"startbg.png",
			"anniucha.png",
			"bomb1_1.png",
			"bomb1_2.png",
			"bomb1_3.png",
			"bomb1_4.png",
			"buyanniu.png",
			"chongxinkaishi.png",
			"daojudiban.png",
			"daojusaiche.png",
			"daojuzhadan.png",
			"dycj.png",
			"dyztdb.png",
			"huadong.png",
			"jinengx.png",
			"jixu.png",
			"nanjsr1.png",
			"nanjsr2.png",
			"nanjsr3.png",
			"nextguan.png",
			"nowrank.png",
			"nvjsr1.png",
			"nvjsr2.png",
			"nvjsr3.png",
			"playingcar.png",
			"shop.png",
			"shopingcart.png",
			"tartgetnum.png",
			"tuichuguanka.png",
			"xinshoulibao.png",
			"zantinganniu.png",
			"zhongtubg.png",
			"zombie1_1.png",
			"zombie1_2.png",
			"zombie1_3.png",
			"zombie2_1.png",
			"zombie2_2.png",
			"zombie2_3.png",
			"zombiezha1.png",
			"zombiezha2.png",
			"zombiezha3.png",
			"game0.png",
			"game1.png",
			"game2.png",
			"game3.png",
			"game4.png",
			"game5.png",
			"game6.png",
			"game7.png",
			"game8.png",
			"game9.png",
			"x0.png",
			"x1.png",
			"x2.png",
			"x3.png",
			"x4.png",
			"x5.png",
			"x6.png",
			"x7.png",
			"x8.png",
			"x9.png",
	};
}
