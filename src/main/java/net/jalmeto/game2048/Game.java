/*
 * Slick2D game showing one 4x4 TileSet: init calls reset to seed two tiles, update hands input to
 * InputHandler, render draws each value as text.
 */
package net.jalmeto.game2048;

import net.jalmeto.game2048.tile.TileSet;

import org.newdawn.slick.*;

public final class Game extends BasicGame
{
	private final InputHandler inputHandler = new InputHandler(this);
	private TileSet tiles;
	
	public Game()
	{
		super("game2048");
	}
	
	public static void main(String[] args) throws SlickException
	{
		new AppGameContainer(new Game()).start();
	}
	
	public void init(GameContainer gc)
	{
		this.reset();
	}
	
	public void reset()
	{
		this.tiles = new TileSet();
		this.tiles.insertRandomTile();
		this.tiles.insertRandomTile();
	}
	
	public TileSet getTiles()
	{
		return this.tiles;
	}
	
	public void update(GameContainer gc, int delta)
	{
		this.inputHandler.handle(gc);
	}
	
	public void render(GameContainer gc, Graphics g)
	{
		// Row-major slot to screen position, e.g. slot 6 is column 2, row 1, drawn at (300, 200).
		for (int slot = 0; slot < 16; slot++)
			g.drawString("" + this.tiles.get(slot), 100 + slot % 4 * 100, 100 + slot / 4 * 100);
	}
}
