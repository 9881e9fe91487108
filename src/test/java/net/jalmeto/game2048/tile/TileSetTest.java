/*
 * A checkerboard cannot move; after two edits, DOWN turns column 0, read upward as 2,2,4,2, into
 * 4,4,2.
 */
package net.jalmeto.game2048.tile;

import java.util.Arrays;

public final class TileSetTest
{
	public void testRules()
	{
		TileSet tiles = new TileSet();
		tiles.values = new int[] { 2, 4, 2, 4, 4, 2, 4, 2, 2, 4, 2, 4, 4, 2, 4, 2 };
		assert !tiles.canMove();
		tiles.values[10] = 4;
		tiles.values[12] = 2;
		tiles.process(TileSet.Direction.DOWN);
		assert Arrays.equals(tiles.values, new int[] { 0, 4, 0, 4, 2, 2, 2, 2, 4, 4, 4, 4, 4, 2, 8, 2 });
	}
}
