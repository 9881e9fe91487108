/*
 * Row-major 4x4 board where every direction reuses one left slide by rotating the board around it.
 */
package net.jalmeto.game2048.tile;

import java.util.stream.IntStream;

public final class TileSet
{
	public enum Direction
	{
		LEFT, DOWN, RIGHT, UP
	}
	
	int[] values = new int[16];
	
	public int get(int slot)
	{
		return this.values[slot];
	}
	
	public void process(Direction direction)
	{
		for (int turn = 0; turn < 4; turn++)
		{
			if (turn == direction.ordinal())
				this.slideLeft();
			
			// Clockwise turn: new row 0 is old column 0 read upward, so after k turns the left
			// edge is the direction's edge, and four turns restore the board.
			this.values = IntStream.range(0, 16).map(slot -> this.values[12 - slot % 4 * 4 + slot / 4]).toArray();
		}
	}
	
	private void slideLeft()
	{
		for (int row = 0; row < 16; row += 4)
		{
			int next = row, last = -1;
			
			for (int slot = row; slot < row + 4; slot++)
			{
				int value = this.values[slot];
				this.values[slot] = 0;
				
				// last resets to -1 so a merged tile cannot merge again: 2,2,2,2 becomes 4,4,0,0.
				if (value == last)
				{
					this.values[next - 1] *= 2;
					last = -1;
				}
				else if (value != 0)
					this.values[next++] = last = value;
			}
		}
	}
	
	public boolean canMove()
	{
		return this.hasFreeSlot() || IntStream.range(0, 16).anyMatch(slot -> slot % 4 < 3 && this.values[slot] == this.values[slot + 1]
				|| slot < 12 && this.values[slot] == this.values[slot + 4]);
	}
	
	public boolean hasFreeSlot()
	{
		return IntStream.of(this.values).anyMatch(value -> value == 0);
	}
	
	public void insertRandomTile()
	{
		// Retries until it hits an empty slot, so the board must have one.
		int slot = (int) (Math.random() * 16);
		
		if (this.values[slot] == 0)
			this.values[slot] = 2;
		else
			this.insertRandomTile();
	}
}
