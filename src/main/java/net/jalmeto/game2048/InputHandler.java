/*
 * Turns keyboard state from a Slick2D GameContainer into game actions: R resets, F toggles the FPS
 * display, and, while tiles can move, each held arrow key shifts tiles that way and then tries to
 * add a random tile. Once any watched key is seen held, handling pauses for 100 ms.
 */
package net.jalmeto.game2048;

import net.jalmeto.game2048.tile.TileSet;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Input;

public final class InputHandler
{
	private static final long INPUT_DELAY = 100L;
	
	private final Game game;
	private long lastInput = System.currentTimeMillis();
	
	public InputHandler(Game game)
	{
		this.game = game;
	}
	
	public void handle(GameContainer gc)
	{
		// With the last key seen at 1000 ms, a call at 1050 returns early and one at 1100 goes
		// ahead.
		if (System.currentTimeMillis() - this.lastInput < INPUT_DELAY)
			return;
		
		Input input = gc.getInput();
		
		if (input.isKeyDown(Input.KEY_R))
			this.game.reset();

		if (input.isKeyDown(Input.KEY_F))
			gc.setShowFPS(!gc.isShowingFPS());
		
		if (this.game.getTiles().canMove())
		{
			if (input.isKeyDown(Input.KEY_UP))
			{
				this.game.getTiles().process(TileSet.Direction.UP);
				this.insertRandomTile();
			}
			
			if (input.isKeyDown(Input.KEY_DOWN))
			{
				this.game.getTiles().process(TileSet.Direction.DOWN);
				this.insertRandomTile();
			}
			
			if (input.isKeyDown(Input.KEY_LEFT))
			{
				this.game.getTiles().process(TileSet.Direction.LEFT);
				this.insertRandomTile();
			}
			
			if (input.isKeyDown(Input.KEY_RIGHT))
			{
				this.game.getTiles().process(TileSet.Direction.RIGHT);
				this.insertRandomTile();
			}
		}
		
		// The timestamp changes only when a watched key is down, so idle calls never delay the
		// next press.
		for (int key : new int[] { Input.KEY_R, Input.KEY_F, Input.KEY_UP, Input.KEY_DOWN, Input.KEY_LEFT, Input.KEY_RIGHT })
		{
			if (input.isKeyDown(key))
				this.lastInput = System.currentTimeMillis();
		}
	}
	
	/**
	 * Inserts nothing and returns false when the board has no free slot.
	 */
	private boolean insertRandomTile()
	{
		if (!this.game.getTiles().hasFreeSlot())
			return false;
		
		this.game.getTiles().insertRandomTile();
		
		return true;
	}
}
