/*
 * Animates each enemy and resolves its contact with the player, one call per game tick. draw is
 * the entry point: unless the sprite is marked moved, it measures the enemy's offset from the
 * player in arena.sprites[0] and loads its type's sprite sheets on demand into the shared static
 * images cache. It then branches on type into walk, attack, hit-reaction, grab and death
 * sequences, and ends every call with update. The sequence helpers draw one frame through
 * drawRegion, record the enemy's box in drawX, drawY, hitWidth and hitHeight, call checkPlayerHit
 * against that box and step their own counters; helpers that share a counter must not run in the
 * same call. Energy, input flags and cleared markers are read and written through the GameCanvas
 * given to the constructor, and initImages must allocate the cache before any enemy is built or
 * drawn.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Draws one enemy per call, with type selecting its behaviour. The default type of 1 matches no
 * case, so such an enemy is updated but not drawn.
 * <p>
 * Each draw method both renders the current frame and advances its own counters, so animation
 * speed is counted in calls. Exceptions in these methods are printed and dropped.
 * <p>
 * Enemy sprite with several frame-stepped animations. Each show method is called once per tick and
 * moves its own frame index on after frameDelay ticks.
 * <p>
 * Draws enemy attack and death sequences one frame region at a time from a sprite sheet. The death
 * and kick frames draw a second region from Hero.images[7] on top.
 * <p>
 * Enemy that plays seven-phase kick and knock-down animations. Each method draws the current
 * phase's frame and advances a 1-based phase counter every `delay` calls.
 */
public final class EnemyAnimator extends Sprite {

    /**
     * Enemy type; selects which sprite sheet is loaded.
     * Selects the hit test variant: 111, 113 or 103. Any other value uses the default test.
     */
    public byte type = 1;

    /**
     * Shared by all instances: each slot holds one sprite sheet, filled on demand by loadImage and
     * emptied by releaseFrame or unloadImages. Slots by type: 0 for 100, 104 and 107; 1 for 101; 2
     * for 102, 105 and 106; 3 for 103; 6 for 110 and 114; 10 for 111; 11 for 113; 12 for 108; and
     * slots 12 to 15 in different combinations for 116 to 119.
     */
    public static Image[] images;

    /**
     * Horizontal offset of this enemy from the player, recomputed from both posX values at the
     * start of each draw, before anything moves. Positive means the enemy is to the player's
     * right. The walking types keep stepping left until it drops below their threshold: 40 for 100
     * and 107, 30 for 102 and 108, 35 for 105 and 116 to 119, 18 for 104, and 30 or less for 106.
     */
    public int attackRange = 0;

    /**
     * Vertical offset from the player, computed alongside attackRange. Only type 103 reads it, and
     * it fires only while the value is at most 1, that is while the enemy is no more than one
     * pixel below the player.
     */
    public int distanceY = 0;

    /**
     * The canvas passed to the constructor. Every read of the player (sprites[0]), the other
     * enemies, the energy values and the shared flags goes through it, so draw must not run before
     * the constructor has set it.
     */
    private GameCanvas arena;

    /**
     * Once set, most types switch to their death or closing sequence on the next draw, and
     * updateFade starts lowering alpha. Types 103, 117, 118 and 119 set it from inside draw, and
     * drawEnemyDefeat sets it on steps 71 to 74; nothing in this class sets it back to false.
     */
    public boolean defeated = false;

    /**
     * drawX, drawY, hitWidth and hitHeight hold the box that the draw methods set for the current
     * frame.
     */
    public int hitHeight;

    public int hitWidth;

    public int drawX;

    public int drawY;

    /**
     * Number of blocks counted during type 117's sequence. On a strike frame (21 or 39) it gains
     * one when arena.needsRedraw is set; otherwise energy2 loses 10. At 10 it raises chargeReady,
     * at 15 it ends the fight, and it drives alpha. Nothing in this class resets it.
     */
    public int counter = 0;

    /**
     * A countdown whose meaning depends on the type. Type 111 decrements it on every call that is
     * not walking and refills it to 25 once it drops below zero. Types 116 to 119 use it as the
     * wind-up before the grab: it counts down from 25, or from 20 after the player steps away, and
     * is set to 0 when the wind-up ends.
     */
    public int delay = 25;

    /**
     * Starts at 50. updateFade takes 5 off per call once defeated, and type 117 recomputes it from
     * counter. A landed front kick, or player state 208 during frame 5 of the front kicks, puts it
     * back to 50.
     */
    public int alpha = 50;

    /**
     * Hit count the enemy has already reacted to. While hits differs from it, the types with a
     * reaction branch show the flinch instead of attacking, and checkPlayerHit takes no energy.
     * After three reaction calls it is set equal to hits.
     */
    public int shownHits;

    /**
     * Compared with shownHits to start a hit reaction. No code in this class changes it, so a
     * reaction begins only when something outside raises it.
     */
    public int hits;

    /**
     * Counts the calls of a hit reaction. On the third call it resets to 0 and shownHits catches
     * up with hits. Types 100, 102, 104, 105 and 107 also push the enemy 20 pixels right at that
     * point; 111 and 113 do not.
     */
    public int hitTimer;

    /**
     * Type 114 uses it as the cutter's offset along the rail, moving 2 pixels per call between 0
     * and about 90. Type 111 overwrites it with posX on every walking call, and nothing else here
     * reads it for that type.
     */
    public int slideX;

    /**
     * Cutter direction for type 114: while true, slideX grows and punchFrame counts up; otherwise
     * both count down. It flips at the rail ends and is reset to true when a hit lands while
     * energy2 is already at zero.
     */
    private boolean left = true;

    /**
     * Cleared when a front kick lands (playFrontKickAnimation and playFrontKickEnemyAnimation),
     * and on enemies[8] whenever checkPlayerHit deals damage. updateFade reads it only for type 8,
     * and this class never sets it true.
     */
    public boolean attackDone = false;

    /**
     * Read only by updateFade, together with attackDone, and only for type 8.
     */
    public boolean isLocked = false;

    public boolean moveLikeZombie = false;

    /**
     * Set true together with arena.chargeReady: by type 117 once counter reaches 10, and by types
     * 118 and 119 on their frames 49 and 43. It already starts out true, and nothing here sets it
     * false.
     */
    public boolean done = true;

    public byte powerAttackCounter = 0;

    public int cooldown = 0;

    /**
     * Step counter of the walk cycles (drawStep and its inline copies), of the idle loops of types
     * 111 and 113, and of the cutter's four frames in type 114. Attack helpers that finish a cycle
     * set it to 1, and type 106 sets it to 0 when it unfreezes.
     */
    private byte punchFrame = 0;

    /**
     * Offset of type 103's shot from posX. It is set to 0 when a shot fires and then falls by 2
     * each call, so it is 0 or negative and -punchStep is how far the shot has flown.
     */
    private int punchStep = 0;

    /**
     * Step of drawEnemyDefeat, advanced by one on every call with no delay. The grab start of
     * types 116, 118 and 119 resets it to 1.
     */
    private byte guardFrame = 1;

    /**
     * Step of the enemy's grab pose in types 116, 118 and 119 while arena.attackQueued is false.
     * It advances once per call; on 13 the default branch ends the grab and sets it to 0, which
     * the following increment turns back into 1.
     */
    private byte combo = 1;

    /**
     * Step of the other grab pose in types 116, 118 and 119, used while arena.attackQueued is
     * true. It also steps the block sequences of types 117 to 119, where it is copied from the
     * player's stateFrame whenever no attack is pending.
     */
    private byte hitFrame = 1;

    /**
     * Call counter paired with punchFrame: punchFrame moves on only when tick is even before its
     * increment, which halves the walk speed. It is zeroed whenever punchFrame wraps, which keeps
     * this byte small.
     */
    private byte tick;

    /**
     * True while type 103's shot is in flight. It is set when fireDelay reaches 70 and cleared
     * when the shot's x drops below zero; the hit and miss checks clear it on enemies[3] rather
     * than on this object.
     */
    public boolean strike = false;

    /**
     * Calls since type 103 last fired. It counts only while the player is in range and not in
     * state 204, and at 70 it resets and a new shot starts.
     */
    public int fireDelay = 0;

    /**
     * Horizontal step direction for type 9 in update, either 1 or -1. It flips when posX leaves
     * the band between 0 and a third of the screen width.
     */
    public int dirX = 1;

    /**
     * Vertical counterpart of dirX for type 9, bounded by a third of the screen height.
     */
    public int dirY = -1;

    /**
     * Frame index of drawBigPunch, drawSumoPunch and drawRecoil, and the counter that
     * updateSideKick advances. Type 111 resets it to 1 on each walking call, so its punch always
     * starts from frame 1.
     */
    public byte attackFrame = 1;

    /**
     * Phase counter for the death sequences drawSideKickAttack, drawSideKickKick,
     * drawSideKickJump, showJumpRoundKickEnemyAnimation and showDoubleKickEnemyAnimation. Type 103
     * also uses it to count crawl passes per leg.
     */
    public byte jumpRoundPhase = 1;

    /**
     * Step of drawKickDie and of the closing sequences of types 118 and 119, which add one per
     * call. Type 117 overwrites it with the player's stateFrame instead of counting.
     */
    public byte deathFrame = 1;

    /**
     * Tick counter for the sequences stepped by jumpRoundPhase, deathStep and guard. Each of them
     * zeroes it when a phase ends and increments it at the end of every call, so within a phase it
     * runs from 1 to frameDelay.
     */
    public byte frameTick = 1;

    /**
     * Tick counter for the sequences stepped by attackFrame, blockAnim and hitAnim, with the same
     * 1-to-frameDelay rhythm as frameTick. Position shifts are applied only on the call where it
     * is 1.
     */
    public byte animTick = 1;

    /**
     * Set by draw when the enemy commits to an attack, so the walk branch stays off even if the
     * player moves out of range mid-attack. The attack helpers clear it when their cycle wraps,
     * and type 111 also clears it whenever the player is more than 70 pixels away.
     */
    public boolean freeze = false;

    /**
     * Frame 1 to 5 of type 101's rolling sequence.
     */
    public byte hitAnim = 1;

    /**
     * Frame of type 101's side-kick death sequence, from 1 to 5; frame 1 lasts a single call.
     */
    public byte guard = 1;

    /**
     * Frame counter shared by showKickEnemyAnimation, playFrontKickAnimation,
     * playFrontKickEnemyAnimation, showFrontKickEnemyAnimation, showJumpRoundKickEnemyAnimation2
     * and drawDoubleKick. Each of them wraps it back to 1 and clears freeze.
     */
    public byte blockAnim = 1;

    /**
     * Step 1 to 7 of the death sequences of types 102, 105, 106 and 108, paced by frameTick.
     */
    public byte deathStep = 1;

    /**
     * Size of the player's body in checkPlayerHit. The player spans bodyWidth to the right of its
     * posX (shifted 25 pixels right for types 111 and 113) and bodyHeight below its posY.
     */
    public int bodyWidth = 21;

    public int bodyHeight = 49;

	/**
	 * Called once per tick and returns true on every path. When super.moved is set nothing is
	 * drawn, and update, which checks the same flag, does nothing either.
	 */
	public final boolean draw(Graphics g) {
		if (!super.moved) {
			// distance to the player
			attackRange = super.posX - arena.sprites[0].posX;
			distanceY = super.posY - arena.sprites[0].posY;
			// Runs on every call because releaseFrame or unloadImages may have emptied a slot.
			// Filled slots are skipped, so each sheet is loaded only when its slot is empty.
			loadImage(type);
			// The label lets the nested frame switches leave the whole type switch with break
			// dispatch. A frame that draws its own pose therefore skips the default pose below it
			// and goes straight to update.
			dispatch: switch (type) {
			// Type 100 walks in with drawStep, flinches when hit, attacks with drawRecoil and dies
			// with drawSideKickJump, all from images[0].
			case 100: {
				// enemyOnScreen is raised once the enemy's right edge is inside the screen. It is
				// cleared on every call while defeated is set.
				if (!arena.enemyOnScreen && super.posX + super.width < GameCanvas.screenWidth) {
					arena.enemyOnScreen = true;
				}
				if (defeated) {
					arena.enemyOnScreen = false;
					drawSideKickJump(g, super.posX, super.posY, (byte) 6, images[0]);
					break;
				}
				// Walking needs the enemy at least 40 pixels to the player's right and not
				// mid-attack. Beyond a full screen width it only stands, so an enemy placed far
				// off the right edge waits in place until the gap falls below screenWidth.
				if (attackRange >= 40 && !freeze) {
					if (attackRange < GameCanvas.screenWidth) {
						drawStep(g);
						break;
					}
					drawRegion(g, super.posX, super.posY, images[0], 0, 0, 21, 49);
					break;
				}
				// Hit reaction: while hits differs from shownHits, the enemy shows the flinch
				// frame with an impact overlay and plays sound 6 on each call. On the third call
				// shownHits catches up and the enemy is thrown 20 pixels right.
				if (hits != shownHits) {
					arena.playSound(6);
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
				// freeze latches once the player's frameStep count drops below 25. From then on the
				// walk branch stays off, even if the player steps back out of range.
				if (arena.sprites[0].frameStep < 25) {
					freeze = true;
					drawRecoil(g, super.posX, super.posY, (byte) 6, images[0]);
					break;
				}
				// Reached when the enemy is in range and unhurt and the player's frameStep is 25
				// or more: the enemy just stands. drawRecoil's last frame sets frameStep to 1, so
				// a new attack can follow right after a cycle ends.
				drawRegion(g, super.posX, super.posY, images[0], 0, 0, 21, 49);
				break;
			}
			// Type 101 rolls toward the player with showRollingEnemyAnimation, which moves it and
			// tests hits itself, and dies with showSideKickEnemyAnimation; its sheet is images[1].
			// The roll runs only while the enemy is more than 10 pixels to the player's right.
			case 101:
				if (!arena.enemyOnScreen && super.posX + super.width < GameCanvas.screenWidth) {
					arena.enemyOnScreen = true;
				}
				if (defeated) {
					arena.enemyOnScreen = false;
					showSideKickEnemyAnimation(g, super.posX, super.posY, (byte) 12, images[1]);
					break;
				}
				if (attackRange > 10) {
					showRollingEnemyAnimation(g, super.posY + 6, (byte) 12, images[1]);
				}
				break;
			// Type 102 walks on images[2] until it is 30 pixels away, attacks with
			// showKickEnemyAnimation and dies with playKickDieAnimation.
			case 102:
				if (!arena.enemyOnScreen && super.posX + super.width < GameCanvas.screenWidth) {
					arena.enemyOnScreen = true;
				}
				if (defeated) {
					arena.enemyOnScreen = false;
					playKickDieAnimation(g, super.posY, (byte) 4, images[2]);
					break;
				}
				if (attackRange >= 30 && !freeze) {
					// Inline copy of drawStep's stride, with the same 21-call, 48-pixel cycle,
					// using the round-kick sheet's frames drawn 3 to 5 pixels lower.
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
					// Steps 10 and 11 draw the third stride frame. Step 11 also rewinds both
					// counters, so the next call starts over at step 1.
					default:
						drawRegion(g, super.posX - 2, super.posY + 5, images[2], 99, 0, 42, 49);
						if (punchFrame == 11) {
							punchFrame = 0;
							tick = 0;
						}
						break dispatch;
					}
					// Steps 1 and 2 leave the frame switch with a plain break and land here on the
					// standing frame.
					drawRegion(g, super.posX, super.posY + 5, images[2], 0, 0, 21, 49);
					break;
				}
				// Reached only once the enemy is within 30 pixels or frozen. The impact overlay
				// sits 4 pixels right of the body here.
				if (hits != shownHits) {
					arena.playSound(6);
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
				// The kick starts only while the player's frameStep is below 25;
				// showKickEnemyAnimation's last frame sets it back to 1.
				if (arena.sprites[0].frameStep < 25) {
					freeze = true;
					showKickEnemyAnimation(g, super.posY + 6, (byte) 4, images[2]);
				}
				break;
			// Type 103 crawls on images[3] and does not touch the on-screen flag. If it touches a
			// player in state 44, it sends the player to state 104 and becomes defeated, then runs
			// drawKickDie. While attackRange is 0 to 79 and distanceY is at most 1, it fires a
			// shot instead of crawling.
			case 103:
				if (defeated) {
					drawKickDie(g, super.posY + 4, (byte) 4, images[3]);
					break;
				}
				// The crawl label lets the crawl frames skip the standing pose below them and
				// still reach the box assignment after this block.
				crawl: {
					if (arena.sprites[0].state == 44) {
						drawRegion(g, super.posX, super.posY + 2, images[3], 0, 0, 36, 29);
						drawRegion(g, super.posX + 16, super.posY + 29 + 2, images[3], 36, 0, 23, 21);
						// checkPlayerHit uses the box left by the previous call, because this
						// branch sets drawX and hitWidth only after the block. For type 103 the
						// check only reports contact; its damage path skips this type.
						if (checkPlayerHit()) {
							arena.attackPending = true;
							// Scrolls the view by the gap between the enemy's posX + 8 and the
							// player's posX. Only when setScrollOffset accepts the new offset are
							// the other sprites moved by the opposite amount.
							if (arena.setScrollOffset(arena.scrollX + (super.posX + 8 - arena.sprites[0].posX), arena.scrollY)) {
								arena.moveOtherSprites(-(super.posX + 8 - arena.sprites[0].posX), 0);
							}
							// The compound assignment amounts to setting the player's posY to this
							// enemy's posY - 10; with posY 120, the player ends at 110.
							arena.sprites[0].posY += super.posY - 10 - arena.sprites[0].posY;
							// Setting defeated makes the next draw run drawKickDie instead of any
							// of these branches.
							arena.sprites[0].state = 104;
							arena.sprites[0].stateFrame = 1;
							defeated = true;
						}
					} else if (attackRange < 80 && attackRange >= 0 && distanceY <= 1 && arena.sprites[0].state != 44) {
						drawRegion(g, super.posX, super.posY + 2, images[3], 0, 0, 36, 29);
						drawRegion(g, super.posX + 16, super.posY + 29 + 2, images[3], 36, 0, 23, 21);
						if (arena.sprites[0].state != 204) {
							// && binds tighter than ||, so checkPlayerHit() alone is enough to land the
							// hit. Otherwise three things must hold: the shot is live, the
							// player's animStep is below 3, and 20 - punchStep lies strictly between
							// attackRange and attackRange + 20.
							if (-punchStep + 20 > attackRange && -punchStep + 20 < attackRange + 20 && arena.sprites[0].animStep < 3 && strike || checkPlayerHit()) {
								arena.sprites[0].state = 204;
								arena.sprites[0].stateFrame = 1;
								arena.attackPending = true;
								arena.enemies[3].strike = false;
							} else if (-punchStep - 50 > attackRange + 10 && arena.enemies[3] != null) {
								arena.enemies[3].strike = false;
							}
							// fireDelay rises by one per call until it reaches 70, so a shot fires
							// every 71 calls while this branch runs.
							if (fireDelay >= 70 && arena.sprites[0].state != 44) {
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
							// The shot is a 3x2 black rectangle 19 pixels below posY. It stops
							// being drawn once its x drops below 0 and strike is cleared.
							g.fillRect(super.posX + punchStep, super.posY + 19, 3, 2);
							punchStep -= 2;
							if (super.posX + punchStep < 0) {
								strike = false;
							}
						}
					} else {
						// Out of range, a live shot is rewound to the muzzle. strike itself stays
						// set, so the shot restarts from posX once the player is back in range.
						if (strike) {
							punchStep = 0;
						}
						// direction -1 crawls left using the upper row of the sheet; any other
						// value crawls right using the row 29 pixels lower.
						if (super.direction == -1) {
							if (tick % 2 == 0) {
								punchFrame++;
							}
							tick++;
							// Each pass takes 17 calls: steps 1 to 8 last two calls each, and step
							// 9 resets on its first call. Steps 3 and 6 move 4 and 3 pixels on
							// each of their two calls, so a pass covers 14 pixels.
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
								// There are five passes (jumpRoundPhase 1..5) per leg, about 70 px,
								// before the direction flips.
								if (punchFrame == 9) {
									punchFrame = 0;
									tick = 0;
									jumpRoundPhase++;
									if (jumpRoundPhase >= 6) {
										jumpRoundPhase = 1;
										super.direction *= -1;
									}
								}
								break crawl;
							}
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
									jumpRoundPhase++;
									if (jumpRoundPhase >= 6) {
										jumpRoundPhase = 1;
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
				// Box for checkPlayerHit: a fixed 15x25 area at the enemy's posX and posY, set
				// after every non-defeated 103 call whichever branch drew.
				drawX = super.posX;
				drawY = super.posY;
				hitWidth = 15;
				hitHeight = 25;
				break;
			// Type 104 shares images[0] and drawStep with type 100 but stops walking 18 pixels
			// away. It attacks with showJumpRoundKickEnemyAnimation2 and dies with
			// showJumpRoundKickEnemyAnimation, and unlike type 100 it walks even when farther than
			// a screen width.
			case 104:
				if (!arena.enemyOnScreen && super.posX + super.width < GameCanvas.screenWidth) {
					arena.enemyOnScreen = true;
				}
				if (defeated) {
					arena.enemyOnScreen = false;
					showJumpRoundKickEnemyAnimation(g, super.posX, super.posY, (byte) 6, images[0]);
					break;
				}
				if (attackRange >= 18 && !freeze) {
					drawStep(g);
					break;
				}
				if (hits != shownHits) {
					arena.playSound(6);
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
				if (arena.sprites[0].frameStep < 25) {
					freeze = true;
					showJumpRoundKickEnemyAnimation2(g, super.posY, (byte) 6, images[0]);
				}
				break;
			// Type 105 walks on images[2] like type 102, with slightly different vertical offsets,
			// and stops 35 pixels away. It attacks with showFrontKickEnemyAnimation and dies with
			// showKickEnemyDieAnimation.
			case 105:
				if (!arena.enemyOnScreen && super.posX + super.width < GameCanvas.screenWidth) {
					arena.enemyOnScreen = true;
				}
				if (defeated) {
					arena.enemyOnScreen = false;
					showKickEnemyDieAnimation(g, super.posY, (byte) 6, images[2]);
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
					arena.playSound(6);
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
				if (arena.sprites[0].frameStep < 25) {
					freeze = true;
					showFrontKickEnemyAnimation(g, super.posY + 5, (byte) 5, images[2]);
				}
				break;
			// Type 106 also uses images[2]. Its walk stops once the gap is 30 or less, and while
			// walking it clears arena.attackQueued on every call. Close up it either kicks on its
			// own with playFrontKickEnemyAnimation or, while the player is in state 106 or 103,
			// follows the player's animStep through playKickAnimation.
			case 106:
				if (!arena.enemyOnScreen && super.posX + super.width < GameCanvas.screenWidth) {
					arena.enemyOnScreen = true;
				}
				if (defeated) {
					arena.enemyOnScreen = false;
					showFrontKickEnemyDieAnimation(g, super.posY, (byte) 6, images[2]);
					break;
				}
				if (attackRange > 30 && !freeze) {
					arena.attackQueued = false;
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
				// freeze is set on every close-range call, which keeps the walk off for the whole
				// attack. An enemy that came closer than 10 pixels is then moved to 15 pixels
				// right of the player: with player posX 100 and enemy posX 105 the gap is 5, and
				// the enemy moves to 115.
				freeze = true;
				if (attackRange < 10) {
					super.posX = arena.sprites[0].posX + 15;
				}
				if (arena.sprites[0].state != 106 && arena.sprites[0].state != 103) {
					if (arena.sprites[0].frameStep < 25) {
						playFrontKickEnemyAnimation(g, super.posY + 6, (byte) 10, images[2]);
					}
					break;
				}
				playKickAnimation(g, super.posY + 6, images[2]);
				// attackRange still holds the gap measured at the start of the call. If the player
				// got more than 30 pixels away while the enemy was frozen, the enemy unfreezes and
				// its walk restarts from step 0.
				if (attackRange > 30) {
					freeze = false;
					punchFrame = 0;
				}
				break;
			// Type 107 walks on images[0] with its own stride frames and stops 40 pixels away. It
			// attacks with drawDoubleKick and dies with showDoubleKickEnemyAnimation.
			case 107:
				if (!arena.enemyOnScreen && super.posX + super.width < GameCanvas.screenWidth) {
					arena.enemyOnScreen = true;
				}
				if (defeated) {
					arena.enemyOnScreen = false;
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
					arena.playSound(6);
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
				if (arena.sprites[0].frameStep < 25) {
					freeze = true;
					drawDoubleKick(g, super.posY, (byte) 4, images[0]);
				}
				break;
			// Type 108 repeats type 106's logic on images[12]. It walks until the gap is under 30,
			// snaps to 15 pixels right of the player when closer than 10, and kicks with
			// playFrontKickAnimation. In player states 106 and 103 it follows the player's
			// animStep with showDefence8, and it dies with playPunchDieAnimation.
			case 108:
				if (!arena.enemyOnScreen && super.posX + super.width < GameCanvas.screenWidth) {
					arena.enemyOnScreen = true;
				}
				if (defeated) {
					arena.enemyOnScreen = false;
					playPunchDieAnimation(g, super.posY, (byte) 6, images[12]);
					break;
				}
				if (attackRange >= 30 && !freeze) {
					arena.attackQueued = false;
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
					super.posX = arena.sprites[0].posX + 15;
				}
				if (arena.sprites[0].state != 106 && arena.sprites[0].state != 103) {
					if (arena.sprites[0].frameStep < 25) {
						playFrontKickAnimation(g, super.posY + 2, (byte) 10, images[12]);
					}
					break;
				}
				showDefence8(g, super.posY + 2, images[12]);
				break;
			// Type 110 draws nothing itself: updateSideKick keeps a spike in play and advances
			// attackFrame. A defeated type 110 does nothing at all.
			case 110:
				if (defeated) {
					break;
				}
				// With posY 100, the spike is created at x = screenWidth and y = 100 + 4 + 47 - 24
				// = 127.
				updateSideKick(super.posY + 4, (byte) 5);
				break;
			// Type 111 uses images[10]. It idles in place while 40 or more pixels away, reacts to
			// hits without being pushed back, punches with drawSumoPunch when closer than 34 and
			// dies with drawSideKickAttack. Neither draw nor the helpers it calls for this type
			// change posX.
			case 111:
				// Runs on every call, before the defeated check, so a player who backs off beyond
				// 70 pixels lets the idle branch below take over again.
				if (attackRange > 70) {
					freeze = false;
				}
				if (defeated) {
					drawSideKickAttack(g, super.posY - 4, (byte) 4, images[10]);
					break;
				}
				if (attackRange >= 40 && !freeze) {
					attackFrame = 1;
					slideX = super.posX;
					// Between 40 and 99 pixels the enemy plays a slow idle loop. punchFrame
					// changes every second call and each block of ten values picks a pose, so each
					// pose holds about 20 calls; the loop restarts at 99, after roughly 195 calls.
					// At 100 pixels or more it shows the still frame below.
					if (attackRange < 100) {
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
					// Still pose for a gap of 100 pixels or more, drawn from a tall 24x70 region
					// placed 23 pixels above posY.
					drawRegion(g, super.posX + 6, super.posY - 23, images[10], 206, 11, 24, 70);
					break;
				}
				// Hit reaction for type 111: there is no push back, and delay keeps counting down
				// here too.
				if (hits != shownHits) {
					arena.playSound(6);
					drawRegion(g, super.posX - 4, super.posY - 2, images[10], 96, 4, 36, 49);
					drawRegion(g, super.posX - 3, super.posY + 3, Hero.images[7], 0, 44, 12, 12);
					hitTimer++;
					if (hitTimer == 3) {
						shownHits = hits;
						hitTimer = 0;
					}
					delay--;
					if (delay < 0) {
						delay = 25;
					}
					break;
				}
				// Between 34 and 39 pixels, or at 40 or more while frozen, the enemy holds a guard
				// pose. While the player is in state 301, 302 or 201 the pose switches to the
				// 38x53 frame. Closer than 34 it freezes and punches: 8 frames of 13 calls each,
				// 104 calls per punch.
				if (attackRange >= 34 && delay >= 0) {
					if (arena.sprites[0].state != 301 && arena.sprites[0].state != 302 && arena.sprites[0].state != 201) {
						drawRegion(g, super.posX, super.posY, images[10], 0, 6, 32, 47);
					} else {
						drawRegion(g, super.posX - 4, super.posY, images[10], 132, 0, 38, 53);
					}
				} else {
					freeze = true;
					drawSumoPunch(g, super.posX, super.posY, (byte) 13, images[10]);
				}
				// delay falls by one per call and is refilled to 25 when it drops below zero,
				// which makes a 26-call loop.
				delay--;
				if (delay < 0) {
					delay = 25;
				}
				break;
			// Type 113 uses images[11] and clears arena.enemyOnScreen on every call instead of
			// raising it. Its first phase idles, flinches and punches with drawBigPunch; once
			// arena.secondPhase is set it runs the loop below instead. It dies with
			// drawSideKickKick.
			case 113:
				arena.enemyOnScreen = false;
				if (defeated) {
					drawSideKickKick(g, super.posY, (byte) 4, images[11]);
					break;
				}
				if (!arena.secondPhase) {
					if (attackRange >= 60 && !freeze) {
						// Between 60 and 129 pixels the idle loop switches between two poses every
						// 5 or 10 steps; at 130 or more the second pose is held still. The loop
						// resets to step 1 at 39, and with two calls per step it lasts about 75
						// calls.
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
								if (punchFrame >= 39) {
									punchFrame = 1;
									tick = 0;
								}
								break dispatch;
							}
						}
						drawRegion(g, super.posX + 4, super.posY, images[11], 62, 0, 61, 63);
						break;
					}
					if (hits != shownHits) {
						arena.playSound(6);
						drawRegion(g, super.posX - 4, super.posY - 2, images[11], 5, 73, 57, 53);
						drawRegion(g, super.posX - 3, super.posY + 3, Hero.images[7], 0, 44, 12, 12);
						hitTimer++;
						if (hitTimer == 3) {
							shownHits = hits;
							hitTimer = 0;
						}
						break;
					}
					// The enemy keeps this pose whatever the range while the player is state 301,
					// 302 or 201.
					if (attackRange >= 55 && !freeze || arena.sprites[0].state == 301 || arena.sprites[0].state == 302 || arena.sprites[0].state == 201) {
						drawRegion(g, super.posX, super.posY + 4, images[11], 0, 4, 62, 59);
						break;
					}
					// When the enemy is closer than 55 pixels and the player is not in a state
					// that forces the pose above, the enemy freezes and punches: three frames of 6
					// calls each, with the hit test on frame 3 only.
					freeze = true;
					drawBigPunch(g, super.posX, super.posY + 4, (byte) 6, images[11]);
					break;
				}
				// Second phase: no punch runs. The flinch is drawn 8 pixels right of and 9 pixels
				// lower than in the first phase, and the enemy cycles overlay frames above its
				// body.
				if (hits != shownHits) {
					arena.playSound(6);
					drawRegion(g, super.posX + 8, super.posY + 9, images[11], 5, 73, 57, 53);
					drawRegion(g, super.posX + 3, super.posY + 14, Hero.images[7], 0, 44, 12, 12);
					hitTimer++;
					if (hitTimer == 3) {
						shownHits = hits;
						hitTimer = 0;
					}
					break;
				}
				// Steps 1 to 20 play only if punchFrame is below 21 when the phase starts. Step 39
				// rewinds to 21, so from then on steps 22 to 39 repeat, 35 calls per loop.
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
					// Steps 21 to 24, 25 to 29, 30 to 34 and 35 to 39 each pick one overlay; the
					// third is drawn 4 pixels further left than the others.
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
						punchFrame = 21;
						tick = 0;
					}
					break dispatch;
				}
			// Type 114 is a fixed hazard: a 117-pixel black rail at posX, posY, with a cutter from
			// images[6] sliding along it 12 pixels above. Each call moves the cutter 2 pixels, so
			// from slideX 0 it reaches 90 after 45 calls and turns back.
			case 114:
				// rail with a cutter sliding back and forth
				g.setColor(0);
				g.fillRect(super.posX, super.posY, 117, 3);
				// punchFrame cycles 1 to 4 upward while slideX grows and 4 down to 1 on the way
				// back, changing every second call.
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
				// The cutter's box is set before the checkPlayerHit() check in the same call.
				drawX = super.posX + slideX;
				drawY = super.posY - 12;
				hitWidth = 24;
				hitHeight = 12;
				try {
					// A hit lands only while arena.chargeReady and arena.armored are both false.
					// Because the hit sets chargeReady, the cutter cannot hit again until other
					// code clears that flag.
					if (!arena.chargeReady && !arena.armored && checkPlayerHit()) {
						arena.busy = false;
						if (arena.armored) {
							if (arena.armorUpgraded) {
								arena.sprites[0].state = 301;
							} else if (arena.diedFromSpike) {
								arena.sprites[0].state = 302;
							}
						} else {
							arena.sprites[0].state = 201;
						}
						// If energy2 is already zero or below, it is clamped to 0 and the cutter
						// is sent back to the start of the rail. Otherwise both bars lose 25,
						// energy only if it holds at least 25: energy2 30 and energy 20 become 5
						// and 20.
						if (arena.energy2 <= 0) {
							arena.energy2 = 0;
							left = true;
							slideX = 0;
						} else {
							arena.energy2 -= 25;
							if (arena.energy >= 25) {
								arena.energy -= 25;
							}
						}
						arena.chargeReady = true;
						// Impact sprite from Hero.images[7], drawn 8 pixels up and to the left of
						// the cutter.
						drawRegion(g, super.posX + slideX - 8, super.posY - 12 - 8, Hero.images[7], 0, 18, 26, 25);
					}
				} catch (Exception exception) {
					System.out.println("Exception in callin cutterCollision==>" + exception);
				}
				g.setColor(0);
				break;
			// Type 116 is a grab enemy on images[12] and images[13]. It walks in at half speed
			// like type 102, winds up for delay calls, grabs the player (state 300 and 25 off
			// energy2), and plays one of two grab poses chosen by arena.attackQueued. It sets
			// arena.paused, arena.running and the input flags as it moves between these phases.
			case 116:
				if (!arena.enemyOnScreen && super.posX + super.width < GameCanvas.screenWidth) {
					arena.enemyOnScreen = true;
				}
				// The walk is gated by arena.paused rather than freeze. This enemy sets paused as
				// soon as it stops walking and clears it when a grab ends or the player steps
				// away.
				if (attackRange >= 35 && !arena.paused) {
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
				// paused lives on the arena, so while it is set it also keeps the walk of any
				// other enemy of types 116 to 119 off.
				arena.paused = true;
				// Wind-up: delay counts down while needsRedraw is clear, with arena.running set.
				// From 25 it ends after 24 calls, when delay reaches 1; the enemy then snaps 20
				// pixels right of the player and running is cleared.
				if (delay > 0 && !arena.needsRedraw) {
					arena.running = true;
					drawRegion(g, super.posX, super.posY, images[12], 162, 0, 21, 49);
					delay--;
					if (delay <= 1) {
						super.posX = arena.sprites[0].posX + 20;
						delay = 0;
						arena.running = false;
					}
					break;
				}
				if (attackRange > 25 && delay > 0 && !arena.needsRedraw) {
					drawRegion(g, super.posX, super.posY + 2, images[12], 162, 0, 21, 49);
					delay--;
					if (delay <= 1) {
						super.posX = arena.sprites[0].posX + 20;
						delay = 0;
					}
					break;
				}
				// The grab phase needs the wind-up over and both needsRedraw and running clear. If
				// the player is more than 35 pixels away and no attack is pending, the enemy
				// unpauses and rearms a 20-call wind-up, but this call still draws a grab frame
				// below.
				if (delay <= 0 && !arena.needsRedraw && !arena.running) {
					if (attackRange > 35 && !arena.attackPending) {
						arena.paused = false;
						delay = 20;
					} else if (arena.sprites[0].state != 300 && !arena.attackPending) {
						arena.sprites[0].state = 300;
						arena.energy2 -= 25;
						arena.sprites[0].stateFrame = 1;
						arena.needsRedraw = false;
						combo = 1;
						hitFrame = 1;
						guardFrame = 1;
						arena.running = false;
						arena.inputHeld = true;
						arena.inputPending = false;
						arena.attackPending = true;
						super.posX = arena.sprites[0].posX + 20;
					}
					// Grab pose when no attack is queued. combo moves one step per call, so each
					// pose lasts three calls and the four poses take 12 calls. Step 13 ends the
					// grab, plays sound 5, sets delay back to 25 and steps the enemy 7 pixels
					// left.
					if (!arena.attackQueued) {
						switch (combo) {
						case 1:
							arena.playSound(8);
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
							arena.playSound(5);
							combo = 0;
							arena.attackQueued = false;
							arena.paused = false;
							arena.running = true;
							arena.needsRedraw = false;
							delay = 25;
							drawRegion(g, super.posX, super.posY, images[12], 0, 0, 21, 49);
							super.posX -= 7;
							break;
						}
						combo++;
						break;
					}
					// Grab pose when an attack is queued, drawn from images[13]: three poses of
					// three calls each. Step 10 ends it like step 13 above, but draws the standing
					// frame 16 pixels to the right and moves the enemy there.
					switch (hitFrame) {
					case 1:
						arena.playSound(7);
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
						arena.playSound(5);
						hitFrame = 0;
						arena.attackQueued = false;
						arena.paused = false;
						arena.running = true;
						arena.needsRedraw = false;
						delay = 25;
						drawRegion(g, super.posX + 16, super.posY, images[12], 0, 0, 21, 49);
						super.posX += 16;
						break;
					}
					hitFrame++;
					break;
				}
				// Reached only when needsRedraw is set, or when the wind-up is over but running is
				// still set. drawEnemyDefeat then plays its long sequence one step per call, while
				// the input flags are set back on each call.
				drawEnemyDefeat(g, super.posX, super.posY);
				arena.inputPending = true;
				arena.inputHeld = false;
				break;
			// Type 117 is a grab enemy with a block-counting sequence on images[14]. After walking
			// in at full speed and a wind-up, its pose follows the player's stateFrame. Each of
			// its two strike frames either costs the player 10 energy2 or, when arena.needsRedraw
			// is set, counts a block.
			case 117:
				if (!arena.enemyOnScreen && super.posX + super.width < GameCanvas.screenWidth) {
					arena.enemyOnScreen = true;
				}
				if (defeated) {
					// In this sequence the frame is taken from the player's stateFrame, not counted
					// here.
					deathFrame = arena.sprites[0].stateFrame;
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
					// Frames 20 to 22 leave the inner switch with a plain break, so they draw the
					// pose after it. Sound 5 plays on every call that reads 20.
					case 20:
						arena.playSound(5);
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
					// Any frame past 36, or below 1, sets cleared[16] and releases the arena
					// flags, then falls into the last pose. This repeats on every such call.
					default:
						arena.cleared[16] = true;
						arena.running = true;
						arena.paused = false;
						arena.attackQueued = false;
						arena.needsRedraw = false;
						arena.enemyOnScreen = false;
					case 35:
					case 36:
						drawRegion(g, super.posX - 80, super.posY + 39, images[12], 0, 149, 57, 12);
						break dispatch;
					}
					drawRegion(g, super.posX + 6, super.posY - 12, images[13], 43, 125, 24, 33);
					break;
				}
				// This walk advances punchFrame on every call, twice as fast as types 102 to 108:
				// one stride takes 11 calls and moves 24 pixels left. Each walking call also
				// clears arena.attackQueued.
				if (attackRange >= 35 && !arena.paused) {
					arena.attackQueued = false;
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
				arena.paused = true;
				// A needsRedraw raised during the wind-up cuts it short: the enemy snaps 20 pixels
				// right of the player and delay goes to 0.
				if (delay > 0 && arena.needsRedraw) {
					super.posX = arena.sprites[0].posX + 20;
					delay = 0;
				}
				// Here the wind-up runs only while the gap is over 25, and its end puts the player
				// in state 402. Closer than 25, the next branch skips the wait and does the same
				// at once.
				if (attackRange > 25 && delay > 0 && !arena.needsRedraw) {
					drawRegion(g, super.posX, super.posY, images[12], 162, 0, 21, 49);
					delay--;
					if (delay <= 1) {
						super.posX = arena.sprites[0].posX + 20;
						arena.sprites[0].state = 402;
						delay = 0;
					}
					break;
				}
				if (attackRange < 25 && delay > 0 && !arena.needsRedraw) {
					delay = 0;
					super.posX = arena.sprites[0].posX + 20;
					arena.sprites[0].state = 402;
					break;
				}
				if (!arena.attackPending) {
					// While no attack is pending, the enemy's pose follows the player's stateFrame
					// counter frame for frame.
					hitFrame = arena.sprites[0].stateFrame;
				}
				// Nothing in this case advances hitFrame. While an attack is pending it keeps its
				// last value, so the pose holds until attackPending clears.
				switch (hitFrame) {
				case 1:
					arena.playSound(6);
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
					arena.playSound(8);
					drawRegion(g, super.posX - 24, super.posY + 1, images[14], 31, 63, 48, 48);
					// Each call that reads exactly 21 scores once: without needsRedraw the player
					// loses 10 energy2, with it counter gains a block. needsRedraw is then
					// cleared, so a later call on the same frame costs energy2 unless needsRedraw
					// is raised again.
					if (hitFrame == 21) {
						if (!arena.needsRedraw) {
							arena.energy2 -= 10;
						} else {
							counter++;
						}
						arena.needsRedraw = false;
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
						if (!arena.needsRedraw) {
							arena.energy2 -= 10;
						} else {
							counter++;
						}
						arena.needsRedraw = false;
					}
					break;
				default:
					break;
				}
				// bar shrinks with each blocked hit, 15 in all
				alpha = 50 - counter * 50 / 15;
				// Low energy2 hands over to the grab: the player becomes state 300 and loses 20
				// more energy2. This happens once, since the check skips while the state is already
				// 300.
				if (arena.energy2 <= 15 && arena.sprites[0].state != 300) {
					arena.playSound(5);
					arena.sprites[0].state = 300;
					arena.energy2 -= 20;
					arena.sprites[0].stateFrame = 1;
					arena.needsRedraw = false;
					hitFrame = 1;
					arena.attackPending = true;
					arena.inputHeld = true;
					arena.inputPending = false;
					break;
				}
				// A queued attack (arena.attackQueued) also skips this return and falls into the
				// handover below, whatever counter is.
				if (counter < 15 && !arena.attackQueued) {
					if (counter >= 10) {
						arena.chargeReady = true;
						done = true;
					}
					break;
				}
				// At 15 the player goes to state 403 and the enemy is placed 45 px to the player's
				// right. defeated then switches this case to its closing sequence.
				arena.sprites[0].state = 403;
				super.posX = arena.sprites[0].posX + 45;
				arena.sprites[0].stateFrame = 1;
				defeated = true;
				arena.inputHeld = true;
				arena.inputPending = false;
				break;
			// Type 118 grabs like type 116 but from 24 pixels, walks at full speed, and plays
			// sound 11 when the grab starts. Its closing pose sequence on images[15] follows the
			// player's stateFrame.
			case 118: {
				if (!arena.enemyOnScreen && super.posX + super.width < GameCanvas.screenWidth) {
					arena.enemyOnScreen = true;
				}
				if (defeated) {
					// deathFrame rises by one per call, and most poses hold three calls. From
					// deathFrame 22 on, each call sets cleared[17] and releases the arena flags
					// while holding the final pose.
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
					default:
						arena.cleared[17] = true;
						arena.running = true;
						arena.paused = false;
						arena.attackQueued = false;
						arena.needsRedraw = false;
						arena.enemyOnScreen = false;
					case 20:
					case 21:
						drawRegion(g, super.posX + 16, super.posY + 34, images[15], 117, 138, 23, 14);
						break;
					}
					deathFrame++;
					break;
				}
				if (attackRange >= 35 && !arena.paused) {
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
						// The call at step 6 of each stride hands input back: inputHeld is cleared
						// and inputPending raised.
						arena.inputHeld = false;
						arena.inputPending = true;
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
				arena.paused = true;
				// As in type 117, a needsRedraw during the wind-up cuts it short; here the snap is
				// to 24 pixels right of the player.
				if (delay > 0 && arena.needsRedraw) {
					super.posX = arena.sprites[0].posX + 24;
					delay = 0;
				}
				// Unlike type 117, the wind-up does not depend on the gap. It lasts 24 calls from
				// a delay of 25 and keeps arena.running set meanwhile.
				if (delay > 0 && !arena.needsRedraw) {
					arena.running = true;
					drawRegion(g, super.posX, super.posY, images[12], 162, 0, 21, 49);
					delay--;
					if (delay <= 1) {
						super.posX = arena.sprites[0].posX + 24;
						delay = 0;
						arena.running = false;
					}
					break;
				}
				if (delay <= 0 && !arena.needsRedraw && !arena.running) {
					if (attackRange > 35 && !arena.attackPending) {
						arena.paused = false;
						delay = 20;
					} else if (arena.sprites[0].state != 300 && !arena.attackPending) {
						arena.playSound(11);
						arena.sprites[0].state = 300;
						arena.energy2 -= 25;
						arena.sprites[0].stateFrame = 1;
						arena.needsRedraw = false;
						combo = 1;
						hitFrame = 1;
						guardFrame = 1;
						arena.running = false;
						arena.inputHeld = true;
						arena.inputPending = false;
						arena.attackPending = true;
						super.posX = arena.sprites[0].posX + 24;
					}
					if (!arena.attackQueued) {
						switch (combo) {
						case 1:
							arena.playSound(8);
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
							arena.playSound(5);
							combo = 0;
							arena.attackQueued = false;
							arena.paused = false;
							arena.running = true;
							arena.needsRedraw = false;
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
						arena.playSound(7);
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
						arena.playSound(5);
						hitFrame = 0;
						arena.attackQueued = false;
						arena.paused = false;
						arena.running = true;
						arena.needsRedraw = false;
						delay = 25;
						drawRegion(g, super.posX + 16, super.posY, images[12], 0, 0, 21, 49);
						super.posX += 16;
						break;
					}
					hitFrame++;
					break;
				}
				if (!arena.attackPending) {
					hitFrame = arena.sprites[0].stateFrame;
				}
				// Closing pose sequence on images[15] and images[13], in groups of three frames.
				// Frame 49 raises arena.chargeReady and done; frames 49 to 51 leave with a plain
				// break and draw the fallback pose after the switch.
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
					arena.chargeReady = true;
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
				// Frame 63 sets defeated and then draws the 61/62 pose, and the next call runs the
				// closing sequence. Frames past 63 draw nothing.
				case 63:
					defeated = true;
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
			// Type 119 follows type 118's walk, wind-up and grab, with its closing poses drawn
			// mostly from images[12] and images[13]. Its death sequence counts deathFrame once per
			// call and slides the body up to 46 pixels right of posX.
			case 119: {
				if (!arena.enemyOnScreen && super.posX + super.width < GameCanvas.screenWidth) {
					arena.enemyOnScreen = true;
				}
				if (defeated) {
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
						// Any frame past 23 sets cleared[18] and releases the arena flags on every
						// call, then falls into the final pose.
						arena.cleared[18] = true;
						arena.running = true;
						arena.paused = false;
						arena.attackQueued = false;
						arena.needsRedraw = false;
						arena.enemyOnScreen = false;
					case 22:
					case 23:
						drawRegion(g, super.posX + 46, super.posY + 35, images[12], 0, 149, 57, 12);
						break;
					}
					deathFrame++;
					break;
				}
				if (attackRange >= 35 && !arena.paused) {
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
						arena.inputHeld = false;
						arena.inputPending = true;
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
				arena.paused = true;
				if (delay > 0 && arena.needsRedraw) {
					super.posX = arena.sprites[0].posX + 24;
					delay = 0;
				}
				if (delay > 0 && !arena.needsRedraw) {
					arena.running = true;
					drawRegion(g, super.posX, super.posY, images[12], 162, 0, 21, 49);
					delay--;
					if (delay <= 1) {
						super.posX = arena.sprites[0].posX + 24;
						delay = 0;
						arena.running = false;
					}
					break;
				}
				if (delay <= 0 && !arena.needsRedraw && !arena.running) {
					if (attackRange > 35 && !arena.attackPending) {
						arena.paused = false;
						delay = 20;
					} else if (arena.sprites[0].state != 300 && !arena.attackPending) {
						arena.sprites[0].state = 300;
						arena.energy2 -= 25;
						arena.sprites[0].stateFrame = 1;
						arena.needsRedraw = false;
						combo = 1;
						hitFrame = 1;
						guardFrame = 1;
						arena.running = false;
						arena.inputHeld = true;
						arena.inputPending = false;
						arena.attackPending = true;
						super.posX = arena.sprites[0].posX + 24;
					}
					if (!arena.attackQueued) {
						switch (combo) {
						case 1:
							arena.playSound(8);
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
							arena.playSound(5);
							combo = 0;
							arena.attackQueued = false;
							arena.paused = false;
							arena.running = true;
							arena.needsRedraw = false;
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
						arena.playSound(7);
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
						arena.playSound(5);
						hitFrame = 0;
						arena.attackQueued = false;
						arena.paused = false;
						arena.running = true;
						arena.needsRedraw = false;
						delay = 25;
						drawRegion(g, super.posX + 16, super.posY, images[12], 0, 0, 21, 49);
						super.posX += 16;
						break;
					}
					hitFrame++;
					break;
				}
				if (!arena.attackPending) {
					hitFrame = arena.sprites[0].stateFrame;
				}
				// If the player steps more than 40 away or goes to state 0, the enemy unpauses and
				// restarts its 20-call wind-up.
				if (attackRange > 40 || arena.sprites[0].state == 0) {
					arena.paused = false;
					arena.needsRedraw = false;
					delay = 20;
				}
				// Frame 43 raises arena.chargeReady and done; frames 43 to 45 break out of the
				// inner switch and draw the fallback pose after it.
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
					arena.chargeReady = true;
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
				// Frame 57 sets defeated and draws the 55/56 pose. Frames past 57 draw nothing.
				case 57:
					defeated = true;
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
		update();
		return true;
	}

    // frees the images that belong to this enemy's type
    public final void releaseFrame() {

        // images is static, so nulling a slot here clears it for every instance, and any later
        // draw from that slot needs it loaded again. Types 100, 104 and 107 release both slot 0
        // and slot 1.
        switch (type) {
            // Types with no case here, such as 103, 108 and 116 to 119, keep their sheets loaded.
            case 114:
            case 110:
                images[6] = null;
                break;

            case 111:
                images[10] = null;
                break;

            case 113:
                images[11] = null;
                break;

            case 104:
            case 107:
            case 100:
                images[0] = null;
                images[1] = null;
                break;

            case 101:
                images[1] = null;
                break;

            case 102:
            case 106:
            case 105:

                images[2] = null;

        }

    }

    // steps the frame every second call and moves left on the step frames
    private void drawStep(Graphics g) {
        // punchFrame moves on only when tick is even before its increment, so each step value
        // is drawn on two calls. Counting from tick 0, step 11 comes on the 21st call and
        // resets both counters, so one cycle is 21 calls.
        if (tick % 2 == 0) {
            punchFrame++;
        }
        tick++;
        switch (punchFrame) {
            case 0:
                posX -= 8;
                break;

            case 1:
            case 2:
                break;

            // Steps 3, 6 and 9 each last two calls and subtract 8 on both, so a full cycle moves posX
            // left by 48 pixels.
            case 3:
                posX -= 8;
            case 4:
            case 5:
                // The stride frames are drawn 7 pixels left of posX and 3 pixels below posY. The
                // box fields are not touched during the walk.
                drawRegion(g, posX - 7, posY + 3, images[0], 21, 0, 36, 49);
                return;

            case 6:
                posX -= 8;
            case 7:
            case 8:
                drawRegion(g, posX - 7, posY + 3, images[0], 148, 82, 42, 49);
                return;

            case 9:
                posX -= 8;
            default:
                drawRegion(g, posX - 2, posY, images[0], 57, 0, 30, 51);
                if (punchFrame == 11) {
                    punchFrame = 0;
                    tick = 0;
                }
                return;
        }
        // Steps 1 and 2 break out of the switch and draw the standing frame 4 pixels lower.
        drawRegion(g, posX, posY + 4, images[0], 0, 82, 21, 47);
    }

    /**
     * Runs after every draw. Only types 2, 4 and 9 change anything; every type that draw handles
     * (100 and up) lands in default and returns. Exceptions are printed and dropped.
     */
    public final void update() {
        try {
            if (!moved) {
                switch (type) {
                    case 4:
                        // Type 4 picks direction from attackRange, then falls into the break it
                        // shares with types 1, 3, 5 and 7.
                        if (attackRange > 0) {
                            direction = -1;
                        } else {
                            direction = 1;
                        }
                    case 1:
                    case 3:
                    case 5:
                    case 7:
                        break;
                    case 2:
                        direction = -1;
                        break;
                    case 9:
                        // For type 9 only level 1 moves. It moves 2 pixels per call on each axis
                        // while strictly inside 0 to one third of the screen; otherwise that axis
                        // flips direction and steps back. Either way it then falls into default
                        // and returns.
                        switch (GameCanvas.level) {
                            case 1:
                                // With screenWidth 240 the band is 1 to 79. An enemy at 79 moving
                                // right steps to 81; the next call finds 81 outside the band,
                                // flips dirX to -1 and steps back to 79. At exactly 0 the test
                                // also fails, so the enemy turns and moves back in.
                                if (posX < GameCanvas.screenWidth / 3 && posX > 0) {
                                    posX += dirX * 2;
                                } else {
                                    dirX = -1 * dirX;
                                    posX += dirX * 2;
                                }
                                if (posY < GameCanvas.screenHeight / 3 && posY > 0) {
                                    posY += dirY * 2;
                                } else {
                                    dirY = -1 * dirY;
                                    posY += dirY * 2;
                                }
                                break;
                        }
                    default:
                        return;
                }
            }
        } catch (Exception ex) {
            System.out.println("this Error  : " + ex.toString());
        }
    }

    /**
     * Punch used by type 113's first phase with frameDelay 6: frames 1 to 3 hold 6 calls each, 18
     * calls per punch. Frame 1 sets the player's dead flag on each of its calls, and only frame 3
     * can land the hit.
     */
    private void drawBigPunch(Graphics g, int startX, int startY, byte frameDelay, Image image) {
        try {
            switch (attackFrame) {

                case 1:
                    arena.sprites[0].dead = true;
                    // The image is drawn offset from posX, while the box fields take startX and
                    // startY, so the drawn frame and the stored box need not line up.
                    drawRegion(g, posX - 18, startY, image, 123, 4, 66, 59);
                    drawX = startX;
                    drawY = startY;
                    hitWidth = 66;
                    hitHeight = 59;
                    break;

                case 2:
                    drawRegion(g, posX - 30, startY, image, 189, 4, 78, 59);
                    drawX = startX;
                    drawY = startY;
                    hitWidth = 78;
                    hitHeight = 59;
                    break;

                case 3:
                    drawRegion(g, posX - 26, startY, image, 267, 4, 74, 59);
                    drawX = startX;
                    drawY = startY;
                    hitWidth = 74;
                    hitHeight = 59;
                    // Every state this hit can write (301, 302 and 212) is in the skip list, so
                    // once one is set, later calls in frame 3 do not hit again. An armored player
                    // with neither flag keeps its state and can be hit on each call.
                    switch (arena.sprites[0].state) {
                        case 208:
                        case 212:
                        case 301:
                        case 302:
                            break;
                        default:
                            // For type 113, checkPlayerHit moves this box 28 pixels left and deals
                            // 50. It deals nothing on level 1 or while hits and shownHits differ.
                            if (checkPlayerHit()) {

                                if (arena.armored) {
                                    if (arena.armorUpgraded) {
                                        arena.sprites[0].state = 301;
                                    } else if (arena.diedFromSpike) {
                                        arena.sprites[0].state = 302;
                                    }
                                } else {
                                    arena.sprites[0].state = 212;
                                    arena.sprites[0].stateFrame = 1;
                                }
                                arena.attackPending = true;
                            }
                            break;
                    }
                    break;

                default:
                    drawRegion(g, posX - 4, startY, image, 132, 0, 38, 53);
                    drawX = posX;
                    drawY = startY - 17;
                    hitWidth = 38;
                    hitHeight = 52;
                    attackFrame = 1;
                    freeze = false;
                    break;
            }

            // animTick counts calls. It is reset to 0 and then incremented below, which leaves it
            // at 1, so each frame lasts frameDelay calls. With frameDelay 3, frames 1 to 3 take 9 calls per
            // loop.
            if (animTick >= frameDelay) {

                animTick = 0;
                attackFrame++;
                // Only frames 1 to 3 loop, so the default pose is drawn only when attackFrame
                // arrives outside that range from elsewhere. Setting punchFrame to 1 puts
                // drawStep's counter back near its start.
                if (attackFrame >= 4) {
                    attackFrame = 1;
                    freeze = false;
                    punchFrame = 1;
                }

            }

            animTick++;
        } catch (Exception ex) {
            System.out.println("err in drawBigPunch >> " + ex);
        }

    }

    /**
     * Punch used by type 111 with frameDelay 13, 104 calls per punch. Frame 1 sets the player's
     * dead flag on each call and draws 8 pixels left of posX; frames 5 to 8 draw the 38x53 pose,
     * and only frame 5 tests for a hit.
     */
    private void drawSumoPunch(Graphics g, int startX, int startY, byte frameDelay, Image image) {
        try {
            switch (attackFrame) {

                case 1:
                    arena.sprites[0].dead = true;
                    drawRegion(g, posX - 8, startY, image, 0, 6, 32, 47);
                    drawX = startX;
                    drawY = startY;
                    hitWidth = 32;
                    hitHeight = 47;
                    break;

                case 2:
                    drawRegion(g, posX, startY, image, 170, 3, 33, 50);
                    drawX = startX;
                    drawY = startY;
                    hitWidth = 33;
                    hitHeight = 50;
                    break;

                case 3:
                case 4:
                    drawRegion(g, posX, startY, image, 170, 3, 33, 50);
                    drawX = startX;
                    drawY = startY;
                    // Frames 3 and 4 record a 38x53 box although they draw the 33x50 region.
                    hitWidth = 38;
                    hitHeight = 53;
                    break;

                case 5:
                    drawRegion(g, posX - 4, startY, image, 132, 0, 38, 53);
                    drawX = posX;
                    drawY = startY - 17;
                    hitWidth = 38;
                    hitHeight = 52;
                    // Only frame 5 checks for a hit, and only state 208 skips it. The unarmored
                    // branch writes 201, which is not skipped, so a hit can register on every call
                    // of frame 5.
                    switch (arena.sprites[0].state) {
                        case 208:
                            break;
                        default:
                            if (checkPlayerHit()) {
                                if (arena.armored) {
                                    if (arena.armorUpgraded) {
                                        arena.sprites[0].state = 301;
                                    } else if (arena.diedFromSpike) {
                                        arena.sprites[0].state = 302;
                                    }
                                } else {
                                    arena.sprites[0].state = 201;
                                    arena.sprites[0].stateFrame = 1;
                                }
                                arena.attackPending = true;
                            }
                            break;
                    }
                    break;

                case 6:
                    // A pending attack restarts at frame 1, but this call still falls through and
                    // draws the frame 7 pose. With animTick at 1, a frameDelay of 1 advances straight
                    // to frame 2 below.
                    if (arena.attackPending) {
                        attackFrame = 1;
                        animTick = 1;
                    }

                case 7:
                case 8:
                    drawRegion(g, posX - 4, startY, image, 132, 0, 38, 53);
                    drawX = posX;
                    drawY = startY - 17;
                    hitWidth = 38;
                    hitHeight = 52;
                    break;

                default:
                    drawRegion(g, posX - 4, startY, image, 132, 0, 38, 53);
                    drawX = posX;
                    drawY = startY - 17;
                    hitWidth = 38;
                    hitHeight = 52;
                    attackFrame = 1;
                    freeze = false;
                    break;

            }
            // Frames 1 to 8 loop, each lasting frameDelay calls, so with frameDelay 2 a full punch takes 16
            // calls.
            if (animTick >= frameDelay) {
                animTick = 0;
                attackFrame++;
                if (attackFrame >= 9) {
                    attackFrame = 1;
                    freeze = false;
                    punchFrame = 1;
                }
            }

            animTick++;
        } catch (Exception ex) {
            System.out.println("err in drawSumoPunch >> " + ex);
        }

    }

    /**
     * Keeps type 110's hazard going. Whenever arena.spikes is empty it clears arena.spikeDone and
     * adds a Spike at the screen's right edge, then steps attackFrame through 1 to 9 at frameDelay
     * calls per step. Nothing is drawn here.
     */
    private void updateSideKick(int startY, byte frameDelay) {
        if (arena.spikes.size() == 0) {
            arena.spikeDone = false;
            arena.spikes.addElement(new Spike(GameCanvas.screenWidth, startY + 47 - 24, false, 0, -3, 0, 4, arena));
        }

        try {
            if (animTick >= frameDelay) {

                animTick = 0;
                attackFrame++;
                if (attackFrame > 9) {
                    attackFrame = 1;
                    freeze = false;
                }

            }

            animTick++;
        } catch (Exception ex) {
            System.out.println("err in updateSideKick >> " + ex);
        }

    }

    /**
     * Death sequence of type 111, called with frameDelay 4. Phases 1 to 9 draw three poses with an
     * impact overlay and phases 10 to 15 hold the low 62x20 frame, 60 calls in all, before
     * cleared[11] is set.
     */
    private void drawSideKickAttack(Graphics g, int startY, byte frameDelay, Image image) {
        try {

            switch (jumpRoundPhase) {

                case 1:
                    // Phase 1 clears the three movement flags on each of its calls and falls into
                    // phases 2 and 3, so sound 6 plays on every call of the first three phases.
                    arena.grounded = false;
                    arena.blockedLeft = false;
                    arena.blockedRight = false;
                case 2:
                case 3:
                    arena.playSound(6);
                    drawRegion(g, posX - 3, posY - 6, image, 0, 53, 36, 53);
                    drawRegion(g, posX, startY + 15, Hero.images[7], 0, 44, 12, 12);
                    break;

                case 4:
                case 5:
                case 6:
                    drawRegion(g, posX + 9, posY + 13, image, 36, 72, 53, 34);
                    drawRegion(g, posX + 25, startY + 15, Hero.images[7], 0, 44, 12, 12);
                    break;

                case 7:
                case 8:
                case 9:
                    drawRegion(g, posX + 15, posY + 6, image, 89, 65, 50, 41);
                    drawRegion(g, posX, startY + 15, Hero.images[7], 0, 44, 12, 12);
                    break;

                default:
                    drawRegion(g, posX - 4, posY + 28, image, 139, 86, 62, 20);
            }
            updateFade();
            if (frameTick >= frameDelay) {

                frameTick = 0;
                jumpRoundPhase++;
                if (jumpRoundPhase > 15) {
                    arena.cleared[11] = true;
                    jumpRoundPhase = 1;
                    frameTick = 0;
                    // This runs only when canRespawn is set and canMove is not, and it sets
                    // canMove. bulletCount is therefore raised at most once until other code
                    // clears canMove.
                    if (arena.canRespawn && !arena.canMove) {
                        arena.bulletCount++;
                        arena.canMove = true;

                    }
                }
            }
            frameTick++;
        } catch (Exception ex) {
            System.out.println("err in drawSideKickAttack >> " + ex);
        }
    }

    /**
     * Death sequence of type 113 with frameDelay 4. Phases 1 to 10 draw one 76x43 frame with an
     * overlay and play sound 6 on every call; phases 11 to 20 hold a 132x32 frame. After 80 calls
     * cleared[12] is set and the sequence restarts.
     */
    private void drawSideKickKick(Graphics g, int startY, byte frameDelay, Image image) {
        try {

            switch (jumpRoundPhase) {

                case 1:
                    arena.grounded = false;
                    arena.blockedLeft = false;
                    arena.blockedRight = false;
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                    arena.playSound(6);
                    drawRegion(g, posX + 8, posY + 20, image, 62, 83, 76, 43);
                    drawRegion(g, posX, startY + 15, Hero.images[7], 0, 44, 12, 12);
                    break;

                default:
                    drawRegion(g, posX - 4, posY + 28, image, 138, 94, 132, 32);
            }
            updateFade();
            if (frameTick >= frameDelay) {

                frameTick = 0;
                jumpRoundPhase++;
                if (jumpRoundPhase > 20) {
                    arena.cleared[12] = true;
                    jumpRoundPhase = 1;
                    frameTick = 0;
                    if (arena.canRespawn && !arena.canMove) {
                        arena.bulletCount++;
                        arena.canMove = true;

                    }
                }

            }

            frameTick++;
        } catch (Exception ex) {
            System.out.println("err in drawSideKickKick >> " + ex);
        }
    }

    /**
     * Death sequence of type 100 with frameDelay 6: four moving poses and one resting pose, 30
     * calls per run, then cleared[0]. The box fields get 25x40 at the startX and startY passed in,
     * not at the moved posX.
     */
    private void drawSideKickJump(Graphics g, int startX, int startY, byte frameDelay, Image image) {
        try {
            switch (jumpRoundPhase) {

                case 1:
                    arena.grounded = false;
                    arena.blockedLeft = false;
                    arena.blockedRight = false;
                    // Sound 11 plays on every call of phase 1, six times with frameDelay 6.
                    arena.playSound(11);
                    // Position shifts run only on a call where frameTick is 1, so each phase moves
                    // posX at most once. When all four run, a round moves posX by -5 + 20 + 27 + 14 =
                    // +56 pixels.
                    switch (frameTick) {
                        case 1:
                            this.posX -= 5;
                            break;
                    }
                    drawRegion(g, posX, startY + 6, image, 81, 52, 45, 29);
                    drawRegion(g, posX + 12, startY + 3 + 6, Hero.images[7], 0, 44, 12, 12);
                    drawX = startX;
                    drawY = startY;
                    hitWidth = 25;
                    hitHeight = 40;
                    break;

                case 2:
                    switch (frameTick) {
                        case 1:
                            this.posX += 20;
                        default:
                            break;
                    }
                    drawRegion(g, posX, startY + 6, image, 81, 52, 45, 29);
                    drawRegion(g, posX + 12, startY + 3 + 6, Hero.images[7], 0, 44, 12, 12);
                    drawX = startX;
                    drawY = startY;
                    hitWidth = 25;
                    hitHeight = 40;
                    break;

                case 3:
                    switch (frameTick) {
                        case 1:
                            this.posX += 27;
                            break;
                    }
                    drawRegion(g, posX, startY + 28, image, 126, 52, 49, 15);
                    drawRegion(g, posX + 12, startY + 25, Hero.images[7], 12, 44, 14, 8);
                    drawX = startX;
                    drawY = startY;
                    hitWidth = 25;
                    hitHeight = 40;
                    break;

                case 4:
                    switch (frameTick) {
                        case 1:
                            this.posX += 14;
                            break;
                    }
                    drawRegion(g, posX, startY + 38, image, 126, 67, 55, 15);
                    drawRegion(g, posX + 26, startY + 15 - 1, Hero.images[7], 26, 44, 10, 12);
                    drawX = startX;
                    drawY = startY;
                    hitWidth = 25;
                    hitHeight = 40;
                    break;

                case 5:
                    drawRegion(g, posX, startY + 40, image, 126, 67, 55, 15);
                    break;

                default:
            }
            updateFade();
            if (frameTick >= frameDelay) {

                frameTick = 0;
                jumpRoundPhase++;
                if (jumpRoundPhase > 5) {
                    arena.cleared[0] = true;
                    jumpRoundPhase = 1;
                    frameTick = 0;
                    if (arena.canRespawn && !arena.canMove) {
                        arena.bulletCount++;
                        arena.canMove = true;

                    }
                }
            }
            frameTick++;
        } catch (Exception ex) {
            System.out.println("err in drawSideKickJump >> " + ex);
        }
    }

    /**
     * Attack of type 100 with frameDelay 6: seven frames, 42 calls per cycle. Frame 1 sets the
     * player's dead flag on each call, frames 2 to 5 test for a hit, and frame 7 resets the
     * player's frameStep to 1 so draw can start the next cycle.
     */
    private void drawRecoil(Graphics g, int startX, int startY, byte frameDelay, Image image) {

        try {
            // Each frame shifts posX once, on the call where animTick is 1, unless the player's
            // state is 208. A full run without a hit moves posX by -10 - 9 - 10 + 2 + 6 = -21
            // pixels.
            switch (attackFrame) {

                case 1:
                    arena.sprites[0].dead = true;
                    if (animTick == 1) {
                        if (arena.sprites[0].state == 208) {
                            this.posX += 0;
                        } else {
                            this.posX += 0;
                        }
                    }
                    drawRegion(g, posX, startY, image, 21, 0, 36, 48);
                    drawX = startX;
                    drawY = startY;
                    hitWidth = 36;
                    hitHeight = 48;
                    break;

                case 2:
                    if (animTick == 1) {
                        if (arena.sprites[0].state == 208) {
                            this.posX += 0;
                        } else {
                            this.posX -= 10;
                        }
                    }
                    drawRegion(g, posX, (startY - 7), image, 87, 1, 25, 50);
                    drawX = posX;
                    drawY = startY - 7;
                    hitWidth = 26;
                    hitHeight = 49;
                    // Frames 2 to 5 all check for a hit unless state is 208. The 201 written here
                    // is not 208, so a later frame can hit again.
                    switch (arena.sprites[0].state) {
                        case 208:
                            break;
                        default:
                            if (checkPlayerHit()) {
                                if (arena.armored) {
                                    if (arena.armorUpgraded) {
                                        arena.sprites[0].state = 301;
                                    } else if (arena.diedFromSpike) {
                                        arena.sprites[0].state = 302;
                                    }
                                } else {
                                    arena.sprites[0].state = 201;
                                    arena.sprites[0].stateFrame = 1;
                                }
                                arena.attackPending = true;
                                // A hit in frame 2 or 3 jumps to frame 5 and skips frame 4. With
                                // animTick at 0, the increment below starts frame 5 at its first tick.
                                attackFrame = 5;
                                animTick = 0;
                            }
                            break;
                    }
                    break;

                case 3:
                    if (animTick == 1) {
                        if (arena.sprites[0].state == 208) {
                            this.posX += 0;
                        } else {
                            this.posX -= 9;
                        }
                    }
                    drawRegion(g, posX, (startY - 11), image, 112, 0, 25, 43);
                    drawX = posX;
                    drawY = startY - 11;
                    hitWidth = 26;
                    hitHeight = 43;
                    switch (arena.sprites[0].state) {
                        case 208:
                            break;
                        default:
                            if (checkPlayerHit()) {
                                if (arena.armored) {
                                    if (arena.armorUpgraded) {
                                        arena.sprites[0].state = 301;
                                    } else if (arena.diedFromSpike) {
                                        arena.sprites[0].state = 302;
                                    }
                                } else {
                                    arena.sprites[0].state = 201;
                                    arena.sprites[0].stateFrame = 1;
                                }
                                arena.attackPending = true;
                                attackFrame = 5;
                                animTick = 0;
                            }
                            break;
                    }
                    break;

                case 4:
                    if (animTick == 1) {
                        if (arena.sprites[0].state == 208) {
                            this.posX += 0;
                        } else {
                            this.posX -= 10;
                        }
                    }
                    // Frame 4 draws 8 pixels above startY but records the box at startY with a
                    // height of 40.
                    drawRegion(g, posX, startY - 8, image, 0, 52, 36, 28);
                    drawX = posX;
                    drawY = startY;
                    hitWidth = 36;
                    hitHeight = 40;
                    switch (arena.sprites[0].state) {
                        case 208:
                            break;
                        default:
                            if (checkPlayerHit()) {
                                if (arena.armored) {
                                    if (arena.armorUpgraded) {
                                        arena.sprites[0].state = 301;
                                    } else if (arena.diedFromSpike) {
                                        arena.sprites[0].state = 302;
                                    }
                                } else {
                                    arena.sprites[0].state = 201;
                                    arena.sprites[0].stateFrame = 1;
                                }
                                arena.attackPending = true;
                            }
                            break;
                    }
                    break;

                case 5:
                    if (animTick == 1) {
                        if (arena.sprites[0].state == 208) {
                            this.posX += 0;
                        } else {
                            this.posX += 2;
                        }
                    }
                    drawRegion(g, posX, (startY + 1), image, 36, 52, 45, 28);
                    drawX = posX;
                    drawY = startY + 1;
                    hitWidth = 40;
                    hitHeight = 28;
                    switch (arena.sprites[0].state) {
                        case 208:
                            break;
                        default:
                            if (checkPlayerHit()) {
                                if (arena.armored) {
                                    if (arena.armorUpgraded) {
                                        arena.sprites[0].state = 301;
                                    } else if (arena.diedFromSpike) {
                                        arena.sprites[0].state = 302;
                                    }
                                } else {
                                    arena.sprites[0].state = 201;
                                    arena.sprites[0].stateFrame = 1;
                                }
                                arena.attackPending = true;
                            }
                            break;
                    }
                    break;

                case 6:
                    if (animTick == 1) {
                        if (arena.sprites[0].state == 208) {
                            this.posX += 0;
                        } else {
                            this.posX += 6;
                        }
                    }
                    drawRegion(g, posX, startY + 4, image, 137, 0, 27, 39);
                    drawX = posX;
                    drawY = startY;
                    hitWidth = 18;
                    hitHeight = 26;
                    break;

                case 7:
                    if (animTick == 1) {
                        if (arena.sprites[0].state == 208) {
                            this.posX += 0;
                        } else {
                            this.posX += 0;
                        }
                    }
                    drawRegion(g, posX, startY + 3, image, 0, 0, 21, 48);
                    drawX = posX;
                    drawY = startY;
                    hitWidth = 14;
                    hitHeight = 26;
                    // frameStep 1 is what draw compares against 25 before starting another attack.
                    arena.sprites[0].frameStep = 1;
                    break;

                // Any attackFrame outside 1 to 7 draws nothing and restarts the cycle at frame 1.
                default:
                    attackFrame = 1;
                    freeze = false;

            }

            if (animTick >= frameDelay) {

                animTick = 0;
                ++attackFrame;
                // Frames 1 to 7 loop, each lasting frameDelay calls.
                if (attackFrame > 7) {

                    attackFrame = 1;
                    freeze = false;
                }

            }

            animTick++;

        } catch (Exception ex) {
            System.out.println("err in drawRecoil >> " + ex);
        }

    }

/*
* Side kick
* Frames 1-4, placed next to the player
*/
		private void showSideKickEnemyAnimation(Graphics g,int startX,int startY,byte frameDelay,Image image){
				// Death sequence of type 101 with frameDelay 12. Frame 1 places the enemy 22
				// pixels right of the player and lasts one call. Frames 2 to 4 push it a further
				// 13, 24 and 27 pixels on their first calls, ending 86 pixels right of the
				// player's posX, and frame 5 draws nothing, so a run takes 49 calls.
				try{	   		
			 		switch(guard){   
			 			case 1:	
			 						try{		 							
			 							// These flags are cleared and sound 11 played on every
			 							// call made during frame 1, not just once.
			 							this.arena.grounded=false;
										this.arena.blockedLeft=false;
										this.arena.blockedRight=false;
			 							this.arena.playSound(11); //ENEMY-SIDEKICK1-IMAGE
			 							switch(this.frameTick){	   	
									 			case 1:	  
									 					super.posX=arena.sprites[0].posX+22;									 					
									 					super.posX=super.posX-0;
														 												
									 					// Frame 1 advances guard on its own after one call,
									 					// whatever frameDelay is. frameTick 0 fails the tick
									 					// check below for any frameDelay above 0, and the
									 					// closing increment puts it back at 1 for frame 2.
									 					frameTick=0;
								 						guard++;
													break;
											}
											drawRegion(g, super.posX, startY, image, 0, 0,21,42);
											//Sprite Ball--------------------------------------
											drawRegion(g, super.posX-3,startY+3, Hero.images[7],0, 44,12,12);	  										  										
									    	// drawX takes startX, the posX passed in before the
									    	// snap above.
									    	drawX=startX;
											drawY=startY;
									    	hitWidth=21;
											hitHeight=42;										
									}catch(Exception ex){
										System.out.println("In case ...1 Exception==>"+ex);
									}									
								break;
								case 2:	
											try{											
												//ENEMY-SIDEKICK2
												switch(this.frameTick){	   	
		 											case 1:	  
		 												super.posX+=13; //forward						 												
			 										break;
												}
												drawRegion(g, super.posX,startY, image, 120, 0,36,38);
												//ENEMY-SIDEKICK1-BALL  
											 	drawRegion(g, super.posX+3,startY-4, Hero.images[7],12, 44,14,8);	    								
											    drawX=startX;
												drawY=startY;
									     		hitWidth=36*1;
												hitHeight=38;
											}catch(Exception ex){
												System.out.println("In case ...2 Exception==>"+ex);
											}																			
											break;
								case 3:		
										try{
											//ENEMY-SIDEKICK3
											switch(this.frameTick){	   	
													case 1:	  
															super.posX+=24;										 												
															break;
											}
											drawRegion(g, super.posX,startY+3, image, 84, 0,36,32);													
											//Sprite Ball--------------------------------------
											drawRegion(g, super.posX+20,startY+6, Hero.images[7],37, 44,12,12);													
									    	drawX=startX;
											drawY=startY;
									     	hitWidth=36*1;
											hitHeight=32;
										}catch(Exception ex){
											System.out.println("In case ...3 Exception==>"+ex);
										}
											break;						
							case 4:	 //ENEMY-SIDEKICK4
										try{
											switch(this.frameTick){	   	
													case 1:		
														super.posX+=27;	
														break;
											}
												drawRegion(g, super.posX,startY+36, image, 0, 42,57,15);
									    		drawX=startX;
												drawY=startY;
									    		hitWidth=50;
												hitHeight=15;
										}catch(Exception ex){
											System.out.println("In case ...4 Exception==>"+ex);
										}
											break;	
					 	}	
						updateFade();
						// guard 5 has no case, so nothing is drawn for its frameDelay ticks. Only
						// when guard passes 5 is cleared[1] set and the cycle reset.
						if(this.frameTick>=frameDelay){
			 					frameTick=0;
			 				guard++;	
			 				if(guard>5){			   					
			 					arena.cleared[1] = true;
			 					guard=1;
			 					frameTick=0;
			 					if(arena.canRespawn&& !arena.canMove){
			 								arena.bulletCount++;
											arena.canMove=true;	
										}
								}
						}	
						frameTick++;
				}catch(Exception err){
					System.out.println("err in showSideKickEnemyAnimation >> "+err);
				}
		}

	/*
	 *	Rolling enemy
	 *	Frames 1-5, moving left, hits the player on contact
	 */
  		private void showRollingEnemyAnimation(Graphics g,int startY,byte frameDelay,Image image){
						// Roll of type 101 with frameDelay 12: five frames of 12 calls each, 60
						// calls per cycle. A hit changes only the player's state; unlike the other
						// attacks the roll does not jump frames, set attackPending or set freeze.
						try{
							 switch(this.hitAnim){	
							 	case 1:															
									// Each frame moves left once, on its first tick, and not while
									// the player's state is 208. One full cycle moves 5+10+8+12+7
									// = 42 px left.
									if(animTick == 1 && arena.sprites[0].state!=208 )
										super.posX=super.posX-5;	//from right									
										
										drawRegion(g, super.posX, startY, image, 0, 0,21,42);
										
											// The box fields are written before checkPlayerHit in
											// the same tick. They can differ from the draw offset;
											// frame 2 draws at startY+9 but records startY+5.
											this.drawX = super.posX;
											this.drawY = startY;
										    this.hitWidth = 21-0;
											this.hitHeight = 42;																	
												
											// A player state of 208 disables both movement and
											// hit checks. On a hit, an armored player gets 301 if
											// armorUpgraded, else 302 if diedFromSpike, else no
											// change; an unarmored player gets 201 with stateFrame
											// 1. Frames 2-5 repeat this rule.
											switch(arena.sprites[0].state){
												case 208:
														break;											 				
												default:	
														if(checkPlayerHit()){
															if(arena.armored){
															
																if(arena.armorUpgraded){									 													
												 						arena.sprites[0].state = 301;
												 					}else if(arena.diedFromSpike){
												 						arena.sprites[0].state = 302;
												 					}	
												 				}else{
												 					arena.sprites[0].state=201;
																	arena.sprites[0].stateFrame=1;
												 				}	 			 	
												 			}	
												 	 	break;
									 	 	 }											
									break;
								case 2:											
										if(animTick == 1 && arena.sprites[0].state!=208)
												super.posX=super.posX-10;	//from right									
									
										drawRegion(g, super.posX,startY+9, image, 21, 0,42,30);
													
										drawX = super.posX;									    		
										drawY = startY+5;							    	
										hitWidth = 42;
										hitHeight = 30;
										
										switch(arena.sprites[0].state){				 				
											case 208:	 
												break;
											default:
													if(checkPlayerHit()){
														if(arena.armored){																
															if(arena.armorUpgraded){														 													
											 					arena.sprites[0].state = 301;
											 				}else if(arena.diedFromSpike){
											 					arena.sprites[0].state = 302;
											 				}	
											 				}else{
											 					arena.sprites[0].state=201;
																arena.sprites[0].stateFrame=1;
											 				}						 			 	
											 			}
										}											
									break;
								case 3:
										if(animTick == 1  && arena.sprites[0].state!=208)
												super.posX=super.posX-8;	//from right							
									
										drawRegion(g, super.posX,startY+1, image, 63, 0,21,40);
												
										drawX = super.posX;									    		
										drawY = startY+1;	
										hitWidth = 21;
										hitHeight = 40;	
										switch(arena.sprites[0].state){	
											case 208:
													break;
											default:
													if(checkPlayerHit()){
														if(arena.armored){
														
														if(arena.armorUpgraded){									 													
										 					arena.sprites[0].state = 301;
										 				}else if(arena.diedFromSpike){
										 					arena.sprites[0].state = 302;
										 				}	
										 				}else{
										 					arena.sprites[0].state=201;
															arena.sprites[0].stateFrame=1;
										 				}						 			 	
										 			}										 			 	
										 		break;
										 }												
									break;
								case 4:
									if(animTick == 1  && arena.sprites[0].state!=208)
											super.posX=super.posX-12;	//from right							
								
									drawRegion(g, super.posX,startY+7, image, 84, 0,36,32);
										
									drawX = super.posX;									    		
									drawY = startY+4;	
									hitWidth = 36;
									hitHeight = 32;													
		
											switch(arena.sprites[0].state){	
												case 208:	
														break;
												default:
													if(checkPlayerHit()){
														if(arena.armored){																
														if(arena.armorUpgraded){														 													
										 					arena.sprites[0].state = 301;
										 				}else if(arena.diedFromSpike){
										 					arena.sprites[0].state = 302;
										 				}	
										 				}else{
										 					arena.sprites[0].state=201;
															arena.sprites[0].stateFrame=1;
										 				}						 			 	
											 		}
											 }							 			 	
									break;
								case 5:										
									
									if(animTick == 1  && arena.sprites[0].state!=208)
											super.posX=super.posX-7;	//from right							
								
									drawRegion(g, super.posX,startY+3, image, 120,0,36,38);
									
									drawX = super.posX;									    		
									drawY = startY+1;	
									hitWidth = 36;
									hitHeight = 38;
									switch(arena.sprites[0].state){
										 case 208:	
												break;
										 default:
										 		if(checkPlayerHit()){
														if(arena.armored){																
														if(arena.armorUpgraded){														 													
										 					arena.sprites[0].state = 301;
										 				}else if(arena.diedFromSpike){
										 					arena.sprites[0].state = 302;
										 				}	
										 				}else{
										 					arena.sprites[0].state=201;
															arena.sprites[0].stateFrame=1;
										 				}						 			 	
											 		}	
										}											
									break;
				 	 	}								
								if(this.animTick>=frameDelay){
				 					animTick=0;
				 					hitAnim++;				 				
					 				if(hitAnim>5){
					 					hitAnim=1;
					 				}
								}	
								animTick++;
					}catch(Exception err){
					System.out.println("err in showRollingEnemyAnimation >> "+err);
				}
		}

	/*
	 *	Enemy die animation
	 *	Frames 1-7
	 */
		private void showKickEnemyDieAnimation(Graphics g,int startY,byte frameDelay,Image image){
						// Death sequence of type 105 with frameDelay 6: seven steps, 42 calls per
						// run. Steps 1 to 6 push the enemy 8, 9, 10, 25, 17 and 15 pixels right on
						// their first calls, 84 pixels in all, while the body is drawn lower, from
						// y + 4 down to y + 40.
						try{
								switch(this.deathStep){													 					 	
									case 1:
											arena.grounded=false;
											arena.blockedLeft=false;
											arena.blockedRight=false;
											// Sound 11 and the flag clearing repeat on each of the
											// six calls of step 1.
											arena.playSound(11);
											switch(this.frameTick){	   	
									 			case 1:	  												 												
													super.posX+=8;													
			 									break;
											}
											drawRegion(g, super.posX,startY+4, image, 102,100,27,45);
											drawRegion(g, super.posX+4,startY+4+1, Hero.images[7],0, 44,12,12);
											break;						
									case 2:			
											switch(this.frameTick){	   	
									 			case 1:	  												 												
													super.posX+=9;													
			 									break;
											}
											drawRegion(g, super.posX,startY+10, image, 98, 51,34,36);
											drawRegion(g, super.posX+9,startY-5+10, Hero.images[7],12, 44,14,8);
											break;									
									case 3:
											switch(this.frameTick){	   	
									 			case 1:	  												 												
													super.posX+=10;													
			 									break;
											}																
											drawRegion(g, super.posX,startY+11, image, 57,149,55,15);
											drawRegion(g, super.posX+27,startY+11-8, Hero.images[7],26, 44,10,12);
											break;
									case 4:			
												switch(this.frameTick){	   	
									 			case 1:	  												 												
													super.posX+=25;													
			 									break;
											}															
									drawRegion(g, super.posX,startY+17, image, 0,149,57,12);
									drawRegion(g, super.posX+30,startY+17, Hero.images[7],26, 44,10,12);
									break;
								 case 5:		
										switch(this.frameTick){	   	
							 			case 1:	  												 												
											super.posX+=17;													
 									break;
								}																
										drawRegion(g, super.posX,startY+22, image, 57,149,55,15);
										drawRegion(g, super.posX+27,startY+22-7, Hero.images[7],26, 44,10,12);
										break;
								 case 6:										
											switch(this.frameTick){	   	
								 			case 1:	  												 												
												super.posX+=15;													
		 									break;
										}															
										drawRegion(g, super.posX,startY+30, image, 45,100,57,15);
										drawRegion(g, super.posX+30,startY+30-1, Hero.images[7],26, 44,10,12);
										break;
								 case 7:			
								 		drawRegion(g, super.posX,startY+40, image, 57,149,55,15);
												break;
							 	}					
							 	
							 	updateFade();
								if(this.frameTick>=frameDelay){
				 					frameTick=0;
						 			deathStep++;				 				
		 							// deathStep runs through 7 and wraps after frame 7's frameDelay
		 							// ticks; cleared[2] marks this death as finished.
		 							if(deathStep>7){					 					
		 								arena.cleared[2] = true;
		 								deathStep=1;
		 								frameTick=0;
		 								if(arena.canRespawn&& !arena.canMove){
		 										arena.bulletCount++;
												arena.canMove=true;	
										}					 				
		 							}
								}	
								frameTick++;
						}catch(Exception err){
							System.out.println("err in showKickEnemyDieAnimation >> "+err);
						}
		}

		/**
		 * Lowers alpha by 5 per call while defeated and alpha is above 0, so from 50 it reaches 0
		 * after ten calls. A value that is not a multiple of 5, such as 47 from type 117's
		 * formula, passes 2 and ends at -3.
		 */
		private void updateFade(){
			if(defeated){
    	 		if(alpha>0) alpha-=5;
				if(type == 8 && attackDone && isLocked)
					alpha=0;
				}
    	}

		/*
		 *	Kick enemy animation
		 *	Frames 1-7
		 */
			private void showKickEnemyAnimation(Graphics g,int startY,byte frameDelay,Image image){
							// Kick of type 102 with frameDelay 4: seven frames, 28 calls per
							// cycle. Frame 2 sets the player's dead flag on each call, frames 2 to
							// 5 test for hits and give an unarmored player state 202, and frame 7
							// resets the player's frameStep to 1.
							try{
										// Per-frame steps over frames 1-7 are 0, +7, -16, +1, +6,
										// -2 and +4, which sum to 0. posX returns to its start
										// only when every step runs; a hit jump or a player state
										// of 208 leaves the enemy shifted.
										switch(this.blockAnim){
													case 1:												
															if(animTick == 1 && arena.sprites[0].state!=208 ){														
																	super.posX=super.posX+0;
																}														
																drawRegion(g, super.posX,startY, image,0, 0,21,49);
																drawX = super.posX;									    		
																drawY = startY;									    		
																hitWidth = 21;
																hitHeight = 49;
																break;
																			
													case 2:	
																arena.sprites[0].dead = true;
																			
																if(animTick == 1 && arena.sprites[0].state!=208 ){
																		super.posX=super.posX+7;	//from right
																}														
																								
																drawRegion(g, super.posX,startY+2, image, 141, 0,21,47);
																drawX = super.posX;									    		
																drawY = startY+2;									    		
																hitWidth = 21;
																hitHeight = 47;
																										
																switch(arena.sprites[0].state){
																case 208:
																		break;
																default:	
																		if(checkPlayerHit()){
																				if(arena.armored){														
																					if(arena.armorUpgraded){														 													
												 							arena.sprites[0].state = 301;
												 						}else if(arena.diedFromSpike){
												 							arena.sprites[0].state = 302;
												 						}	
																				}else{
																					arena.sprites[0].state=202;
																					arena.sprites[0].stateFrame=1;
																				}		
																				
																				// skip ahead to frame 5 once the player is hit
																				blockAnim = 5;
																				// animTick at 0: the increment below starts frame 5
																				// at its first tick, which applies its +6 step.
																				animTick = 0;
																		}	
																}
																break;			 							
															
													case 3:																											
																if(animTick == 1  && arena.sprites[0].state!=208)
																		super.posX=super.posX-16;	//from right							
																			
																drawRegion(g, super.posX,startY+12, image, 0, 51,51,36);																			
																drawX = super.posX;									    		
																drawY = startY+10;	
																hitWidth = 51;
																hitHeight = 36;																				
																			 		
																switch(arena.sprites[0].state){	
														 				case 208:
																				break;
																		default:
																				if(checkPlayerHit()){
																					if(arena.armored){															
																						if(arena.armorUpgraded){									 													
												 							arena.sprites[0].state = 301;
												 						}else if(arena.diedFromSpike){
												 							arena.sprites[0].state = 302;
												 						}
																					}else{
																						arena.sprites[0].state=202;
																						arena.sprites[0].stateFrame=1;
																					}
																					
																					// skip ahead to frame 5 once the player is hit
																					blockAnim = 5;
																					animTick = 0;
																				}										 
																}
													 		break;
													 		
													case 4:   
													 	if(animTick == 1 && arena.sprites[0].state!=208 )
																super.posX=super.posX+1;
																drawRegion(g, super.posX,startY+15, image, 51, 51,47,34);																			
																drawX = super.posX;									    		
																drawY = startY+12;	
																hitWidth = 47;
																hitHeight = 34;
													 					
													 			switch(arena.sprites[0].state){		
														 				case 208:	
																				break;
																		default:
																				if(checkPlayerHit()){
																					if(arena.armored){														
																						if(arena.armorUpgraded){														 													
												 							arena.sprites[0].state = 301;
												 						}else if(arena.diedFromSpike){
												 							arena.sprites[0].state = 302;
												 						}	
																					}else{
																						arena.sprites[0].state=202;
																						arena.sprites[0].stateFrame=1;
																					}	
																				}
																}
																break;
													case 5:
																if(animTick == 1  && arena.sprites[0].state!=208)
																		super.posX=super.posX+6;	//from right							
																				
																drawRegion(g, super.posX,startY+13, image, 98, 51,34,36);																			
																drawX = super.posX;									    		
																drawY = startY+1;	
																hitWidth = 34;
																hitHeight = 36;
																												
																switch(arena.sprites[0].state){		
																		case 208:	
																				break;
																		default:
																				if(checkPlayerHit()){
																					if(arena.armored){														
																						if(arena.armorUpgraded){														 													
												 							arena.sprites[0].state = 301;
												 						}else if(arena.diedFromSpike){
												 							arena.sprites[0].state = 302;
												 						}	
																					}else{
																						arena.sprites[0].state=202;
																						arena.sprites[0].stateFrame=1;
																					}					 									
																				}
																}																
																break;
																												
													case 6:
																if(animTick == 1  && arena.sprites[0].state!=208)
																		super.posX=super.posX-2;
																drawRegion(g, super.posX,startY+5, image, 132, 51,21,45);																			
																drawX = super.posX;
																drawY = startY;	
																hitWidth = 21;
																hitHeight = 45;													 			
																break;
													case 7:
																if(animTick == 1 && arena.sprites[0].state!=208 )																										 							
																		super.posX=super.posX+4;	//from right														
																																		
																drawRegion(g, super.posX,startY+0, image,0, 0,21,49);
																drawX = super.posX;									   										    		
																drawY = startY;									    		
																hitWidth = 21;
																hitHeight = 49;
																// frameStep 1 is the value draw tests against 25
																// before type 102 kicks again.
																arena.sprites[0].frameStep = 1;
																break;
										}					
		 
										if(this.animTick>=frameDelay){
												animTick=0;
												blockAnim++;				 				
												// Wrapping clears freeze; nothing in this method
												// sets it true.
												if(blockAnim>7){					 					
													blockAnim=1;
													freeze = false;
												}
										}	
										animTick++;
							}catch(Exception err){
									System.out.println("err in showKickEnemyAnimation >> "+err);
							} 
			}

				/*
				 *	Defence animation, driven by the player's animation step
				 */
				private void showDefence8(Graphics g,int startY, Image image){
						// Called by type 108 while the player is in state 106 or 103. Each group
						// of four animStep values draws one block pose with an overlay, and any
						// animStep outside 1 to 21 falls past the switch, where the arena's
						// armored and attackQueued flags are cleared.
						try{
							// The switch reads the player's animStep, but the reset after it
							// writes this sprite's own stateFrame, animStep and state.
							switch(arena.sprites[0].animStep){																					 						
								case 1:											 											
											drawRegion(g, super.posX, startY, image, 0, 0,21,49);																										
												 
											// Only step 1 records a box; the other steps keep the
											// previous one.
											drawX = super.posX;
											drawY = startY;
										    hitWidth = 21-0;
											hitHeight = 49;
										     	
										 return;
								// Cases fall through on purpose. The first step of each group (2,
								// 6, 10, 14, 18) nudges posX or plays a sound, then draws
								// with the rest of its group. The nudges -2, +2, -2, +2 and 0 sum
								// to 0.
								case 2:											 	
							    		super.posX=super.posX-2;
										arena.playSound(8);	
											 	 				
								case 3:
								case 4:
								case 5: 
													drawRegion(g, super.posX,startY+2, image, 162, 0,21,49);
												
												 drawRegion(g, super.posX-5,startY+2, Hero.images[7],12, 44,14,8);
										
								return;
							    case 6:											 	
							    		super.posX=super.posX+2;
							    case 7:												
								case 8:
								case 9:
												drawRegion(g, super.posX,startY+1, image, 153, 51,21,49);
												
												 drawRegion(g, super.posX-1,startY+1, Hero.images[7],0, 44,12,12);
										
												 return;
								case 10:											 	
						    		super.posX=super.posX-2;
							    case 11:												
								case 12:
								case 13:
								 	drawRegion(g, super.posX,startY+1, image, 153, 51, 21, 49);
											
											 drawRegion(g, super.posX,startY+1-1, Hero.images[7], 12, 44, 14, 8);
								   
											 return;
								case 14:											 	 
											 	super.posX=super.posX+2;
											 	arena.playSound(11);  		
								case 15:		
								case 16:
								case 17:
												drawRegion(g, super.posX,startY+5, image, 146, 164, 25, 45);
												
												 drawRegion(g, super.posX+3,startY+5, Hero.images[7], 0, 42, 12, 12);
								       
												 return;
								case 18:											 	 
											 	super.posX=super.posX+0;
								case 19:												
								case 20:
								case 21:
												 drawRegion(g, super.posX,startY+2, image, 162, 0,21,49);
											
													 drawRegion(g, super.posX-5,startY+2, Hero.images[7],12, 44,14,8);   		
												 return;
			 						}
							 							 
													drawRegion(g, super.posX, startY, image, 0, 0,21,49);
													arena.armored = false;									 
													
									super.stateFrame = 1;	
									arena.attackQueued = false;
									super.animStep = 1;
									state = 0;	
							}catch(Exception err){
								System.out.println("err in Defence of 8 >> "+err);
							}
				}

	/**
	 * Death sequence of type 108 with frameDelay 6. It makes the same 84-pixel slide as
	 * showKickEnemyDieAnimation, with steps 5 to 7 drawn lower (y + 39 and y + 44), and sets
	 * cleared[8] when it wraps.
	 */
	private void playPunchDieAnimation(Graphics graphics, int y, byte frameDelay, Image image) {
		try {
			switch (this.deathStep) {
				case 1:
					// These arena flags are cleared and sound 11 is played on every tick of
					// frame 1, not just once.
					this.arena.grounded = false;
					this.arena.blockedLeft = false;
					this.arena.blockedRight = false;
					this.arena.playSound(11);
					switch (this.frameTick) {
						case 1:
							super.posX += 8;
							break;
						default:
					}

					drawRegion(graphics, super.posX, y + 4, image, 102, 100, 27, 45);
					drawRegion(graphics, super.posX + 4, y + 4 + 1, Hero.images[7], 0, 44, 12, 12);
					break;
				case 2:
					switch (this.frameTick) {
						case 1:
							super.posX += 9;
							break;
						default:
					}

					drawRegion(graphics, super.posX, y + 10, image, 98, 51, 34, 36);
					drawRegion(graphics, super.posX + 9, y - 5 + 10, Hero.images[7], 12, 44, 14, 8);
					break;
				case 3:
					switch (this.frameTick) {
						case 1:
							super.posX += 10;
							break;
						default:
					}

					drawRegion(graphics, super.posX, y + 11, image, 57, 149, 55, 15);
					drawRegion(graphics, super.posX + 27, y + 11 - 8, Hero.images[7], 26, 44, 10, 12);
					break;
				case 4:
					switch (this.frameTick) {
						case 1:
							super.posX += 25;
							break;
						default:
					}

					drawRegion(graphics, super.posX, y + 17, image, 0, 149, 57, 12);
					drawRegion(graphics, super.posX + 30, y + 17, Hero.images[7], 26, 44, 10, 12);
					break;
				case 5:
					switch (this.frameTick) {
						case 1:
							super.posX += 17;
							break;
						default:
					}

					drawRegion(graphics, super.posX, y + 39, image, 57, 149, 55, 15);
					drawRegion(graphics, super.posX + 27, y + 39 - 7, Hero.images[7], 26, 44, 10, 12);
					break;
				case 6:
					switch (this.frameTick) {
						case 1:
							super.posX += 15;
							break;
						default:
					}

					drawRegion(graphics, super.posX, y + 44, image, 0, 149, 57, 12);
					drawRegion(graphics, super.posX + 30, y + 44 - 1, Hero.images[7], 26, 44, 10, 12);
					break;
				case 7:
					drawRegion(graphics, super.posX, y + 44, image, 0, 149, 57, 12);
					break;
			}

			this.updateFade();
			if (this.frameTick >= frameDelay) {
				this.frameTick = 0;
				++this.deathStep;
				if (this.deathStep > 7) {
					this.arena.cleared[8] = true;
					this.deathStep = 1;
					this.frameTick = 0;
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
	 * 0 sum to 0, so the enemy ends where it started, and while the player's state is 208 none of
	 * them apply. This method and playFrontKickEnemyAnimation share the same counters, so calling
	 * both in one tick advances the sequence twice.
	 */
	private void playFrontKickAnimation(Graphics graphics, int y, byte frameDelay, Image image) {
		// Called by type 108 with frameDelay 10, so each frame holds 10 calls and a kick takes 70.
		try {
			switch (this.blockAnim) {
				case 1:
					// Frame 1 sets the player's dead flag on each of its calls.
					this.arena.sprites[0].dead = true;
					if (this.animTick == 1 && this.arena.sprites[0].state != 208) {
						super.posX += 0;
					}

					drawRegion(graphics, super.posX, y, image, 0, 0, 21, 49);
					this.drawX = super.posX;
					this.drawY = y;
					this.hitWidth = 21;
					this.hitHeight = 49;
					break;
				case 2:
					if (this.animTick == 1 && this.arena.sprites[0].state != 208) {
						super.posX = super.posX - 5;
					}

					drawRegion(graphics, super.posX, y, image, 1, 164, 32, 49);
					this.drawX = super.posX;
					this.drawY = y + 2;
					this.hitWidth = 32;
					this.hitHeight = 49;
					break;
				case 3:
					if (this.animTick == 1 && this.arena.sprites[0].state != 208) {
						super.posX = super.posX - 6;
					}

					drawRegion(graphics, super.posX, y, image, 32, 164, 42, 49);
					this.drawX = super.posX;
					this.drawY = y + 10;
					this.hitWidth = 42;
					this.hitHeight = 49;
					// Frames 3 to 5 test for a hit on every tick, not only the first, and skip the
					// test while the player's state is 208.
					switch (this.arena.sprites[0].state) {
						case 208:
							break;
						default:
							if (this.checkPlayerHit()) {
								// An armored player gets 301 if armorUpgraded is set, else 302 if
								// diedFromSpike is set, else keeps its state. An unarmored player
								// gets 201 and stateFrame 1.
								if (this.arena.armored) {
									if (this.arena.armorUpgraded) {
										this.arena.sprites[0].state = 301;
									} else if (this.arena.diedFromSpike) {
										this.arena.sprites[0].state = 302;
									}
								} else {
									this.arena.sprites[0].state = 201;
									this.arena.sprites[0].stateFrame = 1;
								}

								// Any hit resets these, even when the armored branch left state
								// unchanged.
								super.animState = 0;
								this.alpha = 50;
								this.attackDone = false;
							}
					}
					break;
				case 4:
					if (this.animTick == 1 && this.arena.sprites[0].state != 208) {
						super.posX = super.posX - 6;
					}

					drawRegion(graphics, super.posX, y - 1, image, 74, 164, 30, 51);
					this.drawX = super.posX;
					this.drawY = y + 12;
					this.hitWidth = 30;
					this.hitHeight = 51;
					switch (this.arena.sprites[0].state) {
						case 208:
							break;
						default:
							if (this.checkPlayerHit()) {
								if (this.arena.armored) {
									if (this.arena.armorUpgraded) {
										this.arena.sprites[0].state = 301;
									} else if (this.arena.diedFromSpike) {
										this.arena.sprites[0].state = 302;
									}
								} else {
									this.arena.sprites[0].state = 201;
									this.arena.sprites[0].stateFrame = 1;
								}

								super.animState = 0;
								this.alpha = 50;
								this.attackDone = false;
								// Frame 4 is the only frame that plays sound 11 on a hit.
								this.arena.playSound(11);
							}
					}
					break;
				case 5:
					if (this.animTick == 1 && this.arena.sprites[0].state != 208) {
						super.posX = super.posX + 4;
					}

					drawRegion(graphics, super.posX, y + 1, image, 104, 164, 42, 49);
					this.drawX = super.posX;
					this.drawY = y + 1;
					this.hitWidth = 42;
					this.hitHeight = 49;
					switch (this.arena.sprites[0].state) {
						case 208:
							// In frame 5, a player in state 208 still resets animState and alpha,
							// though no hit is tested.
							super.animState = 0;
							this.alpha = 50;
							break;
						default:
							if (this.checkPlayerHit()) {
								if (this.arena.armored) {
									if (this.arena.armorUpgraded) {
										this.arena.sprites[0].state = 301;
									} else if (this.arena.diedFromSpike) {
										this.arena.sprites[0].state = 302;
									}
								} else {
									this.arena.sprites[0].state = 201;
									this.arena.sprites[0].stateFrame = 1;
								}

								super.animState = 0;
								this.alpha = 50;
								this.attackDone = false;
							}
					}
					break;
				case 6:
					if (this.animTick == 1 && this.arena.sprites[0].state != 208) {
						super.posX = super.posX + 13;
					}

					drawRegion(graphics, super.posX, y, image, 0, 0, 21, 49);
					this.drawX = super.posX;
					this.drawY = y;
					this.hitWidth = 25;
					this.hitHeight = 49;
					break;
				case 7:
					if (this.animTick == 1 && this.arena.sprites[0].state != 208) {
						super.posX += 0;
					}

					drawRegion(graphics, super.posX, y, image, 0, 0, 21, 49);
					this.drawX = super.posX;
					this.drawY = y;
					this.hitWidth = 21;
					this.hitHeight = 49;
					// frameStep 1 lets draw start another kick on its next close-range call.
					this.arena.sprites[0].frameStep = 1;
					break;
			}

			if (this.animTick >= frameDelay) {
				this.animTick = 0;
				++this.blockAnim;
				// Wrapping clears freeze, and blockAnim back at 1 restarts the kick on the next
				// call.
				if (this.blockAnim > 7) {
					this.blockAnim = 1;
					this.freeze = false;
				}
			}

			++this.animTick;
		} catch (Exception e) {
			System.out.println("err in playFrontKickAnimation >> " + e);
		}

	}

	/**
	 * Type 106's response while the player is in state 106 or 103: the pose comes from the
	 * player's animStep, which nothing here advances. After step 21 it returns to the idle frame
	 * and clears the arena's armored and attackQueued flags, along with this sprite's own
	 * stateFrame, animStep and state.
	 */
	private void playKickAnimation(Graphics graphics, int y, Image image) {
		try {
			switch (this.arena.sprites[0].animStep) {
				case 1:
					// Only step 1 records a box; the other poses keep whatever box was last set.
					drawRegion(graphics, super.posX, y, image, 0, 0, 21, 49);
					this.drawX = super.posX;
					this.drawY = y;
					this.hitWidth = 21;
					this.hitHeight = 49;
					break;
				// There is no break here, so the nudge and sound 8 run on every call made while
				// the step is 2. The net-zero drift holds only if each group's first step is seen
				// in exactly one call.
				case 2:
					super.posX = super.posX - 2;
					this.arena.playSound(8);
				case 3:
				case 4:
				case 5:
					drawRegion(graphics, super.posX, y + 2, image, 162, 0, 21, 49);
					drawRegion(graphics, super.posX - 5, y + 2, Hero.images[7], 12, 44, 14, 8);
					break;
				case 6:
					super.posX = super.posX + 2;
				case 7:
				case 8:
				case 9:
					drawRegion(graphics, super.posX, y + 1, image, 153, 51, 21, 49);
					drawRegion(graphics, super.posX - 1, y + 1, Hero.images[7], 0, 44, 12, 12);
					break;
				case 10:
					super.posX = super.posX - 2;
				case 11:
				case 12:
				case 13:
					drawRegion(graphics, super.posX, y + 1, image, 153, 51, 21, 49);
					drawRegion(graphics, super.posX, y + 1 - 1, Hero.images[7], 12, 44, 14, 8);
					break;
				case 14:
					super.posX = super.posX + 2;
					this.arena.playSound(8);
				case 15:
				case 16:
				case 17:
					drawRegion(graphics, super.posX, y + 5, image, 146, 164, 25, 45);
					drawRegion(graphics, super.posX + 3, y + 5, Hero.images[7], 0, 42, 12, 12);
					break;
				case 18:
					super.posX += 0;
				case 19:
				case 20:
				case 21:
					drawRegion(graphics, super.posX, y + 2, image, 162, 0, 21, 49);
					drawRegion(graphics, super.posX - 5, y + 2, Hero.images[7], 12, 44, 14, 8);
					break;
				default:
					// kick finished: back to the idle frame and reset the kick state
					drawRegion(graphics, super.posX, y, image, 0, 0, 21, 49);
					this.arena.armored = false;
					super.stateFrame = 1;
					this.arena.attackQueued = false;
					super.animStep = 1;
					this.state = 0;
			}
		} catch (Exception e) {
			System.out.println("err in playKickAnimation >> " + e);
		}

	}

	/**
	 * This is the same sequence as playPunchDieAnimation, but it marks cleared[6] instead of
	 * cleared[8] on completion. Both methods share deathStep and frameTick, so running them in the same
	 * tick advances the frames twice.
	 */
	private void playKickDieAnimation(Graphics graphics, int y, byte frameDelay, Image image) {
		// Called by type 102 with frameDelay 4: seven steps of four calls, 28 calls per run.
		try {
			switch (this.deathStep) {
				case 1:
					this.arena.grounded = false;
					this.arena.blockedLeft = false;
					this.arena.blockedRight = false;
					this.arena.playSound(11);
					switch (this.frameTick) {
						case 1:
							super.posX += 8;
							break;
						default:
					}

					drawRegion(graphics, super.posX, y + 4, image, 102, 100, 27, 45);
					drawRegion(graphics, super.posX + 4, y + 4 + 1, Hero.images[7], 0, 44, 12, 12);
					break;
				case 2:
					switch (this.frameTick) {
						case 1:
							super.posX += 9;
							break;
						default:
					}

					drawRegion(graphics, super.posX, y + 10, image, 98, 51, 34, 36);
					drawRegion(graphics, super.posX + 9, y - 5 + 10, Hero.images[7], 12, 44, 14, 8);
					break;
				case 3:
					switch (this.frameTick) {
						case 1:
							super.posX += 10;
							break;
						default:
					}

					drawRegion(graphics, super.posX, y + 11, image, 57, 149, 55, 15);
					drawRegion(graphics, super.posX + 27, y + 11 - 8, Hero.images[7], 26, 44, 10, 12);
					break;
				case 4:
					switch (this.frameTick) {
						case 1:
							super.posX += 25;
							break;
						default:
					}

					drawRegion(graphics, super.posX, y + 17, image, 0, 149, 57, 12);
					drawRegion(graphics, super.posX + 30, y + 17, Hero.images[7], 26, 44, 10, 12);
					break;
				case 5:
					switch (this.frameTick) {
						case 1:
							super.posX += 17;
							break;
						default:
					}

					drawRegion(graphics, super.posX, y + 39, image, 57, 149, 55, 15);
					drawRegion(graphics, super.posX + 27, y + 39 - 7, Hero.images[7], 26, 44, 10, 12);
					break;
				case 6:
					switch (this.frameTick) {
						case 1:
							super.posX += 15;
							break;
						default:
					}

					drawRegion(graphics, super.posX, y + 44, image, 0, 149, 57, 12);
					drawRegion(graphics, super.posX + 30, y + 44 - 1, Hero.images[7], 26, 44, 10, 12);
					break;
				case 7:
					drawRegion(graphics, super.posX, y + 44, image, 0, 149, 57, 12);
					break;
			}

			this.updateFade();
			if (this.frameTick >= frameDelay) {
				this.frameTick = 0;
				++this.deathStep;
				if (this.deathStep > 7) {
					this.arena.cleared[6] = true;
					this.deathStep = 1;
					this.frameTick = 0;
					if (this.arena.canRespawn && !this.arena.canMove) {
						++this.arena.bulletCount;
						this.arena.canMove = true;
					}
				}
			}

			++this.frameTick;
		} catch (Exception e) {
			System.out.println("err in playKickDieAnimation >> " + e);
		}

	}

	/**
	 * Attack of type 106, called with frameDelay 10 (70 calls per kick). Its frames, shifts, box
	 * sizes and hit rules match playFrontKickAnimation, except that a hit in frame 4 plays no
	 * sound.
	 */
	private void playFrontKickEnemyAnimation(Graphics graphics, int y, byte frameDelay, Image image) {
		try {
			switch (this.blockAnim) {
				case 1:
					this.arena.sprites[0].dead = true;
					if (this.animTick == 1 && this.arena.sprites[0].state != 208) {
						super.posX += 0;
					}

					drawRegion(graphics, super.posX, y, image, 0, 0, 21, 49);
					this.drawX = super.posX;
					this.drawY = y;
					this.hitWidth = 21;
					this.hitHeight = 49;
					break;
				case 2:
					if (this.animTick == 1 && this.arena.sprites[0].state != 208) {
						super.posX = super.posX - 5;
					}

					drawRegion(graphics, super.posX, y, image, 1, 164, 32, 49);
					this.drawX = super.posX;
					this.drawY = y + 2;
					this.hitWidth = 32;
					this.hitHeight = 49;
					break;
				case 3:
					if (this.animTick == 1 && this.arena.sprites[0].state != 208) {
						super.posX = super.posX - 6;
					}

					drawRegion(graphics, super.posX, y, image, 32, 164, 42, 49);
					this.drawX = super.posX;
					this.drawY = y + 10;
					this.hitWidth = 42;
					this.hitHeight = 49;
					switch (this.arena.sprites[0].state) {
						case 208:
							break;
						default:
							if (this.checkPlayerHit()) {
								if (this.arena.armored) {
									if (this.arena.armorUpgraded) {
										this.arena.sprites[0].state = 301;
									} else if (this.arena.diedFromSpike) {
										this.arena.sprites[0].state = 302;
									}
								} else {
									this.arena.sprites[0].state = 201;
									this.arena.sprites[0].stateFrame = 1;
								}

								super.animState = 0;
								this.alpha = 50;
								this.attackDone = false;
							}
					}
					break;
				case 4:
					if (this.animTick == 1 && this.arena.sprites[0].state != 208) {
						super.posX = super.posX - 6;
					}

					drawRegion(graphics, super.posX, y - 1, image, 74, 164, 30, 51);
					this.drawX = super.posX;
					this.drawY = y + 12;
					this.hitWidth = 30;
					this.hitHeight = 51;
					switch (this.arena.sprites[0].state) {
						case 208:
							break;
						default:
							if (this.checkPlayerHit()) {
								if (this.arena.armored) {
									if (this.arena.armorUpgraded) {
										this.arena.sprites[0].state = 301;
									} else if (this.arena.diedFromSpike) {
										this.arena.sprites[0].state = 302;
									}
								} else {
									this.arena.sprites[0].state = 201;
									this.arena.sprites[0].stateFrame = 1;
								}

								super.animState = 0;
								this.alpha = 50;
								this.attackDone = false;
							}
					}
					break;
				case 5:
					if (this.animTick == 1 && this.arena.sprites[0].state != 208) {
						super.posX = super.posX + 4;
					}

					drawRegion(graphics, super.posX, y + 1, image, 104, 164, 42, 49);
					this.drawX = super.posX;
					this.drawY = y + 1;
					this.hitWidth = 42;
					this.hitHeight = 49;
					switch (this.arena.sprites[0].state) {
						case 208:
							super.animState = 0;
							this.alpha = 50;
							break;
						default:
							if (this.checkPlayerHit()) {
								if (this.arena.armored) {
									if (this.arena.armorUpgraded) {
										this.arena.sprites[0].state = 301;
									} else if (this.arena.diedFromSpike) {
										this.arena.sprites[0].state = 302;
									}
								} else {
									this.arena.sprites[0].state = 201;
									this.arena.sprites[0].stateFrame = 1;
								}

								super.animState = 0;
								this.alpha = 50;
								this.attackDone = false;
							}
					}
					break;
				case 6:
					if (this.animTick == 1 && this.arena.sprites[0].state != 208) {
						super.posX = super.posX + 13;
					}

					drawRegion(graphics, super.posX, y, image, 0, 0, 21, 49);
					this.drawX = super.posX;
					this.drawY = y;
					this.hitWidth = 25;
					this.hitHeight = 49;
					break;
				case 7:
					if (this.animTick == 1 && this.arena.sprites[0].state != 208) {
						super.posX += 0;
					}

					drawRegion(graphics, super.posX, y, image, 0, 0, 21, 49);
					this.drawX = super.posX;
					this.drawY = y;
					this.hitWidth = 21;
					this.hitHeight = 49;
					this.arena.sprites[0].frameStep = 1;
					break;
			}

			if (this.animTick >= frameDelay) {
				this.animTick = 0;
				++this.blockAnim;
				if (this.blockAnim > 7) {
					this.blockAnim = 1;
					this.freeze = false;
				}
			}

			++this.animTick;
		} catch (Exception e) {
			System.out.println("err in playFrontKickEnemyAnimation >> " + e);
		}

	}

	/**
	 * Death sequence of type 106 with frameDelay 6: seven steps, 42 calls per run. It plays sound
	 * 6 rather than 11 in step 1 and sets cleared[5] when it wraps.
	 */
	private void showFrontKickEnemyDieAnimation(Graphics g, int y, byte frameDelay,
			Image image) {
		try {
			switch (deathStep) {
				case 1 : {
					// These flags are cleared and the sound played on every call during phase
					// 1, not only the first.
					arena.grounded = false;
					arena.blockedLeft = false;
					arena.blockedRight = false;
					arena.playSound(6);
					switch (frameTick) {
						case 1 :
							// posX moves only when frameTick is 1, so the distance does not scale
							// with frameDelay: 8+9+10+25+17+15 = 84 px per pass.
							posX += 8;
							break;
					}
					drawRegion(g, posX, y + 4, image, 102, 100, 27, 45);
					drawRegion(g, posX + 4, y + 4 + 1, Hero.images[7], 0, 44, 12, 12);
					break;
				}
				case 2 : {
					switch (frameTick) {
						case 1 :
							posX += 9;
							break;
					}
					drawRegion(g, posX, y + 10, image, 98, 51, 34, 36);
					drawRegion(g, posX + 9, y - 5 + 10, Hero.images[7], 26, 44, 10, 12);
					break;
				}
				case 3 : {
					switch (frameTick) {
						case 1 :
							posX += 10;
							break;
					}
					drawRegion(g, posX, y + 11, image, 57, 149, 55, 15);
					drawRegion(g, posX + 27, y + 11 - 8, Hero.images[7], 37, 44, 12, 12);
					break;
				}
				case 4 : {
					switch (frameTick) {
						case 1 :
							posX += 25;
							break;
					}
					drawRegion(g, posX, y + 17, image, 0, 149, 57, 12);
					drawRegion(g, posX + 30, y + 17, Hero.images[7], 37, 44, 12, 12);
					break;
				}
				case 5 : {
					switch (frameTick) {
						case 1 :
							posX += 17;
							break;
					}
					drawRegion(g, posX, y + 40, image, 57, 149, 55, 15);
					drawRegion(g, posX + 27, y + 40 - 7, Hero.images[7], 37, 44, 12, 12);
					break;
				}
				case 6 : {
					switch (frameTick) {
						case 1 :
							posX += 15;
							break;
					}
					drawRegion(g, posX, y + 44, image, 0, 149, 57, 12);
					drawRegion(g, posX + 30, y + 44 - 1, Hero.images[7], 37, 44, 12, 12);
					break;
				}
				case 7 : {
					drawRegion(g, posX, y + 39, image, 57, 149, 55, 15);
					break;
				}
			}
			updateFade();
			// Each phase lasts `frameDelay` calls: frameTick counts 1..frameDelay, is zeroed here, and the
			// increment below makes it 1 for the next phase. With frameDelay 3, a phase draws on three
			// calls and moves posX only on the first.
			if (frameTick >= frameDelay) {
				frameTick = 0;
				deathStep++;
				if (deathStep > 7) {
					arena.cleared[5] = true;
					deathStep = 1;
					frameTick = 0;
					if (arena.canRespawn && !arena.canMove) {
						arena.bulletCount++;
						arena.canMove = true;
					}
				}
			}
			frameTick++;
		} catch (Exception ex) {
			System.out.println("err in showFrontKickEnemyDieAnimation >> "
					+ ex);
		}
	}

	/**
	 * Kick of type 105 with frameDelay 5: seven phases, 35 calls per cycle. Phases 2 to 5 test for
	 * hits, and only a hit in phase 2 skips ahead.
	 */
	private void showFrontKickEnemyAnimation(Graphics g, int y, byte frameDelay,
			Image image) {
		try {
			switch (blockAnim) {
				case 1 : {
					arena.sprites[0].dead = true;
					// The shifts over phases 1 to 7 are 0, -5, -6, -6, +4, +13 and 0, which sum to
					// 0 when every phase runs. While the player's state is 208, shifts are
					// skipped and no hit is checked.
					if (animTick == 1 && arena.sprites[0].state != 208) {
						posX += 0;
					}
					drawRegion(g, posX, y, image, 0, 0, 21, 49);
					// drawX, drawY, hitWidth and hitHeight record the box for the frame just drawn
					// and are rewritten on each call of the phase.
					drawX = posX;
					drawY = y;
					hitWidth = 25;
					hitHeight = 49;
					break;
				}
				case 2 : {
					if (animTick == 1 && arena.sprites[0].state != 208) {
						posX -= 5;
					}
					drawRegion(g, posX, y + 2, image, 0, 164, 32, 49);
					drawX = posX;
					drawY = y + 2;
					hitWidth = 32;
					hitHeight = 49;
					switch (arena.sprites[0].state) {
						case 208 : {
							break;
						}
						default : {
							// Hit outcome: armored with armorUpgraded gives 301. Armored without
							// it gives 302 only if diedFromSpike is set, otherwise state is left
							// unchanged. Unarmored gives 201 and stateFrame 1.
							if (checkPlayerHit()) {
								if (arena.armored) {
									if (arena.armorUpgraded) {
										arena.sprites[0].state = 301;
									} else {
										if (arena.diedFromSpike) {
											arena.sprites[0].state = 302;
										}
									}
								} else {
									arena.sprites[0].state = 201;
									arena.sprites[0].stateFrame = 1;
								}
								// A hit in phase 2 jumps straight to phase 4, skipping phase 3.
								// After the increment below, animTick is 1 on the next call.
								blockAnim = 4;
								animTick = 0;
							}
							break;
						}
					}
					break;
				}
				case 3 : {
					if (animTick == 1 && arena.sprites[0].state != 208) {
						posX -= 6;
					}
					drawRegion(g, posX, y, image, 32, 164, 42, 49);
					drawX = posX;
					drawY = y + 10;
					hitWidth = 42;
					hitHeight = 49;
					switch (arena.sprites[0].state) {
						case 208 : {
							break;
						}
						default : {
							if (checkPlayerHit()) {
								if (arena.armored) {
									if (arena.armorUpgraded) {
										arena.sprites[0].state = 301;
									} else {
										if (arena.diedFromSpike) {
											arena.sprites[0].state = 302;
										}
									}
								} else {
									arena.sprites[0].state = 201;
									arena.sprites[0].stateFrame = 1;
								}
							}
							break;
						}
					}
					break;
				}
				case 4 : {
					if (animTick == 1 && arena.sprites[0].state != 208) {
						posX -= 6;
					}
					drawRegion(g, posX, y, image, 74, 164, 30, 51);
					drawX = posX;
					drawY = y + 12;
					hitWidth = 34;
					hitHeight = 51;
					switch (arena.sprites[0].state) {
						case 208 : {
							break;
						}
						default : {
							if (checkPlayerHit()) {
								if (arena.armored) {
									if (arena.armorUpgraded) {
										arena.sprites[0].state = 301;
									} else {
										if (arena.diedFromSpike) {
											arena.sprites[0].state = 302;
										}
									}
								} else {
									arena.sprites[0].state = 201;
									arena.sprites[0].stateFrame = 1;
								}
							}
							break;
						}
					}
					break;
				}
				case 5 : {
					if (animTick == 1 && arena.sprites[0].state != 208) {
						posX += 4;
					}
					drawRegion(g, posX, y + 1, image, 103, 164, 43, 49);
					drawX = posX;
					drawY = y + 1;
					hitWidth = 43;
					hitHeight = 49;
					switch (arena.sprites[0].state) {
						case 208 : {
							break;
						}
						default : {
							if (checkPlayerHit()) {
								if (arena.armored) {
									if (arena.armorUpgraded) {
										arena.sprites[0].state = 301;
									} else {
										if (arena.diedFromSpike) {
											arena.sprites[0].state = 302;
										}
									}
								} else {
									arena.sprites[0].state = 201;
									arena.sprites[0].stateFrame = 1;
								}
							}
							break;
						}
					}
					break;
				}
				case 6 : {
					if (animTick == 1 && arena.sprites[0].state != 208) {
						posX += 13;
					}
					drawRegion(g, posX, y, image, 0, 0, 21, 49);
					drawX = posX;
					drawY = y;
					hitWidth = 24;
					hitHeight = 49;
					break;
				}
				case 7 : {
					// Phase 7 resets the player's frameStep on each of its calls, before the draw.
					arena.sprites[0].frameStep = 1;
					if (animTick == 1 && arena.sprites[0].state != 208) {
						posX += 0;
					}
					drawRegion(g, posX, y, image, 0, 0, 21, 49);
					drawX = posX;
					drawY = y;
					hitWidth = 25;
					hitHeight = 49;
					break;
				}
			}
			// Same timing as the death animations. animTick runs 1..frameDelay, so each shift below
			// runs once per phase.
			if (animTick >= frameDelay) {
				animTick = 0;
				blockAnim++;
				if (blockAnim > 7) {
					blockAnim = 1;
					// freeze is cleared here when the cycle wraps; draw sets it.
					freeze = false;
				}
			}
			animTick++;
		} catch (Exception ex) {
			System.out.println("err in showFrontKickEnemyAnimation >> " + ex);
		}
	}

	/**
	 * Death sequence of type 104 with frameDelay 6: phases 1 to 4 slide the enemy and phases 5 to
	 * 7 hold the last pose, 42 calls per run, then cleared[4] is set.
	 */
	private void showJumpRoundKickEnemyAnimation(Graphics g, int x, int y,
			byte frameDelay, Image image) {
		try {
			switch (jumpRoundPhase) {
				case 1 : {
					arena.grounded = false;
					arena.blockedLeft = false;
					arena.blockedRight = false;
					arena.playSound(11);
					switch (frameTick) {
						case 1 :
							// The parameter x is not the position: super.posX is what moves and is
							// drawn, while drawX stores the unmoved parameter. Shifts total
							// -5+15+18+10 = 38 px per pass.
							super.posX -= 5;
							break;
					}
					drawRegion(g, super.posX, y + 6, image, 81, 52, 45, 29);
					drawRegion(g, super.posX + 13, y + 6 + 4, Hero.images[7], 0, 44, 12, 12);
					drawX = x;
					drawY = y;
					hitWidth = 45;
					hitHeight = 29;
					break;
				}
				case 2 : {
					switch (frameTick) {
						case 1 :
							super.posX += 15;
							break;
					}
					drawRegion(g, super.posX, y + 6, image, 81, 52, 45, 29);
					drawRegion(g, super.posX + 13, y + 6 + 4, Hero.images[7], 0, 44, 12, 12);
					drawX = x;
					drawY = y;
					hitWidth = 24;
					hitHeight = 26;
					break;
				}
				case 3 : {
					switch (frameTick) {
						case 1 :
							super.posX += 18;
							break;
					}
					drawRegion(g, super.posX, y + 20, image, 126, 52, 49, 15);
					drawRegion(g, super.posX + 20, y + 20 - 6, Hero.images[7], 26, 44, 10, 12);
					drawX = x;
					drawY = y;
					hitWidth = 49;
					hitHeight = 49;
					break;
				}
				case 4 : {
					switch (frameTick) {
						case 1 :
							super.posX += 10;
							break;
					}
					drawRegion(g, super.posX, y + 40, image, 126, 67, 55, 15);
					drawRegion(g, super.posX + 20, y + 40 - 12, Hero.images[7], 26, 44, 10, 12);
					drawX = x;
					drawY = y;
					hitWidth = 55;
					hitHeight = 49;
					break;
				}
				case 5 :
				case 6 :
				case 7 : {
					drawRegion(g, super.posX, y + 42, image, 126, 67, 55, 15);
					break;
				}
			}
			updateFade();
			if (frameTick >= frameDelay) {
				frameTick = 0;
				jumpRoundPhase++;
				if (jumpRoundPhase > 7) {
					arena.cleared[4] = true;
					jumpRoundPhase = 1;
					frameTick = 0;
					if (arena.canRespawn && !arena.canMove) {
						arena.bulletCount++;
						arena.canMove = true;
					}
				}
			}
			frameTick++;
		} catch (Exception ex) {
			System.out.println("err in showJumpRoundKickEnemyAnimation >> "
					+ ex);
		}
	}

	/**
	 * Attack of type 104 with frameDelay 6: seven phases, 42 calls per cycle. Frame 1 sets the
	 * player's dead flag on each call, hits in phases 2 to 5 give an unarmored player state 202,
	 * and phase 7 resets the player's frameStep to 1.
	 */
	private void showJumpRoundKickEnemyAnimation2(Graphics g, int y,
			byte frameDelay, Image image) {
		try {
			switch (blockAnim) {
				case 1 : {
					arena.sprites[0].dead = true;
					if (animTick == 1 && arena.sprites[0].state != 208) {
						posX += 0;
					}
					drawRegion(g, posX, y + 8, image, 0, 82, 21, 47);
					drawX = posX;
					drawY = y;
					hitWidth = 21;
					hitHeight = 49;
					break;
				}
				case 2 : {
					if (animTick == 1 && arena.sprites[0].state != 208) {
						posX += 2;
					}
					drawRegion(g, posX, y - 3, image, 21, 82, 26, 50);
					drawX = posX;
					drawY = y - 3;
					hitWidth = 26;
					hitHeight = 50;
					switch (arena.sprites[0].state) {
						case 208 : {
							break;
						}
						default : {
							if (checkPlayerHit()) {
								if (arena.armored) {
									if (arena.armorUpgraded) {
										arena.sprites[0].state = 301;
									} else {
										if (arena.diedFromSpike) {
											arena.sprites[0].state = 302;
										}
									}
								} else {
									arena.sprites[0].state = 202;
									arena.sprites[0].stateFrame = 1;
								}
								// A hit in phase 2 skips phases 3 and 4, so the shifts +2, -9 and
								// +16 leave the enemy 9 pixels right of where it started.
								blockAnim = 5;
								animTick = 0;
							}
							break;
						}
					}
					break;
				}
				case 3 : {
					if (animTick == 1 && arena.sprites[0].state != 208) {
						posX -= 4;
					}
					drawRegion(g, posX, y - 6, image, 47, 82, 22, 40);
					drawX = posX;
					drawY = y - 6;
					hitWidth = 22;
					hitHeight = 40;
					switch (arena.sprites[0].state) {
						case 208 : {
							break;
						}
						default : {
							if (checkPlayerHit()) {
								if (arena.armored) {
									if (arena.armorUpgraded) {
										arena.sprites[0].state = 301;
									} else {
										if (arena.diedFromSpike) {
											arena.sprites[0].state = 302;
										}
									}
								} else {
									arena.sprites[0].state = 202;
									arena.sprites[0].stateFrame = 1;
								}
								blockAnim = 5;
								animTick = 0;
							}
							break;
						}
					}
					break;
				}
				case 4 : {
					if (animTick == 1 && arena.sprites[0].state != 208) {
						posX -= 5;
					}
					drawRegion(g, posX, y - 9, image, 69, 82, 30, 41);
					drawX = posX;
					drawY = y - 5;
					hitWidth = 30;
					hitHeight = 41;
					switch (arena.sprites[0].state) {
						case 208 : {
							break;
						}
						default : {
							if (checkPlayerHit()) {
								if (arena.armored) {
									if (arena.armorUpgraded) {
										arena.sprites[0].state = 301;
									} else {
										if (arena.diedFromSpike) {
											arena.sprites[0].state = 302;
										}
									}
								} else {
									arena.sprites[0].state = 202;
									arena.sprites[0].stateFrame = 1;
								}
							}
							break;
						}
					}
					break;
				}
				case 5 : {
					if (animTick == 1 && arena.sprites[0].state != 208) {
						posX -= 9;
					}
					// Phase 5 draws 6 pixels above y but records the box 1 pixel below it.
					drawRegion(g, posX, y - 6, image, 99, 82, 49, 40);
					drawX = posX;
					drawY = y + 1;
					hitWidth = 49;
					hitHeight = 40;
					switch (arena.sprites[0].state) {
						case 208 : {
							break;
						}
						default : {
							if (checkPlayerHit()) {
								if (arena.armored) {
									if (arena.armorUpgraded) {
										arena.sprites[0].state = 301;
									} else {
										if (arena.diedFromSpike) {
											arena.sprites[0].state = 302;
										}
									}
								} else {
									arena.sprites[0].state = 202;
									arena.sprites[0].stateFrame = 1;
								}
							}
							break;
						}
					}
					break;
				}
				case 6 : {
					if (animTick == 1 && arena.sprites[0].state != 208) {
						posX += 16;
					}
					// Phases 6 and 7 set no box, so the phase-5 box stays in place.
					drawRegion(g, posX, y + 5, image, 0, 0, 21, 49);
					break;
				}
				case 7 : {
					drawRegion(g, posX, y + 5, image, 0, 0, 21, 49);
					arena.sprites[0].frameStep = 1;
					break;
				}
			}
			if (animTick >= frameDelay) {
				animTick = 0;
				blockAnim++;
				if (blockAnim > 7) {
					blockAnim = 1;
					freeze = false;
				}
			}
			animTick++;
		} catch (Exception ex) {
			System.out.println("err in showJumpRoundKickEnemyAnimation2 >> "
					+ ex);
		}
	}

	/**
	 * Death sequence of type 107 with frameDelay 6: four sliding phases and three held ones, 42
	 * calls per run, then cleared[7] is set.
	 */
	private void showDoubleKickEnemyAnimation(Graphics g, int x, int y,
			byte frameDelay, Image image) {
		try {
			switch (jumpRoundPhase) {
				case 1 : {
					arena.grounded = false;
					arena.blockedLeft = false;
					arena.blockedRight = false;
					arena.playSound(11);
					switch (frameTick) {
						case 1 :
							// Parameter x is not the position here either. Shifts total -5+20+27+14 =
							// 56 px per pass.
							super.posX -= 5;
							break;
					}
					drawRegion(g, super.posX, y + 6, image, 81, 52, 45, 29);
					drawRegion(g, super.posX + 12, y + 3 + 6, Hero.images[7], 0, 44, 12, 12);
					drawX = x;
					drawY = y;
					hitWidth = 45;
					hitHeight = 29;
					break;
				}
				case 2 : {
					switch (frameTick) {
						case 1 :
							super.posX += 20;
							break;
					}
					drawRegion(g, super.posX, y + 6, image, 81, 52, 45, 29);
					drawRegion(g, super.posX + 12, y + 3 + 6, Hero.images[7], 0, 44, 12, 12);
					drawX = x;
					drawY = y;
					hitWidth = 30;
					hitHeight = 38;
					break;
				}
				case 3 : {
					switch (frameTick) {
						case 1 :
							super.posX += 27;
							break;
					}
					drawRegion(g, super.posX, y + 33, image, 126, 52, 49, 15);
					drawRegion(g, super.posX + 12, y - 8 + 33, Hero.images[7], 12, 44, 14, 8);
					drawX = x;
					drawY = y;
					hitWidth = 30;
					hitHeight = 26;
					break;
				}
				case 4 : {
					switch (frameTick) {
						case 1 :
							super.posX += 14;
							break;
					}
					drawRegion(g, super.posX, y + 40, image, 126, 67, 55, 15);
					drawRegion(g, super.posX + 26, y + 40 - 1, Hero.images[7], 26, 44, 10, 12);
					drawX = x;
					drawY = y;
					hitWidth = 30;
					hitHeight = 26;
					break;
				}
				case 5 :
				case 6 :
				case 7 : {
					drawRegion(g, super.posX, y + 42, image, 126, 67, 55, 15);
					break;
				}
			}
			updateFade();
			if (frameTick >= frameDelay) {
				frameTick = 0;
				jumpRoundPhase++;
				if (jumpRoundPhase > 7) {
					arena.cleared[7] = true;
					jumpRoundPhase = 1;
					frameTick = 0;
					if (arena.canRespawn && !arena.canMove) {
						arena.bulletCount++;
						arena.canMove = true;
					}
				}
			}
			frameTick++;
		} catch (Exception ex) {
			System.out.println("err in showDoubleKickEnemyAnimation >> " + ex);
		}
	}

    /**
     * Kick death sequence of nine steps, each lasting frameDelay calls. Steps 5 to 9 hold the same frame.
     */
    private void drawKickDie(Graphics graphics, int y, byte frameDelay, Image image) {
        // Called by type 103 with frameDelay 4: nine steps of four calls, 36 calls per run. Unlike
        // the other death sequences it does not touch canRespawn, canMove or bulletCount.
        try {
            switch (this.deathFrame) {
                case 1: {
                    // No break here: step 1 plays sound 8 and clears the grounded and blocked
                    // flags, then falls into step 2 and draws its frame in the same call.
                    this.arena.playSound(8);
                    this.arena.grounded = false;
                    this.arena.blockedLeft = false;
                    this.arena.blockedRight = false;
                }
                case 2: {
                    drawRegion(graphics, super.posX, y, image, 0, 58, 38, 44);
                    drawRegion(graphics, super.posX + 9, y + 3, Hero.images[7], 0, 44, 12, 12);
                    break;
                }
                case 3: {
                    drawRegion(graphics, super.posX + 2, y + 28, image, 38, 58, 55, 14);
                    drawRegion(graphics, super.posX + 2 + 19, y + 26, Hero.images[7], 0, 44, 12, 12);
                    break;
                }
                case 4: {
                    drawRegion(graphics, super.posX + 10, y + 28, image, 38, 72, 42, 19);
                    break;
                }
                case 5: {
                    drawRegion(graphics, super.posX + 2, y + 38, image, 38, 58, 55, 14);
                    break;
                }
                case 6:
                case 7:
                case 8:
                case 9: {
                    drawRegion(graphics, super.posX + 2, y + 38, image, 38, 58, 55, 14);
                    break;
                }
            }
            this.updateFade();
            if (this.frameTick >= frameDelay) {
                this.frameTick = 0;
                ++this.deathFrame;
                // Finishing step 9 sets cleared[3] and rewinds to step 1. If this method is called
                // again afterwards, the sound and flag clearing run again.
                if (this.deathFrame > 9) {
                    this.arena.cleared[3] = true;
                    this.deathFrame = 1;
                    this.frameTick = 0;
                }
            }
            ++this.frameTick;
        } catch (Exception e) {
            System.out.println("err in drawKickDie >> " + e);
        }
    }

    /**
     * Long pose sequence of type 116, drawn from images[12] and images[13]. guardFrame moves one
     * step per call with no delay, and most poses hold four calls; sounds play on steps 5, 27, 55
     * and 75.
     */
    private void drawEnemyDefeat(Graphics graphics, int x, int y) {
        try {
            switch (this.guardFrame) {
                case 1: {
                    // Snaps the enemy 20 pixels to the right of the player and stops the arena
                    // from running. Drawing uses x and y, not posX.
                    super.posX = this.arena.sprites[0].posX + 20;
                    this.arena.running = false;
                }
                case 2:
                case 3:
                case 4: {
                    // Poses are drawn at the x and y passed in, which draw takes from posX before
                    // this call, so the snap above shows from the next call.
                    drawRegion(graphics, x, y, images[12], 0, 0, 21, 49);
                    break;
                }
                case 5: {
                    this.arena.playSound(6);
                }
                case 6:
                case 7:
                case 8:
                case 9: {
                    drawRegion(graphics, x + 1, y, images[12], 0, 164, 32, 49);
                    break;
                }
                case 10:
                case 11:
                case 12:
                case 13:
                case 14: {
                    drawRegion(graphics, x - 1, y - 2, images[13], 1, 4, 32, 52);
                    break;
                }
                case 15:
                case 16:
                case 17:
                case 18: {
                    drawRegion(graphics, x, y - 4, images[13], 35, 2, 25, 53);
                    break;
                }
                case 19:
                case 20:
                case 21:
                case 22: {
                    drawRegion(graphics, x, y - 1, images[13], 62, 5, 27, 50);
                    break;
                }
                case 23:
                case 24:
                case 25:
                case 26: {
                    drawRegion(graphics, x - 3, y + 4, images[13], 91, 10, 33, 45);
                    drawRegion(graphics, x - 3 - 6, y + 4 + 4, Hero.images[7], 0, 44, 12, 12);
                    break;
                }
                case 27: {
                    this.arena.playSound(7);
                }
                case 28:
                case 29:
                case 30: {
                    drawRegion(graphics, x, y + 2, images[13], 126, 7, 37, 48);
                    drawRegion(graphics, x - 6, y + 2 + 4, Hero.images[7], 12, 44, 14, 18);
                    break;
                }
                case 31:
                case 32:
                case 33:
                case 34: {
                    drawRegion(graphics, x + 6, y - 2, images[13], 165, 3, 28, 51);
                    break;
                }
                case 35:
                case 36:
                case 37:
                case 38: {
                    drawRegion(graphics, x + 12, y, images[13], 195, 4, 22, 50);
                    drawRegion(graphics, x + 12 + 3, y + 1, Hero.images[7], 0, 44, 12, 12);
                    break;
                }
                case 39:
                case 40:
                case 41:
                case 42: {
                    drawRegion(graphics, x + 18, y + 16, images[13], 2, 85, 27, 34);
                    drawRegion(graphics, x + 18 + 12, y + 16 - 7, Hero.images[7], 12, 44, 14, 18);
                    break;
                }
                case 43:
                case 44:
                case 45:
                case 46: {
                    drawRegion(graphics, x + 17, y + 4, images[13], 31, 74, 22, 46);
                    break;
                }
                case 47:
                case 48:
                case 49:
                case 50: {
                    drawRegion(graphics, x + 17, y - 2, images[13], 55, 68, 25, 52);
                    break;
                }
                case 51:
                case 52:
                case 53:
                case 54: {
                    drawRegion(graphics, x + 16, y - 10, images[13], 82, 60, 14, 60);
                    // Steps 51 to 54 pull the enemy back to 14 pixels right of the player on each
                    // call.
                    super.posX = this.arena.sprites[0].posX + 14;
                    break;
                }
                case 55: {
                    this.arena.playSound(8);
                }
                case 56:
                case 57:
                case 58: {
                    drawRegion(graphics, x + 6, y - 3, images[13], 98, 66, 25, 53);
                    break;
                }
                case 59:
                case 60:
                case 61:
                case 62: {
                    drawRegion(graphics, x + 5, y - 3, images[13], 126, 68, 29, 51);
                    break;
                }
                case 63:
                case 64:
                case 65:
                case 66: {
                    drawRegion(graphics, x + 10, y + 5, images[13], 157, 75, 35, 44);
                    drawRegion(graphics, x + 10 - 4, y + 5 - 6, Hero.images[7], 0, 44, 12, 12);
                    break;
                }
                case 67:
                case 68:
                case 69:
                case 70: {
                    drawRegion(graphics, x + 15, y + 8, images[13], 157, 75, 35, 44);
                    break;
                }
                case 71:
                case 72:
                case 73:
                case 74: {
                    drawRegion(graphics, x + 13, y - 1, images[13], 195, 68, 22, 51);
                    // defeated turns true on steps 71 to 74 and is never cleared in this sequence.
                    this.defeated = true;
                    break;
                }
                case 75: {
                    this.arena.playSound(11);
                }
                case 76:
                case 77:
                case 78: {
                    drawRegion(graphics, x + 30, y + 10, images[12], 98, 51, 35, 36);
                    drawRegion(graphics, x + 30 + 30, y + 10 - 12, Hero.images[7], 12, 44, 14, 18);
                    break;
                }
                case 79:
                case 80:
                case 81:
                case 82: {
                    drawRegion(graphics, x + 38, y + 26, images[12], 0, 100, 45, 21);
                    drawRegion(graphics, x + 38 + 30, y + 26, Hero.images[7], 21, 44, 10, 8);
                    break;
                }
                case 83:
                case 84:
                case 85: {
                    drawRegion(graphics, x + 42, y + 39, images[12], 0, 149, 57, 12);
                    break;
                }
                // Past step 85 this branch runs on every later call, drawing the final pose and
                // repeating the flag writes.
                default: {
                    drawRegion(graphics, x + 42, y + 39, images[12], 0, 149, 57, 12);
                    this.arena.cleared[15] = true;
                    this.arena.running = true;
                    this.arena.paused = false;
                    this.arena.attackQueued = false;
                    this.arena.needsRedraw = false;
                    this.arena.enemyOnScreen = false;
                }
            }
            ++this.guardFrame;
        } catch (Exception e) {
            System.out.println("err  in showEnemyDefecneAnimation>>" + e);
        }
    }

    /**
     * Draws only the sub-rectangle (clipX, clipY, clipW x clipH) of the image at (x, y): it clips to the
     * destination box and shifts the whole image back by the source origin. For example, source
     * (38, 58) size 55x14 drawn at (100, 80) clips to (100, 80, 55, 14) and draws the image at
     * (62, 22). The clip is then reset to the full screen so later draws are not cut off. The
     * return value is always false.
     */
    private static boolean drawRegion(Graphics graphics, int x, int y, Image image, int clipX, int clipY, int clipW, int clipH) {
        try {
            graphics.setClip(x, y, clipW, clipH);
            // MIDP treats anchor 0 as top-left, so (x - clipX, y - clipY) is where the image's
            // top-left corner lands.
            graphics.drawImage(image, x - clipX, y - clipY, 0);
            graphics.setClip(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
        } catch (Exception e) {
            System.out.println("9 " + e.toString());
        }
        return false;
    }

    /**
     * One double-kick cycle of nine steps. Each step lasts frameDelay calls. Summing the per-step shifts
     * (0, -4, -10, +5, +2, -7, -11, +13, -5) moves the enemy 17 pixels left per cycle, unless the
     * player holds state 208.
     */
    private void drawDoubleKick(Graphics graphics, int y, byte frameDelay, Image image) {
        // Called by type 107 with frameDelay 4: nine steps, 36 calls per cycle. Step 1 sets the
        // player's dead flag on each call, and step 9 resets the player's frameStep to 1.
        try {
            switch (this.blockAnim) {
                case 1: {
                    this.arena.sprites[0].dead = true;
                    // Position shifts are applied only on the first call of a step, so they do not
                    // repeat for each of the frameDelay calls. Player state 208 freezes them.
                    if (this.animTick == 1 && this.arena.sprites[0].state != 208) {
                        super.posX += 0;
                    }
                    drawRegion(graphics, super.posX, y, image, 0, 82, 21, 47);
                    this.drawX = super.posX;
                    this.drawY = y;
                    this.hitWidth = 21;
                    this.hitHeight = 47;
                    break;
                }
                case 2: {
                    if (this.animTick == 1 && this.arena.sprites[0].state != 208) {
                        super.posX -= 4;
                    }
                    drawRegion(graphics, super.posX, y - 12, image, 0, 132, 32, 49);
                    this.drawX = super.posX;
                    this.drawY = y - 12;
                    // The hit box recorded here is narrower than the drawn frame (22 against 32).
                    // checkPlayerHit reads drawX, drawY, hitWidth and hitHeight, not the image size.
                    this.hitWidth = 22;
                    this.hitHeight = 49;
                    break;
                }
                case 3: {
                    if (this.animTick == 1 && this.arena.sprites[0].state != 208) {
                        super.posX -= 10;
                    }
                    drawRegion(graphics, super.posX, y - 16, image, 32, 132, 39, 49);
                    this.drawX = super.posX;
                    this.drawY = y - 16;
                    this.hitWidth = 18;
                    this.hitHeight = 47;
                    // Hits are checked only on steps 3 and 7. Unarmored players get state 202 and
                    // stateFrame 1. Armored players get 301 when upgraded. Otherwise they get 302
                    // only if diedFromSpike, and nothing changes if not.
                    switch (this.arena.sprites[0].state) {
                        case 208: {
                            break;
                        }
                        default: {
                            if (!this.checkPlayerHit()) break;
                            if (this.arena.armored) {
                                if (this.arena.armorUpgraded) {
                                    this.arena.sprites[0].state = 301;
                                    break;
                                }
                                if (!this.arena.diedFromSpike) break;
                                this.arena.sprites[0].state = 302;
                                break;
                            }
                            this.arena.sprites[0].state = 202;
                            this.arena.sprites[0].stateFrame = 1;
                        }
                    }
                    break;
                }
                case 4: {
                    if (this.animTick == 1 && this.arena.sprites[0].state != 208) {
                        super.posX += 5;
                    }
                    drawRegion(graphics, super.posX, y - 10, image, 86, 132, 27, 46);
                    this.drawX = super.posX;
                    this.drawY = y - 10;
                    this.hitWidth = 27;
                    this.hitHeight = 46;
                    break;
                }
                case 5: {
                    if (this.animTick == 1 && this.arena.sprites[0].state != 208) {
                        super.posX += 2;
                    }
                    drawRegion(graphics, super.posX, y - 12, image, 71, 132, 15, 53);
                    this.drawX = super.posX;
                    this.drawY = y - 12;
                    this.hitWidth = 15;
                    this.hitHeight = 53;
                    break;
                }
                case 6: {
                    if (this.animTick == 1 && this.arena.sprites[0].state != 208) {
                        super.posX -= 7;
                    }
                    drawRegion(graphics, super.posX, y - 7, image, 86, 132, 27, 46);
                    this.drawX = super.posX;
                    this.drawY = y - 7;
                    this.hitWidth = 27;
                    this.hitHeight = 46;
                    break;
                }
                case 7: {
                    if (this.animTick == 1 && this.arena.sprites[0].state != 208) {
                        super.posX -= 11;
                    }
                    drawRegion(graphics, super.posX, y - 2, image, 113, 132, 43, 43);
                    this.drawX = super.posX;
                    this.drawY = y - 2;
                    this.hitWidth = 43;
                    this.hitHeight = 43;
                    switch (this.arena.sprites[0].state) {
                        case 208: {
                            break;
                        }
                        default: {
                            if (!this.checkPlayerHit()) break;
                            if (this.arena.armored) {
                                if (this.arena.armorUpgraded) {
                                    this.arena.sprites[0].state = 301;
                                    break;
                                }
                                if (!this.arena.diedFromSpike) break;
                                this.arena.sprites[0].state = 302;
                                break;
                            }
                            this.arena.sprites[0].state = 202;
                            this.arena.sprites[0].stateFrame = 1;
                        }
                    }
                    break;
                }
                case 8: {
                    if (this.animTick == 1 && this.arena.sprites[0].state != 208) {
                        super.posX += 13;
                    }
                    drawRegion(graphics, super.posX, y - 9, image, 71, 132, 15, 53);
                    this.drawX = super.posX;
                    this.drawY = y - 9;
                    this.hitWidth = 15;
                    this.hitHeight = 53;
                    break;
                }
                case 9: {
                    if (this.animTick == 1 && this.arena.sprites[0].state != 208) {
                        super.posX -= 5;
                    }
                    // Step 9 records no box, so the step-8 box stays in place.
                    drawRegion(graphics, super.posX, y, image, 0, 82, 21, 47);
                    this.arena.sprites[0].frameStep = 1;
                }
            }
            if (this.animTick >= frameDelay) {
                this.animTick = 0;
                ++this.blockAnim;
                if (this.blockAnim > 9) {
                    this.blockAnim = 1;
                    this.freeze = false;
                }
            }
            ++this.animTick;
        } catch (Exception e) {
            System.out.println("err in drawDoubleKick >> " + e);
        }
    }

    // Tests this enemy's hit box against the player and applies damage when it lands.
    private boolean checkPlayerHit() {
        // Returns true on contact whether or not damage was dealt; the callers use that result to
        // change the player's state.
        boolean hit = false;
        switch (this.type) {
            case 111: {
                // Overlap test on each axis: either the player's point lies inside the enemy box,
                // or the box's near edge lies inside the player's span. On x the player's span
                // includes its right end; on y it does not. For this type the player's x is taken
                // 25 pixels to the right of posX.
                if ((this.arena.sprites[0].posX + 25 >= this.drawX && this.arena.sprites[0].posX + 25 < this.drawX + this.hitWidth || this.drawX >= this.arena.sprites[0].posX + 25 && this.drawX <= this.arena.sprites[0].posX + 25 + this.bodyWidth) && (this.arena.sprites[0].posY >= this.drawY && this.arena.sprites[0].posY < this.drawY + this.hitHeight || this.drawY >= this.arena.sprites[0].posY && this.drawY < this.arena.sprites[0].posY + this.bodyHeight) && this.arena.sprites[0].state != 203) {
                    // Contact alone does not cost energy. Damage is applied only when hits
                    // equals shownHits, and never on level 1. The method still returns true in
                    // both of those cases.
                    if (this.hits == this.shownHits) {
                        switch (GameCanvas.level) {
                            case 1: {
                                break;
                            }
                            default: {
                                this.arena.energy2 -= 10;
                                if (this.arena.energy >= 10) {
                                    this.arena.energy -= 10;
                                }
                            }
                        }
                    }
                    hit = true;
                }
                break;
            }
            case 113: {
                // This type moves the enemy box 28 pixels left, deals 50 instead of 10, and
                // exempts player state 212 instead of 203.
                if ((this.arena.sprites[0].posX + 25 >= this.drawX - 28 && this.arena.sprites[0].posX + 25 < this.drawX - 28 + this.hitWidth || this.drawX - 28 >= this.arena.sprites[0].posX + 25 && this.drawX - 28 <= this.arena.sprites[0].posX + 25 + this.bodyWidth) && (this.arena.sprites[0].posY >= this.drawY && this.arena.sprites[0].posY < this.drawY + this.hitHeight || this.drawY >= this.arena.sprites[0].posY && this.drawY < this.arena.sprites[0].posY + this.bodyHeight) && this.arena.sprites[0].state != 212) {
                    if (this.hits == this.shownHits) {
                        switch (GameCanvas.level) {
                            case 1: {
                                break;
                            }
                            default: {
                                this.arena.energy2 -= 50;
                                if (this.arena.energy >= 50) {
                                    this.arena.energy -= 50;
                                }
                            }
                        }
                    }
                    hit = true;
                }
                break;
            }
            default: {
                // Worked example: with drawX 100 and hitWidth 21, player posX 110 overlaps on x
                // because 110 lies in [100, 121). With player posX 85 and bodyWidth 21, the box
                // edge 100 lies in [85, 106], so that overlaps too. The y test works the same way
                // with hitHeight and bodyHeight, and a player in state 203 is never hit.
                if ((this.arena.sprites[0].posX >= this.drawX && this.arena.sprites[0].posX < this.drawX + this.hitWidth || this.drawX >= this.arena.sprites[0].posX && this.drawX <= this.arena.sprites[0].posX + this.bodyWidth) && (this.arena.sprites[0].posY >= this.drawY && this.arena.sprites[0].posY < this.drawY + this.hitHeight || this.drawY >= this.arena.sprites[0].posY && this.drawY < this.arena.sprites[0].posY + this.bodyHeight) && this.arena.sprites[0].state != 203) {
                    // Type 103 only reports contact here. For other types, damage also clears
                    // attackDone on enemies[8] when that slot is filled.
                    if (this.type != 103 && this.hits == this.shownHits) {
                        if (this.arena.enemies[8] != null) {
                            this.arena.enemies[8].attackDone = false;
                        }
                        switch (GameCanvas.level) {
                            case 1: {
                                break;
                            }
                            default: {
                                this.arena.energy2 -= 10;
                                if (this.arena.energy >= 10) {
                                    this.arena.energy -= 10;
                                }
                            }
                        }
                    }
                    hit = true;
                }
                break;
            }
        }
        // energy2 is clamped at 0 after every path. energy is lowered only when it holds the full
        // amount, so this method never takes it below zero.
        if (this.arena.energy2 < 0) {
            this.arena.energy2 = 0;
        }
        return hit;
    }

    /**
     * Allocates the enemy image cache.
     */
    public static void initImages() {
        // Replaces any existing cache and drops sheets already loaded. loadImage uses only slots
        // 0, 1, 2, 3, 6 and 10 to 15.
        images = new Image[16];
    }

    /**
     * Empties every slot, drops the array itself, then asks the VM to collect. After this,
     * initImages must run again before enemies are built or drawn.
     */
    public static void unloadImages() {
        try {
            if (images != null) {
                for (byte i = 0; i < images.length; ++i) {
                    images[i] = null;
                }
                images = null;
            }

            System.gc();
        } catch (Exception ex) {
            System.out.println("Error in Enemy UnLoadImage : " + ex.toString());
        }
    }

    /**
     * Loads the sprite sheet used by the given enemy type, if not loaded yet.
     */
    private static void loadImage(final byte loadImageType) {
        // Requires initImages to have run first. If images is null, the resulting exception
        // is caught and only printed, as is a failed image load.
        try {
            // Slot 12 serves 108 and 116 to 119, and slot 13 serves 116 to 119. Each slot is
            // loaded only when empty, so all enemies of those types share one Image. If a resource
            // is missing, createImage throws: the message is printed and the later slots of the
            // same case stay unloaded.
            switch (loadImageType) {
                case 100:
                case 104:
                case 107:
                    if (images[0] == null) {
                        images[0] = Image.createImage("/enemy_side kick.png");
                    }
                    break;

                case 101:
                    if (images[1] == null) {
                        images[1] = Image.createImage("/enemy_roling.png");
                    }
                    break;
                case 102:
                case 105:
                case 106:
                    if (images[2] == null) {
                        images[2] = Image.createImage("/enemy_roundkick.png");
                    }
                    break;
                case 103:
                    if (images[3] == null) {
                        images[3] = Image.createImage("/enemy_crawler.png");
                    }
                    break;
                case 110:
                case 114:
                    if (images[6] == null) {
                        images[6] = Image.createImage("/wheel.png");
                    }
                    break;
                case 111:
                    if (images[10] == null) {
                        images[10] = Image.createImage("/sumowalk.png");
                    }
                    break;
                case 113:
                    if (images[11] == null) {
                        images[11] = Image.createImage("/SumoStripe.png");
                    }
                    break;
                case 108:
                    if (images[12] == null) {
                        images[12] = Image.createImage("/enemy_grab.png");
                    }
                    break;
                case 116:
                    if (images[12] == null) {
                        images[12] = Image.createImage("/enemy_grab.png");
                    }
                    if (images[13] == null) {
                        images[13] = Image.createImage("/enemy_grab2.png");
                    }
                    break;
                case 117:
                    if (images[12] == null) {
                        images[12] = Image.createImage("/enemy_grab.png");
                    }
                    if (images[13] == null) {
                        images[13] = Image.createImage("/enemy_grab2.png");
                    }
                    if (images[14] == null) {
                        images[14] = Image.createImage("/enemy_grab3.png");
                    }
                    break;
                case 118:
                case 119:
                    if (images[12] == null) {
                        images[12] = Image.createImage("/enemy_grab.png");
                    }
                    if (images[13] == null) {
                        images[13] = Image.createImage("/enemy_grab2.png");
                    }
                    if (images[15] == null) {
                        images[15] = Image.createImage("/enemy_grab4.png");
                    }
                    break;

                default:
                    break;
            }
        } catch (Exception ex) {
            System.out.println("Error in Enemy Constructor e : " + ex.toString());

        } //end of catch

    } //end of loadImage

    /**
     * The frameDelay parameter goes only to Sprite; the draw helpers get their own delays from
     * draw.
     */
    public EnemyAnimator(int posX, int posY, int width, int height, int direction, boolean moved, int areaWidth, int areaHeight, byte frameDelay,
            byte type, GameCanvas canvas) {

        super(images, posX, posY, width, height, direction, moved, 0, 0, areaWidth, areaHeight, frameDelay);
        arena = canvas;
        // Replaces the default type 1 and chooses the branch draw runs on every call.
        this.type = type;
        // width is what draw adds to posX to decide whether the enemy's right edge is on screen.
        this.width = width;
        this.height = height;

        // A type with no case loads nothing.
        loadImage(type);
    }
}
