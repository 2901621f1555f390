import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Each draw method both renders the current frame and advances its own counters, so animation
 * speed is counted in calls. Exceptions in these methods are printed and dropped.
 */
public final class EnemyAnimator extends Sprite {

    public byte state = 1;
    public static Image[] images;

    public int hitCount = 0;
    public int timer = 0;
    private GameCanvas arena;

    /**
     * drawX, drawY, hitWidth and height2 hold the box that the draw methods set for the current
     * frame.
     */
    public int height2;
    public int hitWidth;
    public int drawX;
    public int drawY;

    public int counter = 0;
    public int attackerId;

    public int hitTimer;

    private byte animStep3 = 0;
    private byte anchorX = 1;
    private byte hitFrame = 1;
    private byte deathFrame;

    public int dirX = 1;
    public int dirY = -1;

    public byte attackFrame = 1;

    public byte jumpRoundPhase = 1;
    public byte frameTick = 1;
    public byte animTick = 1;

    public boolean animDone = false;

    public byte busy = 1;

    // frees the images that belong to the current state
    public final void releaseFrame() {

        // images is static, so nulling a slot here clears it for every instance, and any later
        // draw from that slot needs it loaded again. States 100, 104 and 107 release both slot 0
        // and slot 1.
        switch (state) {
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
        // animStep3 moves on only when deathFrame is even before its increment, so each step value
        // is drawn on two calls. Counting from deathFrame 0, step 11 comes on the 21st call and
        // resets both counters, so one cycle is 21 calls.
        if (deathFrame % 2 == 0) {
            animStep3++;
        }
        deathFrame++;
        switch (animStep3) {
            case 0:
                x -= 8;
                break;

            case 1:
            case 2:
                break;

            // Steps 3, 6 and 9 each last two calls and subtract 8 on both, so a full cycle moves x
            // left by 48 pixels.
            case 3:
                x -= 8;
            case 4:
            case 5:
                drawRegion(g, x - 7, y + 3, images[0], 21, 0, 36, 49);
                return;

            case 6:
                x -= 8;
            case 7:
            case 8:
                drawRegion(g, x - 7, y + 3, images[0], 148, 82, 42, 49);
                return;

            case 9:
                x -= 8;
            default:
                drawRegion(g, x - 2, y, images[0], 57, 0, 30, 51);
                // Step 11 is drawn only on the call that reaches it. The reset makes the next call
                // start again at step 1.
                if (animStep3 == 11) {
                    animStep3 = 0;
                    deathFrame = 0;
                }
                return;
        }
        drawRegion(g, x, y + 4, images[0], 0, 82, 21, 47);
    }

    public final void update() {
        try {
            // Nothing changes while moved is set.
            if (!moved) {
                switch (state) {
                    case 4:
                        // State 4 picks direction from hitCount, then falls into the break it
                        // shares with states 1, 3, 5 and 7.
                        if (hitCount > 0) {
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
                        // In state 9 only level 1 moves. It moves 2 pixels per call on each axis
                        // while strictly inside 0 to one third of the screen; otherwise that axis
                        // flips direction and holds for the call. Either way it then falls into
                        // default and returns.
                        switch (GameCanvas.level) {
                            case 1:
                                if (x < GameCanvas.screenWidth / 3 && x > 0) {
                                    x += dirX * 2;
                                } else {
                                    dirX = -1 * dirX;
                                }
                                if (y < GameCanvas.screenHeight / 3 && y > 0) {
                                    y += dirY * 2;
                                } else {
                                    dirY = -1 * dirY;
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

    private void drawBigPunch(Graphics g, int startX, int startY, byte speed, Image image) {
        try {
            switch (attackFrame) {

                case 1:
                    ((Sprite) arena.sprites[0]).dead = true;
                    // The image is drawn offset from x, while the box fields take startX and
                    // startY, so the drawn frame and the stored box need not line up.
                    drawRegion(g, x - 18, startY, image, 123, 4, 66, 59);
                    drawX = startX;
                    drawY = startY;
                    hitWidth = 66;
                    height2 = 59;
                    break;

                case 2:
                    drawRegion(g, x - 30, startY, image, 189, 4, 78, 59);
                    drawX = startX;
                    drawY = startY;
                    hitWidth = 78;
                    height2 = 59;
                    break;

                case 3:
                    drawRegion(g, x - 26, startY, image, 267, 4, 74, 59);
                    drawX = startX;
                    drawY = startY;
                    hitWidth = 74;
                    height2 = 59;
                    // Every zOrder this hit can write (301, 302 and 212) is in the skip list, so
                    // once one is set, later calls in frame 3 do not hit again. An armored player
                    // with neither flag keeps its zOrder and can be hit on each call.
                    switch (arena.sprites[0].zOrder) {
                        case 208:
                        case 212:
                        case 301:
                        case 302:
                            break;
                        default:
                            if (checkPlayerHit()) {

                                if (arena.armored) {
                                    if (arena.armorUpgraded) {
                                        arena.sprites[0].zOrder = 301;
                                    } else if (arena.diedFromSpike) {
                                        arena.sprites[0].zOrder = 302;
                                    }
                                } else {
                                    arena.sprites[0].zOrder = 212;
                                    ((Sprite) arena.sprites[0]).animSpeed = 1;
                                }
                                arena.attackPending = true;
                            }
                            break;
                    }
                    break;

                default:
                    drawRegion(g, x - 4, startY, image, 132, 0, 38, 53);
                    drawX = x;
                    drawY = startY - 17;
                    hitWidth = 38;
                    height2 = 52;
                    attackFrame = 1;
                    animDone = false;
                    break;
            }

            // animTick counts calls. It is reset to 0 and then incremented below, which leaves it
            // at 1, so each frame lasts speed calls. With speed 3, frames 1 to 3 take 9 calls per
            // loop.
            if (animTick >= speed) {

                animTick = 0;
                attackFrame++;
                // Only frames 1 to 3 loop, so the default pose is drawn only when attackFrame
                // arrives outside that range from elsewhere. Setting animStep3 to 1 puts
                // drawStep's counter back near its start.
                if (attackFrame >= 4) {
                    attackFrame = 1;
                    animDone = false;
                    animStep3 = 1;
                }

            }

            animTick++;
        } catch (Exception ex) {
            System.out.println("err in showBigSumoPunchAnimation12 >> " + ex);
        }

    }

    private void drawSumoPunch(Graphics g, int startX, int startY, byte speed, Image image) {
        try {
            switch (attackFrame) {

                case 1:
                    ((Sprite) arena.sprites[0]).dead = true;
                    drawRegion(g, x - 8, startY, image, 0, 6, 32, 47);
                    drawX = startX;
                    drawY = startY;
                    hitWidth = 32;
                    height2 = 47;
                    break;

                case 2:
                    drawRegion(g, x, startY, image, 170, 3, 33, 50);
                    drawX = startX;
                    drawY = startY;
                    hitWidth = 33;
                    height2 = 50;
                    break;

                // Frames 3 and 4 reuse the frame 2 image but widen the box to 38 by 53.
                case 3:
                case 4:
                    drawRegion(g, x, startY, image, 170, 3, 33, 50);
                    drawX = startX;
                    drawY = startY;
                    hitWidth = 38;
                    height2 = 53;
                    break;

                case 5:
                    drawRegion(g, x - 4, startY, image, 132, 0, 38, 53);
                    drawX = x;
                    drawY = startY - 17;
                    hitWidth = 38;
                    height2 = 52;
                    // Only frame 5 checks for a hit, and only zOrder 208 skips it. The unarmored
                    // branch writes 201, which is not skipped, so a hit can register on every call
                    // of frame 5.
                    switch (arena.sprites[0].zOrder) {
                        case 208:
                            break;
                        default:
                            if (checkPlayerHit()) {
                                if (arena.armored) {
                                    if (arena.armorUpgraded) {
                                        arena.sprites[0].zOrder = 301;
                                    } else if (arena.diedFromSpike) {
                                        arena.sprites[0].zOrder = 302;
                                    }
                                } else {
                                    arena.sprites[0].zOrder = 201;
                                    ((Sprite) arena.sprites[0]).animSpeed = 1;
                                }
                                arena.attackPending = true;
                            }
                            break;
                    }
                    break;

                case 6:
                    // A pending attack restarts at frame 1, but this call still falls through and
                    // draws the frame 7 pose. With animTick at 1, a speed of 1 advances straight
                    // to frame 2 below.
                    if (arena.attackPending) {
                        attackFrame = 1;
                        animTick = 1;
                    }

                case 7:
                case 8:
                    drawRegion(g, x - 4, startY, image, 132, 0, 38, 53);
                    drawX = x;
                    drawY = startY - 17;
                    hitWidth = 38;
                    height2 = 52;
                    break;

                default:
                    drawRegion(g, x - 4, startY, image, 132, 0, 38, 53);
                    drawX = x;
                    drawY = startY - 17;
                    hitWidth = 38;
                    height2 = 52;
                    attackFrame = 1;
                    animDone = false;
                    break;

            }
            // Frames 1 to 8 loop, each lasting speed calls, so with speed 2 a full punch takes 16
            // calls.
            if (animTick >= speed) {
                animTick = 0;
                attackFrame++;
                if (attackFrame >= 9) {
                    attackFrame = 1;
                    animDone = false;
                    animStep3 = 1;
                }
            }

            animTick++;
        } catch (Exception ex) {
            System.out.println("err in showSumoPunchAnimation11 >> " + ex);
        }

    }

    private void updateSideKick(int startY, byte speed) {
        // A spike is added only when the list is empty. It starts at the right screen edge, 23
        // pixels below startY.
        if (arena.spikes.size() == 0) {
            arena.spikeDone = false;
            arena.spikes.addElement(new Spike(GameCanvas.screenWidth, startY + 47 - 24, false, 0, -3, 0, 4, arena));
        }

        try {
            if (animTick >= speed) {

                animTick = 0;
                attackFrame++;
                // attackFrame runs from 1 to 9 here, and nothing is drawn.
                if (attackFrame > 9) {
                    attackFrame = 1;
                    animDone = false;
                }

            }

            animTick++;
        } catch (Exception ex) {
            System.out.println("err in showSideKickEnemyAnimation >> " + ex);
        }

    }

    private void drawSideKickAttack(Graphics g, int startY, byte speed, Image image) {
        try {

            // jumpRoundPhase and frameTick are shared with drawSideKickKick and drawSideKickJump,
            // so switching between them mid-round carries on from the current phase.
            switch (jumpRoundPhase) {

                // Phase 1 clears the arena's grounded and blocked flags on each of its calls, then
                // falls through to draw the pose of phases 2 and 3.
                case 1:
                    arena.grounded = false;
                    arena.blockedLeft = false;
                    arena.blockedRight = false;
                case 2:
                case 3:
                    arena.updateFade(6);
                    drawRegion(g, x - 3, y - 6, image, 0, 53, 36, 53);
                    drawRegion(g, x, startY + 15, Hero.images[7], 0, 44, 12, 12);
                    break;

                case 4:
                case 5:
                case 6:
                    drawRegion(g, x + 9, y + 13, image, 36, 72, 53, 34);
                    drawRegion(g, x + 25, startY + 15, Hero.images[7], 0, 44, 12, 12);
                    break;

                case 7:
                case 8:
                case 9:
                    drawRegion(g, x + 15, y + 6, image, 89, 65, 50, 41);
                    drawRegion(g, x, startY + 15, Hero.images[7], 0, 44, 12, 12);
                    break;

                // Phases 10 to 15 hold this last pose.
                default:
                    drawRegion(g, x - 4, y + 28, image, 139, 86, 62, 20);
            }
            updateSideKickFrame();
            if (frameTick >= speed) {

                frameTick = 0;
                jumpRoundPhase++;
                // After phase 15 the round ends. cleared[11] is set on every wrap, but bulletCount
                // grows only when canRespawn is set and canMove was false. Setting canMove then
                // stops a second increment.
                if (jumpRoundPhase > 15) {
                    arena.cleared[11] = true;
                    jumpRoundPhase = 1;
                    // frameTick is set to 1 here and then incremented below, so phase 1 of the
                    // next round lasts one call less than the other phases: two calls instead of
                    // three at speed 3.
                    frameTick = 1;
                    if (arena.canRespawn && !arena.canMove) {
                        arena.bulletCount++;
                        arena.canMove = true;

                    }
                }
            }
            frameTick++;
        } catch (Exception ex) {
            System.out.println("err in showSideKickEnemyAnimation >> " + ex);
        }
    }

    private void drawSideKickKick(Graphics g, int startY, byte speed, Image image) {
        try {

            switch (jumpRoundPhase) {

                // Phase 1 clears the arena flags. Phases 1 to 10 share one pose, and phases 11 to
                // 20 share the default one.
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
                    arena.updateFade(6);
                    drawRegion(g, x + 8, y + 20, image, 62, 83, 76, 43);
                    drawRegion(g, x, startY + 15, Hero.images[7], 0, 44, 12, 12);
                    break;

                default:
                    drawRegion(g, x - 4, y + 28, image, 138, 94, 132, 32);
            }
            updateSideKickFrame();
            if (frameTick >= speed) {

                frameTick = 0;
                jumpRoundPhase++;
                // The round end works as in drawSideKickAttack, but with 20 phases and
                // cleared[12].
                if (jumpRoundPhase > 20) {
                    arena.cleared[12] = true;
                    jumpRoundPhase = 1;
                    frameTick = 1;
                    if (arena.canRespawn && !arena.canMove) {
                        arena.bulletCount++;
                        arena.canMove = true;

                    }
                }

            }

            frameTick++;
        } catch (Exception ex) {
            System.out.println("err in showSideKickEnemyAnimation >> " + ex);
        }
    }

    private void drawSideKickJump(Graphics g, int startX, int startY, byte speed, Image image) {
        try {
            switch (jumpRoundPhase) {

                case 1:
                    arena.grounded = false;
                    arena.blockedLeft = false;
                    arena.blockedRight = false;
                    arena.updateFade(11);
                    // Position shifts run only on a call where frameTick is 1, so each phase moves
                    // x at most once. When all four run, a round moves x by -5 + 20 + 27 + 14 =
                    // +56 pixels.
                    switch (frameTick) {
                        case 1:
                            this.x -= 5;
                            break;
                    }
                    drawRegion(g, x, startY + 6, image, 81, 52, 45, 29);
                    drawRegion(g, x + 12, startY + 3 + 6, Hero.images[7], 0, 44, 12, 12);
                    drawX = startX;
                    drawY = startY;
                    hitWidth = 25;
                    height2 = 40;
                    break;

                case 2:
                    switch (frameTick) {
                        case 1:
                            this.x += 20;
                        default:
                            break;
                    }
                    drawRegion(g, x, startY + 6, image, 81, 52, 45, 29);
                    drawRegion(g, x + 12, startY + 3 + 6, Hero.images[7], 0, 44, 12, 12);
                    drawX = startX;
                    drawY = startY;
                    hitWidth = 25;
                    height2 = 40;
                    break;

                case 3:
                    switch (frameTick) {
                        case 1:
                            this.x += 27;
                            break;
                    }
                    drawRegion(g, x, startY + 28, image, 126, 52, 49, 15);
                    drawRegion(g, x + 12, startY + 25, Hero.images[7], 12, 44, 14, 8);
                    drawX = startX;
                    drawY = startY;
                    hitWidth = 25;
                    height2 = 40;
                    break;

                case 4:
                    switch (frameTick) {
                        case 1:
                            this.x += 14;
                            break;
                    }
                    drawRegion(g, x, startY + 38, image, 126, 67, 55, 15);
                    drawRegion(g, x + 26, startY + 15 - 1, Hero.images[7], 26, 44, 10, 12);
                    drawX = startX;
                    drawY = startY;
                    hitWidth = 25;
                    height2 = 40;
                    break;

                // Phase 5 draws without touching the box fields, so they keep the phase 4 values.
                case 5:
                    drawRegion(g, x, startY + 40, image, 126, 67, 55, 15);
                    break;

                default:
            }
            updateSideKickFrame();
            if (frameTick >= speed) {

                frameTick = 0;
                jumpRoundPhase++;
                // Five phases make a round, and its end sets cleared[0].
                if (jumpRoundPhase > 5) {
                    arena.cleared[0] = true;
                    jumpRoundPhase = 1;
                    frameTick = 1;
                    if (arena.canRespawn && !arena.canMove) {
                        arena.bulletCount++;
                        arena.canMove = true;

                    }
                }
            }
            frameTick++;
        } catch (Exception ex) {
            System.out.println("err in showSideKickEnemyAnimation >> " + ex);
        }
    }

    private void drawRecoil(Graphics g, int startX, int startY, byte speed, Image image) {

        try {
            // Each frame shifts x once, on the call where animTick is 1, unless the player's
            // zOrder is 208. A full run without a hit moves x by -10 - 9 - 10 + 2 + 6 = -21
            // pixels.
            switch (attackFrame) {

                case 1:
                    ((Sprite) arena.sprites[0]).dead = true;
                    if (animTick == 1) {
                        if (arena.sprites[0].zOrder == 208) {
                            this.x += 0;
                        } else {
                            this.x += 0;
                        }
                    }
                    drawRegion(g, x, startY, image, 21, 0, 36, 48);
                    drawX = startX;
                    drawY = startY;
                    hitWidth = 36;
                    height2 = 48;
                    break;

                case 2:
                    if (animTick == 1) {
                        if (arena.sprites[0].zOrder == 208) {
                            this.x += 0;
                        } else {
                            this.x -= 10;
                        }
                    }
                    drawRegion(g, x, (startY - 7), image, 87, 1, 25, 50);
                    drawX = x;
                    drawY = startY - 7;
                    hitWidth = 26;
                    height2 = 49;
                    // Frames 2 to 5 all check for a hit unless zOrder is 208. The 201 written here
                    // is not 208, so a later frame can hit again.
                    switch (arena.sprites[0].zOrder) {
                        case 208:
                            break;
                        default:
                            if (checkPlayerHit()) {
                                if (arena.armored) {
                                    if (arena.armorUpgraded) {
                                        arena.sprites[0].zOrder = 301;
                                    } else if (arena.diedFromSpike) {
                                        arena.sprites[0].zOrder = 302;
                                    }
                                } else {
                                    arena.sprites[0].zOrder = 201;
                                    ((Sprite) arena.sprites[0]).animSpeed = 1;
                                }
                                arena.attackPending = true;
                                // A hit in frame 2 or 3 jumps to frame 5 and skips frame 4. With
                                // animTick at 1, a speed of 1 advances again in the tick check
                                // below.
                                attackFrame = 5;
                                animTick = 1;
                            }
                            break;
                    }
                    break;

                case 3:
                    if (animTick == 1) {
                        if (arena.sprites[0].zOrder == 208) {
                            this.x += 0;
                        } else {
                            this.x -= 9;
                        }
                    }
                    drawRegion(g, x, (startY - 11), image, 112, 0, 25, 43);
                    drawX = x;
                    drawY = startY - 11;
                    hitWidth = 26;
                    height2 = 43;
                    switch (arena.sprites[0].zOrder) {
                        case 208:
                            break;
                        default:
                            if (checkPlayerHit()) {
                                if (arena.armored) {
                                    if (arena.armorUpgraded) {
                                        arena.sprites[0].zOrder = 301;
                                    } else if (arena.diedFromSpike) {
                                        arena.sprites[0].zOrder = 302;
                                    }
                                } else {
                                    arena.sprites[0].zOrder = 201;
                                    ((Sprite) arena.sprites[0]).animSpeed = 1;
                                }
                                arena.attackPending = true;
                                attackFrame = 5;
                                animTick = 1;
                            }
                            break;
                    }
                    break;

                case 4:
                    if (animTick == 1) {
                        if (arena.sprites[0].zOrder == 208) {
                            this.x += 0;
                        } else {
                            this.x -= 10;
                        }
                    }
                    drawRegion(g, x, startY - 8, image, 0, 52, 36, 28);
                    drawX = x;
                    drawY = startY;
                    hitWidth = 36;
                    height2 = 40;
                    switch (arena.sprites[0].zOrder) {
                        case 208:
                            break;
                        default:
                            if (checkPlayerHit()) {
                                if (arena.armored) {
                                    if (arena.armorUpgraded) {
                                        arena.sprites[0].zOrder = 301;
                                    } else if (arena.diedFromSpike) {
                                        arena.sprites[0].zOrder = 302;
                                    }
                                } else {
                                    arena.sprites[0].zOrder = 201;
                                    ((Sprite) arena.sprites[0]).animSpeed = 1;
                                }
                                arena.attackPending = true;
                            }
                            break;
                    }
                    break;

                case 5:
                    if (animTick == 1) {
                        if (arena.sprites[0].zOrder == 208) {
                            this.x += 0;
                        } else {
                            this.x += 2;
                        }
                    }
                    drawRegion(g, x, (startY + 1), image, 36, 52, 45, 28);
                    drawX = x;
                    drawY = startY + 1;
                    hitWidth = 40;
                    height2 = 28;
                    switch (arena.sprites[0].zOrder) {
                        case 208:
                            break;
                        default:
                            if (checkPlayerHit()) {
                                if (arena.armored) {
                                    if (arena.armorUpgraded) {
                                        arena.sprites[0].zOrder = 301;
                                    } else if (arena.diedFromSpike) {
                                        arena.sprites[0].zOrder = 302;
                                    }
                                } else {
                                    arena.sprites[0].zOrder = 201;
                                    ((Sprite) arena.sprites[0]).animSpeed = 1;
                                }
                                arena.attackPending = true;
                            }
                            break;
                    }
                    break;

                case 6:
                    if (animTick == 1) {
                        if (arena.sprites[0].zOrder == 208) {
                            this.x += 0;
                        } else {
                            this.x += 6;
                        }
                    }
                    drawRegion(g, x, startY + 4, image, 137, 0, 27, 39);
                    drawX = x;
                    drawY = startY;
                    hitWidth = 18;
                    height2 = 26;
                    break;

                case 7:
                    if (animTick == 1) {
                        if (arena.sprites[0].zOrder == 208) {
                            this.x += 0;
                        } else {
                            this.x += 0;
                        }
                    }
                    drawRegion(g, x, startY + 3, image, 0, 0, 21, 48);
                    drawX = x;
                    drawY = startY;
                    hitWidth = 14;
                    height2 = 26;
                    ((Sprite) arena.sprites[0]).frameStep = 1;
                    break;

                // An out-of-range attackFrame draws nothing on this call and restarts at frame 1.
                default:
                    attackFrame = 1;
                    animDone = false;

            }

            if (animTick >= speed) {

                animTick = 0;
                ++attackFrame;
                // Frames 1 to 7 loop, each lasting speed calls.
                if (attackFrame > 7) {

                    attackFrame = 1;
                    animDone = false;
                }

            }

            animTick++;

        } catch (Exception ex) {
            System.out.println("err in showSideKickEnemyAnimation >> " + ex);
        }

    }

}
