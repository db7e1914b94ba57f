package com.belreno.pak;

/**
 * Game state constants for GameConstant. Nothing reads one yet, so it is empty.
 */
public interface GameState {
}
