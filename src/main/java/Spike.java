/*
 * An on-screen object whose kind chooses both how draw renders it and how update moves it. draw
 * calls update at its end, so each draw is also one movement step. Several kinds read and write
 * state on the shared GameCanvas, such as wave, hitCount, bombCount, bridgeOpen and comboCount, or
 * release enemy slots, so kind 5 runs a multi-stage sequence whose counters live in the canvas.
 * finished stops drawing while update keeps running.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Spike 
{
		private GameCanvas canvas;		
		public int x;
		public int y;
		public int dx;
		public int dy;
		/**
		 * Stop height for kinds 1 and 9; for kind 10 it is the height of the full bar.
		 */
		public int groundY;
		public boolean finished = false;
		public int animFrame = 0;
		public boolean flipped = false;
		public boolean rising = false;
		/**
		 * Shared by all instances: how many passes each open-bridge stage of kind 5 makes before
		 * the next stage begins.
		 */
		public static int maxCycles = 2;
		/**
		 * Frame counter: it is the cell index for kind 4 and the tick count between wave changes
		 * for kind 5.
		 */
		public int step = 0;
		public int kind;
		public int phase = 1;
		public int counter;

		public Spike(int x, int y,boolean finished, int groundY, int dx, int dy, int kind,GameCanvas canvas)
		{
			this.canvas = canvas;
			this.x = x;
			this.y = y;
			this.dx = dx;
			this.dy = dy;
			this.groundY = groundY;
			this.finished = finished;
			this.kind = kind;

		}
		
		// Draws the given region of a sprite sheet at the target position
		private static boolean drawFrame(Graphics g, int targetX, int targetY, Image sheet, int clipX, int clipY, int clipW, int clipH)
		{
			try
			{
				// Clipping to the target rectangle and drawing the whole sheet shifted by the cell
				// origin shows only that cell. For example, cell (19,49) at (x,y) places the sheet
				// at (x-19, y-49).
				g.setClip(targetX,targetY,clipW,clipH);
				g.drawImage(sheet,targetX-clipX,targetY-clipY,0);
				// Restores a full-screen clip so later drawing is not cut off.
				g.setClip(0,0,GameCanvas.screenWidth,GameCanvas.screenHeight);
			}
			catch(Exception e)
			{
				System.out.println("Err in drawFrame in spike class "+e.toString());	
			}
			return false;
		}

		public final void draw(Graphics g) 
		{
			try
			{
				if (!finished)
				{
					switch (kind)
				{
					case 1:
						drawFrame(g, x, y, canvas.blockImage, 19, 49, 8, 11);
						break;
					case 2:
						// Phase 1 rises by dy per draw and phase 2 holds still, each for four
						// draws, because update moves on once counter passes 3. Phase 3 draws a
						// larger cell 5 px lower and falls by dy.
						switch (phase)
						{
							case 1:
								drawFrame(g, x, y, Hero.images[10], 124, 70, 32, 1);
								counter++;
								y -= dy;
								break;
							case 2:
								drawFrame(g, x, y, Hero.images[10], 124, 70, 32, 1);
								counter++;
								break;
							case 3:
								drawFrame(g, x, y + 5, Hero.images[10], 156, 61, 31, 10);
								y += dy;
								break;
						}
						break;
					case 3:
						g.setColor(0);
						g.fillRect(x, y, 6, 2);
						break;
					case 4:

						// Four 24-pixel cells sit side by side, and step cycles 0..3, so the cell
						// x is 0, 24, 48 or 72.
						drawFrame(g, x, y, EnemyAnimator.images[6], 24*(step%4), 0, 24,24);
						step++;
						if (step > 3)
							step = 0;
						break;
					case 5:
						if (!canvas.bridgeOpen)
						{
							// With the bridge closed, the column shows a slice whose top rises as
							// wave grows while its bottom stays at row 111. For example, wave 10
							// gives clipY 62 and height 49.
							drawFrame(g, x + 13, (y-7)+56, canvas.pendulumImage, 0, 72-canvas.wave, 21, 39 + canvas.wave);
							break;
						}
						// First open stage: wave 1..39 walks through the swing cells in groups of
						// five. Past 39, wave resets to 1 and hitCount goes up by one; after
						// maxCycles passes the next branch takes over.
						if (canvas.hitCount < maxCycles && canvas.bombCount < maxCycles)
						{
							switch (canvas.wave)
							{
								case 1:
								case 2:
								case 3:
								case 4:
								case 5:
									drawFrame(g, (x + 23) - 10, (y - 7)+56, canvas.pendulumImage, 21, 0, 46, 112);
									break;
								case 6:
								case 7:
								case 8:
								case 9:
								case 10:
									drawFrame(g, x + 23, (y - 7)+56, canvas.pendulumImage, 114, 0, 64, 112);
									break;
								case 11:
								case 12:
								case 13:
								case 14:
								case 15:
									drawFrame(g, (x + 23) - 10, (y - 7)+56, canvas.pendulumImage, 21, 0, 46, 112);
									break;
								case 16:
								case 17:
								case 18:
								case 19:
								case 20:
									drawFrame(g, x + 12, (y - 7)+56, canvas.pendulumImage, 0, 0, 21, 112);
									break;
								case 21:
								case 22:
								case 23:
								case 24:
								case 25:
									drawFrame(g, (x - 36) + 24, (y - 7)+56, canvas.pendulumImage, 67, 0, 47, 112);
									break;
								case 26:
								case 27:
								case 28:
								case 29:
								case 30:
									drawFrame(g, (x - 64) + 24, (y - 7)+56, canvas.pendulumImage, 178, 0, 64, 112);
									break;
								case 31:
								case 32:
								case 33:
								case 34:
								case 35:
									drawFrame(g, (x - 36) + 24, (y - 7)+56, canvas.pendulumImage, 67, 0, 47, 112);
									break;
								case 36:
								case 37:
								case 38:
								case 39:
									drawFrame(g, x + 12, (y - 7)+56, canvas.pendulumImage, 0, 0, 21, 112);
									break;
								default:
									drawFrame(g, x + 12, (y - 7)+56, canvas.pendulumImage, 0, 0, 21, 112);
									canvas.wave = 1;
									canvas.hitCount++;
									break;
							}
							// step counts 0..4, so wave advances once every five draws.
							if (step > 3)
							{
								canvas.wave++;
								step = 0;
							}
							else
								step++;
						}
						else if (canvas.hitCount >= maxCycles && canvas.bombCount < maxCycles)
						{

							// Second stage runs wave 1..19. Each pass raises bombCount, and once
							// that reaches maxCycles, wave jumps to 65 so update can count it down
							// for the final stage.
							switch (canvas.wave)
							{
								case 1:
								case 2:
								case 3:
								case 4:
								case 5:
									drawFrame(g, (x + 23) - 10, (y - 7)+56, canvas.pendulumImage, 21, 0, 46, 112);
									break;
								case 6:
								case 7:
								case 8:
								case 9:
								case 10:
									drawFrame(g, x + 12, (y - 7)+56, canvas.pendulumImage, 0, 0, 21, 112);
									break;
								case 11:
								case 12:
								case 13:
								case 14:
								case 15:
									drawFrame(g, (x - 36) + 24, (y - 7)+56, canvas.pendulumImage, 67, 0, 47, 112);
									break;
								case 16:
								case 17:
								case 18:
								case 19:
									drawFrame(g, x + 12, (y - 7)+56, canvas.pendulumImage, 0, 0, 21, 112);
									break;
								default:
									drawFrame(g, x + 12, (y - 7)+56, canvas.pendulumImage, 0, 0, 21, 112);
									canvas.wave = 1;
									
									canvas.bombCount++;
									if (canvas.bombCount >= maxCycles)
									{
										canvas.wave = 65;
										step = 0;
									}
									break;
							}
							if (step > 3)
							{
								canvas.wave++;
								step = 0;
							}
							else
								step++;
						}
						else
						{
							// Final stage: comboCount counts draws. Once it passes 400, every
							// counter resets and the bridge closes, returning to the closed-bridge
							// swing from wave 1.
							if (canvas.comboCount > 400)
							{
								
								canvas.wave = 1;
								canvas.hitCount = 0;
								canvas.bombCount = 0;
								canvas.bridgeOpen = false;
								canvas.sliding = false;
								flipped = false;
								rising = true;
								canvas.attacking = false;
								canvas.comboCount = 0;
								
							}

							else
								canvas.comboCount++;
							// Same growing slice as the closed state, now following the wave that
							// update lowers.
							drawFrame(g, x + 13, (y - 7)+56, canvas.pendulumImage, 0, 72 - canvas.wave, 21, 39 + canvas.wave);
						}
						break;
					case 7:
						if (!canvas.cleared[14])
						{
							// animFrame runs to 12 and resets to 1, which the next draw raises to
							// 2. After the first loop, the cells at x 1, 14, 27 and 40 show for 2,
							// 3, 3 and 3 draws.
							animFrame++;
							switch (animFrame)
							{
								case 1:
								case 2:
								case 3:
									drawFrame(g, x, y, canvas.bonusSheet, 1, 25, 11, 5);
									break;
								case 4:
								case 5:
								case 6:
									drawFrame(g, x, y, canvas.bonusSheet, 14, 25, 11, 5);
									break;
								case 7:
								case 8:
								case 9:
									drawFrame(g, x, y, canvas.bonusSheet, 27, 25, 11, 5);
									break;
								case 10:
								case 11:
									drawFrame(g, x, y, canvas.bonusSheet, 40, 25, 11, 5);
									break;
								case 12:
									animFrame = 1;
									drawFrame(g, x, y, canvas.bonusSheet, 40, 25, 11, 5);
									break;
							}

						}
						break;
					case 8:
						if (!canvas.cleared[14])
						{

							animFrame++;
							switch (animFrame)
							{
								case 1:
								case 2:
								case 3:
									drawFrame(g, x, y, canvas.bonusSheet, 1, 19, 11, 5);
									break;
								case 4:
								case 5:
								case 6:
									drawFrame(g, x, y, canvas.bonusSheet, 14, 19, 11, 5);
									break;
								case 7:
								case 8:
								case 9:
									drawFrame(g, x, y, canvas.bonusSheet, 27, 19, 11, 5);
									break;
								case 10:
								case 11:
									drawFrame(g, x, y, canvas.bonusSheet, 40, 19, 11, 5);
									break;
								case 12:
									animFrame = 1;
									drawFrame(g, x, y, canvas.bonusSheet, 40, 19, 11, 5);
									break;
							}

						}
						break;
					case 9:
						if (y < groundY)
						{
							x += dx;
							y += dy;
						}
						else
							finished = true;
						// The same call that reaches groundY sets finished and draws the landed
						// cell, so that cell appears for one draw only; after that the finished
						// check skips drawing.
						if (finished)
						{
							drawFrame(g, x - 7, y - 1, canvas.groundImage, 132, 165, 29, 24);
						}
						else
						{
							// Each draw picks one of two cells at random while the object falls.
							switch (canvas.randomRange(0, 1))
							{
								case 0:
									drawFrame(g, x, y, canvas.groundImage, 147, 146, 16, 19);
									break;
								default:
									drawFrame(g, x, y, canvas.groundImage, 163, 146, 16, 19);
									break;
							}
						}
						break;
					case 10:
						if (flipped)
							g.setColor(0xff0000);
						else
							g.setColor(0x00ff48);
						// Here dy is a tick counter from 0 to 100. Up to 25, a 3x1 dot is drawn
						// each tick; from 26 to 50, ticks divisible by 3 are skipped (27 is drawn,
						// 30 is not). Past 50, rising shows the full bar of height groundY;
						// flipped picks red over green.
						if (dy > 50)
							rising = true;
						if (rising)
						{
							g.fillRect(x, y, 3, groundY);
							g.setColor(0xffffff);
							g.drawLine(x + 1, y, x + 1, y + groundY);
						}

						else
						{
							if (dy > 25)
							{
								if (dy % 3 != 0)
								{
									g.fillRect(x, y, 3, 1);
									g.setColor(0xffffff);
									g.drawLine(x + 1, y, x + 1, y + 1);
								}
							}
							else
							{
								g.fillRect(x, y, 3, 1);
								g.setColor(0xffffff);
								g.drawLine(x + 1, y, x + 1, y + 1);
							}
						}
						dy++;
						if (dy > 100)
						{
							dy = 0;
							rising = false;
							flipped = false;
						}
						break;
				}
			}
			}
			catch(Exception e)
			{
				System.out.println("err in spikes draw "+e);
			}
			update();
		}


		private void update()
		{
			switch (kind)
			{
				case 1:
					if (y < groundY)
					{
						x += dx;
						y += dy;
					}
					else
						finished = true;
					break;
				case 2:
					x += dx;
					// The phase advances once counter passes 3. The object ends when it is off the
					// right edge or more than 30 px below sprites[0].
					if (counter > 3 && phase < 3)
					{
						phase++;
						counter = 0;
					}
					if (canvas.sprites[0] != null)
					if ((x > GameCanvas.screenWidth) || (y > canvas.sprites[0].posY+30))
						finished = true;
					break;
				case 3:
					x += dx;
					y += dy;
					if (canvas.sprites[0] != null)
					if (x > canvas.sprites[0].posX + 100)
						finished = true;
					break;
				case 4:
					// Moves by dx until x + 30 drops below 0, then sets delay and attackFrame of
					// enemies[10] to 1. With that slot empty, it does not move at all.
					if (canvas.enemies[10] != null)
					{
						if (x + 30 < 0)
						{
							finished = true;
							canvas.enemies[10].delay = 1;
							canvas.enemies[10].attackFrame = 1;
						}
						else
							x += dx;
					}
					break;
				case 5:
					// With the bridge closed, wave swings: up by dy every five updates until it
					// reaches 65, then down by dy every six until it is 3 or less. For example,
					// with dy 2, wave reaches 65 from 1 after 32 rises.
					if (!canvas.bridgeOpen)
					{
						if (canvas.wave < 65 && !flipped)
						{
							if (step > 3)
							{
								canvas.wave += dy;
								step = 0;
							}
							else
								step++;
							if (canvas.wave >= 65)
							{
								flipped = true;
								rising = false;
							}
						}
						else if (canvas.wave > 1 && !rising)
						{
							if (step > 4)
							{
								canvas.wave -= dy;
								step = 0;
							}
							else
								step++;
							if (canvas.wave <= 3)
							{
								flipped = false;
								rising = true;
							}
						}
					}
					else if (canvas.hitCount >= maxCycles && canvas.bombCount >= maxCycles)
					{
						// In the final stage, wave is lowered by dy every six updates while it is
						// above 1.
						if (step > 4)
						{
							if (canvas.wave > 1)
							{
								canvas.wave -= dy;
								step = 0;
							}
						}
						else
							step++;
					}
					break;
				case 7:
					if (!canvas.cleared[14])
					{
						// Moves while x is above -30, then ends and sets delay and attackFrame of
						// enemies[14] to 1.
						if (x > -30)
							x += dx;
						else
						{
							finished = true;
							if (canvas.enemies[14] != null)
							{
								canvas.enemies[14].delay = 1;
								canvas.enemies[14].attackFrame = 1;
							}
						}
					}
					break;
				case 8:
					if (x < GameCanvas.screenWidth + 10)
						x += dx;
					else
						finished = true;
					break;
				case 10:
					// Ends only when it is more than 40 px past either screen edge; update does
					// not move it.
					if (x < -40 || x > GameCanvas.screenWidth + 40)
						finished = true;
					break;
			}
		}
}
