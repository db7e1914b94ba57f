package com.belreno.GameSprites;

/**
 * Sprite data constants for GameConstant. Nothing reads one yet, so it is empty.
 */
public interface GameData {
}
