import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Draws enemy attack and death sequences one frame region at a time from a sprite sheet. The death
 * and kick frames draw a second region from Hero.heroImages[7] on top.
 */
public final class EnemyAnimator extends Sprite {
	public byte state = 1;
	public static Image[] images;
	public int hitCount = 0, timer = 0;
	private GameCanvas arena;
	public int height2, hitWidth, drawX, drawY, counter = 0, delay = 25, alpha = 50, hitTimer;
	public boolean attackDone = false;
	public int cooldown = 0;
	private byte anchorX = 1;
	/**
	 * Tick counters start at 1 so the first call of a frame is the one that applies that frame's
	 * position shift.
	 */
	public byte frameTick = 1, animTick = 1;
	public boolean animDone = false;
	/**
	 * Frame numbers run from 1 to 7, and each sequence wraps back to 1 after frame 7.
	 */
	public byte blockAnim = 1, busy = 1;

	/**
	 * Seven-frame death sequence in which each frame lasts frameDelay calls. Across frames 1 to 6
	 * the enemy drifts right by 8+9+10+25+17+15 = 84 pixels, each shift applied once, on the first
	 * tick of its frame.
	 */
	private void playPunchDieAnimation(Graphics graphics, int y, byte frameDelay, Image image) {
		try {
			switch (this.busy) {
				case 1:
					// These arena flags are cleared and scene 11 is dispatched on every tick of
					// frame 1, not just once.
					this.arena.grounded = false;
					this.arena.blockedLeft = false;
					this.arena.blockedRight = false;
					this.arena.dispatchScene(11);
					switch (this.frameTick) {
						case 1:
							super.posX += 8;
							break;
						default:
					}

					Sprite.drawRegion(graphics, super.posX, y + 4, image, 102, 100, 27, 45);
					Sprite.drawRegion(graphics, super.posX + 4, y + 4 + 1, Hero.heroImages[7], 0, 44, 12, 12);
					break;
				case 2:
					switch (this.frameTick) {
						case 1:
							super.posX += 9;
							break;
						default:
					}

					Sprite.drawRegion(graphics, super.posX, y + 10, image, 98, 51, 34, 36);
					Sprite.drawRegion(graphics, super.posX + 9, y - 5 + 10, Hero.heroImages[7], 12, 44, 14, 8);
					break;
				case 3:
					switch (this.frameTick) {
						case 1:
							super.posX += 10;
							break;
						default:
					}

					Sprite.drawRegion(graphics, super.posX, y + 11, image, 57, 149, 55, 15);
					Sprite.drawRegion(graphics, super.posX + 27, y + 11 - 8, Hero.heroImages[7], 26, 44, 10, 12);
					break;
				case 4:
					switch (this.frameTick) {
						case 1:
							super.posX += 25;
							break;
						default:
					}

					Sprite.drawRegion(graphics, super.posX, y + 17, image, 0, 149, 57, 12);
					Sprite.drawRegion(graphics, super.posX + 30, y + 17, Hero.heroImages[7], 26, 44, 10, 12);
					break;
				case 5:
					switch (this.frameTick) {
						case 1:
							super.posX += 17;
							break;
						default:
					}

					Sprite.drawRegion(graphics, super.posX, y + 39, image, 57, 149, 55, 15);
					Sprite.drawRegion(graphics, super.posX + 27, y + 39 - 7, Hero.heroImages[7], 26, 44, 10, 12);
					break;
				case 6:
					switch (this.frameTick) {
						case 1:
							super.posX += 15;
							break;
						default:
					}

					Sprite.drawRegion(graphics, super.posX, y + 44, image, 0, 149, 57, 12);
					Sprite.drawRegion(graphics, super.posX + 30, y + 44 - 1, Hero.heroImages[7], 26, 44, 10, 12);
					break;
				case 7:
					Sprite.drawRegion(graphics, super.posX, y + 44, image, 0, 149, 57, 12);
					break;
			}

			this.updateFade();
			// The tick is reset to 0 here so the increment below starts the next frame at tick 1,
			// the tick that applies the shift.
			if (this.frameTick >= frameDelay) {
				this.frameTick = 0;
				++this.busy;
				// After frame 7 the sequence marks its slot in cleared and restarts. bulletCount
				// only goes up on the call that sets canMove, so it cannot repeat while canMove
				// stays true.
				if (this.busy > 7) {
					this.arena.cleared[8] = true;
					this.busy = 1;
					this.frameTick = 1;
					if (this.arena.canRespawn && !this.arena.canMove) {
						++this.arena.bulletCount;
						this.arena.canMove = true;
					}
				}
			}

			++this.frameTick;
		} catch (Exception e) {
			System.out.println("err in Punch enemy Die 8 >> " + e);
		}

	}

	/**
	 * Seven-frame front kick driven by blockAnim and animTick. The shifts 0, -5, -6, -6, +4, +13,
	 * 0 sum to 0, so the enemy ends where it started, and while the player's zOrder is 208 none of
	 * them apply. This method and playFrontKickEnemyAnimation share the same counters, so calling
	 * both in one tick advances the sequence twice.
	 */
	private void playFrontKickAnimation(Graphics graphics, int y, byte frameDelay, Image image) {
		try {
			switch (this.blockAnim) {
				// The player sprite's dead flag is set on every tick of frame 1.
				case 1:
					((Sprite) this.arena.sprites[0]).dead = true;
					if (this.animTick == 1 && this.arena.sprites[0].zOrder != 208) {
						super.posX += 0;
					}

					Sprite.drawRegion(graphics, super.posX, y, image, 0, 0, 21, 49);
					// The box of the frame just drawn is stored before any hit test in the same
					// case.
					this.drawX = super.posX;
					this.drawY = y;
					this.hitWidth = 21;
					this.height2 = 49;
					break;
				case 2:
					if (this.animTick == 1 && this.arena.sprites[0].zOrder != 208) {
						super.posX = super.posX - 5;
					}

					Sprite.drawRegion(graphics, super.posX, y, image, 1, 164, 32, 49);
					this.drawX = super.posX;
					this.drawY = y + 2;
					this.hitWidth = 32;
					this.height2 = 49;
					break;
				case 3:
					if (this.animTick == 1 && this.arena.sprites[0].zOrder != 208) {
						super.posX = super.posX - 6;
					}

					Sprite.drawRegion(graphics, super.posX, y, image, 32, 164, 42, 49);
					this.drawX = super.posX;
					this.drawY = y + 10;
					this.hitWidth = 42;
					this.height2 = 49;
					// Frames 3 to 5 test for a hit on every tick, not only the first, and skip the
					// test while the player's zOrder is 208.
					switch (this.arena.sprites[0].zOrder) {
						case 208:
							break;
						default:
							if (this.checkPlayerHit()) {
								// An armored player gets 301 if armorUpgraded is set, else 302 if
								// diedFromSpike is set, else keeps its zOrder. An unarmored player
								// gets 201 and animSpeed 1.
								if (this.arena.armored) {
									if (this.arena.armorUpgraded) {
										this.arena.sprites[0].zOrder = 301;
									} else if (this.arena.diedFromSpike) {
										this.arena.sprites[0].zOrder = 302;
									}
								} else {
									this.arena.sprites[0].zOrder = 201;
									((Sprite) this.arena.sprites[0]).animSpeed = 1;
								}

								// Any hit resets these, even when the armored branch left zOrder
								// unchanged.
								super.animState = 0;
								this.alpha = 50;
								this.attackDone = false;
							}
					}
					break;
				case 4:
					if (this.animTick == 1 && this.arena.sprites[0].zOrder != 208) {
						super.posX = super.posX - 6;
					}

					Sprite.drawRegion(graphics, super.posX, y - 1, image, 74, 164, 30, 51);
					this.drawX = super.posX;
					this.drawY = y + 12;
					this.hitWidth = 30;
					this.height2 = 51;
					switch (this.arena.sprites[0].zOrder) {
						case 208:
							break;
						default:
							if (this.checkPlayerHit()) {
								if (this.arena.armored) {
									if (this.arena.armorUpgraded) {
										this.arena.sprites[0].zOrder = 301;
									} else if (this.arena.diedFromSpike) {
										this.arena.sprites[0].zOrder = 302;
									}
								} else {
									this.arena.sprites[0].zOrder = 201;
									((Sprite) this.arena.sprites[0]).animSpeed = 1;
								}

								super.animState = 0;
								this.alpha = 50;
								this.attackDone = false;
								// Frame 4 is the only frame that dispatches scene 11 on a hit.
								this.arena.dispatchScene(11);
							}
					}
					break;
				case 5:
					if (this.animTick == 1 && this.arena.sprites[0].zOrder != 208) {
						super.posX = super.posX + 4;
					}

					Sprite.drawRegion(graphics, super.posX, y + 1, image, 104, 164, 42, 49);
					this.drawX = super.posX;
					this.drawY = y + 1;
					this.hitWidth = 42;
					this.height2 = 49;
					switch (this.arena.sprites[0].zOrder) {
						case 208:
							// Frame 5 resets animState and alpha even when the hit test is
							// skipped.
							super.animState = 0;
							this.alpha = 50;
							break;
						default:
							if (this.checkPlayerHit()) {
								if (this.arena.armored) {
									if (this.arena.armorUpgraded) {
										this.arena.sprites[0].zOrder = 301;
									} else if (this.arena.diedFromSpike) {
										this.arena.sprites[0].zOrder = 302;
									}
								} else {
									this.arena.sprites[0].zOrder = 201;
									((Sprite) this.arena.sprites[0]).animSpeed = 1;
								}

								super.animState = 0;
								this.alpha = 50;
								this.attackDone = false;
							}
					}
					break;
				case 6:
					if (this.animTick == 1 && this.arena.sprites[0].zOrder != 208) {
						super.posX = super.posX + 13;
					}

					Sprite.drawRegion(graphics, super.posX, y, image, 0, 0, 21, 49);
					this.drawX = super.posX;
					this.drawY = y;
					this.hitWidth = 25;
					this.height2 = 49;
					break;
				case 7:
					if (this.animTick == 1 && this.arena.sprites[0].zOrder != 208) {
						super.posX += 0;
					}

					Sprite.drawRegion(graphics, super.posX, y, image, 0, 0, 21, 49);
					this.drawX = super.posX;
					this.drawY = y;
					this.hitWidth = 21;
					this.height2 = 49;
					((Sprite) this.arena.sprites[0]).frameStep = 1;
					break;
			}

			if (this.animTick >= frameDelay) {
				this.animTick = 0;
				++this.blockAnim;
				// Wrapping clears animDone, and blockAnim back at 1 restarts the kick on the next
				// call.
				if (this.blockAnim > 7) {
					this.blockAnim = 1;
					this.animDone = false;
				}
			}

			++this.animTick;
		} catch (Exception e) {
			System.out.println("err in showFrontKickEnemyAnimation5 >> " + e);
		}

	}

	/**
	 * The frame is chosen by the animStep of sprites[0] rather than by a counter of its own. Steps
	 * 2 to 21 fall into groups of four, and the first step of each group applies a nudge before
	 * falling through to the group's shared draw. The nudges -2, +2, -2, +2, 0 sum to 0.
	 */
	private void playKickAnimation(Graphics graphics, int y, Image image) {
		try {
			switch (((Sprite) this.arena.sprites[0]).animStep) {
				case 1:
					Sprite.drawRegion(graphics, super.posX, y, image, 0, 0, 21, 49);
					this.drawX = super.posX;
					this.drawY = y;
					this.hitWidth = 21;
					this.height2 = 49;
					break;
				// There is no break here, so the nudge and scene 8 run on every call made while
				// the step is 2. The net-zero drift holds only if each group's first step is seen
				// in exactly one call.
				case 2:
					super.posX = super.posX - 2;
					this.arena.dispatchScene(8);
				case 3:
				case 4:
				case 5:
					Sprite.drawRegion(graphics, super.posX, y + 2, image, 162, 0, 21, 49);
					Sprite.drawRegion(graphics, super.posX - 5, y + 2, Hero.heroImages[7], 12, 44, 14, 8);
					break;
				case 6:
					super.posX = super.posX + 2;
				case 7:
				case 8:
				case 9:
					Sprite.drawRegion(graphics, super.posX, y + 1, image, 153, 51, 21, 49);
					Sprite.drawRegion(graphics, super.posX - 1, y + 1, Hero.heroImages[7], 0, 44, 12, 12);
					break;
				case 10:
					super.posX = super.posX - 2;
				case 11:
				case 12:
				case 13:
					Sprite.drawRegion(graphics, super.posX, y + 1, image, 153, 51, 21, 49);
					Sprite.drawRegion(graphics, super.posX, y + 1 - 1, Hero.heroImages[7], 12, 44, 14, 8);
					break;
				case 14:
					super.posX = super.posX + 2;
					this.arena.dispatchScene(8);
				case 15:
				case 16:
				case 17:
					Sprite.drawRegion(graphics, super.posX, y + 5, image, 146, 164, 25, 45);
					Sprite.drawRegion(graphics, super.posX + 3, y + 5, Hero.heroImages[7], 0, 42, 12, 12);
					break;
				case 18:
					super.posX += 0;
				case 19:
				case 20:
				case 21:
					Sprite.drawRegion(graphics, super.posX, y + 2, image, 162, 0, 21, 49);
					Sprite.drawRegion(graphics, super.posX - 5, y + 2, Hero.heroImages[7], 12, 44, 14, 8);
					break;
				// Any step outside 1 to 21, including 0 or a negative value, lands here.
				default:
					// kick finished: back to the idle frame and reset the kick state
					Sprite.drawRegion(graphics, super.posX, y, image, 0, 0, 21, 49);
					this.arena.armored = false;
					super.animSpeed = 1;
					this.arena.armorFlag = false;
					super.animStep = 1;
					this.zOrder = 0;
			}
		} catch (Exception e) {
			System.out.println("err in showKickEnemyAnimation2 >> " + e);
		}

	}

	/**
	 * This is the same sequence as playPunchDieAnimation, but it marks cleared[6] instead of
	 * cleared[8] on completion. Both methods share busy and frameTick, so running them in the same
	 * tick advances the frames twice.
	 */
	private void playKickDieAnimation(Graphics graphics, int y, byte frameDelay, Image image) {
		try {
			switch (this.busy) {
				case 1:
					this.arena.grounded = false;
					this.arena.blockedLeft = false;
					this.arena.blockedRight = false;
					this.arena.dispatchScene(11);
					switch (this.frameTick) {
						case 1:
							super.posX += 8;
							break;
						default:
					}

					Sprite.drawRegion(graphics, super.posX, y + 4, image, 102, 100, 27, 45);
					Sprite.drawRegion(graphics, super.posX + 4, y + 4 + 1, Hero.heroImages[7], 0, 44, 12, 12);
					break;
				case 2:
					switch (this.frameTick) {
						case 1:
							super.posX += 9;
							break;
						default:
					}

					Sprite.drawRegion(graphics, super.posX, y + 10, image, 98, 51, 34, 36);
					Sprite.drawRegion(graphics, super.posX + 9, y - 5 + 10, Hero.heroImages[7], 12, 44, 14, 8);
					break;
				case 3:
					switch (this.frameTick) {
						case 1:
							super.posX += 10;
							break;
						default:
					}

					Sprite.drawRegion(graphics, super.posX, y + 11, image, 57, 149, 55, 15);
					Sprite.drawRegion(graphics, super.posX + 27, y + 11 - 8, Hero.heroImages[7], 26, 44, 10, 12);
					break;
				case 4:
					switch (this.frameTick) {
						case 1:
							super.posX += 25;
							break;
						default:
					}

					Sprite.drawRegion(graphics, super.posX, y + 17, image, 0, 149, 57, 12);
					Sprite.drawRegion(graphics, super.posX + 30, y + 17, Hero.heroImages[7], 26, 44, 10, 12);
					break;
				case 5:
					switch (this.frameTick) {
						case 1:
							super.posX += 17;
							break;
						default:
					}

					Sprite.drawRegion(graphics, super.posX, y + 39, image, 57, 149, 55, 15);
					Sprite.drawRegion(graphics, super.posX + 27, y + 39 - 7, Hero.heroImages[7], 26, 44, 10, 12);
					break;
				case 6:
					switch (this.frameTick) {
						case 1:
							super.posX += 15;
							break;
						default:
					}

					Sprite.drawRegion(graphics, super.posX, y + 44, image, 0, 149, 57, 12);
					Sprite.drawRegion(graphics, super.posX + 30, y + 44 - 1, Hero.heroImages[7], 26, 44, 10, 12);
					break;
				case 7:
					Sprite.drawRegion(graphics, super.posX, y + 44, image, 0, 149, 57, 12);
					break;
			}

			this.updateFade();
			if (this.frameTick >= frameDelay) {
				this.frameTick = 0;
				++this.busy;
				if (this.busy > 7) {
					this.arena.cleared[6] = true;
					this.busy = 1;
					this.frameTick = 1;
					if (this.arena.canRespawn && !this.arena.canMove) {
						++this.arena.bulletCount;
						this.arena.canMove = true;
					}
				}
			}

			++this.frameTick;
		} catch (Exception e) {
			System.out.println("err in showKickEnemyDieAnimation2 >> " + e);
		}

	}

	/**
	 * This is identical to playFrontKickAnimation, including the shared blockAnim and animTick
	 * counters and the error text it prints.
	 */
	private void playFrontKickEnemyAnimation(Graphics graphics, int y, byte frameDelay, Image image) {
		try {
			switch (this.blockAnim) {
				case 1:
					((Sprite) this.arena.sprites[0]).dead = true;
					if (this.animTick == 1 && this.arena.sprites[0].zOrder != 208) {
						super.posX += 0;
					}

					Sprite.drawRegion(graphics, super.posX, y, image, 0, 0, 21, 49);
					this.drawX = super.posX;
					this.drawY = y;
					this.hitWidth = 21;
					this.height2 = 49;
					break;
				case 2:
					if (this.animTick == 1 && this.arena.sprites[0].zOrder != 208) {
						super.posX = super.posX - 5;
					}

					Sprite.drawRegion(graphics, super.posX, y, image, 1, 164, 32, 49);
					this.drawX = super.posX;
					this.drawY = y + 2;
					this.hitWidth = 32;
					this.height2 = 49;
					break;
				case 3:
					if (this.animTick == 1 && this.arena.sprites[0].zOrder != 208) {
						super.posX = super.posX - 6;
					}

					Sprite.drawRegion(graphics, super.posX, y, image, 32, 164, 42, 49);
					this.drawX = super.posX;
					this.drawY = y + 10;
					this.hitWidth = 42;
					this.height2 = 49;
					switch (this.arena.sprites[0].zOrder) {
						case 208:
							break;
						default:
							if (this.checkPlayerHit()) {
								if (this.arena.armored) {
									if (this.arena.armorUpgraded) {
										this.arena.sprites[0].zOrder = 301;
									} else if (this.arena.diedFromSpike) {
										this.arena.sprites[0].zOrder = 302;
									}
								} else {
									this.arena.sprites[0].zOrder = 201;
									((Sprite) this.arena.sprites[0]).animSpeed = 1;
								}

								super.animState = 0;
								this.alpha = 50;
								this.attackDone = false;
							}
					}
					break;
				case 4:
					if (this.animTick == 1 && this.arena.sprites[0].zOrder != 208) {
						super.posX = super.posX - 6;
					}

					Sprite.drawRegion(graphics, super.posX, y - 1, image, 74, 164, 30, 51);
					this.drawX = super.posX;
					this.drawY = y + 12;
					this.hitWidth = 30;
					this.height2 = 51;
					switch (this.arena.sprites[0].zOrder) {
						case 208:
							break;
						default:
							if (this.checkPlayerHit()) {
								if (this.arena.armored) {
									if (this.arena.armorUpgraded) {
										this.arena.sprites[0].zOrder = 301;
									} else if (this.arena.diedFromSpike) {
										this.arena.sprites[0].zOrder = 302;
									}
								} else {
									this.arena.sprites[0].zOrder = 201;
									((Sprite) this.arena.sprites[0]).animSpeed = 1;
								}

								super.animState = 0;
								this.alpha = 50;
								this.attackDone = false;
							}
					}
					break;
				case 5:
					if (this.animTick == 1 && this.arena.sprites[0].zOrder != 208) {
						super.posX = super.posX + 4;
					}

					Sprite.drawRegion(graphics, super.posX, y + 1, image, 104, 164, 42, 49);
					this.drawX = super.posX;
					this.drawY = y + 1;
					this.hitWidth = 42;
					this.height2 = 49;
					switch (this.arena.sprites[0].zOrder) {
						case 208:
							super.animState = 0;
							this.alpha = 50;
							break;
						default:
							if (this.checkPlayerHit()) {
								if (this.arena.armored) {
									if (this.arena.armorUpgraded) {
										this.arena.sprites[0].zOrder = 301;
									} else if (this.arena.diedFromSpike) {
										this.arena.sprites[0].zOrder = 302;
									}
								} else {
									this.arena.sprites[0].zOrder = 201;
									((Sprite) this.arena.sprites[0]).animSpeed = 1;
								}

								super.animState = 0;
								this.alpha = 50;
								this.attackDone = false;
							}
					}
					break;
				case 6:
					if (this.animTick == 1 && this.arena.sprites[0].zOrder != 208) {
						super.posX = super.posX + 13;
					}

					Sprite.drawRegion(graphics, super.posX, y, image, 0, 0, 21, 49);
					this.drawX = super.posX;
					this.drawY = y;
					this.hitWidth = 25;
					this.height2 = 49;
					break;
				case 7:
					if (this.animTick == 1 && this.arena.sprites[0].zOrder != 208) {
						super.posX += 0;
					}

					Sprite.drawRegion(graphics, super.posX, y, image, 0, 0, 21, 49);
					this.drawX = super.posX;
					this.drawY = y;
					this.hitWidth = 21;
					this.height2 = 49;
					((Sprite) this.arena.sprites[0]).frameStep = 1;
					break;
			}

			if (this.animTick >= frameDelay) {
				this.animTick = 0;
				++this.blockAnim;
				if (this.blockAnim > 7) {
					this.blockAnim = 1;
					this.animDone = false;
				}
			}

			++this.animTick;
		} catch (Exception e) {
			System.out.println("err in showFrontKickEnemyAnimation5 >> " + e);
		}

	}

}
