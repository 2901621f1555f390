import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Draws one enemy per call, with type1 selecting its behaviour. The default type1 of 1 matches no
 * case, so such an enemy is updated but not drawn.
 */
public final class EnemyAnimator extends Sprite {
	public byte type1 = 1;
	public static Image[] images;
	public int attackRange = 0;
	public int wait = 0;
	private GameCanvas gc;
	public boolean shield = false;
	public int height2;
	public int width2;
	public int drawX;
	public int drawY;
	public int counter = 0;
	public int delay = 25;
	public int alpha = 50;
	public int shownHits;
	public int hits;
	public int hitTimer;
	public int slideX;
	private boolean left = true;
	public boolean done = true;
	public int subState = 0;
	/**
	 * Every branch shares punchFrame as its step or pose counter, and each branch resets it at its
	 * own limit.
	 */
	private byte punchFrame = 0;
	/**
	 * punchStep is the crawler shot's x offset from the enemy: 0 at the crawler and negative as
	 * the shot flies left.
	 */
	private byte punchStep = 0;
	private byte guardFrame = 1;
	private byte combo = 1;
	private byte hitFrame = 1;
	/**
	 * tick is only read for parity. A byte wraps from 127 to -128, and -128 % 2 is 0, so the
	 * even/odd alternation carries on across the overflow in branches that never reset it.
	 */
	private byte tick;
	public boolean strike = false;
	public int fireDelay = 0;
	public int speed = 1;
	public byte hurtFrame = 1;
	public byte animFrame = 1;
	public byte deathFrame = 1;
	public boolean freeze = false;
	public byte die = 1;
	public byte defence = 1;
	public int spriteHeight = 49;

	public final boolean draw(Graphics g) {
		// When moved is set, drawing and all behaviour are skipped for this call, but update()
		// still runs.
		if (!super.moved) {
			// distance to the player
			attackRange = super.posX - ((Sprite) gc.sprites[0]).posX;
			// Vertical offset to the player, positive when the enemy is lower on screen. The
			// crawler needs it to be at most 1.
			wait = super.posY - ((Sprite) gc.sprites[0]).posY;
			// images[] is indexed per type below, and loadImage runs first on every call.
			loadImage(type1);
			dispatch: switch (type1) {
			case 100: {
				// paused2 is raised once the enemy's right edge is inside the screen. It is
				// cleared on every call while shield is set.
				if (!gc.paused2 && super.posX + super.width < GameCanvas.screenWidth) {
					gc.paused2 = true;
				}
				if (shield) {
					gc.paused2 = false;
					drawSideKickJump(g, super.posX, super.posY, (byte) 6, images[0]);
					break;
				}
				if (attackRange >= 40 && !freeze) {
					if (attackRange < GameCanvas.screenWidth) {
						drawStep(g);
						break;
					}
					drawRegion(g, super.posX, super.posY, images[0], 0, 0, 21, 49);
					break;
				}
				// A new hit shows the hit pose for 3 calls. Then shownHits catches up and the
				// enemy is knocked back 20 px.
				if (hits != shownHits) {
					gc.playSound(6);
					drawRegion(g, super.posX, super.posY, images[0], 0, 0, 21, 42);
					drawRegion(g, super.posX - 3, super.posY + 3, Hero.images[7], 0, 44, 12, 12);
					hitTimer++;
					if (hitTimer == 3) {
						shownHits = hits;
						super.posX += 20;
						hitTimer = 0;
					}
					break;
				}
				// freeze latches once the player's frames count drops below 25. From then on the
				// walk branch stays off, even if the player steps back out of range.
				if (((Sprite) gc.sprites[0]).frames < 25) {
					freeze = true;
					drawRecoil(g, super.posX, super.posY, (byte) 6, images[0]);
					break;
				}
				drawRegion(g, super.posX, super.posY, images[0], 0, 0, 21, 49);
				break;
			}
			case 101:
				if (!gc.paused2 && super.posX + super.width < GameCanvas.screenWidth) {
					gc.paused2 = true;
				}
				if (shield) {
					gc.paused2 = false;
					showSideKickEnemyAnimation(g, super.posX, super.posY, (byte) 12, images[1]);
					break;
				}
				// Within 10 px the roller draws nothing.
				if (attackRange > 10) {
					showRollingEnemyAnimation(g, super.posY + 6, (byte) 12, images[1]);
				}
				break;
			case 102:
				if (!gc.paused2 && super.posX + super.width < GameCanvas.screenWidth) {
					gc.paused2 = true;
				}
				if (shield) {
					gc.paused2 = false;
					showKickEnemyDieAnimation(g, super.posY, (byte) 4, images[2]);
					break;
				}
				if (attackRange >= 30 && !freeze) {
					// punchFrame advances on every second call and holds each value for two calls.
					// The 8 px shifts at values 3, 6 and 9 therefore apply twice each: 48 px per
					// pass of 1..11, and one pass takes 21 calls.
					if (tick % 2 == 0) {
						punchFrame++;
					}
					tick++;
					// Values 0 to 2 break out to the standing pose below. From 3 on, each case
					// draws its own pose and leaves the whole dispatch switch. Cases with no break
					// fall through so that a step's shift is followed by that step's pose.
					switch (punchFrame) {
					case 0:
						super.posX -= 8;
						break;
					case 1:
					case 2:
						break;
					case 3:
						super.posX -= 8;
					case 4:
					case 5:
						drawRegion(g, super.posX - 7, super.posY + 3, images[2], 21, 0, 34, 51);
						break dispatch;
					case 6:
						super.posX -= 8;
					case 7:
					case 8:
						drawRegion(g, super.posX - 7, super.posY + 3, images[2], 55, 0, 44, 45);
						break dispatch;
					case 9:
						super.posX -= 8;
					default:
						drawRegion(g, super.posX - 2, super.posY + 5, images[2], 99, 0, 42, 49);
						// Resetting tick together with punchFrame makes the next call increment
						// straight to 1.
						if (punchFrame == 11) {
							punchFrame = 0;
							tick = 0;
						}
						break dispatch;
					}
					// Reached only for punchFrame 0 to 2, since every other case leaves with break
					// dispatch.
					drawRegion(g, super.posX, super.posY + 5, images[2], 0, 0, 21, 49);
					break;
				}
				if (hits != shownHits) {
					gc.playSound(6);
					drawRegion(g, super.posX, super.posY + 4, images[2], 102, 100, 27, 45);
					drawRegion(g, super.posX + 4, super.posY + 4 + 1, Hero.images[7], 0, 44, 12, 12);
					hitTimer++;
					if (hitTimer == 3) {
						shownHits = hits;
						super.posX += 20;
						hitTimer = 0;
					}
					break;
				}
				if (((Sprite) gc.sprites[0]).frames < 25) {
					freeze = true;
					showKickEnemyAnimation2(g, super.posY + 6, (byte) 4, images[2]);
				}
				break;
			case 103:
				if (shield) {
					showCrawlerDieAnimation(g, super.posY + 4, (byte) 4, images[3]);
					break;
				}
				crawl: {
					if (gc.sprites[0].type == 44) {
						drawRegion(g, super.posX, super.posY + 2, images[3], 0, 0, 36, 29);
						drawRegion(g, super.posX + 16, super.posY + 29 + 2, images[3], 36, 0, 23, 21);
						if (damage2()) {
							gc.attackPending = true;
							// Scrolls so the player ends up 8 px right of the crawler's x.
							// Example: crawler at 100 and player at 60 give a scroll of 48; when
							// the scroll is accepted, the other sprites move by -48.
							if (gc.setScrollOffset(gc.scrollX + (super.posX + 8 - ((Sprite) gc.sprites[0]).posX), gc.scrollY)) {
								gc.moveOtherSprites(-(super.posX + 8 - ((Sprite) gc.sprites[0]).posX), 0);
							}
							((Sprite) gc.sprites[0]).posY += super.posY - 10 - ((Sprite) gc.sprites[0]).posY;
							gc.sprites[0].type = 104;
							((Sprite) gc.sprites[0]).type2 = 1;
							shield = true;
						}
					} else if (attackRange < 80 && attackRange >= 0 && wait <= 1 && gc.sprites[0].type != 44) {
						drawRegion(g, super.posX, super.posY + 2, images[3], 0, 0, 36, 29);
						drawRegion(g, super.posX + 16, super.posY + 29 + 2, images[3], 36, 0, 23, 21);
						if (gc.sprites[0].type != 204) {
							// && binds tighter than ||, so damage2() alone is enough to land the
							// hit. Otherwise three things must hold: the shot is live, the
							// player's stance is below 3, and 20 - punchStep lies strictly between
							// attackRange and attackRange + 20.
							if (-punchStep + 20 > attackRange && -punchStep + 20 < attackRange + 20 && ((Sprite) gc.sprites[0]).stance < 3 && strike || damage2()) {
								gc.sprites[0].type = 204;
								((Sprite) gc.sprites[0]).type2 = 1;
								gc.attackPending = true;
								gc.enemies[3].strike = false;
							} else if (-punchStep - 50 > attackRange + 10 && gc.enemies[3] != null) {
								gc.enemies[3].strike = false;
							}
							// While the player is in range, a shot fires once every 71 calls.
							// fireDelay counts up to 70, then fires and restarts the shot at the
							// crawler.
							if (fireDelay >= 70 && gc.sprites[0].type != 44) {
								fireDelay = 0;
								strike = true;
								punchStep = 0;
							} else {
								fireDelay++;
							}
						}
						if (strike) {
							// the shot flies to the left
							g.setColor(0);
							g.fillRect(super.posX + punchStep, super.posY + 19, 3, 2);
							// punchStep only grows more negative, 2 px per call, until the shot
							// passes the left screen edge.
							punchStep -= 2;
							if (super.posX + punchStep < 0) {
								strike = false;
							}
						}
					} else {
						// While the player is out of range, a live shot is rewound to the crawler
						// and not drawn. It resumes from there once the player is back in range.
						if (strike) {
							punchStep = 0;
						}
						if (super.direction == -1) {
							// Patrol step: values 3 and 6 are held for two calls each, so one pass
							// of 1..9 moves 8 + 6 = 14 px in 17 calls. Values 7 and 8 only change
							// the pose.
							if (tick % 2 == 0) {
								punchFrame++;
							}
							tick++;
							switch (punchFrame) {
							case 0:
								super.posX -= 3;
								break;
							case 1:
							case 2:
								break;
							case 3:
								super.posX -= 4;
							case 4:
							case 5:
								drawRegion(g, super.posX, super.posY + 4, images[3], 0, 0, 36, 28);
								drawRegion(g, super.posX + 22, super.posY + 29 + 3, images[3], 59, 0, 12, 20);
								break crawl;
							case 6:
								super.posX -= 3;
							default:
								drawRegion(g, super.posX, super.posY + 4, images[3], 0, 0, 36, 28);
								drawRegion(g, super.posX + 18, super.posY + 29 + 2, images[3], 71, 0, 17, 22);
								// There are five passes (animFrame 1..5) per leg, about 70 px,
								// before the direction flips.
								if (punchFrame == 9) {
									punchFrame = 0;
									tick = 0;
									animFrame++;
									if (animFrame >= 6) {
										animFrame = 1;
										super.direction *= -1;
									}
								}
								break crawl;
							}
							// Reached only for punchFrame 0 to 2.
							drawRegion(g, super.posX, super.posY + 4, images[3], 0, 0, 36, 28);
							drawRegion(g, super.posX + 17, super.posY + 29 + 3, images[3], 36, 0, 23, 20);
						} else {
							if (tick % 2 == 0) {
								punchFrame++;
							}
							tick++;
							switch (punchFrame) {
							case 0:
								super.posX += 3;
								break;
							case 1:
							case 2:
								break;
							case 3:
								super.posX += 4;
							case 4:
							case 5:
								drawRegion(g, super.posX, super.posY + 4, images[3], 0, 29, 36, 28);
								drawRegion(g, super.posX + 2, super.posY + 32, images[3], 59, 29, 12, 20);
								break crawl;
							case 6:
								super.posX += 3;
							default:
								drawRegion(g, super.posX, super.posY + 4, images[3], 0, 29, 36, 29);
								drawRegion(g, super.posX, super.posY + 31, images[3], 71, 29, 17, 22);
								if (punchFrame == 9) {
									punchFrame = 0;
									tick = 0;
									animFrame++;
									if (animFrame >= 6) {
										animFrame = 1;
										super.direction *= -1;
									}
								}
								break crawl;
							}
							drawRegion(g, super.posX, super.posY + 4, images[3], 0, 29, 36, 28);
							drawRegion(g, super.posX - 3, super.posY + 32, images[3], 36, 29, 23, 20);
						}
					}
				}
				// The crawler's box is refreshed on every call, whichever branch drew it.
				drawX = super.posX;
				drawY = super.posY;
				width2 = 15;
				height2 = 25;
				break;
			case 104:
				if (!gc.paused2 && super.posX + super.width < GameCanvas.screenWidth) {
					gc.paused2 = true;
				}
				if (shield) {
					gc.paused2 = false;
					showJumpRoundKickDieAnimation(g, super.posX, super.posY, (byte) 6, images[0]);
					break;
				}
				if (attackRange >= 18 && !freeze) {
					drawStep(g);
					break;
				}
				if (hits != shownHits) {
					gc.playSound(6);
					drawRegion(g, super.posX, super.posY + 6, images[0], 81, 52, 45, 29);
					drawRegion(g, super.posX + 13, super.posY + 6 + 4, Hero.images[7], 0, 44, 12, 12);
					hitTimer++;
					if (hitTimer == 3) {
						shownHits = hits;
						super.posX += 20;
						hitTimer = 0;
					}
					break;
				}
				if (((Sprite) gc.sprites[0]).frames < 25) {
					freeze = true;
					showJumpRoundKickEnemyAnimation2(g, super.posY, (byte) 6, images[0]);
				}
				break;
			case 105:
				if (!gc.paused2 && super.posX + super.width < GameCanvas.screenWidth) {
					gc.paused2 = true;
				}
				if (shield) {
					gc.paused2 = false;
					showKickEnemyDieAnimation2(g, super.posY, (byte) 6, images[2]);
					break;
				}
				if (attackRange >= 35 && !freeze) {
					if (tick % 2 == 0) {
						punchFrame++;
					}
					tick++;
					switch (punchFrame) {
					case 0:
						super.posX -= 8;
						break;
					case 1:
					case 2:
						break;
					case 3:
						super.posX -= 8;
					case 4:
					case 5:
						drawRegion(g, super.posX - 7, super.posY + 4, images[2], 21, 0, 34, 51);
						break dispatch;
					case 6:
						super.posX -= 8;
					case 7:
					case 8:
						drawRegion(g, super.posX - 7, super.posY + 4, images[2], 55, 0, 44, 45);
						break dispatch;
					case 9:
						super.posX -= 8;
					default:
						drawRegion(g, super.posX - 2, super.posY + 6, images[2], 99, 0, 42, 49);
						if (punchFrame == 11) {
							punchFrame = 0;
							tick = 0;
						}
						break dispatch;
					}
					drawRegion(g, super.posX, super.posY + 4, images[2], 0, 0, 21, 49);
					break;
				}
				if (hits != shownHits) {
					gc.playSound(6);
					drawRegion(g, super.posX, super.posY, images[2], 0, 0, 21, 49);
					drawRegion(g, super.posX - 3, super.posY + 3, Hero.images[7], 0, 44, 12, 12);
					hitTimer++;
					if (hitTimer == 3) {
						shownHits = hits;
						super.posX += 20;
						hitTimer = 0;
					}
					break;
				}
				if (((Sprite) gc.sprites[0]).frames < 25) {
					freeze = true;
					showFrontKickEnemyAnimation(g, super.posY + 5, (byte) 5, images[2]);
				}
				break;
			case 106:
				if (!gc.paused2 && super.posX + super.width < GameCanvas.screenWidth) {
					gc.paused2 = true;
				}
				if (shield) {
					gc.paused2 = false;
					showFrontKickEnemyDieAnimation(g, super.posY, (byte) 6, images[2]);
					break;
				}
				if (attackRange > 30 && !freeze) {
					gc.attackQueued = false;
					if (tick % 2 == 0) {
						punchFrame++;
					}
					tick++;
					switch (punchFrame) {
					case 0:
						super.posX -= 8;
						break;
					case 1:
					case 2:
						break;
					case 3:
						super.posX -= 8;
					case 4:
					case 5:
						drawRegion(g, super.posX - 7, super.posY + 3, images[2], 21, 0, 34, 51);
						break dispatch;
					case 6:
						super.posX -= 8;
					case 7:
					case 8:
						drawRegion(g, super.posX - 7, super.posY + 3, images[2], 55, 0, 44, 45);
						break dispatch;
					case 9:
						super.posX -= 8;
					default:
						drawRegion(g, super.posX - 2, super.posY + 3, images[2], 99, 0, 42, 49);
						if (punchFrame == 11) {
							punchFrame = 0;
							tick = 0;
						}
						break dispatch;
					}
					drawRegion(g, super.posX, super.posY + 3, images[2], 0, 0, 21, 49);
					break;
				}
				// Once close, the walk is latched off. Under 10 px the enemy is pinned 15 px right
				// of the player.
				freeze = true;
				if (attackRange < 10) {
					super.posX = ((Sprite) gc.sprites[0]).posX + 15;
				}
				if (gc.sprites[0].type != 106 && gc.sprites[0].type != 103) {
					if (((Sprite) gc.sprites[0]).frames < 25) {
						playFrontKickEnemyAnimation(g, super.posY + 6, (byte) 10, images[2]);
					}
					break;
				}
				playKickAnimation(g, super.posY + 6, images[2]);
				// If the player moves back beyond 30, the walk restarts from its first step.
				if (attackRange > 30) {
					freeze = false;
					punchFrame = 0;
				}
				break;
			case 107:
				if (!gc.paused2 && super.posX + super.width < GameCanvas.screenWidth) {
					gc.paused2 = true;
				}
				if (shield) {
					gc.paused2 = false;
					showDoubleKickEnemyAnimation(g, super.posX, super.posY, (byte) 6, images[0]);
					break;
				}
				if (attackRange >= 40 && !freeze) {
					if (tick % 2 == 0) {
						punchFrame++;
					}
					tick++;
					switch (punchFrame) {
					case 0:
						super.posX -= 8;
						break;
					case 1:
					case 2:
						break;
					case 3:
						super.posX -= 8;
					case 4:
					case 5:
						drawRegion(g, super.posX - 7, super.posY + 4, images[0], 21, 0, 36, 48);
						break dispatch;
					case 6:
						super.posX -= 8;
					case 7:
					case 8:
						drawRegion(g, super.posX - 7, super.posY + 4, images[0], 148, 82, 42, 48);
						break dispatch;
					case 9:
						super.posX -= 8;
					default:
						drawRegion(g, super.posX - 2, super.posY + 4, images[0], 57, 0, 30, 50);
						if (punchFrame == 11) {
							punchFrame = 0;
							tick = 0;
						}
						break dispatch;
					}
					drawRegion(g, super.posX, super.posY + 4, images[0], 0, 82, 21, 46);
					break;
				}
				if (hits != shownHits) {
					gc.playSound(6);
					drawRegion(g, super.posX, super.posY, images[0], 0, 0, 21, 42);
					drawRegion(g, super.posX - 3, super.posY + 3, Hero.images[7], 0, 44, 12, 12);
					hitTimer++;
					if (hitTimer == 3) {
						shownHits = hits;
						super.posX += 20;
						hitTimer = 0;
					}
					break;
				}
				if (((Sprite) gc.sprites[0]).frames < 25) {
					freeze = true;
					drawMultipleDouble(g, super.posY, (byte) 4, images[0]);
				}
				break;
			case 108:
				if (!gc.paused2 && super.posX + super.width < GameCanvas.screenWidth) {
					gc.paused2 = true;
				}
				if (shield) {
					gc.paused2 = false;
					playPunchDieAnimation(g, super.posY, (byte) 6, images[12]);
					break;
				}
				if (attackRange >= 30 && !freeze) {
					gc.attackQueued = false;
					if (tick % 2 == 0) {
						punchFrame++;
					}
					tick++;
					switch (punchFrame) {
					case 0:
						super.posX -= 8;
						break;
					case 1:
					case 2:
						break;
					case 3:
						super.posX -= 8;
					case 4:
					case 5:
						drawRegion(g, super.posX - 7, super.posY + 3, images[12], 21, 0, 34, 51);
						break dispatch;
					case 6:
						super.posX -= 8;
					case 7:
					case 8:
						drawRegion(g, super.posX - 7, super.posY + 3, images[12], 55, 0, 44, 45);
						break dispatch;
					case 9:
						super.posX -= 8;
					default:
						drawRegion(g, super.posX - 2, super.posY + 3, images[12], 99, 0, 42, 49);
						if (punchFrame == 11) {
							punchFrame = 0;
							tick = 0;
						}
						break dispatch;
					}
					drawRegion(g, super.posX, super.posY + 3, images[12], 0, 0, 21, 49);
					break;
				}
				freeze = true;
				if (attackRange < 10) {
					super.posX = ((Sprite) gc.sprites[0]).posX + 15;
				}
				if (gc.sprites[0].type != 106 && gc.sprites[0].type != 103) {
					if (((Sprite) gc.sprites[0]).frames < 25) {
						playPunchAnimation(g, super.posY + 2, (byte) 10, images[12]);
					}
					break;
				}
				playGuardAnimation(g, super.posY + 2, images[12]);
				break;
			case 110:
				if (shield) {
					break;
				}
				updateSideKick(super.posY + 4, (byte) 5);
				break;
			case 111:
				// A player beyond 70 lets the walk run again.
				if (attackRange > 70) {
					freeze = false;
				}
				if (shield) {
					showSideKickAttack(g, super.posY - 4, (byte) 4, images[10]);
					break;
				}
				if (attackRange >= 40 && !freeze) {
					hurtFrame = 1;
					slideX = super.posX;
					// Beyond 100 the enemy stands still and draws the pose after the switch.
					if (attackRange < 100) {
						if (tick % 2 == 0) {
							punchFrame++;
						}
						tick++;
						// Each pose lasts 10 values, which is 20 calls. The cycle restarts at 1
						// after 99.
						switch (punchFrame) {
						case 1:
						case 2:
						case 3:
						case 4:
						case 5:
						case 6:
						case 7:
						case 8:
						case 9:
						case 10:
							drawRegion(g, super.posX, super.posY, images[10], 0, 6, 32, 47);
							break dispatch;
						case 11:
						case 12:
						case 13:
						case 14:
						case 15:
						case 16:
						case 17:
						case 18:
						case 19:
						case 20:
							drawRegion(g, super.posX - 1, super.posY, images[10], 32, 6, 32, 47);
							break dispatch;
						case 21:
						case 22:
						case 23:
						case 24:
						case 25:
						case 26:
						case 27:
						case 28:
						case 29:
						case 30:
							drawRegion(g, super.posX, super.posY, images[10], 0, 6, 32, 47);
							break dispatch;
						case 31:
						case 32:
						case 33:
						case 34:
						case 35:
						case 36:
						case 37:
						case 38:
						case 39:
						case 40:
							drawRegion(g, super.posX + 2, super.posY, images[10], 64, 6, 32, 47);
							break dispatch;
						case 41:
						case 42:
						case 43:
						case 44:
						case 45:
						case 46:
						case 47:
						case 48:
						case 49:
						case 50:
							drawRegion(g, super.posX, super.posY, images[10], 0, 6, 32, 47);
							break dispatch;
						case 51:
						case 52:
						case 53:
						case 54:
						case 55:
						case 56:
						case 57:
						case 58:
						case 59:
						case 60:
							drawRegion(g, super.posX - 4, super.posY - 1, images[10], 96, 4, 36, 49);
							break dispatch;
						case 61:
						case 62:
						case 63:
						case 64:
						case 65:
						case 66:
						case 67:
						case 68:
						case 69:
						case 70:
							drawRegion(g, super.posX, super.posY - 2, images[10], 170, 3, 33, 50);
							break dispatch;
						case 71:
						case 72:
						case 73:
						case 74:
						case 75:
						case 76:
						case 77:
						case 78:
						case 79:
						case 80:
							drawRegion(g, super.posX - 4, super.posY - 1, images[10], 96, 4, 36, 49);
							break dispatch;
						case 81:
						case 82:
						case 83:
						case 84:
						case 85:
						case 86:
						case 87:
						case 88:
						case 89:
						case 90:
							drawRegion(g, super.posX, super.posY - 2, images[10], 170, 3, 33, 50);
							break dispatch;
						default:
							drawRegion(g, super.posX, super.posY, images[10], 0, 6, 32, 47);
							if (punchFrame >= 99) {
								punchFrame = 1;
								tick = 0;
							}
							break dispatch;
						}
					}
					// Reached only when the player is 100 or more away, since every case above
					// leaves with break dispatch.
					drawRegion(g, super.posX + 6, super.posY - 23, images[10], 206, 11, 24, 70);
					break;
				}
				if (hits != shownHits) {
					gc.playSound(6);
					drawRegion(g, super.posX - 4, super.posY - 2, images[10], 96, 4, 36, 49);
					drawRegion(g, super.posX - 3, super.posY + 3, Hero.images[7], 0, 44, 12, 12);
					hitTimer++;
					if (hitTimer == 3) {
						shownHits = hits;
						hitTimer = 0;
					}
					// delay runs from 25 down to 0 and then restarts. It also counts down during
					// the hit pose.
					delay--;
					if (delay < 0) {
						delay = 25;
					}
					break;
				}
				if (attackRange >= 34 && delay >= 0) {
					if (gc.sprites[0].type != 301 && gc.sprites[0].type != 302 && gc.sprites[0].type != 201) {
						drawRegion(g, super.posX, super.posY, images[10], 0, 6, 32, 47);
					} else {
						drawRegion(g, super.posX - 4, super.posY, images[10], 132, 0, 38, 53);
					}
				} else {
					freeze = true;
					drawSumoPunch(g, super.posX, super.posY, (byte) 13, images[10]);
				}
				delay--;
				if (delay < 0) {
					delay = 25;
				}
				break;
			case 113:
				gc.paused2 = false;
				if (shield) {
					drawSideKickKick(g, super.posY, (byte) 4, images[11]);
					break;
				}
				if (!gc.secondPhase) {
					if (attackRange >= 60 && !freeze) {
						if (attackRange < 130) {
							if (tick % 2 == 0) {
								punchFrame++;
							}
							tick++;
							switch (punchFrame) {
							case 1:
							case 2:
							case 3:
							case 4:
							case 5:
							case 6:
							case 7:
							case 8:
							case 9:
							case 10:
								drawRegion(g, super.posX + 3, super.posY + 4, images[11], 0, 4, 62, 59);
								break dispatch;
							case 11:
							case 12:
							case 13:
							case 14:
							case 15:
								drawRegion(g, super.posX + 4, super.posY, images[11], 62, 0, 61, 63);
								break dispatch;
							case 16:
							case 17:
							case 18:
							case 19:
							case 20:
								drawRegion(g, super.posX + 3, super.posY + 4, images[11], 0, 4, 62, 59);
								break dispatch;
							case 21:
							case 22:
							case 23:
							case 24:
							case 25:
								drawRegion(g, super.posX + 4, super.posY, images[11], 62, 0, 61, 63);
								break dispatch;
							default:
								drawRegion(g, super.posX + 3, super.posY + 4, images[11], 0, 4, 62, 59);
								// Values 26 to 38 draw the default pose. At 39 the cycle restarts
								// at 1.
								if (punchFrame >= 39) {
									punchFrame = 1;
									tick = 0;
								}
								break dispatch;
							}
						}
						// Reached only at 130 or more, since every case above leaves with break
						// dispatch.
						drawRegion(g, super.posX + 4, super.posY, images[11], 62, 0, 61, 63);
						break;
					}
					if (hits != shownHits) {
						gc.playSound(6);
						drawRegion(g, super.posX - 4, super.posY - 2, images[11], 5, 73, 57, 53);
						drawRegion(g, super.posX - 3, super.posY + 3, Hero.images[7], 0, 44, 12, 12);
						hitTimer++;
						if (hitTimer == 3) {
							shownHits = hits;
							hitTimer = 0;
						}
						break;
					}
					// The enemy keeps this pose whatever the range while the player is type 301,
					// 302 or 201.
					if (attackRange >= 55 && !freeze || gc.sprites[0].type == 301 || gc.sprites[0].type == 302 || gc.sprites[0].type == 201) {
						drawRegion(g, super.posX, super.posY + 4, images[11], 0, 4, 62, 59);
						break;
					}
					freeze = true;
					showBigPunch(g, super.posX, super.posY + 4, (byte) 6, images[11]);
					break;
				}
				if (hits != shownHits) {
					gc.playSound(6);
					drawRegion(g, super.posX + 8, super.posY + 9, images[11], 5, 73, 57, 53);
					drawRegion(g, super.posX + 3, super.posY + 14, Hero.images[7], 0, 44, 12, 12);
					hitTimer++;
					if (hitTimer == 3) {
						shownHits = hits;
						hitTimer = 0;
					}
					break;
				}
				if (tick % 2 == 0) {
					punchFrame++;
				}
				tick++;
				switch (punchFrame) {
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
					drawRegion(g, super.posX + 8, super.posY + 9, images[11], 5, 73, 57, 53);
					break dispatch;
				case 6:
				case 7:
				case 8:
				case 9:
				case 10:
					drawRegion(g, super.posX + 8, super.posY + 9, images[11], 5, 73, 57, 53);
					drawRegion(g, super.posX + 3, super.posY - 3, images[11], 292, 94, 22, 17);
					break dispatch;
				case 11:
				case 12:
				case 13:
				case 14:
				case 15:
					drawRegion(g, super.posX + 8, super.posY + 9, images[11], 5, 73, 57, 53);
					drawRegion(g, super.posX + 3, super.posY - 3, images[11], 314, 94, 22, 18);
					break dispatch;
				case 16:
				case 17:
				case 18:
				case 19:
				case 20:
					drawRegion(g, super.posX + 8, super.posY + 9, images[11], 5, 73, 57, 53);
					drawRegion(g, super.posX + 3, super.posY - 3, images[11], 307, 77, 22, 17);
					break dispatch;
				default:
					if (punchFrame < 25) {
						drawRegion(g, super.posX + 7, super.posY - 3, images[11], 270, 94, 22, 13);
					} else if (punchFrame < 30) {
						drawRegion(g, super.posX + 7, super.posY - 3, images[11], 292, 94, 22, 17);
					} else if (punchFrame < 35) {
						drawRegion(g, super.posX + 3, super.posY - 3, images[11], 314, 94, 22, 18);
					} else if (punchFrame < 40) {
						drawRegion(g, super.posX + 7, super.posY - 3, images[11], 307, 77, 22, 17);
					}
					drawRegion(g, super.posX - 1, super.posY + 3, images[11], 0, 4, 62, 59);
					if (punchFrame >= 39) {
						// The first pass runs 1..39. Later passes loop only over 21..39, so the
						// frames up to 20 play once.
						punchFrame = 21;
						tick = 0;
					}
					break dispatch;
				}
			// Every path of the last switch in 113 leaves with break dispatch, so control does not
			// fall into this case from there.
			case 114:
				// rail with a cutter sliding back and forth
				g.setColor(0);
				g.fillRect(super.posX, super.posY, 117, 3);
				// The cutter's frame runs 1..4 while moving right and 4..1 while moving left, one
				// step per two calls, so the spin reverses with the direction.
				if (tick % 2 == 0) {
					if (left) {
						punchFrame++;
					} else {
						punchFrame--;
					}
				}
				tick++;
				if (left) {
					slideX += 2;
					if (punchFrame > 4) {
						punchFrame = 1;
					}
					// slideX moves 2 px per call. From 0 it turns at 90 and back at 2, which keeps
					// the 24 px cutter inside the 117 px rail (90 + 24 = 114).
					if (slideX >= 90) {
						left = false;
					}
				} else {
					slideX -= 2;
					if (punchFrame < 1) {
						punchFrame = 4;
					}
					if (slideX <= 2) {
						left = true;
					}
				}
				switch (punchFrame) {
				case 1:
					drawRegion(g, super.posX + slideX, super.posY - 12, images[6], 72, 0, 24, 13);
					break;
				case 2:
					drawRegion(g, super.posX + slideX, super.posY - 12, images[6], 48, 0, 24, 13);
					break;
				case 3:
					drawRegion(g, super.posX + slideX, super.posY - 12, images[6], 24, 0, 24, 13);
					break;
				default:
					drawRegion(g, super.posX + slideX, super.posY - 12, images[6], 0, 0, 24, 13);
					break;
				}
				// The cutter's box is set before the damage2() check in the same call.
				drawX = super.posX + slideX;
				drawY = super.posY - 12;
				width2 = 24;
				height2 = 12;
				try {
					// A hit needs chargeReady to be false and then sets it, so the cutter damages
					// at most once until chargeReady is cleared.
					if (!gc.chargeReady && !gc.armored && damage2()) {
						gc.busy = false;
						if (gc.armored) {
							if (gc.armorUpgraded) {
								gc.sprites[0].type = 301;
							} else if (gc.diedFromSpike) {
								gc.sprites[0].type = 302;
							}
						} else {
							gc.sprites[0].type = 201;
						}
						// If energy2 is already at zero, it stays clamped and the cutter restarts
						// from the left end of the rail. Otherwise energy2 drops 25. energy drops
						// 25 only when it holds at least 25, so it never goes below zero here.
						if (gc.energy2 <= 0) {
							gc.energy2 = 0;
							left = true;
							slideX = 0;
						} else {
							gc.energy2 -= 25;
							if (gc.energy >= 25) {
								gc.energy -= 25;
							}
						}
						gc.chargeReady = true;
						drawRegion(g, super.posX + slideX - 8, super.posY - 12 - 8, Hero.images[7], 0, 18, 26, 25);
					}
				} catch (Exception exception) {
					System.out.println(new StringBuffer().append("Exception in callin cutterCollision==>").append(exception)
							.toString());
				}
				g.setColor(0);
				break;
			case 116:
				if (!gc.paused2 && super.posX + super.width < GameCanvas.screenWidth) {
					gc.paused2 = true;
				}
				if (attackRange >= 35 && !gc.paused) {
					if (tick % 2 == 0) {
						punchFrame++;
					}
					tick++;
					switch (punchFrame) {
					case 0:
						super.posX -= 8;
						break;
					case 1:
					case 2:
						break;
					case 3:
						super.posX -= 8;
					case 4:
					case 5:
						drawRegion(g, super.posX - 7, super.posY - 2, images[12], 21, 0, 34, 51);
						break dispatch;
					case 6:
						super.posX -= 8;
					case 7:
					case 8:
						drawRegion(g, super.posX - 7, super.posY, images[12], 55, 0, 44, 45);
						break dispatch;
					case 9:
						super.posX -= 8;
					default:
						drawRegion(g, super.posX - 2, super.posY, images[12], 99, 0, 42, 49);
						if (punchFrame == 11) {
							punchFrame = 0;
							tick = 0;
						}
						break dispatch;
					}
					drawRegion(g, super.posX, super.posY, images[12], 0, 0, 21, 49);
					break;
				}
				gc.paused = true;
				// Wind-up: delay counts down once per call. At 1 the enemy snaps 20 px right of
				// the player and delay ends at 0.
				if (delay > 0 && !gc.needsRedraw) {
					gc.running = true;
					drawRegion(g, super.posX, super.posY, images[12], 162, 0, 21, 49);
					delay--;
					if (delay <= 1) {
						super.posX = ((Sprite) gc.sprites[0]).posX + 20;
						delay = 0;
						gc.running = false;
					}
				}
				if (attackRange > 25 && delay > 0 && !gc.needsRedraw) {
					drawRegion(g, super.posX, super.posY + 2, images[12], 162, 0, 21, 49);
					delay--;
					if (delay <= 1) {
						super.posX = ((Sprite) gc.sprites[0]).posX + 20;
						delay = 0;
					}
					break;
				}
				if (delay <= 0 && !gc.needsRedraw && !gc.running) {
					if (attackRange > 35 && !gc.attackPending) {
						gc.paused = false;
						delay = 20;
					} else if (gc.sprites[0].type != 300 && !gc.attackPending) {
						gc.sprites[0].type = 300;
						gc.energy2 -= 25;
						((Sprite) gc.sprites[0]).type2 = 1;
						gc.needsRedraw = false;
						combo = 1;
						hitFrame = 1;
						guardFrame = 1;
						gc.running = false;
						gc.inputHeld = true;
						gc.inputPending = false;
						gc.attackPending = true;
						super.posX = ((Sprite) gc.sprites[0]).posX + 20;
					}
					// attackQueued picks the sequence: the combo while it is false, the hitFrame
					// one while it is true.
					if (!gc.attackQueued) {
						// Each pose is held for three calls. Combo 13 reaches default, which
						// releases the player and steps the enemy back 7 px. Setting 0 there makes
						// the increment below restart at 1.
						switch (combo) {
						case 1:
							gc.playSound(8);
						case 2:
						case 3:
							drawRegion(g, super.posX - 9, super.posY + 13, images[12], 49, 51, 49, 34);
							break;
						case 4:
						case 5:
						case 6:
							drawRegion(g, super.posX - 11, super.posY + 8, images[12], 0, 51, 49, 36);
							break;
						case 7:
						case 8:
						case 9:
							drawRegion(g, super.posX - 9, super.posY + 13, images[12], 49, 51, 49, 34);
							break;
						case 10:
						case 11:
						case 12:
							drawRegion(g, super.posX + 1, super.posY + 12, images[12], 98, 51, 35, 36);
							break;
						default:
							gc.playSound(5);
							combo = 0;
							gc.attackQueued = false;
							gc.paused = false;
							gc.running = true;
							gc.needsRedraw = false;
							delay = 25;
							drawRegion(g, super.posX, super.posY, images[12], 0, 0, 21, 49);
							super.posX -= 7;
							break;
						}
						combo++;
						break;
					}
					// Same pattern as combo: three calls per pose, release at 10. The 0 in default
					// restarts the count at 1 after the increment.
					switch (hitFrame) {
					case 1:
						gc.playSound(7);
					case 2:
					case 3:
						drawRegion(g, super.posX + 6, super.posY - 3, images[13], 98, 66, 25, 53);
						break;
					case 4:
					case 5:
					case 6:
						drawRegion(g, super.posX + 5, super.posY - 3, images[13], 126, 68, 29, 51);
						break;
					case 7:
					case 8:
					case 9:
						drawRegion(g, super.posX + 10, super.posY + 5, images[13], 157, 75, 35, 44);
						break;
					default:
						gc.playSound(5);
						hitFrame = 0;
						gc.attackQueued = false;
						gc.paused = false;
						gc.running = true;
						gc.needsRedraw = false;
						delay = 25;
						drawRegion(g, super.posX + 16, super.posY, images[12], 0, 0, 21, 49);
						super.posX += 16;
						break;
					}
					hitFrame++;
					break;
				}
				// Reached when neither the wind-up nor a sequence ran this call. The input flags
				// are set opposite to the values the grab start gives them.
				drawHold(g, super.posX, super.posY);
				gc.inputPending = true;
				gc.inputHeld = false;
				break;
			case 117:
				if (!gc.paused2 && super.posX + super.width < GameCanvas.screenWidth) {
					gc.paused2 = true;
				}
				if (shield) {
					// In this sequence the frame is taken from the player's type2, not counted
					// here.
					deathFrame = ((Sprite) gc.sprites[0]).type2;
					switch (deathFrame) {
					case 1:
						drawRegion(g, super.posX, super.posY, images[12], 162, 0, 21, 49);
						break dispatch;
					case 2:
					case 3:
					case 4:
						drawRegion(g, super.posX, super.posY, images[12], 162, 0, 21, 49);
						break dispatch;
					case 5:
					case 6:
					case 7:
						drawRegion(g, super.posX, super.posY, images[12], 162, 0, 21, 49);
						break dispatch;
					case 8:
					case 9:
					case 10:
						drawRegion(g, super.posX + 3, super.posY + 3, images[13], 31, 74, 22, 46);
						break dispatch;
					case 11:
					case 12:
					case 13:
						drawRegion(g, super.posX + 3, super.posY + 3, images[13], 31, 74, 22, 46);
						break dispatch;
					case 14:
					case 15:
					case 16:
						drawRegion(g, super.posX - 1, super.posY + 1, images[13], 62, 5, 27, 50);
						break dispatch;
					case 17:
					case 18:
					case 19:
						drawRegion(g, super.posX + 8, super.posY - 3, images[13], 1, 126, 41, 32);
						break dispatch;
					// Cases 20 to 22 leave only the inner switch and draw the pose after it. Sound
					// 5 plays on each call that shows frame 20.
					case 20:
						gc.playSound(5);
						break;
					case 21:
					case 22:
						break;
					case 23:
					case 24:
					case 25:
						drawRegion(g, super.posX - 11, super.posY - 16, images[13], 68, 122, 22, 37);
						break dispatch;
					case 26:
					case 27:
					case 28:
						drawRegion(g, super.posX - 54, super.posY + 1, images[13], 91, 125, 36, 34);
						break dispatch;
					case 29:
					case 30:
					case 31:
						drawRegion(g, super.posX - 80, super.posY + 39, images[12], 0, 149, 57, 12);
						drawRegion(g, super.posX - 47, super.posY + 34, Hero.images[7], 0, 44, 12, 12);
						break dispatch;
					case 32:
					case 33:
					case 34:
						drawRegion(g, super.posX - 80, super.posY + 39, images[12], 0, 149, 57, 12);
						break dispatch;
					// default sits before 35 and 36. Past the last frame, the cleanup runs on
					// every call and then falls through to keep drawing the final pose.
					default:
						gc.cleared[16] = true;
						gc.running = true;
						gc.paused = false;
						gc.attackQueued = false;
						gc.needsRedraw = false;
						gc.paused2 = false;
					case 35:
					case 36:
						drawRegion(g, super.posX - 80, super.posY + 39, images[12], 0, 149, 57, 12);
						break dispatch;
					}
					drawRegion(g, super.posX + 6, super.posY - 12, images[13], 43, 125, 24, 33);
					break;
				}
				if (attackRange >= 35 && !gc.paused) {
					gc.attackQueued = false;
					// Unlike the tick-gated walks, punchFrame steps on every call here. The shifts
					// at 3, 6 and 9 apply once each: 24 px per 11 calls.
					punchFrame++;
					switch (punchFrame) {
					case 0:
						super.posX -= 8;
						break;
					case 1:
					case 2:
						break;
					case 3:
						super.posX -= 8;
					case 4:
					case 5:
						drawRegion(g, super.posX - 7, super.posY, images[12], 21, 0, 34, 51);
						break dispatch;
					case 6:
						super.posX -= 8;
					case 7:
					case 8:
						drawRegion(g, super.posX - 7, super.posY - 2, images[12], 55, 0, 44, 45);
						break dispatch;
					case 9:
						super.posX -= 8;
					default:
						drawRegion(g, super.posX - 2, super.posY - 2, images[12], 99, 0, 42, 49);
						if (punchFrame == 11) {
							punchFrame = 0;
						}
						break dispatch;
					}
					drawRegion(g, super.posX, super.posY - 2, images[12], 0, 0, 21, 49);
					break;
				}
				gc.paused = true;
				// If needsRedraw is set while the wind-up is pending, the wind-up is skipped and
				// the enemy snaps next to the player.
				if (delay > 0 && gc.needsRedraw) {
					super.posX = ((Sprite) gc.sprites[0]).posX + 20;
					delay = 0;
				}
				// A far player gets the counted wind-up, while a player closer than 25 skips it.
				// At exactly 25 with delay above 0, neither branch matches and control falls
				// through.
				if (attackRange > 25 && delay > 0 && !gc.needsRedraw) {
					drawRegion(g, super.posX, super.posY, images[12], 162, 0, 21, 49);
					delay--;
					if (delay <= 1) {
						super.posX = ((Sprite) gc.sprites[0]).posX + 20;
						gc.sprites[0].type = 402;
						delay = 0;
					}
					break;
				}
				if (attackRange < 25 && delay > 0 && !gc.needsRedraw) {
					delay = 0;
					super.posX = ((Sprite) gc.sprites[0]).posX + 20;
					gc.sprites[0].type = 402;
					break;
				}
				if (!gc.attackPending) {
					// While no attack is pending, the enemy's pose follows the player's type2
					// counter frame for frame.
					hitFrame = ((Sprite) gc.sprites[0]).type2;
				}
				switch (hitFrame) {
				case 1:
					gc.playSound(6);
				case 2:
				case 3:
					drawRegion(g, super.posX - 1, super.posY - 1, images[14], 1, 8, 26, 51);
					break;
				case 4:
				case 5:
				case 6:
					drawRegion(g, super.posX - 16, super.posY - 1, images[14], 28, 8, 42, 50);
					break;
				case 7:
				case 8:
				case 9:
					drawRegion(g, super.posX - 8, super.posY - 1, images[14], 71, 8, 39, 50);
					break;
				case 10:
				case 11:
				case 12:
					drawRegion(g, super.posX - 1, super.posY - 9, images[14], 111, 0, 22, 58);
					break;
				case 13:
				case 14:
				case 15:
					drawRegion(g, super.posX - 17, super.posY, images[14], 134, 9, 39, 49);
					break;
				case 16:
				case 17:
				case 18:
					drawRegion(g, super.posX - 5, super.posY - 4, images[14], 1, 59, 29, 53);
					break;
				case 19:
				case 20:
				case 21:
					gc.playSound(8);
					drawRegion(g, super.posX - 24, super.posY + 1, images[14], 31, 63, 48, 48);
					// Frames 21 and 39 are where a blow lands. energy2 loses 10 unless needsRedraw
					// is set, in which case counter goes up instead. needsRedraw is cleared either
					// way.
					if (hitFrame == 21) {
						if (!gc.needsRedraw) {
							gc.energy2 -= 10;
						} else {
							counter++;
						}
						gc.needsRedraw = false;
					}
					break;
				case 22:
				case 23:
				case 24:
					drawRegion(g, super.posX - 7, super.posY - 1, images[14], 79, 62, 29, 50);
					break;
				case 25:
				case 26:
				case 27:
					drawRegion(g, super.posX - 23, super.posY + 1, images[14], 110, 63, 41, 48);
					drawRegion(g, super.posX - 23 + 5, super.posY + 1 + 5, Hero.images[7], 13, 44, 17, 18);
					break;
				case 28:
				case 29:
				case 30:
					drawRegion(g, super.posX - 6, super.posY, images[14], 152, 62, 23, 49);
					break;
				case 31:
				case 32:
				case 33:
					drawRegion(g, super.posX - 20, super.posY + 1, images[14], 1, 115, 34, 48);
					break;
				case 34:
				case 35:
				case 36:
					drawRegion(g, super.posX - 12, super.posY - 1, images[14], 41, 113, 25, 50);
					break;
				case 37:
				case 38:
				case 39:
					drawRegion(g, super.posX - 20, super.posY, images[14], 71, 114, 35, 51);
					drawRegion(g, super.posX - 20, super.posY + 3, Hero.images[7], 13, 44, 17, 18);
					if (hitFrame == 39) {
						if (!gc.needsRedraw) {
							gc.energy2 -= 10;
						} else {
							counter++;
						}
						gc.needsRedraw = false;
					}
					break;
				default:
					break;
				}
				// bar shrinks with each blocked hit, 15 in all
				alpha = 50 - counter * 50 / 15;
				// Low energy2 hands over to the grab: the player becomes type 300 and loses 20
				// more energy2. This happens once, since the check skips while the type is already
				// 300.
				if (gc.energy2 <= 15 && gc.sprites[0].type != 300) {
					gc.playSound(5);
					gc.sprites[0].type = 300;
					gc.energy2 -= 20;
					((Sprite) gc.sprites[0]).type2 = 1;
					gc.needsRedraw = false;
					hitFrame = 1;
					gc.attackPending = true;
					gc.inputHeld = true;
					gc.inputPending = false;
					break;
				}
				// The fight goes on until counter reaches 15 or an attack is queued. From 10 on,
				// chargeReady and done are set on every call.
				if (counter < 15 && !gc.attackQueued) {
					if (counter >= 10) {
						gc.chargeReady = true;
						done = true;
					}
					break;
				}
				// At 15 the player goes to type 403 and the enemy is placed 45 px to the player's
				// right. shield then switches this case to its closing sequence.
				gc.sprites[0].type = 403;
				super.posX = ((Sprite) gc.sprites[0]).posX + 45;
				((Sprite) gc.sprites[0]).type2 = 1;
				shield = true;
				gc.inputHeld = true;
				gc.inputPending = false;
				break;
			case 118: {
				if (!gc.paused2 && super.posX + super.width < GameCanvas.screenWidth) {
					gc.paused2 = true;
				}
				if (shield) {
					switch (deathFrame) {
					case 1:
						drawRegion(g, super.posX + 2, super.posY + 19, images[15], 1, 130, 23, 22);
						drawRegion(g, super.posX + 2, super.posY + 19 + 9, Hero.images[7], 12, 48, 18, 14);
						break;
					case 2:
					case 3:
					case 4:
						drawRegion(g, super.posX + 2, super.posY + 19, images[15], 1, 130, 23, 22);
						break;
					case 5:
					case 6:
					case 7:
						drawRegion(g, super.posX + 6, super.posY + 10, images[15], 25, 117, 17, 35);
						break;
					case 8:
					case 9:
					case 10:
						drawRegion(g, super.posX + 7, super.posY - 3, images[15], 43, 106, 17, 46);
						break;
					case 11:
					case 12:
					case 13:
						drawRegion(g, super.posX + 5, super.posY + 13, images[15], 61, 121, 26, 31);
						break;
					case 14:
					case 15:
					case 16:
						drawRegion(g, super.posX + 12 + 11, super.posY + 30 + 10, Hero.images[7], 33, 44, 14, 13);
						drawRegion(g, super.posX + 12, super.posY + 30, images[15], 88, 134, 28, 18);
						break;
					case 17:
					case 18:
					case 19:
						drawRegion(g, super.posX + 16, super.posY + 34, images[15], 117, 138, 23, 14);
						break;
					// As in 117, default runs the cleanup and then falls through to draw the last
					// pose.
					default:
						gc.cleared[17] = true;
						gc.running = true;
						gc.paused = false;
						gc.attackQueued = false;
						gc.needsRedraw = false;
						gc.paused2 = false;
					case 20:
					case 21:
						drawRegion(g, super.posX + 16, super.posY + 34, images[15], 117, 138, 23, 14);
						break;
					}
					// deathFrame counts up one per call from its value on entry. As a byte it
					// wraps to -128 after 127, which still lands in default, so the cleanup keeps
					// repeating.
					deathFrame++;
					break;
				}
				if (attackRange >= 35 && !gc.paused) {
					punchFrame++;
					switch (punchFrame) {
					case 0:
						super.posX -= 8;
						break;
					case 1:
					case 2:
						break;
					case 3:
						super.posX -= 8;
					case 4:
					case 5:
						drawRegion(g, super.posX - 7, super.posY, images[12], 21, 0, 34, 51);
						break dispatch;
					case 6:
						super.posX -= 8;
						// At walk step 6 the input flags are set to released: held false, pending
						// true.
						gc.inputHeld = false;
						gc.inputPending = true;
					case 7:
					case 8:
						drawRegion(g, super.posX - 7, super.posY - 2, images[12], 55, 0, 44, 45);
						break dispatch;
					case 9:
						super.posX -= 8;
					default:
						drawRegion(g, super.posX - 2, super.posY - 2, images[12], 99, 0, 42, 49);
						if (punchFrame == 11) {
							punchFrame = 0;
						}
						break dispatch;
					}
					drawRegion(g, super.posX, super.posY - 2, images[12], 0, 0, 21, 49);
					break;
				}
				gc.paused = true;
				if (delay > 0 && gc.needsRedraw) {
					super.posX = ((Sprite) gc.sprites[0]).posX + 24;
					delay = 0;
				}
				if (delay > 0 && !gc.needsRedraw) {
					gc.running = true;
					drawRegion(g, super.posX, super.posY, images[12], 162, 0, 21, 49);
					delay--;
					if (delay <= 1) {
						super.posX = ((Sprite) gc.sprites[0]).posX + 24;
						delay = 0;
						gc.running = false;
					}
					break;
				}
				if (delay <= 0 && !gc.needsRedraw && !gc.running) {
					if (attackRange > 35 && !gc.attackPending) {
						gc.paused = false;
						delay = 20;
					} else if (gc.sprites[0].type != 300 && !gc.attackPending) {
						gc.playSound(11);
						gc.sprites[0].type = 300;
						gc.energy2 -= 25;
						((Sprite) gc.sprites[0]).type2 = 1;
						gc.needsRedraw = false;
						combo = 1;
						hitFrame = 1;
						guardFrame = 1;
						gc.running = false;
						gc.inputHeld = true;
						gc.inputPending = false;
						gc.attackPending = true;
						super.posX = ((Sprite) gc.sprites[0]).posX + 24;
					}
					if (!gc.attackQueued) {
						switch (combo) {
						case 1:
							gc.playSound(8);
						case 2:
						case 3:
							drawRegion(g, super.posX - 9, super.posY + 13, images[12], 49, 51, 49, 34);
							break;
						case 4:
						case 5:
						case 6:
							drawRegion(g, super.posX - 11, super.posY + 8, images[12], 0, 51, 49, 36);
							break;
						case 7:
						case 8:
						case 9:
							drawRegion(g, super.posX - 9, super.posY + 13, images[12], 49, 51, 49, 34);
							break;
						case 10:
						case 11:
						case 12:
							drawRegion(g, super.posX + 1, super.posY + 12, images[12], 98, 51, 35, 36);
							break;
						default:
							gc.playSound(5);
							combo = 0;
							gc.attackQueued = false;
							gc.paused = false;
							gc.running = true;
							gc.needsRedraw = false;
							delay = 25;
							drawRegion(g, super.posX, super.posY, images[12], 0, 0, 21, 49);
							super.posX -= 7;
							break;
						}
						combo++;
						break;
					}
					switch (hitFrame) {
					case 1:
						gc.playSound(7);
					case 2:
					case 3:
						drawRegion(g, super.posX + 6, super.posY - 3, images[13], 98, 66, 25, 53);
						break;
					case 4:
					case 5:
					case 6:
						drawRegion(g, super.posX + 5, super.posY - 3, images[13], 126, 68, 29, 51);
						break;
					case 7:
					case 8:
					case 9:
						drawRegion(g, super.posX + 10, super.posY + 5, images[13], 157, 75, 35, 44);
						break;
					default:
						gc.playSound(5);
						hitFrame = 0;
						gc.attackQueued = false;
						gc.paused = false;
						gc.running = true;
						gc.needsRedraw = false;
						delay = 25;
						drawRegion(g, super.posX + 16, super.posY, images[12], 0, 0, 21, 49);
						super.posX += 16;
						break;
					}
					hitFrame++;
					break;
				}
				if (!gc.attackPending) {
					hitFrame = ((Sprite) gc.sprites[0]).type2;
				}
				switch (hitFrame) {
				case 1:
				case 2:
				case 3:
					drawRegion(g, super.posX - 7, super.posY + 1, images[15], 0, 3, 22, 48);
					break dispatch;
				case 4:
				case 5:
				case 6:
					drawRegion(g, super.posX - 7, super.posY + 1, images[15], 23, 4, 23, 47);
					break dispatch;
				case 7:
				case 8:
				case 9:
					drawRegion(g, super.posX - 8, super.posY + 2, images[15], 23, 4, 23, 47);
					drawRegion(g, super.posX - 8 - 4, super.posY + 2 - 1, Hero.images[7], 0, 44, 12, 12);
					break dispatch;
				case 10:
				case 11:
				case 12:
					drawRegion(g, super.posX - 1, super.posY + 6, images[15], 47, 9, 29, 42);
					drawRegion(g, super.posX - 1 + 11, super.posY + 6 - 1, Hero.images[7], 34, 44, 13, 8);
					break dispatch;
				case 13:
				case 14:
				case 15:
					drawRegion(g, super.posX + 2, super.posY + 1, images[15], 77, 3, 24, 48);
					break dispatch;
				case 16:
				case 17:
				case 18:
					drawRegion(g, super.posX - 1, super.posY - 3, images[15], 102, 0, 24, 51);
					break dispatch;
				case 19:
				case 20:
				case 21:
					drawRegion(g, super.posX, super.posY, images[15], 127, 3, 22, 48);
					break dispatch;
				case 22:
				case 23:
				case 24:
					drawRegion(g, super.posX - 2, super.posY, images[15], 150, 3, 22, 48);
					break dispatch;
				case 25:
				case 26:
				case 27:
					drawRegion(g, super.posX + 4, super.posY + 2, images[15], 173, 5, 26, 46);
					drawRegion(g, super.posX + 4 + 15, super.posY + 2 + 1, Hero.images[7], 34, 44, 13, 8);
					break dispatch;
				case 28:
				case 29:
				case 30:
					drawRegion(g, super.posX + 6, super.posY + 14, images[13], 2, 85, 27, 34);
					break dispatch;
				case 31:
				case 32:
				case 33:
					drawRegion(g, super.posX + 3, super.posY + 3, images[15], 200, 6, 19, 45);
					break dispatch;
				case 34:
				case 35:
				case 36:
					drawRegion(g, super.posX + 5, super.posY + 3, images[15], 1, 59, 19, 45);
					drawRegion(g, super.posX + 5 - 2, super.posY + 3 + 1, Hero.images[7], 0, 44, 12, 12);
					break dispatch;
				case 37:
				case 38:
				case 39:
					drawRegion(g, super.posX + 7, super.posY + 2, images[13], 31, 74, 22, 46);
					drawRegion(g, super.posX + 7 + 3, super.posY + 2 - 1, Hero.images[7], 34, 44, 13, 8);
					break dispatch;
				case 40:
				case 41:
				case 42:
					drawRegion(g, super.posX + 4, super.posY + 1, images[15], 22, 57, 30, 47);
					break dispatch;
				case 43:
				case 44:
				case 45:
					drawRegion(g, super.posX + 2, super.posY + 5, images[15], 53, 61, 20, 43);
					break dispatch;
				case 46:
				case 47:
				case 48:
					drawRegion(g, super.posX - 6, super.posY + 12, images[15], 74, 67, 28, 37);
					break dispatch;
				case 49:
					// Frames 49 to 51 leave only the inner switch and draw the pose after it.
					gc.chargeReady = true;
					done = true;
					break;
				case 50:
				case 51:
					break;
				case 52:
				case 53:
				case 54:
					drawRegion(g, super.posX, super.posY + 4, images[15], 130, 60, 22, 44);
					break dispatch;
				case 55:
				case 56:
				case 57:
					drawRegion(g, super.posX + 2, super.posY - 3, images[15], 153, 53, 22, 51);
					drawRegion(g, super.posX + 2 + 6, super.posY - 3 - 1, Hero.images[7], 0, 44, 12, 12);
					break dispatch;
				case 58:
				case 59:
				case 60:
					drawRegion(g, super.posX - 1, super.posY + 1, images[15], 176, 57, 21, 47);
					break dispatch;
				// Frame 63 sets shield and then draws the 61/62 pose, and the next call runs the
				// closing sequence. Frames past 63 draw nothing.
				case 63:
					shield = true;
				case 61:
				case 62:
					drawRegion(g, super.posX + 2 - 3, super.posY + 12 - 2, Hero.images[7], 12, 48, 18, 14);
					drawRegion(g, super.posX + 2, super.posY + 12, images[15], 198, 79, 23, 25);
					break dispatch;
				default:
					break dispatch;
				}
				drawRegion(g, super.posX - 4, super.posY + 7, images[15], 103, 63, 26, 41);
				break;
			}
			case 119: {
				if (!gc.paused2 && super.posX + super.width < GameCanvas.screenWidth) {
					gc.paused2 = true;
				}
				if (shield) {
					switch (deathFrame) {
					case 1:
					case 2:
					case 3:
						drawRegion(g, super.posX + 10, super.posY + 9, images[15], 74, 67, 28, 37);
						break;
					case 4:
					case 5:
					case 6:
						drawRegion(g, super.posX + 20, super.posY + 1, images[15], 74, 67, 28, 37);
						drawRegion(g, super.posX + 20 - 6, super.posY + 1 + 6, Hero.images[7], 0, 44, 12, 12);
						break;
					case 7:
					case 8:
					case 9:
						drawRegion(g, super.posX + 19, super.posY + 8, images[13], 1, 126, 41, 32);
						drawRegion(g, super.posX + 19 - 5, super.posY + 8 + 16, Hero.images[7], 12, 45, 18, 17);
						break;
					case 10:
					case 11:
					case 12:
						drawRegion(g, super.posX + 36, super.posY + 16, images[13], 43, 125, 24, 33);
						break;
					case 13:
					case 14:
					case 15:
						drawRegion(g, super.posX + 40, super.posY + 10, images[13], 68, 122, 22, 37);
						drawRegion(g, super.posX + 40 - 5, super.posY + 10 + 25, Hero.images[7], 31, 28, 34, 15);
						break;
					case 16:
					case 17:
					case 18:
						drawRegion(g, super.posX + 44, super.posY + 12, images[13], 91, 125, 36, 34);
						break;
					case 19:
					case 20:
					case 21:
						drawRegion(g, super.posX + 46, super.posY + 35, images[12], 0, 149, 57, 12);
						break;
					default:
						gc.cleared[18] = true;
						gc.running = true;
						gc.paused = false;
						gc.attackQueued = false;
						gc.needsRedraw = false;
						gc.paused2 = false;
					case 22:
					case 23:
						drawRegion(g, super.posX + 46, super.posY + 35, images[12], 0, 149, 57, 12);
						break;
					}
					deathFrame++;
					break;
				}
				if (attackRange >= 35 && !gc.paused) {
					punchFrame++;
					switch (punchFrame) {
					case 0:
						super.posX -= 8;
						break;
					case 1:
					case 2:
						break;
					case 3:
						super.posX -= 8;
					case 4:
					case 5:
						drawRegion(g, super.posX - 7, super.posY, images[12], 21, 0, 34, 51);
						break dispatch;
					case 6:
						super.posX -= 8;
						gc.inputHeld = false;
						gc.inputPending = true;
					case 7:
					case 8:
						drawRegion(g, super.posX - 7, super.posY - 2, images[12], 55, 0, 44, 45);
						break dispatch;
					case 9:
						super.posX -= 8;
					default:
						drawRegion(g, super.posX - 2, super.posY - 2, images[12], 99, 0, 42, 49);
						if (punchFrame == 11) {
							punchFrame = 0;
						}
						break dispatch;
					}
					drawRegion(g, super.posX, super.posY - 2, images[12], 0, 0, 21, 49);
					break;
				}
				gc.paused = true;
				if (delay > 0 && gc.needsRedraw) {
					super.posX = ((Sprite) gc.sprites[0]).posX + 24;
					delay = 0;
				}
				if (delay > 0 && !gc.needsRedraw) {
					gc.running = true;
					drawRegion(g, super.posX, super.posY, images[12], 162, 0, 21, 49);
					delay--;
					if (delay <= 1) {
						super.posX = ((Sprite) gc.sprites[0]).posX + 24;
						delay = 0;
						gc.running = false;
					}
					break;
				}
				if (delay <= 0 && !gc.needsRedraw && !gc.running) {
					if (attackRange > 35 && !gc.attackPending) {
						gc.paused = false;
						delay = 20;
					} else if (gc.sprites[0].type != 300 && !gc.attackPending) {
						gc.sprites[0].type = 300;
						gc.energy2 -= 25;
						((Sprite) gc.sprites[0]).type2 = 1;
						gc.needsRedraw = false;
						combo = 1;
						hitFrame = 1;
						guardFrame = 1;
						gc.running = false;
						gc.inputHeld = true;
						gc.inputPending = false;
						gc.attackPending = true;
						super.posX = ((Sprite) gc.sprites[0]).posX + 24;
					}
					if (!gc.attackQueued) {
						switch (combo) {
						case 1:
							gc.playSound(8);
						case 2:
						case 3:
							drawRegion(g, super.posX - 9, super.posY + 13, images[12], 49, 51, 49, 34);
							break;
						case 4:
						case 5:
						case 6:
							drawRegion(g, super.posX - 11, super.posY + 8, images[12], 0, 51, 49, 36);
							break;
						case 7:
						case 8:
						case 9:
							drawRegion(g, super.posX - 9, super.posY + 13, images[12], 49, 51, 49, 34);
							break;
						case 10:
						case 11:
						case 12:
							drawRegion(g, super.posX + 1, super.posY + 12, images[12], 98, 51, 35, 36);
							break;
						default:
							gc.playSound(5);
							combo = 0;
							gc.attackQueued = false;
							gc.paused = false;
							gc.running = true;
							gc.needsRedraw = false;
							delay = 25;
							drawRegion(g, super.posX, super.posY, images[12], 0, 0, 21, 49);
							super.posX -= 7;
							break;
						}
						combo++;
						break;
					}
					switch (hitFrame) {
					case 1:
						gc.playSound(7);
					case 2:
					case 3:
						drawRegion(g, super.posX + 6, super.posY - 3, images[13], 98, 66, 25, 53);
						break;
					case 4:
					case 5:
					case 6:
						drawRegion(g, super.posX + 5, super.posY - 3, images[13], 126, 68, 29, 51);
						break;
					case 7:
					case 8:
					case 9:
						drawRegion(g, super.posX + 10, super.posY + 5, images[13], 157, 75, 35, 44);
						break;
					default:
						gc.playSound(5);
						hitFrame = 0;
						gc.attackQueued = false;
						gc.paused = false;
						gc.running = true;
						gc.needsRedraw = false;
						delay = 25;
						drawRegion(g, super.posX + 16, super.posY, images[12], 0, 0, 21, 49);
						super.posX += 16;
						break;
					}
					hitFrame++;
					break;
				}
				if (!gc.attackPending) {
					hitFrame = ((Sprite) gc.sprites[0]).type2;
				}
				// If the player steps more than 40 away or goes to type 0, the enemy unpauses and
				// restarts its 20-call wind-up.
				if (attackRange > 40 || gc.sprites[0].type == 0) {
					gc.paused = false;
					gc.needsRedraw = false;
					delay = 20;
				}
				switch (hitFrame) {
				case 1:
				case 2:
				case 3:
					drawRegion(g, super.posX, super.posY, images[12], 162, 0, 21, 49);
					break dispatch;
				case 4:
				case 5:
				case 6:
					drawRegion(g, super.posX, super.posY, images[12], 162, 0, 21, 49);
					break dispatch;
				case 7:
				case 8:
				case 9:
					drawRegion(g, super.posX + 2, super.posY + 4, images[12], 147, 164, 24, 45);
					break dispatch;
				case 10:
				case 11:
				case 12:
					drawRegion(g, super.posX + 2, super.posY + 4, images[12], 147, 164, 24, 45);
					break dispatch;
				case 13:
				case 14:
				case 15:
					drawRegion(g, super.posX + 7, super.posY + 16, images[13], 2, 85, 27, 34);
					drawRegion(g, super.posX + 7 + 13, super.posY + 16 - 2, Hero.images[7], 33, 47, 14, 9);
					break dispatch;
				case 16:
				case 17:
				case 18:
					drawRegion(g, super.posX + 7, super.posY + 4, images[13], 31, 74, 22, 46);
					break dispatch;
				case 19:
				case 20:
				case 21:
					drawRegion(g, super.posX + 2, super.posY + 4, images[12], 147, 164, 24, 45);
					break dispatch;
				case 22:
				case 23:
				case 24:
					drawRegion(g, super.posX + 7 + 4, super.posY + 4, Hero.images[7], 0, 44, 12, 12);
					drawRegion(g, super.posX + 7, super.posY + 4, images[13], 31, 74, 22, 46);
					break dispatch;
				case 25:
				case 26:
				case 27:
					drawRegion(g, super.posX, super.posY, images[12], 162, 0, 21, 49);
					break dispatch;
				case 28:
				case 29:
				case 30:
					drawRegion(g, super.posX + 7, super.posY + 16, images[13], 2, 85, 27, 34);
					drawRegion(g, super.posX + 7 + 13, super.posY + 16 - 7, Hero.images[7], 33, 44, 14, 12);
					break dispatch;
				case 31:
				case 32:
				case 33:
					drawRegion(g, super.posX + 7, super.posY + 4, images[13], 31, 74, 22, 46);
					break dispatch;
				case 34:
				case 35:
				case 36:
					drawRegion(g, super.posX - 1, super.posY + 5, images[13], 157, 75, 35, 44);
					drawRegion(g, super.posX - 1 + 7, super.posY + 5 + 7, Hero.images[7], 51, 47, 20, 14);
					break dispatch;
				case 37:
				case 38:
				case 39:
					drawRegion(g, super.posX + 7, super.posY + 4, images[13], 31, 74, 22, 46);
					drawRegion(g, super.posX + 7 + 7, super.posY + 4 - 2, Hero.images[7], 33, 44, 14, 12);
					break dispatch;
				case 40:
				case 41:
				case 42:
					drawRegion(g, super.posX + 2, super.posY + 4, images[12], 147, 164, 24, 45);
					break dispatch;
				case 43:
					// Frames 43 to 45 leave only the inner switch and draw the pose after it.
					gc.chargeReady = true;
					done = true;
					break;
				case 44:
				case 45:
					break;
				case 46:
				case 47:
				case 48:
					drawRegion(g, super.posX + 8, super.posY + 2, images[13], 31, 74, 22, 46);
					break dispatch;
				case 49:
				case 50:
				case 51:
					drawRegion(g, super.posX + 12, super.posY - 4, images[15], 22, 57, 30, 47);
					drawRegion(g, super.posX + 12 + 10, super.posY - 4 + 6, Hero.images[7], 7, 44, 23, 18);
					break dispatch;
				case 52:
				case 53:
				case 54:
					drawRegion(g, super.posX + 11, super.posY + 1, images[12], 102, 100, 27, 45);
					break dispatch;
				// Frame 57 sets shield and draws the 55/56 pose. Frames past 57 draw nothing.
				case 57:
					shield = true;
				case 55:
				case 56:
					drawRegion(g, super.posX + 13, super.posY + 12, images[12], 98, 51, 35, 36);
					break dispatch;
				default:
					break dispatch;
				}
				drawRegion(g, super.posX - 1, super.posY - 3, images[13], 195, 68, 22, 51);
				break;
			}
			default:
				break;
			}
		}
		// Runs on every call, after any drawing; draw() always returns true.
		update();
		return true;
	}
}
