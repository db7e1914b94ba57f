package com.belreno.map;

/**
 * The map of a level. GameEngine only holds one, so it has no members yet.
 */
public class GameMap {
}
