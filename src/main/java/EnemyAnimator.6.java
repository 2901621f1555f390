import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Enemy that plays seven-phase kick and knock-down animations. Each method draws the current
 * phase's frame and advances a 1-based phase counter every `delay` calls.
 */
public final class EnemyAnimator extends Sprite {

	public byte state = 1;
	public int hitCount = 0;
	public int timer = 0;
	private GameCanvas game;
	public int height2;
	public int hitWidth;
	public int drawX;
	public int drawY;
	public int counter = 0;
	public int lastHitCount;
	public int attackerId;
	public int frameTicks;
	public byte jumpRoundPhase = 1;
	public byte frameTick = 1;
	public byte animTick = 1;
	public boolean animDone = false;
	public byte blockAnim = 1;
	public byte busy = 1;

	private void showFrontKickEnemyDieAnimation(Graphics g, int y, byte delay,
			Image img) {
		try {
			switch (busy) {
				case 1 : {
					// These flags are cleared and the scene dispatched on every call during phase
					// 1, not only the first.
					game.grounded = false;
					game.blockedLeft = false;
					game.blockedRight = false;
					game.dispatchScene(6);
					switch (frameTick) {
						case 1 :
							// x moves only when frameTick is 1, so the distance does not scale
							// with delay: 8+9+10+25+17+15 = 84 px per pass.
							x += 8;
							break;
					}
					drawRegion(g, x, y + 4, img, 102, 100, 27, 45);
					drawRegion(g, x + 4, y + 4 + 1, Resources.images[7], 0, 44, 12, 12);
					break;
				}
				case 2 : {
					switch (frameTick) {
						case 1 :
							x += 9;
							break;
					}
					drawRegion(g, x, y + 10, img, 98, 51, 34, 36);
					drawRegion(g, x + 9, y - 5 + 10, Resources.images[7], 26, 44, 10, 12);
					break;
				}
				case 3 : {
					switch (frameTick) {
						case 1 :
							x += 10;
							break;
					}
					drawRegion(g, x, y + 11, img, 57, 149, 55, 15);
					drawRegion(g, x + 27, y + 11 - 8, Resources.images[7], 37, 44, 12, 12);
					break;
				}
				case 4 : {
					switch (frameTick) {
						case 1 :
							x += 25;
							break;
					}
					drawRegion(g, x, y + 17, img, 0, 149, 57, 12);
					drawRegion(g, x + 30, y + 17, Resources.images[7], 37, 44, 12, 12);
					break;
				}
				case 5 : {
					switch (frameTick) {
						case 1 :
							x += 17;
							break;
					}
					drawRegion(g, x, y + 40, img, 57, 149, 55, 15);
					drawRegion(g, x + 27, y + 40 - 7, Resources.images[7], 37, 44, 12, 12);
					break;
				}
				case 6 : {
					switch (frameTick) {
						case 1 :
							x += 15;
							break;
					}
					drawRegion(g, x, y + 44, img, 0, 149, 57, 12);
					drawRegion(g, x + 30, y + 44 - 1, Resources.images[7], 37, 44, 12, 12);
					break;
				}
				case 7 : {
					drawRegion(g, x, y + 39, img, 57, 149, 55, 15);
					break;
				}
			}
			onFrameDrawn();
			// Each phase lasts `delay` calls: frameTick counts 1..delay, is zeroed here, and the
			// increment below makes it 1 for the next phase. With delay 3, a phase draws on three
			// calls and moves x only on the first.
			if (frameTick >= delay) {
				frameTick = 0;
				busy++;
				if (busy > 7) {
					// Set once a pass finishes phase 7. The other kick deaths use slots 4 and 7.
					game.cleared[5] = true;
					busy = 1;
					// Setting 1 here, then the increment below, starts the next pass with
					// frameTick at 2. Phase 1's one-time x shift therefore does not run again, and
					// that phase lasts one call less.
					frameTick = 1;
					// canMove becomes true in the same block, so bulletCount rises once per change
					// from not movable, not on every finished pass.
					if (game.canRespawn && !game.canMove) {
						game.bulletCount++;
						game.canMove = true;
					}
				}
			}
			frameTick++;
		} catch (Exception ex) {
			System.out.println("err in showFrontKickEnemyDieAnimation5 >> "
					+ ex);
		}
	}

	private void showFrontKickEnemyAnimation(Graphics g, int y, byte delay,
			Image img) {
		try {
			// blockAnim and animTick are shared with showJumpRoundKickEnemyAnimation2.
			switch (blockAnim) {
				case 1 : {
					((Sprite) game.sprites[0]).dead = true;
					// The shifts over phases 1 to 7 are 0, -5, -6, -6, +4, +13 and 0, which sum to
					// 0 when every phase runs. While the player's zOrder is 208, shifts are
					// skipped and no hit is checked.
					if (animTick == 1 && game.sprites[0].zOrder != 208) {
						x += 0;
					}
					drawRegion(g, x, y, img, 0, 0, 21, 49);
					// drawX, drawY, hitWidth and height2 record the box for the frame just drawn
					// and are rewritten on each call of the phase.
					drawX = x;
					drawY = y;
					hitWidth = 25;
					height2 = 49;
					break;
				}
				case 2 : {
					if (animTick == 1 && game.sprites[0].zOrder != 208) {
						x -= 5;
					}
					drawRegion(g, x, y + 2, img, 0, 164, 32, 49);
					drawX = x;
					drawY = y + 2;
					hitWidth = 32;
					height2 = 49;
					switch (game.sprites[0].zOrder) {
						case 208 : {
							break;
						}
						default : {
							// Hit outcome: armored with armorUpgraded gives 301. Armored without
							// it gives 302 only if diedFromSpike is set, otherwise zOrder is left
							// unchanged. Unarmored gives 201 and animSpeed 1.
							if (checkPlayerHit()) {
								if (game.armored) {
									if (game.armorUpgraded) {
										game.sprites[0].zOrder = 301;
									} else {
										if (game.diedFromSpike) {
											game.sprites[0].zOrder = 302;
										}
									}
								} else {
									game.sprites[0].zOrder = 201;
									((Sprite) game.sprites[0]).animSpeed = 1;
								}
								// A hit in phase 2 jumps straight to phase 4, skipping phase 3.
								// After the increment below, animTick is 2 on the next call.
								blockAnim = 4;
								animTick = 1;
							}
							break;
						}
					}
					break;
				}
				case 3 : {
					if (animTick == 1 && game.sprites[0].zOrder != 208) {
						x -= 6;
					}
					drawRegion(g, x, y, img, 32, 164, 42, 49);
					drawX = x;
					drawY = y + 10;
					hitWidth = 42;
					height2 = 49;
					switch (game.sprites[0].zOrder) {
						case 208 : {
							break;
						}
						default : {
							if (checkPlayerHit()) {
								if (game.armored) {
									if (game.armorUpgraded) {
										game.sprites[0].zOrder = 301;
									} else {
										if (game.diedFromSpike) {
											game.sprites[0].zOrder = 302;
										}
									}
								} else {
									game.sprites[0].zOrder = 201;
									((Sprite) game.sprites[0]).animSpeed = 1;
								}
							}
							break;
						}
					}
					break;
				}
				case 4 : {
					if (animTick == 1 && game.sprites[0].zOrder != 208) {
						x -= 6;
					}
					drawRegion(g, x, y, img, 74, 164, 30, 51);
					drawX = x;
					drawY = y + 12;
					hitWidth = 34;
					height2 = 51;
					switch (game.sprites[0].zOrder) {
						case 208 : {
							break;
						}
						default : {
							if (checkPlayerHit()) {
								if (game.armored) {
									if (game.armorUpgraded) {
										game.sprites[0].zOrder = 301;
									} else {
										if (game.diedFromSpike) {
											game.sprites[0].zOrder = 302;
										}
									}
								} else {
									game.sprites[0].zOrder = 201;
									((Sprite) game.sprites[0]).animSpeed = 1;
								}
							}
							break;
						}
					}
					break;
				}
				case 5 : {
					if (animTick == 1 && game.sprites[0].zOrder != 208) {
						x += 4;
					}
					drawRegion(g, x, y + 1, img, 103, 164, 43, 49);
					drawX = x;
					drawY = y + 1;
					hitWidth = 43;
					height2 = 49;
					switch (game.sprites[0].zOrder) {
						case 208 : {
							break;
						}
						default : {
							if (checkPlayerHit()) {
								if (game.armored) {
									if (game.armorUpgraded) {
										game.sprites[0].zOrder = 301;
									} else {
										if (game.diedFromSpike) {
											game.sprites[0].zOrder = 302;
										}
									}
								} else {
									game.sprites[0].zOrder = 201;
									((Sprite) game.sprites[0]).animSpeed = 1;
								}
							}
							break;
						}
					}
					break;
				}
				case 6 : {
					if (animTick == 1 && game.sprites[0].zOrder != 208) {
						x += 13;
					}
					drawRegion(g, x, y, img, 0, 0, 21, 49);
					drawX = x;
					drawY = y;
					hitWidth = 24;
					height2 = 49;
					break;
				}
				case 7 : {
					((Sprite) game.sprites[0]).frameStep = 1;
					if (animTick == 1 && game.sprites[0].zOrder != 208) {
						x += 0;
					}
					drawRegion(g, x, y, img, 0, 0, 21, 49);
					drawX = x;
					drawY = y;
					hitWidth = 25;
					height2 = 49;
					break;
				}
			}
			// Same timing as the death animations. animTick runs 1..delay, so each shift below
			// runs once per phase.
			if (animTick >= delay) {
				animTick = 0;
				blockAnim++;
				if (blockAnim > 7) {
					blockAnim = 1;
					// animDone is only ever cleared here; this class never sets it.
					animDone = false;
				}
			}
			animTick++;
		} catch (Exception ex) {
			System.out.println("err in showFrontKickEnemyAnimation5 >> " + ex);
		}
	}

	private void showJumpRoundKickEnemyAnimation(Graphics g, int x, int y,
			byte delay, Image img) {
		try {
			// jumpRoundPhase is shared with showDoubleKickEnemyAnimation, and frameTick with all
			// three death animations. Calling two of them in one frame advances the counters
			// twice.
			switch (jumpRoundPhase) {
				case 1 : {
					game.grounded = false;
					game.blockedLeft = false;
					game.blockedRight = false;
					game.dispatchScene(11);
					switch (frameTick) {
						case 1 :
							// The parameter x shadows the field, so super.x is what moves and is
							// drawn, while drawX stores the unmoved parameter. Shifts total
							// -5+15+18+10 = 38 px per pass.
							super.x -= 5;
							break;
					}
					drawRegion(g, super.x, y + 6, img, 81, 52, 45, 29);
					drawRegion(g, super.x + 13, y + 6 + 4, Resources.images[7], 0, 44, 12, 12);
					drawX = x;
					drawY = y;
					hitWidth = 45;
					height2 = 29;
					break;
				}
				case 2 : {
					switch (frameTick) {
						case 1 :
							super.x += 15;
							break;
					}
					drawRegion(g, super.x, y + 6, img, 81, 52, 45, 29);
					drawRegion(g, super.x + 13, y + 6 + 4, Resources.images[7], 0, 44, 12, 12);
					drawX = x;
					drawY = y;
					hitWidth = 24;
					height2 = 26;
					break;
				}
				case 3 : {
					switch (frameTick) {
						case 1 :
							super.x += 18;
							break;
					}
					drawRegion(g, super.x, y + 20, img, 126, 52, 49, 15);
					drawRegion(g, super.x + 20, y + 20 - 6, Resources.images[7], 26, 44, 10, 12);
					drawX = x;
					drawY = y;
					hitWidth = 49;
					height2 = 49;
					break;
				}
				case 4 : {
					switch (frameTick) {
						case 1 :
							super.x += 10;
							break;
					}
					drawRegion(g, super.x, y + 40, img, 126, 67, 55, 15);
					drawRegion(g, super.x + 20, y + 40 - 12, Resources.images[7], 26, 44, 10, 12);
					drawX = x;
					drawY = y;
					hitWidth = 55;
					height2 = 49;
					break;
				}
				case 5 :
				case 6 :
				// Phases 5 to 7 only draw the last pose, holding it for three phases with no
				// movement.
				case 7 : {
					drawRegion(g, super.x, y + 42, img, 126, 67, 55, 15);
					break;
				}
			}
			onFrameDrawn();
			if (frameTick >= delay) {
				frameTick = 0;
				jumpRoundPhase++;
				if (jumpRoundPhase > 7) {
					game.cleared[4] = true;
					jumpRoundPhase = 1;
					// As in the front-kick death: the next pass starts at frameTick 2, so phase
					// 1's shift is not repeated.
					frameTick = 1;
					if (game.canRespawn && !game.canMove) {
						game.bulletCount++;
						game.canMove = true;
					}
				}
			}
			frameTick++;
		} catch (Exception ex) {
			System.out.println("err in showJumpRoundKickEnemyAnimation >> "
					+ ex);
		}
	}

	private void showJumpRoundKickEnemyAnimation2(Graphics g, int y,
			byte delay, Image img) {
		try {
			switch (blockAnim) {
				case 1 : {
					((Sprite) game.sprites[0]).dead = true;
					// Shifts here are 0, +2, -4, -5, -9 and +16, which also sum to 0. Phase 7 has
					// none.
					if (animTick == 1 && game.sprites[0].zOrder != 208) {
						x += 0;
					}
					drawRegion(g, x, y + 8, img, 0, 82, 21, 47);
					drawX = x;
					drawY = y;
					hitWidth = 21;
					height2 = 49;
					break;
				}
				case 2 : {
					if (animTick == 1 && game.sprites[0].zOrder != 208) {
						x += 2;
					}
					drawRegion(g, x, y - 3, img, 21, 82, 26, 50);
					drawX = x;
					drawY = y - 3;
					hitWidth = 26;
					height2 = 50;
					switch (game.sprites[0].zOrder) {
						case 208 : {
							break;
						}
						default : {
							if (checkPlayerHit()) {
								if (game.armored) {
									if (game.armorUpgraded) {
										game.sprites[0].zOrder = 301;
									} else {
										if (game.diedFromSpike) {
											game.sprites[0].zOrder = 302;
										}
									}
								} else {
									// Same rule as the front kick, except an unarmored hit sets
									// 202.
									game.sprites[0].zOrder = 202;
									((Sprite) game.sprites[0]).animSpeed = 1;
								}
								// A hit in phase 2 or 3 jumps to phase 5.
								blockAnim = 5;
								animTick = 1;
							}
							break;
						}
					}
					break;
				}
				case 3 : {
					if (animTick == 1 && game.sprites[0].zOrder != 208) {
						x -= 4;
					}
					drawRegion(g, x, y - 6, img, 47, 82, 22, 40);
					drawX = x;
					drawY = y - 6;
					hitWidth = 22;
					height2 = 40;
					switch (game.sprites[0].zOrder) {
						case 208 : {
							break;
						}
						default : {
							if (checkPlayerHit()) {
								if (game.armored) {
									if (game.armorUpgraded) {
										game.sprites[0].zOrder = 301;
									} else {
										if (game.diedFromSpike) {
											game.sprites[0].zOrder = 302;
										}
									}
								} else {
									game.sprites[0].zOrder = 202;
									((Sprite) game.sprites[0]).animSpeed = 1;
								}
								blockAnim = 5;
								animTick = 1;
							}
							break;
						}
					}
					break;
				}
				case 4 : {
					if (animTick == 1 && game.sprites[0].zOrder != 208) {
						x -= 5;
					}
					drawRegion(g, x, y - 9, img, 69, 82, 30, 41);
					drawX = x;
					drawY = y - 5;
					hitWidth = 30;
					height2 = 41;
					switch (game.sprites[0].zOrder) {
						case 208 : {
							break;
						}
						default : {
							if (checkPlayerHit()) {
								if (game.armored) {
									if (game.armorUpgraded) {
										game.sprites[0].zOrder = 301;
									} else {
										if (game.diedFromSpike) {
											game.sprites[0].zOrder = 302;
										}
									}
								} else {
									game.sprites[0].zOrder = 202;
									((Sprite) game.sprites[0]).animSpeed = 1;
								}
							}
							break;
						}
					}
					break;
				}
				case 5 : {
					if (animTick == 1 && game.sprites[0].zOrder != 208) {
						x -= 9;
					}
					drawRegion(g, x, y - 6, img, 99, 82, 49, 40);
					drawX = x;
					drawY = y + 1;
					hitWidth = 49;
					height2 = 40;
					switch (game.sprites[0].zOrder) {
						case 208 : {
							break;
						}
						default : {
							if (checkPlayerHit()) {
								if (game.armored) {
									if (game.armorUpgraded) {
										game.sprites[0].zOrder = 301;
									} else {
										if (game.diedFromSpike) {
											game.sprites[0].zOrder = 302;
										}
									}
								} else {
									game.sprites[0].zOrder = 202;
									((Sprite) game.sprites[0]).animSpeed = 1;
								}
							}
							break;
						}
					}
					break;
				}
				case 6 : {
					if (animTick == 1 && game.sprites[0].zOrder != 208) {
						x += 16;
					}
					// Phases 6 and 7 leave the box fields at phase 5's values.
					drawRegion(g, x, y + 5, img, 0, 0, 21, 49);
					break;
				}
				case 7 : {
					drawRegion(g, x, y + 5, img, 0, 0, 21, 49);
					((Sprite) game.sprites[0]).frameStep = 1;
					break;
				}
			}
			if (animTick >= delay) {
				animTick = 0;
				blockAnim++;
				if (blockAnim > 7) {
					blockAnim = 1;
					animDone = false;
				}
			}
			animTick++;
		} catch (Exception ex) {
			System.out.println("err in showJumpRoundKickEnemyAnimation2 >> "
					+ ex);
		}
	}

	private void showDoubleKickEnemyAnimation(Graphics g, int x, int y,
			byte delay, Image img) {
		try {
			switch (jumpRoundPhase) {
				case 1 : {
					game.grounded = false;
					game.blockedLeft = false;
					game.blockedRight = false;
					game.dispatchScene(11);
					switch (frameTick) {
						case 1 :
							// Parameter x shadows the field here too. Shifts total -5+20+27+14 =
							// 56 px per pass.
							super.x -= 5;
							break;
					}
					drawRegion(g, super.x, y + 6, img, 81, 52, 45, 29);
					drawRegion(g, super.x + 12, y + 3 + 6, Resources.images[7], 0, 44, 12, 12);
					drawX = x;
					drawY = y;
					hitWidth = 45;
					height2 = 29;
					break;
				}
				case 2 : {
					switch (frameTick) {
						case 1 :
							super.x += 20;
							break;
					}
					drawRegion(g, super.x, y + 6, img, 81, 52, 45, 29);
					drawRegion(g, super.x + 12, y + 3 + 6, Resources.images[7], 0, 44, 12, 12);
					drawX = x;
					drawY = y;
					hitWidth = 30;
					height2 = 38;
					break;
				}
				case 3 : {
					switch (frameTick) {
						case 1 :
							super.x += 27;
							break;
					}
					drawRegion(g, super.x, y + 33, img, 126, 52, 49, 15);
					drawRegion(g, super.x + 12, y - 8 + 33, Resources.images[7], 12, 44, 14, 8);
					drawX = x;
					drawY = y;
					hitWidth = 30;
					height2 = 26;
					break;
				}
				case 4 : {
					switch (frameTick) {
						case 1 :
							super.x += 14;
							break;
					}
					drawRegion(g, super.x, y + 40, img, 126, 67, 55, 15);
					drawRegion(g, super.x + 26, y + 40 - 1, Resources.images[7], 26, 44, 10, 12);
					drawX = x;
					drawY = y;
					hitWidth = 30;
					height2 = 26;
					break;
				}
				case 5 :
				case 6 :
				case 7 : {
					drawRegion(g, super.x, y + 42, img, 126, 67, 55, 15);
					break;
				}
			}
			onFrameDrawn();
			if (frameTick >= delay) {
				frameTick = 0;
				jumpRoundPhase++;
				if (jumpRoundPhase > 7) {
					game.cleared[7] = true;
					jumpRoundPhase = 1;
					// Next pass starts at frameTick 2, so phase 1's shift is not repeated.
					frameTick = 1;
					if (game.canRespawn && !game.canMove) {
						game.bulletCount++;
						game.canMove = true;
					}
				}
			}
			frameTick++;
		} catch (Exception ex) {
			System.out.println("err in showDoubleKickEnemyAnimation >> " + ex);
		}
	}
}
