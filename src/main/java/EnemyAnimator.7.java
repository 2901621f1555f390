import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class EnemyAnimator
        extends Sprite {

    /**
     * Static, so every instance shares the same images.
     */
    public static Image[] images;
    private GameCanvas arena;
    /**
     * Selects the hit test variant: 111, 113 or 103. Any other value uses the default test.
     */
    public byte state = 1;
    private byte enemyStep = 1;
    public int drawX;
    public int drawY;
    public int lastHitCount;
    public int attackerId;
    public int hitCount = 0;
    public int timer = 0;
    public boolean active = false;
    public byte dieStep = 1;
    public int cooldown = 0;
    public boolean animDone = false;
    public byte blockAnim = 1;
    public byte animTick = 1;
    /**
     * Player body extents used by checkPlayerHit (21x49). They are not this enemy's size.
     */
    public int bodyWidth = 21;
    public int bodyHeight = 49;
    public int counter = 0;
    public int hitWidth;
    public int height2;
    public byte frameTick = 1;
    public int hitTimer;

    /**
     * Kick death sequence of nine steps, each lasting b calls. Steps 5 to 9 hold the same frame.
     */
    private void drawKickDie(Graphics graphics, int n, byte b, Image image) {
        try {
            switch (this.dieStep) {
                case 1: {
                    // No break here: step 1 dispatches scene 8 and clears the grounded and blocked
                    // flags, then falls into step 2 and draws its frame in the same call.
                    this.arena.dispatchScene(8);
                    this.arena.grounded = false;
                    this.arena.blockedLeft = false;
                    this.arena.blockedRight = false;
                }
                case 2: {
                    drawRegion(graphics, super.posX, n, image, 0, 58, 38, 44);
                    drawRegion(graphics, super.posX + 9, n + 3, Hero.images[7], 0, 44, 12, 12);
                    break;
                }
                case 3: {
                    drawRegion(graphics, super.posX + 2, n + 28, image, 38, 58, 55, 14);
                    drawRegion(graphics, super.posX + 2 + 19, n + 26, Hero.images[7], 0, 44, 12, 12);
                    break;
                }
                case 4: {
                    drawRegion(graphics, super.posX + 10, n + 28, image, 38, 72, 42, 19);
                    break;
                }
                case 5: {
                    drawRegion(graphics, super.posX + 2, n + 38, image, 38, 58, 55, 14);
                    break;
                }
                case 6:
                case 7:
                case 8:
                case 9: {
                    drawRegion(graphics, super.posX + 2, n + 38, image, 38, 58, 55, 14);
                    break;
                }
            }
            this.updateFade();
            if (this.frameTick >= b) {
                this.frameTick = 0;
                ++this.dieStep;
                // Finishing step 9 sets cleared[3] and rewinds to step 1. If this method is called
                // again afterwards, the scene dispatch and flag clearing run again.
                if (this.dieStep > 9) {
                    this.arena.cleared[3] = true;
                    this.dieStep = 1;
                    this.frameTick = 1;
                }
            }
            ++this.frameTick;
        } catch (Exception e) {
            System.out.println("err in showKickEnemyDieAnimation2 >> " + e);
        }
    }

    /**
     * Defeat sequence that advances one step on every call, with no tick divider. Cases without a
     * break (1, 5, 27, 55, 75) perform their one-time action and then draw the next group's frame
     * in the same call.
     */
    private void drawEnemyDefeat(Graphics graphics, int n, int n2) {
        try {
            switch (this.enemyStep) {
                case 1: {
                    // Snaps the enemy 20 pixels to the right of the player and stops the arena
                    // from running. Drawing uses n and n2, not posX.
                    super.posX = ((Sprite) this.arena.sprites[0]).posX + 20;
                    this.arena.running = false;
                }
                case 2:
                case 3:
                case 4: {
                    drawRegion(graphics, n, n2, images[12], 0, 0, 21, 49);
                    break;
                }
                case 5: {
                    this.arena.dispatchScene(6);
                }
                case 6:
                case 7:
                case 8:
                case 9: {
                    drawRegion(graphics, n + 1, n2, images[12], 0, 164, 32, 49);
                    break;
                }
                case 10:
                case 11:
                case 12:
                case 13:
                case 14: {
                    drawRegion(graphics, n - 1, n2 - 2, images[13], 1, 4, 32, 52);
                    break;
                }
                case 15:
                case 16:
                case 17:
                case 18: {
                    drawRegion(graphics, n, n2 - 4, images[13], 35, 2, 25, 53);
                    break;
                }
                case 19:
                case 20:
                case 21:
                case 22: {
                    drawRegion(graphics, n, n2 - 1, images[13], 62, 5, 27, 50);
                    break;
                }
                case 23:
                case 24:
                case 25:
                case 26: {
                    drawRegion(graphics, n - 3, n2 + 4, images[13], 91, 10, 33, 45);
                    drawRegion(graphics, n - 3 - 6, n2 + 4 + 4, images[4], 0, 44, 12, 12);
                    break;
                }
                case 27: {
                    this.arena.dispatchScene(7);
                }
                case 28:
                case 29:
                case 30: {
                    drawRegion(graphics, n, n2 + 2, images[13], 126, 7, 37, 48);
                    drawRegion(graphics, n - 6, n2 + 2 + 4, Hero.images[7], 12, 44, 14, 18);
                    break;
                }
                case 31:
                case 32:
                case 33:
                case 34: {
                    drawRegion(graphics, n + 6, n2 - 2, images[13], 165, 3, 28, 51);
                    break;
                }
                case 35:
                case 36:
                case 37:
                case 38: {
                    drawRegion(graphics, n + 12, n2, images[13], 195, 4, 22, 50);
                    drawRegion(graphics, n + 12 + 3, n2 + 1, Hero.images[7], 0, 44, 12, 12);
                    break;
                }
                case 39:
                case 40:
                case 41:
                case 42: {
                    drawRegion(graphics, n + 18, n2 + 16, images[13], 2, 85, 27, 34);
                    drawRegion(graphics, n + 18 + 12, n2 + 16 - 7, Hero.images[7], 12, 44, 14, 18);
                    break;
                }
                case 43:
                case 44:
                case 45:
                case 46: {
                    drawRegion(graphics, n + 17, n2 + 4, images[13], 31, 74, 22, 46);
                    break;
                }
                case 47:
                case 48:
                case 49:
                case 50: {
                    drawRegion(graphics, n + 17, n2 - 2, images[13], 55, 68, 25, 52);
                    break;
                }
                case 51:
                case 52:
                case 53:
                case 54: {
                    drawRegion(graphics, n + 16, n2 - 10, images[13], 82, 60, 14, 60);
                    super.posX = ((Sprite) this.arena.sprites[0]).posX + 14;
                    break;
                }
                case 55: {
                    this.arena.dispatchScene(8);
                }
                case 56:
                case 57:
                case 58: {
                    drawRegion(graphics, n + 6, n2 - 3, images[13], 98, 66, 25, 53);
                    break;
                }
                case 59:
                case 60:
                case 61:
                case 62: {
                    drawRegion(graphics, n + 5, n2 - 3, images[13], 126, 68, 29, 51);
                    break;
                }
                case 63:
                case 64:
                case 65:
                case 66: {
                    drawRegion(graphics, n + 10, n2 + 5, images[13], 157, 75, 35, 44);
                    drawRegion(graphics, n + 10 - 4, n2 + 5 - 6, Hero.images[7], 0, 44, 12, 12);
                    break;
                }
                case 67:
                case 68:
                case 69:
                case 70: {
                    drawRegion(graphics, n + 15, n2 + 8, images[13], 157, 75, 35, 44);
                    break;
                }
                case 71:
                case 72:
                case 73:
                case 74: {
                    drawRegion(graphics, n + 13, n2 - 1, images[13], 195, 68, 22, 51);
                    // active turns true on steps 71 to 74 and is never cleared in this sequence.
                    this.active = true;
                    break;
                }
                case 75: {
                    this.arena.dispatchScene(11);
                }
                case 76:
                case 77:
                case 78: {
                    drawRegion(graphics, n + 30, n2 + 10, images[12], 98, 51, 35, 36);
                    drawRegion(graphics, n + 30 + 30, n2 + 10 - 12, Hero.images[7], 12, 44, 14, 18);
                    break;
                }
                case 79:
                case 80:
                case 81:
                case 82: {
                    drawRegion(graphics, n + 38, n2 + 26, images[12], 0, 100, 45, 21);
                    drawRegion(graphics, n + 38 + 30, n2 + 26, Hero.images[7], 21, 44, 10, 8);
                    break;
                }
                case 83:
                case 84:
                case 85: {
                    drawRegion(graphics, n + 42, n2 + 39, images[12], 0, 149, 57, 12);
                    break;
                }
                // Any step past 85 lands here on every call, drawing the final pose and reapplying
                // the arena flags each time.
                default: {
                    drawRegion(graphics, n + 42, n2 + 39, images[12], 0, 149, 57, 12);
                    this.arena.cleared[15] = true;
                    this.arena.running = true;
                    this.arena.paused = false;
                    this.arena.attackQueued = false;
                    this.arena.needsRedraw = false;
                    this.arena.paused2 = false;
                }
            }
            // If an exception is thrown earlier in the frame, this increment is skipped, so the
            // same step runs again on the next call.
            ++this.enemyStep;
        } catch (Exception e) {
            System.out.println("err  in showEnemyDefecneAnimation>>" + e);
        }
    }

    /**
     * Draws only the sub-rectangle (n3, n4, n5 x n6) of the image at (n, n2): it clips to the
     * destination box and shifts the whole image back by the source origin. For example, source
     * (38, 58) size 55x14 drawn at (100, 80) clips to (100, 80, 55, 14) and draws the image at
     * (62, 22). The clip is then reset to the full screen so later draws are not cut off. The
     * return value is always false.
     */
    private static boolean drawRegion(Graphics graphics, int n, int n2, Image image, int n3, int n4, int n5, int n6) {
        try {
            graphics.setClip(n, n2, n5, n6);
            graphics.drawImage(image, n - n3, n2 - n4, 0);
            graphics.setClip(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
        } catch (Exception e) {
            System.out.println("9 " + e.toString());
        }
        return false;
    }

    /**
     * One double-kick cycle of nine steps. Each step lasts b calls. Summing the per-step shifts
     * (0, -4, -10, +5, +2, -7, -11, +13, -5) moves the enemy 17 pixels left per cycle, unless the
     * player holds zOrder 208.
     */
    private void drawDoubleKick(Graphics graphics, int n, byte b, Image image) {
        try {
            switch (this.blockAnim) {
                // Every call on step 1 marks the player sprite dead.
                case 1: {
                    ((Sprite) this.arena.sprites[0]).dead = true;
                    // Position shifts are applied only on the first call of a step, so they do not
                    // repeat for each of the b calls. Player zOrder 208 freezes them.
                    if (this.animTick == 1 && this.arena.sprites[0].zOrder != 208) {
                        super.posX += 0;
                    }
                    drawRegion(graphics, super.posX, n, image, 0, 82, 21, 47);
                    this.drawX = super.posX;
                    this.drawY = n;
                    this.hitWidth = 21;
                    this.height2 = 47;
                    break;
                }
                case 2: {
                    if (this.animTick == 1 && this.arena.sprites[0].zOrder != 208) {
                        super.posX -= 4;
                    }
                    drawRegion(graphics, super.posX, n - 12, image, 0, 132, 32, 49);
                    this.drawX = super.posX;
                    this.drawY = n - 12;
                    // The hit box recorded here is narrower than the drawn frame (22 against 32).
                    // checkPlayerHit reads drawX, drawY, hitWidth and height2, not the image size.
                    this.hitWidth = 22;
                    this.height2 = 49;
                    break;
                }
                case 3: {
                    if (this.animTick == 1 && this.arena.sprites[0].zOrder != 208) {
                        super.posX -= 10;
                    }
                    drawRegion(graphics, super.posX, n - 16, image, 32, 132, 39, 49);
                    this.drawX = super.posX;
                    this.drawY = n - 16;
                    this.hitWidth = 18;
                    this.height2 = 47;
                    // Hits are checked only on steps 3 and 7. Unarmored players get zOrder 202 and
                    // animSpeed 1. Armored players get 301 when upgraded. Otherwise they get 302
                    // only if diedFromSpike, and nothing changes if not.
                    switch (this.arena.sprites[0].zOrder) {
                        case 208: {
                            break;
                        }
                        default: {
                            if (!this.checkPlayerHit()) break;
                            if (this.arena.armored) {
                                if (this.arena.armorUpgraded) {
                                    this.arena.sprites[0].zOrder = 301;
                                    break;
                                }
                                if (!this.arena.diedFromSpike) break;
                                this.arena.sprites[0].zOrder = 302;
                                break;
                            }
                            this.arena.sprites[0].zOrder = 202;
                            ((Sprite) this.arena.sprites[0]).animSpeed = 1;
                        }
                    }
                    break;
                }
                case 4: {
                    if (this.animTick == 1 && this.arena.sprites[0].zOrder != 208) {
                        super.posX += 5;
                    }
                    drawRegion(graphics, super.posX, n - 10, image, 86, 132, 27, 46);
                    this.drawX = super.posX;
                    this.drawY = n - 10;
                    this.hitWidth = 27;
                    this.height2 = 46;
                    break;
                }
                case 5: {
                    if (this.animTick == 1 && this.arena.sprites[0].zOrder != 208) {
                        super.posX += 2;
                    }
                    drawRegion(graphics, super.posX, n - 12, image, 71, 132, 15, 53);
                    this.drawX = super.posX;
                    this.drawY = n - 12;
                    this.hitWidth = 15;
                    this.height2 = 53;
                    break;
                }
                case 6: {
                    if (this.animTick == 1 && this.arena.sprites[0].zOrder != 208) {
                        super.posX -= 7;
                    }
                    drawRegion(graphics, super.posX, n - 7, image, 86, 132, 27, 46);
                    this.drawX = super.posX;
                    this.drawY = n - 7;
                    this.hitWidth = 27;
                    this.height2 = 46;
                    break;
                }
                case 7: {
                    if (this.animTick == 1 && this.arena.sprites[0].zOrder != 208) {
                        super.posX -= 11;
                    }
                    drawRegion(graphics, super.posX, n - 2, image, 113, 132, 43, 43);
                    this.drawX = super.posX;
                    this.drawY = n - 2;
                    this.hitWidth = 43;
                    this.height2 = 43;
                    switch (this.arena.sprites[0].zOrder) {
                        case 208: {
                            break;
                        }
                        default: {
                            if (!this.checkPlayerHit()) break;
                            if (this.arena.armored) {
                                if (this.arena.armorUpgraded) {
                                    this.arena.sprites[0].zOrder = 301;
                                    break;
                                }
                                if (!this.arena.diedFromSpike) break;
                                this.arena.sprites[0].zOrder = 302;
                                break;
                            }
                            this.arena.sprites[0].zOrder = 202;
                            ((Sprite) this.arena.sprites[0]).animSpeed = 1;
                        }
                    }
                    break;
                }
                case 8: {
                    if (this.animTick == 1 && this.arena.sprites[0].zOrder != 208) {
                        super.posX += 13;
                    }
                    drawRegion(graphics, super.posX, n - 9, image, 71, 132, 15, 53);
                    this.drawX = super.posX;
                    this.drawY = n - 9;
                    this.hitWidth = 15;
                    this.height2 = 53;
                    break;
                }
                case 9: {
                    if (this.animTick == 1 && this.arena.sprites[0].zOrder != 208) {
                        super.posX -= 5;
                    }
                    // Step 9 leaves the hit box from step 8 in place. No hit check runs on this
                    // step.
                    drawRegion(graphics, super.posX, n, image, 0, 82, 21, 47);
                    ((Sprite) this.arena.sprites[0]).frameStep = 1;
                }
            }
            // animTick is reset to 0 and then incremented to 1 below, so the next step's first
            // call again sees animTick == 1.
            if (this.animTick >= b) {
                this.animTick = 0;
                ++this.blockAnim;
                if (this.blockAnim > 9) {
                    this.blockAnim = 1;
                    this.animDone = false;
                }
            }
            ++this.animTick;
        } catch (Exception e) {
            System.out.println("err in showDoubleKickEnemyAnimation7 >> " + e);
        }
    }

    // Tests this enemy's hit box against the player and applies damage when it lands.
    private boolean checkPlayerHit() {
        boolean bl = false;
        switch (this.state) {
            case 111: {
                // Overlap test on each axis: either the player's point lies inside the enemy box,
                // or the box's near edge lies inside the player's span. On x the player's span
                // includes its right end; on y it does not. In this state the player's x is taken
                // 25 pixels to the right of posX.
                if ((((Sprite) this.arena.sprites[0]).posX + 25 >= this.drawX && ((Sprite) this.arena.sprites[0]).posX + 25 < this.drawX + this.hitWidth || this.drawX >= ((Sprite) this.arena.sprites[0]).posX + 25 && this.drawX <= ((Sprite) this.arena.sprites[0]).posX + 25 + this.bodyWidth) && (((Sprite) this.arena.sprites[0]).posY >= this.drawY && ((Sprite) this.arena.sprites[0]).posY < this.drawY + this.height2 || this.drawY >= ((Sprite) this.arena.sprites[0]).posY && this.drawY < ((Sprite) this.arena.sprites[0]).posY + this.bodyHeight) && this.arena.sprites[0].zOrder != 203) {
                    // Contact alone does not cost energy. Damage is applied only when attackerId
                    // equals lastHitCount, and never on level 1. The method still returns true in
                    // both of those cases.
                    if (this.attackerId == this.lastHitCount) {
                        switch (GameCanvas.level) {
                            case 1: {
                                break;
                            }
                            default: {
                                this.arena.energy2 -= 10;
                                // energy is reduced only when it holds the full amount, so it
                                // never goes negative here. A value below the amount stays as it
                                // is; for example, 7 stays 7 while energy2 still drops by 10.
                                if (this.arena.energy >= 10) {
                                    this.arena.energy -= 10;
                                }
                            }
                        }
                    }
                    bl = true;
                }
                break;
            }
            case 113: {
                // This state moves the enemy box 28 pixels left, deals 50 instead of 10, and
                // exempts player zOrder 212 instead of 203.
                if ((((Sprite) this.arena.sprites[0]).posX + 25 >= this.drawX - 28 && ((Sprite) this.arena.sprites[0]).posX + 25 < this.drawX - 28 + this.hitWidth || this.drawX - 28 >= ((Sprite) this.arena.sprites[0]).posX + 25 && this.drawX - 28 <= ((Sprite) this.arena.sprites[0]).posX + 25 + this.bodyWidth) && (((Sprite) this.arena.sprites[0]).posY >= this.drawY && ((Sprite) this.arena.sprites[0]).posY < this.drawY + this.height2 || this.drawY >= ((Sprite) this.arena.sprites[0]).posY && this.drawY < ((Sprite) this.arena.sprites[0]).posY + this.bodyHeight) && this.arena.sprites[0].zOrder != 212) {
                    if (this.attackerId == this.lastHitCount) {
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
                    bl = true;
                }
                break;
            }
            default: {
                if ((((Sprite) this.arena.sprites[0]).posX >= this.drawX && ((Sprite) this.arena.sprites[0]).posX < this.drawX + this.hitWidth || this.drawX >= ((Sprite) this.arena.sprites[0]).posX && this.drawX <= ((Sprite) this.arena.sprites[0]).posX + this.bodyWidth) && (((Sprite) this.arena.sprites[0]).posY >= this.drawY && ((Sprite) this.arena.sprites[0]).posY < this.drawY + this.height2 || this.drawY >= ((Sprite) this.arena.sprites[0]).posY && this.drawY < ((Sprite) this.arena.sprites[0]).posY + this.bodyHeight) && this.arena.sprites[0].zOrder != 203) {
                    // State 103 can touch the player but never deals damage. A landed hit first
                    // clears attackDone on enemies[8], when that slot is filled.
                    if (this.state != 103 && this.attackerId == this.lastHitCount) {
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
                    bl = true;
                }
                break;
            }
        }
        // energy2 is reduced without a guard, so it is clamped after every call, whether or not a
        // hit landed.
        if (this.arena.energy2 < 0) {
            this.arena.energy2 = 0;
        }
        return bl;
    }
}
