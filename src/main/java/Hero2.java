/*
 * Animates the player character one frame per draw call through three nested switches: state picks
 * the sequence, canvas.direction picks the facing row, and the inherited stateFrame picks the
 * frame, rising by one after every call. The sheets sit in one static array shared by all
 * instances. loadImages must fill it before drawing, and unloadImages drops it. drawSprite copies
 * one sheet region to the screen through a clip. Many sequences also scroll the view through
 * canvas.setScrollOffset, pass the opposite shift to moveOtherSprites, move posY or posX, and read
 * or clear canvas flags. Many end by setting stateFrame to 1 and state to 0.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The hero is drawn by a state machine. The state field selects the state, stateFrame counts frames
 * within it, and each call to draw advances one frame.
 */
public final class Hero2 extends Sprite
{

    /**
     * The canvas this hero works on. draw reads its direction, grounded, scroll and tile results,
     * changes its scroll, and sets or clears its input and armor flags, so the effects of each
     * state land on this object rather than on the hero.
     */
    private GameCanvas canvas;
    /**
     * Shared by every Hero2, filled by loadImages and set to null by unloadImages. draw indexes
     * this static field directly on each call, so a reload is seen by existing heroes on their
     * next frame, and while it is null any branch that reads it throws inside draw.
     */
    public static Image images[];
    /**
     * Read and advanced only by state 104, which raises it by one after every third draw of that
     * state; no code in this class lowers it again.
     */
    public int stepIndex ;
    /**
     * Counts the draws within the current step of state 104. It is tested before it is raised, so
     * over one step it runs 1, 2, 3, and the step changes on the call that finds it above 2.
     */
    public int frameTimer ;
    /**
     * Horizontal scroll amount for the current step of states 2 and 3. It is 0 whenever
     * canvas.grounded is set, and is reset to 0 when those states end.
     */
    public int offset ;

    /**
     * Starts the hero standing, in state 0, with the counters of state 104 at its first step.
     */
    public Hero2(int posX, int posY, int width, int height, int direction, boolean moved, int areaWidth, int areaHeight, GameCanvas canvas)
    {
        // The static images array is handed to Sprite as it stands at this moment, which is null
        // until loadImages has run.
        super(images, posX, posY, width, height, direction, moved, 0, 0,areaWidth,areaHeight);
        stepIndex = 1;
        frameTimer = 0;
        this.canvas = canvas;
        // stateFrame is not set here. State 0 resets any count outside 1 to 15 itself, so the
        // first standing call works whatever value it starts from.
        state = 0;
    }

    /**
     * Builds a new seven-slot array: slot 0 holds the standing sheet, 4 the walk sheet, 1 the blood
     * sheet, 3 the win sheet, and 5 and 6 the sheets of states 101 and 102. No draw branch here
     * reads slot 2. The theme is read only when this runs, so a later change of darkTheme needs
     * another call.
     */
    public static void loadImages()
    {
        try
        {
            // The new array replaces the old one before any sheet is read. If a createImage call
            // throws, the catch only prints, and that slot and every later one stay null. For
            // example, a failed win sheet leaves slots 3, 5 and 6 empty, and drawSprite's own
            // catch drops the draws that use them, so the frames go missing with no error.
            images = new Image[7];
            // Only the walk and standing sheets have a dark and a light variant. The blood, win
            // and two special sheets are the same for both themes.
            if (GameCanvas.darkTheme)
            {
                images[4] = Image.createImage("/hero_walk_LR_black.png");
                images[0] = Image.createImage("/hero_walk_LR_stand_black.png");
            }
            else
            {
                images[4] = Image.createImage("/hero_walk_LR_white.png");
                images[0] = Image.createImage("/hero_walk_LR_stand_white.png");
            }
            images[1] = Image.createImage("/blood.png");
            images[3] = Image.createImage("/heroWin.png");
            images[5] = Image.createImage("/hero_special1.png");
            images[6] = Image.createImage("/hero_special2.png");
        }
        catch (Exception e)
        {
            System.out.println("Error in shiftheros Image Creation :" + e.toString());
        }
    }

    /**
     * Drops the shared array for every hero at once. After this, any draw call that reaches a read
     * of images fails and returns false until loadImages runs again. Calls that read no sheet,
     * such as the blank steps of state 104 or count 37 of state 103, still run normally.
     */
    public static void unloadImages()
    {
        try
        {
            images = null;
            // System.gc only requests a collection. The sheets are freed only once nothing else
            // still refers to them.
            System.gc();
        }
        catch (Exception e)
        {
            System.out.println("Error in shiftheros unLoadImage : " + e.toString());
        }
    }

    /**
     * Runs one step of the current state in the facing given by canvas.direction.
     * The sheets hold one facing per row: direction 1 uses frames near y 0 to 2, and any other
     * direction the row near y 44 to 51. Returns false only when drawing threw.
     */
    public final boolean draw(Graphics g)
    {
        // Stays true unless the catch below runs. It says nothing about which state ran or whether
        // a sequence ended.
        boolean retval = true;
        try
        {
            // Only state 103 breaks to this label.
            stateSwitch:
            switch (state)
            {
                // A state with no case here, such as 5 or 7, draws nothing, but the counter still
                // rises and update still runs after the switch.
                default:
                    break;
                // Standing. Each call tests the ground under the hero and hands off to state 44
                // when there is none, so this state and 44 pass control back and forth on the
                // onGround result.
                case 0:
                    switch (canvas.direction)
                    {
                        case 1:
                            // onGround is cleared before the check, so a value left from an
                            // earlier frame cannot keep the hero standing. Only what
                            // checkSpecialBaseTiles leaves in it counts.
                            canvas.onGround = false;
                            canvas.checkSpecialBaseTiles();
                            if (!canvas.onGround)
                            {
                                // The airborne frame is drawn on this call, the same frame state
                                // 44 draws for this facing, and state 44 runs from the next call.
                                drawSprite(g, posX, posY, images[0], 257, 2, 29, 47);
                                state = 44;
                            }
                            else
                            {
                                drawSprite(g, posX, posY, images[0], 0, 0, 21, 49);
                                // Pinning the counter at 1 means it is 2 after the increment at
                                // the end, so facing 1 never climbs the standing counter.
                                stateFrame = 1;
                            }
                            break;

                    default:
                            canvas.onGround = false;
                            canvas.checkSpecialBaseTiles();
                            if (!canvas.onGround)
                            {
                                drawSprite(g, posX, posY, images[0], 257, 51, 29, 47);
                                state = 44;
                            }
                            else
                            {
                                // Every count and the default draw the same frame, so this facing
                                // shows no animation while the counter cycles from 2 to 16. Count
                                // 16 takes the default, resets to 1, and the increment brings it
                                // back to 2. Any direction value other than 1 lands in this
                                // branch.
                                switch (stateFrame)
                                {
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                    drawSprite(g, posX, posY, images[0], 0, 49, 21, 49);
                                    break;

                                case 10:
                                case 11:
                                case 12:
                                case 13:
                                case 14:
                                case 15:
                                    drawSprite(g, posX, posY, images[0], 0, 49, 21, 49);
                                    break;

                                default:
                                    stateFrame = 1;
                                    drawSprite(g, posX, posY, images[0], 0, 49, 21, 49);
                                    break;
                                }
                            }
                            break;
                        }
    	            // Every standing call clears solid, whichever facing and whether or not ground
    	            // was found.
    	            solid = false;
                    break;

                // A walk cycle from the walk sheet. Entered at count 1, counts 1 to 15 draw, and
                // the sixteenth call takes the default, which returns to standing and releases
                // keyLock. Nothing earlier in this state clears keyLock.
                case 1:
                    switch (canvas.direction)
                    {
                    case 1:
                        switch (stateFrame)
                        {
                        case 1:
                        case 2:
                            // posY + 1 and posY line up frames of different heights on the same
                            // bottom row: a 48-high frame at posY + 1 ends at posY + 49, as a
                            // 49-high frame drawn at (posY + 1) - 1 does.
                            drawSprite(g, posX, posY + 1, images[4], 0, 1, 17, 48);
                            break;

                        case 3:
                        case 4:
                            drawSprite(g, posX - 1, posY + 1, images[4], 18, 1, 18, 48);
                            break;

                        case 5:
                        case 6:
                        case 7:
                            drawSprite(g, posX - 2, (posY + 1) - 1, images[4], 36, 0, 16, 49);
                            break;

                        case 8:
                            // solid is cleared on count 8 only, and the case then falls into count
                            // 9's frame. The other facing clears it at count 7 instead.
                            solid = false;
                            // fall through
                        case 9:
                        case 10:
                        case 11:
                            drawSprite(g, posX - 2, (posY + 1) - 1, images[4], 53, 0, 17, 49);
                            break;

                        case 12:
                        case 13:
                        case 14:
                        case 15:
                            drawSprite(g, posX, posY + 1, images[4], 71, 1, 18, 48);
                            break;

                        default:
                            stateFrame = 1;
                            state = 0;
                            canvas.keyLock = false;
                            drawSprite(g, posX, posY + 1, images[4], 71, 1, 18, 48);
                            break;
                        }
                        break;

                    // The other facing takes its frames from the second row, near y 49 to 50. Its
                    // wider frames mostly shift right by 2 where facing 1 shifts them left.
                    default:
                        switch (stateFrame)
                        {
                        case 1:
                        case 2:
                            drawSprite(g, posX, posY + 1, images[4], 0, 50, 17, 48);
                            break;

                        case 3:
                        case 4:
                            drawSprite(g, posX, posY + 1, images[4], 17, 50, 17, 48);
                            break;

                        case 5:
                        case 6:
                            drawSprite(g, posX + 2, (posY + 1) - 1, images[4], 36, 49, 16, 49);
                            break;

                        case 7:
                            solid = false;
                            drawSprite(g, posX + 2, (posY + 1) - 1, images[4], 36, 49, 16, 49);
                            break;

                        case 8:
                        case 9:
                        case 10:
                        case 11:
                            drawSprite(g, posX + 2, (posY + 1) - 1, images[4], 52, 49, 17, 49);
                            break;

                        case 12:
                        case 13:
                        case 14:
                        case 15:
                            drawSprite(g, posX - 1, posY + 1, images[4], 70, 50, 18, 48);
                            break;

                        default:
                            stateFrame = 1;
                            state = 0;
                            canvas.keyLock = false;
                            drawSprite(g, posX - 1, posY + 1, images[4], 70, 50, 18, 48);
                            break;
                        }
                        break;
                    }
                    break;

                // A move that scrolls on five counts: 1, 5, 8, 11 and 16. Each scroll step sets
                // offset to 0 when canvas.grounded is set and to that count's horizontal amount
                // otherwise. The vertical amount is applied either way.
                case 2:
                    switch (canvas.direction)
                    {
                    case 1:
                        switch (stateFrame)
                        {
                        case 1:
                            drawSprite(g, posX, posY, images[0], 0, 0, 21, 49);
                            if (canvas.grounded)
                                offset = 0;
                            else
                                offset = 1;
                            // moveOtherSprites gets the negative of this scroll change, and only
                            // when setScrollOffset returns true. Example, not grounded: scrollX is
                            // asked to grow by 1 and scrollY to fall by 15, and moveOtherSprites
                            // then gets -1 and 15.
                            if (canvas.setScrollOffset(canvas.scrollX + offset, canvas.scrollY - 15))
                                canvas.moveOtherSprites(-offset, 15);
                            break;

                        case 2:
                        case 3:
                        case 4:
                            drawSprite(g, posX, posY, images[0], 193, 0, 29, 49);
                            break;

                        case 5:
                            drawSprite(g, posX, posY, images[0], 193, 0, 29, 49);
                            if (canvas.grounded)
                                offset = 0;
                            else
                                offset = 2;
                            if (canvas.setScrollOffset(canvas.scrollX + offset, canvas.scrollY - 18))
                                canvas.moveOtherSprites(-offset, 18);
                            break;

                        case 6:
                        case 7:
                            drawSprite(g, posX, posY, images[0], 222, 1, 35, 48);
                            break;

                        case 8:
                            drawSprite(g, posX, posY, images[0], 222, 1, 35, 48);
                            if (canvas.grounded)
                                offset = 0;
                            else
                                offset = 5;
                            if (canvas.setScrollOffset(canvas.scrollX + offset, canvas.scrollY - 7))
                                canvas.moveOtherSprites(-offset, 7);
                            break;

                        case 9:
                        case 10:
                            drawSprite(g, posX, posY, images[0], 222, 1, 35, 48);
                            break;

                        case 11:
                            drawSprite(g, posX, posY, images[0], 222, 1, 35, 48);
                            if (canvas.grounded)
                                offset = 0;
                            else
                                offset = 12;
                            // For facing 1 with grounded false and every step accepted, the five
                            // steps move scrollX by 1 + 2 + 5 + 12 + 4 = 24. They move scrollY by
                            // -15 - 18 - 7 + 9 + 3 = -28.
                            if (canvas.setScrollOffset(canvas.scrollX + offset, canvas.scrollY + 9))
                                canvas.moveOtherSprites(-offset, -9);
                            break;

                        case 12:
                        case 13:
                        case 14:
                        case 15:
                            drawSprite(g, posX, posY, images[0], 257, 2, 29, 47);
                            break;

                        // The last count scrolls and then ends the move itself. The default below
                        // is therefore reached only when state 2 begins with stateFrame above 16
                        // or below 1. Only this ending sets canvas.invisible.
                        case 16:
                            drawSprite(g, posX, posY, images[0], 257, 2, 29, 47);
                            if (canvas.grounded)
                                offset = 0;
                            else
                                offset = 4;
                            if (canvas.setScrollOffset(canvas.scrollX + offset, canvas.scrollY + 3))
                                canvas.moveOtherSprites(-offset, -3);
                            stateFrame = 1;
                            state = 0;
                            offset = 0;
                            canvas.armored = false;
        	            canvas.armorUpgraded = false;
                            canvas.grounded = false;
        	                    canvas.invisible = true;
                            break;

                        // Clears the same armor and ground flags as count 16, but does not scroll,
                        // does not zero offset and leaves invisible untouched.
                        default:
                            drawSprite(g, posX, posY, images[0], 0, 0, 21, 49);
                            stateFrame = 1;
                            state = 0;
                            canvas.armored = false;
        	            canvas.armorUpgraded = false;
                            canvas.grounded = false;
                            break;
                        }
                        break;

                    // The other facing runs the same counts and flag changes with its own frames
                    // and mostly negative amounts. When not grounded, scrollX moves by -9 - 10 - 3
                    // - 3 - 3 = -28 in all, while the vertical steps match facing 1.
                    default:
                        switch (stateFrame)
                        {
                        case 1:
                            drawSprite(g, posX, posY, images[0], 0, 49, 21, 49);
                            if (canvas.grounded)
                                offset = 0;
                            else
                                offset = -9;
                            if (canvas.setScrollOffset(canvas.scrollX + offset, canvas.scrollY - 15))
                                canvas.moveOtherSprites(-offset, 15);
                            break;

                        case 2:
                        case 3:
                        case 4:
                            drawSprite(g, posX, posY, images[0], 193, 49, 29, 49);
                            break;

                        case 5:
                            drawSprite(g, posX, posY, images[0], 193, 49, 29, 49);
                            if (canvas.grounded)
                                offset = 0;
                            else
                                offset = -10;
                            if (canvas.setScrollOffset(canvas.scrollX + offset, canvas.scrollY - 18))
                                canvas.moveOtherSprites(-offset, 18);
                            break;

                        case 6:
                        case 7:
                            drawSprite(g, posX, posY, images[0], 222, 50, 35, 48);
                            break;

                        case 8:
                            drawSprite(g, posX, posY, images[0], 222, 50, 35, 48);
                            if (canvas.grounded)
                                offset = 0;
                            else
                                offset = -3;
                            if (canvas.setScrollOffset(canvas.scrollX + offset, canvas.scrollY - 7))
                                canvas.moveOtherSprites(-offset, 7);
                            break;

                        case 9:
                        case 10:
                            drawSprite(g, posX, posY, images[0], 222, 50, 35, 48);
                            break;

                        case 11:
                            drawSprite(g, posX, posY, images[0], 222, 50, 35, 48);
                            if (canvas.grounded)
                                offset = 0;
                            else
                                offset = -3;
                            if (canvas.setScrollOffset(canvas.scrollX + offset, canvas.scrollY + 9))
                                canvas.moveOtherSprites(-offset, -9);
                            break;

                        case 12:
                        case 13:
                        case 14:
                        case 15:
                            drawSprite(g, posX, posY, images[0], 257, 51, 29, 47);
                            break;

                        case 16:
                            drawSprite(g, posX, posY, images[0], 257, 51, 29, 47);
                            if (canvas.grounded)
                                offset = 0;
                            else
                                offset = -3;
                            if (canvas.setScrollOffset(canvas.scrollX + offset, canvas.scrollY + 3))
                                canvas.moveOtherSprites(-offset, -3);
                            stateFrame = 1;
                            state = 0;
                            offset = 0;
                            canvas.armored = false;
        	            canvas.armorUpgraded = false;
        	            canvas.grounded = false;
        	            canvas.invisible = true;
                            break;

                    default:
                            drawSprite(g, posX, posY, images[0], 0, 49, 21, 49);
                            stateFrame = 1;
                            state = 0;
                            canvas.armored = false;
        	            canvas.armorUpgraded = false;
        	            canvas.grounded = false;
                            break;
                        }
                        break;
                    }
                    break;

                // A second scrolling move, with scroll steps on counts 3, 6, 9, 12 and 15, ending
                // on 15. Counts 1 and 2 zero offset, so it starts from 0 whatever an earlier
                // branch left in it.
                case 3:
                    switch (canvas.direction)
                    {
                    case 1:
                        switch (stateFrame)
                        {
                        case 1:
                        case 2:
                            offset = 0;
                            drawSprite(g, posX, posY, images[0], 0, 0, 21, 49);
                            break;

                        case 3:
                            // With facing 1 and grounded false, scrollX moves by 5 + 18 + 21 + 18
                            // + 6 = 68 over the move. The other facing moves it by -24 - 25 - 11 -
                            // 3 + 2 = -61. The vertical steps of 0, -8, 0, +8 and 0 cancel out.
                            if (canvas.grounded)
                                offset = 0;
                            else
                                offset = 5;
                            drawSprite(g, posX, posY, images[0], 0, 0, 21, 49);
                            if (canvas.setScrollOffset(canvas.scrollX + offset, canvas.scrollY - 0))
                                canvas.moveOtherSprites(-offset, 0);
                            // posY itself moves up 8 here and back down 8 at count 12, so counts 4
                            // to 12 draw 8 px higher. The state must run through count 12 for posY
                            // to come back to where it was.
                            posY -= 8;
                            break;

                        case 4:
                        case 5:
                            // Facing 1 draws the wider frames shifted left by 5, 14, 18 and 8 px.
                            // The other facing draws the same frames at posX with no shift.
                            drawSprite(g, posX - 5, posY, images[0], 42, 0, 36, 49);
                            break;

                        case 6:
                            if (canvas.grounded)
                                offset = 0;
                            else
                                offset = 18;
                            drawSprite(g, posX - 5, posY, images[0], 42, 0, 36, 49);
                            if (canvas.setScrollOffset(canvas.scrollX + offset, canvas.scrollY - 8))
                                canvas.moveOtherSprites(-offset, 8);
                            break;

                        case 7:
                        case 8:
                            drawSprite(g, posX - 14, posY, images[0], 78, 0, 44, 45);
                            break;

                        case 9:
                            if (canvas.grounded)
                                offset = 0;
                            else
                                offset = 21;
                            drawSprite(g, posX - 14, posY, images[0], 78, 0, 44, 45);
                            if (canvas.setScrollOffset(canvas.scrollX + offset, canvas.scrollY + 0))
                                canvas.moveOtherSprites(-offset, 0);
                            break;

                        case 10:
                        case 11:
                            drawSprite(g, posX - 18, posY, images[0], 122, 0, 42, 49);
                            break;

                        case 12:
                            if (canvas.grounded)
                                offset = 0;
                            else
                                offset = 18;
                            drawSprite(g, posX - 18, posY, images[0], 122, 0, 42, 49);
                            if (canvas.setScrollOffset(canvas.scrollX + offset, canvas.scrollY + 8))
                                canvas.moveOtherSprites(-offset, -8);
                            posY += 8;
                            break;

                        case 13:
                        case 14:
                            drawSprite(g, posX - 8, posY, images[0], 164, 0, 29, 49);
                            break;

                        case 15:
                            if (canvas.grounded)
                                offset = 0;
                            else
                                offset = 6;
                            drawSprite(g, posX - 8, posY, images[0], 164, 0, 29, 49);
                            if (canvas.setScrollOffset(canvas.scrollX + offset, canvas.scrollY + 0))
                                canvas.moveOtherSprites(-offset, 0);
                            // Ending on count 15 clears armored and grounded. Unlike state 2, it
                            // leaves armorUpgraded and invisible untouched.
                            stateFrame = 1;
                            state = 0;
                            offset = 0;
                            canvas.armored = false;
                            canvas.grounded = false;
                            break;

                        // Reached only when the state starts outside counts 1 to 15. It ends the
                        // move with no scroll and no change to posY.
                        default:
                            drawSprite(g, posX, posY, images[0], 0, 0, 21, 49);
                            stateFrame = 1;
                            state = 0;
                            canvas.armored = false;
                            canvas.grounded = false;
                            break;
                        }
                        break;

                    default:
                        switch (stateFrame)
                        {
                        case 1:
                        case 2:
                            offset = 0;
                            drawSprite(g, posX, posY, images[0], 0, 49, 21, 49);
                            break;

                        case 3:
                            if (canvas.grounded)
                                offset = 0;
                            else
                                offset = -24;
                            drawSprite(g, posX, posY, images[0], 0, 49, 21, 49);
                            if (canvas.setScrollOffset(canvas.scrollX + offset, canvas.scrollY - 0))
                                canvas.moveOtherSprites(-offset, 0);
                            posY -= 8;
                            break;

                        case 4:
                        case 5:
                            drawSprite(g, posX, posY, images[0], 42, 49, 36, 49);
                            break;

                        case 6:
                            if (canvas.grounded)
                                offset = 0;
                            else
                                offset = -25;
                            drawSprite(g, posX, posY, images[0], 42, 49, 36, 49);
                            if (canvas.setScrollOffset(canvas.scrollX + offset, canvas.scrollY - 8))
                                canvas.moveOtherSprites(-offset, 8);
                            break;

                        case 7:
                        case 8:
                            drawSprite(g, posX, posY, images[0], 78, 49, 44, 45);
                            break;

                        case 9:
                            if (canvas.grounded)
                                offset = 0;
                            else
                                offset = -11;
                            drawSprite(g, posX, posY, images[0], 78, 49, 44, 45);
                            if (canvas.setScrollOffset(canvas.scrollX + offset, canvas.scrollY + 0))
                                canvas.moveOtherSprites(-offset, 0);
                            break;

                    case 10:
                    case 11:
                            drawSprite(g, posX, posY, images[0], 122, 49, 42, 49);
                            break;

                    case 12:
                            if (canvas.grounded)
                                offset = 0;
                            else
                                offset = -3;
                            drawSprite(g, posX, posY, images[0], 122, 49, 42, 49);
                            if (canvas.setScrollOffset(canvas.scrollX + offset, canvas.scrollY + 8))
                                canvas.moveOtherSprites(-offset, -8);
                            posY += 8;
                            break;

                    case 13:
                    case 14:
                            drawSprite(g, posX, posY, images[0], 164, 49, 29, 49);
                            break;

                    case 15:
                            if (canvas.grounded)
                                offset = 0;
                            else
                                offset = 2;
                            drawSprite(g, posX, posY, images[0], 164, 49, 29, 49);
                            if (canvas.setScrollOffset(canvas.scrollX + offset, canvas.scrollY + 0))
                                canvas.moveOtherSprites(-offset, 0);
                            stateFrame = 1;
                            state = 0;
                            offset = 0;
                            canvas.armored = false;
                            canvas.grounded = false;
                            break;

                        default:
                            drawSprite(g, posX, posY, images[0], 0, 49, 21, 49);
                            stateFrame = 1;
                            state = 0;
                            canvas.armored = false;
                            canvas.grounded = false;
                            break;
                        }
                        break;
                    }
                    break;

                // This state never leaves on its own. The default branch only rewinds the counter,
                // so after the first pass counts 2 to 11 repeat until state is changed outside
                // this state.
                case 4:
                    // It only draws: it scrolls nothing and changes no flag or position, so the
                    // hero holds its place while the five frames cycle, ten calls per pass.
                    switch (canvas.direction)
                    {
                    case 1:
                        switch (stateFrame)
                        {
                        case 1:
                        case 2:
                        case 3:
                        drawSprite(g, posX, posY, images[0], 21, 0, 21, 47);
                            break;

                        case 4:
                        case 5:
                        // Facing 1 shifts the wider frames left by 7, 11, 13 and 7 px. The other
                        // facing shifts them by 5, 6, 3 and 0.
                        drawSprite(g, posX - 7, posY, images[0], 42, 0, 36, 49);
                            break;

                        case 6:
                        case 7:
                        drawSprite(g, posX - 11, posY, images[0], 78, 0, 44, 45);
                            break;

                        case 8:
                        case 9:
                        drawSprite(g, posX - 13, posY, images[0], 122, 0, 42, 49);
                            break;

                        case 10:
                        drawSprite(g, posX - 7, posY - 1, images[0], 164, 0, 29, 49);
                            break;

                        default:
                            stateFrame = 1;
                        drawSprite(g, posX - 7, posY - 1, images[0], 164, 0, 29, 49);
                            break;
                        }
                        break;

                    default:
                        switch (stateFrame)
                        {
                        case 1:
                        case 2:
                        case 3:
                        drawSprite(g, posX, posY, images[0], 21, 49, 21, 47);
                            break;

                        case 4:
                        case 5:
                        drawSprite(g, posX - 5, posY, images[0], 42, 49, 36, 49);
                            break;

                        case 6:
                        case 7:
                        drawSprite(g, posX - 6, posY, images[0], 78, 49, 44, 45);
                            break;

                        case 8:
                        case 9:
                        drawSprite(g, posX - 3, posY, images[0], 122, 49, 42, 49);
                            break;

                        case 10:
                        drawSprite(g, posX, posY - 1, images[0], 164, 49, 29, 49);
                            break;

                        default:
                            stateFrame = 1;
                        drawSprite(g, posX, posY - 1, images[0], 164, 49, 29, 49);
                            break;
                        }
                        break;
                    }
                    break;

                // canvas.armored chooses between two behaviours and is read again on every call.
                // While it is set, a seven-count hop runs and then ends the state. While it is
                // clear, a two-frame loop runs that never ends on its own. Clearing armored
                // mid-hop switches to the loop with posY wherever the hop had taken it.
                case 6:
                    if (canvas.armored)
                    {
                        switch (canvas.direction)
                        {
                        case 1:
                            switch (stateFrame)
                            {
                            case 1:
                            drawSprite(g, posX, posY, images[0], 104, 45, 19, 44);
                                break;

                            case 2:
                                // The hop moves posY itself: -26, -8 and -8 on counts 2 to 4, then
                                // +12, +16 and +14 on counts 5 to 7. These sum to 0, so the hero
                                // is back at its starting height when count 8 ends the state.
                                posY -= 26;
                            drawSprite(g, posX, posY, images[0], 123, 44, 19, 44);
                                break;

                            case 3:
                                posY -= 8;
                            drawSprite(g, posX, posY, images[0], 104, 45, 19, 44);
                                break;

                            case 4:
                                posY -= 8;
                            drawSprite(g, posX, posY, images[0], 123, 44, 19, 44);
                                break;

                            case 5:
                                posY += 12;
                            drawSprite(g, posX, posY, images[0], 104, 45, 19, 44);
                                break;

                            case 6:
                                posY += 16;
                            drawSprite(g, posX, posY, images[0], 123, 44, 19, 44);
                                break;

                            case 7:
                                posY += 14;
                            drawSprite(g, posX, posY, images[0], 104, 45, 19, 44);
                                break;

                            // Count 8, or any count outside 1 to 7, draws a landing frame, returns
                            // to standing and clears armored.
                            default:
                    	        drawSprite(g, posX, posY, images[0], 0, 44, 25, 44);
                                stateFrame = 1;
                                state = 0;
                                canvas.armored = false;
                                break;
                            }
                            break;

                        default:
                            switch (stateFrame)
                            {
                            case 1:
                            drawSprite(g, posX, posY, images[0], 112, 0, 19, 44);
                                break;

                            case 2:
                                posY -= 26;
                            drawSprite(g, posX, posY, images[0], 123, 44, 19, 44);
                                break;

                            case 3:
                                posY -= 8;
                            drawSprite(g, posX, posY, images[0], 112, 0, 19, 44);
                                break;

                            case 4:
                                posY -= 8;
                            drawSprite(g, posX, posY, images[0], 123, 44, 19, 44);
                                break;

                            case 5:
                                posY += 12;
                            drawSprite(g, posX, posY, images[0], 112, 0, 19, 44);
                                break;

                            case 6:
                                posY += 16;
                            drawSprite(g, posX, posY, images[0], 123, 44, 19, 44);
                                break;

                            case 7:
                                posY += 14;
                            drawSprite(g, posX, posY, images[0], 112, 0, 19, 44);
                                break;

                            default:
                    	        drawSprite(g, posX, posY, images[0], 52, 44, 25, 44);
                                stateFrame = 1;
                                state = 0;
                                canvas.armored = false;
                                break;
                            }
                            break;
                        }
                    }
                    else
                    {
	                    // Traced from count 1 with facing 1: count 1 draws one frame and count 2
	                    // the other. Count 3 takes the default, which draws the count-2 frame
	                    // again and rewinds to 1, so the increment brings it to 2. From then on
	                    // only that second frame shows. The other facing settles on its second
	                    // frame the same way.
	                    switch (canvas.direction)
	                    {
	                    case 1:
	                        switch (stateFrame)
	                        {
	                        case 1:
	                        	drawSprite(g, posX, posY, images[0], 104, 45, 19, 44);
	                            break;
	
	                        case 2:
	                        	drawSprite(g, posX, posY, images[0], 123, 44, 19, 44);
	                            break;
	
	                        default:
	                        	drawSprite(g, posX, posY, images[0], 123, 44, 19, 44);
	                            stateFrame = 1;
	                            break;
	                        }
	                        break;
	
	                    default:
	                        switch (stateFrame)
	                        {
	                        case 1:
	                        	drawSprite(g, posX, posY, images[0], 112, 0, 19, 44);
	                            break;
	
	                        case 2:
	                        	drawSprite(g, posX, posY, images[0], 132, 0, 19, 44);
	                            break;
	
	                        default:
	                        	drawSprite(g, posX, posY, images[0], 132, 0, 19, 44);
	                            stateFrame = 1;
	                            break;
	                        }
	                        break;
	                    }
                    }
                    break;
                    
                // Each count draws the hero from the walk sheet and a second piece from the win
                // sheet beside it. The piece sits right of posX for facing 1 and left of it for
                // the other facing, moving out to posX + 37 and posX - 59 by the last frames.
                case 8:
                    switch (canvas.direction)
                    {
                    case 1:
                        switch (stateFrame)
                        {
                        case 1:
                        case 2:
                        drawSprite(g, posX, posY, images[4], 0, 0, 25, 44);
                        	drawSprite(g, posX - 5, posY + 16, images[3], 0, 33, 7, 29);
                            break;

                        case 3:
                        case 4:
                        	drawSprite(g, posX - 7, posY, images[4], 26, 0, 32, 44);
                        	drawSprite(g, posX-18, posY + 17, images[3], 8, 33, 13, 26);
                            break;

                        case 5:
                        case 6:
                        	drawSprite(g, posX + 4, posY, images[4], 59, 0, 24, 44);
                        	drawSprite(g, posX + 2, posY + 1, images[3], 22, 33, 21, 22);
                            break;

                        case 7:
                        case 8:
                        	drawSprite(g, posX + 4, posY, images[4], 59, 0, 24, 44);
                        	drawSprite(g, posX + 27, posY + 1, images[3], 78, 33, 18, 5);
                            break;

                        case 9:
                        case 10:
                        	drawSprite(g, posX + 3, posY, images[4], 84, 0, 34, 44);
                        	drawSprite(g, posX + 37, posY + 13, images[3], 97, 33, 32, 3);
                            break;

                        case 11:
                        	drawSprite(g, posX + 3, posY, images[4], 84, 0, 34, 44);
                        	drawSprite(g, posX + 37, posY + 11, images[3], 97, 37, 47, 5);
                            break;

                        // Counts 1 to 11 draw, and the twelfth call repeats count 11's pair,
                        // clears actionPending and returns to standing.
                        default:
                        	drawSprite(g, posX + 3, posY, images[4], 84, 0, 34, 44);
                        	drawSprite(g, posX + 37, posY + 11, images[3], 97, 37, 47, 5);
                            canvas.actionPending = false;
                            stateFrame = 1;
                            state = 0;
                            break;
                        }
                        break;

                    default:
                        switch (stateFrame)
                        {

                        case 1:
                        case 2:
                        drawSprite(g, posX, posY, images[4], 0, 44, 25, 44);
                        	drawSprite(g, posX + 23, posY + 16, images[3], 0, 95, 7, 29);
                            break;

                        case 3:
                        case 4:
                        	drawSprite(g, posX, posY, images[4], 26, 44, 32, 44);
                        	drawSprite(g, posX + 30, posY + 17, images[3], 8, 95, 13, 26);
                            break;

                        case 5:
                        case 6:
                        	drawSprite(g, posX - 3, posY, images[4], 59, 44, 24, 44);
                        	drawSprite(g, posX + 2, posY + 1, images[3], 22, 95, 21, 22);
                            break;

                        case 7:
                        case 8:
                        	drawSprite(g, posX - 3, posY, images[4], 59, 44, 24, 44);
                        	drawSprite(g, posX - 20, posY + 1, images[3], 78, 95, 18, 5);
                            break;

                        case 9:
                        case 10:
                        	drawSprite(g, posX - 12, posY, images[4], 84, 44, 34, 44);
                        	drawSprite(g, posX - 44, posY + 13, images[3], 97, 95, 32, 3);
                            break;

                        case 11:
                        	drawSprite(g, posX - 12, posY, images[4], 84, 44, 34, 44);
                        	drawSprite(g, posX - 59, posY + 11, images[3], 97, 99, 47, 5);
                            break;

                        default:
                        	drawSprite(g, posX - 12, posY, images[4], 84, 44, 34, 44);
                        	drawSprite(g, posX - 59, posY + 11, images[3], 97, 99, 47, 5);
                            canvas.actionPending = false;
                            stateFrame = 1;
                            state = 0;
                            break;
                        }
                        break;
                    }
                    break;

                // Airborne. Each call draws the same frame and holds the counter at 1, and only
                // the ground test after the facing switch leaves this state.
                case 44: 
                    switch (canvas.direction)
                    {
                    case 1:
                        // invulnerable2 is cleared as soon as it is seen, so the 10 px push
                        // happens once each time it is set. Facing 1 pushes left when blockedRight
                        // is set and right otherwise. The other facing always pushes left.
                        if(canvas.invulnerable2)
	                    {
	                        canvas.invulnerable2 = false;
	                        if(canvas.blockedRight)
	                            posX -= 10;
	                        else
	                            posX += 10;
	                    }
                    	drawSprite(g, posX, posY, images[0], 257, 2, 29, 47);
                        stateFrame = 1;
                        break;

                    default:
                        if(canvas.invulnerable2)
	                    {
	                        canvas.invulnerable2 = false;
	                        posX -= 10;
	                    }
                    	// This facing draws 10 px above posY, while facing 1 draws at posY.
                    	drawSprite(g, posX, posY - 10, images[0], 257, 51, 29, 47);
                        stateFrame = 1;
                        break;
                    }
                    // The test runs after drawing, so the call on which ground is found still
                    // shows the airborne frame.
                    canvas.onGround = false;
                    canvas.checkSpecialBaseTiles();
                    if (canvas.onGround)
                    {
                        state = 0;
                        // Setting 7 makes the counter 8 after the increment, so the other facing
                        // resumes its standing loop mid-cycle. Facing 1 resets the counter to 1 on
                        // its next standing call anyway.
                        stateFrame = 7;
                    }
                    break;

                // The states the enemies' blows and grabs put the hero in: the standing frame of
                // the facing until the counter passes 63, the longest enemy sequence that follows
                // it, then back to 0 with the blow over and a grab's hold ended. The move the blow
                // cut short never reached its own end, so its key flags are released on every
                // frame here.
                // The crawler strikes again whenever the hero stands on it, so its shot first
                // knocks the hero 20 px back from its facing, the way the moves scroll.
                case 204:
                    // stateFrame is 1 only on the first call when the state is entered at count 1,
                    // so the knock happens once. There is no break, so 204 then runs the shared
                    // code below. Example: facing -1 raises scrollX by 20, and moveOtherSprites
                    // gets -20.
                    if (stateFrame == 1 && canvas.setScrollOffset(canvas.scrollX - 20 * canvas.direction, canvas.scrollY))
                        canvas.moveOtherSprites(20 * canvas.direction, 0);
                case 201:
                case 202:
                case 212:
                case 300:
                case 301:
                case 302:
                case 402:
                case 403:
                    canvas.keyLock = canvas.actionPending = canvas.armored = canvas.armorUpgraded = false;
                    // The plain standing frame of the facing is drawn on every count, so the state
                    // shows no motion until it ends.
                    switch (canvas.direction)
                    {
                    case 1:
                        drawSprite(g, posX, posY, images[0], 0, 0, 21, 49);
                        break;

                    default:
                        drawSprite(g, posX, posY, images[0], 0, 49, 21, 49);
                        break;
                    }
                    // The check comes after the draw, so count 64 still draws the standing frame.
                    // Entered at count 1, the state lasts 64 calls, and the next call is standing
                    // at count 2.
                    if (stateFrame > 63)
                    {
                        stateFrame = 1;
                        state = 0;
                        canvas.attackPending = false;
                        canvas.inputHeld = false;
                        canvas.inputPending = true;
                    }
                    break;

                // Runs only for facing 1. For any other facing the call draws nothing and never
                // ends the state, while the counter keeps rising. If the facing then turns to 1
                // with the counter past 29, the default ends the move at once.
                case 101:
                    switch (canvas.direction)
                    {
                    default:
                        break;

                    case 1:
                        switch (stateFrame)
                        {
                        case 1:
                        case 2:
                        	drawSprite(g, posX, posY - 1, images[5], 0, 0, 16, 38);
                            break;

                        case 3:
                        	drawSprite(g, posX, posY - 1, images[5], 0, 0, 16, 38);
                            // Scroll steps on counts 3, 6, 9, 12, 15, 18, 21, 24 and 27 move
                            // scrollX by 13, 6, 7, -1, 1, 19, 5, 1 and 0, which is 51 in all when
                            // every step is accepted. These ignore canvas.grounded, unlike the
                            // steps of states 2 and 3.
                            if ( canvas.setScrollOffset(canvas.scrollX + 13, canvas.scrollY))
                                canvas.moveOtherSprites(-13, 0);
                            break;

                        case 4:
                        case 5:
                        	drawSprite(g, posX, posY, images[5], 17, 0, 16, 38);
                            break;

                        case 6:
                        	drawSprite(g, posX, posY, images[5], 17, 0, 16, 38);
                            if ( canvas.setScrollOffset(canvas.scrollX + 6, canvas.scrollY))
                                canvas.moveOtherSprites(-6, 0);
                            break;

                        case 7:
                        case 8:
                        	drawSprite(g, posX, posY + 2, images[5], 34, 0, 17, 38);
                            break;

                        case 9:
                        	drawSprite(g, posX, posY + 2, images[5], 34, 0, 17, 38);
                            if ( canvas.setScrollOffset(canvas.scrollX + 7, canvas.scrollY))
                                canvas.moveOtherSprites(-7, 0);
                            break;

                        case 10:
                        case 11:
                        	drawSprite(g, posX, posY + 4, images[5], 52, 0, 17, 36);
                            break;

                        case 12:
                        	drawSprite(g, posX, posY + 4, images[5], 52, 0, 17, 36);
                            if ( canvas.setScrollOffset(canvas.scrollX - 1, canvas.scrollY))
                                canvas.moveOtherSprites(1, 0);
                            break;

                        case 13:
                        case 14:
                        	drawSprite(g, posX, posY - 4, images[5], 70, 0, 21, 33);
                            break;

                        case 15:
                        	drawSprite(g, posX, posY - 4, images[5], 70, 0, 21, 33);
                            if ( canvas.setScrollOffset(canvas.scrollX + 1, canvas.scrollY))
                                canvas.moveOtherSprites(-1, 0);
                            break;

                        case 16:
                        case 17:
                        	drawSprite(g, posX, posY, images[5], 0, 38, 24, 28);
                            break;

                        case 18:
                        	drawSprite(g, posX, posY, images[5], 0, 38, 24, 28);
                            if ( canvas.setScrollOffset(canvas.scrollX + 19, canvas.scrollY))
                                canvas.moveOtherSprites(-19, 0);
                            break;

                        case 19:
                        case 20:
                        	drawSprite(g, posX, posY - 1, images[5], 25, 38, 25, 25);
                            break;

                        case 21:
                        	drawSprite(g, posX, posY - 1, images[5], 25, 38, 25, 25);
                            if ( canvas.setScrollOffset(canvas.scrollX + 5, canvas.scrollY))
                                canvas.moveOtherSprites(-5, 0);
                            break;

                        case 22:
                        case 23:
                        	drawSprite(g, posX, posY + 1, images[5], 51, 38, 24, 20);
                            break;

                        case 24:
                        	drawSprite(g, posX, posY + 1, images[5], 51, 38, 24, 20);
                            if ( canvas.setScrollOffset(canvas.scrollX + 1, canvas.scrollY))
                                canvas.moveOtherSprites(-1, 0);
                            break;

                        case 25:
                        case 26:
                        	drawSprite(g, posX, posY, images[5], 75, 38, 18, 26);
                            break;

                        case 27:
                        	drawSprite(g, posX, posY, images[5], 75, 38, 18, 26);
                            if ( canvas.setScrollOffset(canvas.scrollX + 0, canvas.scrollY))
                                canvas.moveOtherSprites(0, 0);
                            break;

                        case 28:
                        case 29:
                        	drawSprite(g, posX, posY - 2, images[5], 0, 0, 16, 38);
                            break;

                        // The thirtieth call ends the move, drawing the first frame again at posY
                        // - 2 and clearing armored. Nothing here clears grounded or offset.
                        default:
                        	drawSprite(g, posX, posY - 2, images[5], 0, 0, 16, 38);
                            canvas.armored = false;
                            stateFrame = 1;
                            state = 0;
                            break;
                        }
                        break;

                    case -1:
                        break;
                    }
                    break;

                // Like 101, this state is drawn and ended only for facing 1. Its scroll steps on
                // counts 1, 4, 7, 10, 13, 16 and 19 move scrollX by 10, -6, 3, 1, 1, -1 and 9,
                // which is 17 in all.
                case 102:
                    switch (canvas.direction)
                    {
                    default:
                        break;

                    case 1:
                        switch (stateFrame)
                        {
                        case 1:
                        	// This count scrolls on the very first call and draws from the
                        	// standing sheet, before any frame from slot 6 shows.
                        	drawSprite(g, posX, posY, images[0], 0, 0, 11, 26);
                            if( canvas.setScrollOffset(canvas.scrollX +10, canvas.scrollY))
                                canvas.moveOtherSprites(-10, 0);
                            break;

                        case 2:
                        case 3:
                        	drawSprite(g, posX, posY, images[6], 0, 0, 13, 35);
                            break;

                        case 4:
                        	drawSprite(g, posX, posY, images[6], 0, 0, 13, 35);
                            if( canvas.setScrollOffset(canvas.scrollX - 6, canvas.scrollY))
                                canvas.moveOtherSprites(6, 0);
                            break;

                        case 5:
                        case 6:
                        	drawSprite(g, posX, posY + 2, images[6], 14, 0, 22, 33);
                            break;

                        case 7:
                        	drawSprite(g, posX, posY + 2, images[6], 14, 0, 22, 33);
                            if( canvas.setScrollOffset(canvas.scrollX + 3, canvas.scrollY))
                                canvas.moveOtherSprites(-3, 0);
                            break;

                        case 8:
                        case 9:
                        	drawSprite(g, posX, posY + 4, images[6], 37, 0, 22, 29);
                            break;

                        case 10:
                        	drawSprite(g, posX, posY + 4, images[6], 37, 0, 22, 29);
                            if( canvas.setScrollOffset(canvas.scrollX + 1, canvas.scrollY))
                                canvas.moveOtherSprites(-1, 0);
                            break;

                        case 11:
                        case 12:
                        	drawSprite(g, posX, posY - 4, images[6], 60, 0, 35, 27);
                            break;

                        case 13:
                        	drawSprite(g, posX, posY - 4, images[6], 60, 0, 35, 27);
                            if( canvas.setScrollOffset(canvas.scrollX + 1, canvas.scrollY))
                                canvas.moveOtherSprites(-1, 0);
                            break;

                        case 14:
                        case 15:
                        	drawSprite(g, posX, posY, images[6], 96, 0, 32, 29);
                            break;

                        case 16:
                        	drawSprite(g, posX, posY, images[6], 96, 0, 32, 29);
                            if( canvas.setScrollOffset(canvas.scrollX - 1, canvas.scrollY))
                                canvas.moveOtherSprites(1, 0);
                            break;

                        case 17:
                        case 18:
                        	drawSprite(g, posX, posY - 1, images[6], 129, 0, 26, 25);
                            break;

                        case 19:
                        	drawSprite(g, posX, posY - 1, images[6], 129, 0, 26, 25);
                            if( canvas.setScrollOffset(canvas.scrollX + 9, canvas.scrollY))
                                canvas.moveOtherSprites(-9, 0);
                            break;

                        // The twentieth call ends the move, again with a standing-sheet frame, and
                        // clears armored as 101 does.
                        default:
                        	drawSprite(g, posX, posY - 2, images[0], 0, 0, 11, 26);
                            canvas.armored = false;
                            stateFrame = 1;
                            state = 0;
                            break;
                        }
                        break;

                    case -1:
                        break;
                    }
                    break;

                // The counter drives the sequence. Count 1 plays sound 5. Counts 1 to 36 step
                // through the blood frames in groups of six. Count 37 draws nothing. Any later
                // count ends the sequence.
                case 103:
                    switch (stateFrame)
                    {
                    case 1:
                        // Count 1 has no frame of its own. Its break leaves only this inner
                        // switch, so it also draws the first blood frame below.
                        canvas.playSound(5);
                        break;

                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        break;

                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                        // The body sinks: it is drawn at posY for counts 1 to 6, posY + 10 for 7
                        // to 12 and posY + 20 for 13 to 18. Counts 19 to 36 draw only blood.
                        switch (canvas.direction)
                        {
                        // This switch tests -1 rather than 1, so a direction value other than 1 or
                        // -1 draws the y 2 frame here, where the other states would draw their
                        // second row.
                        case -1:
                        	drawSprite(g, posX, posY + 10, images[0], 257, 51, 29, 47);
                            break;

                        default:
                        	drawSprite(g, posX, posY + 10, images[0], 257, 2, 29, 47);
                            break;
                        }
                        // Every blood piece is placed around posY + 33 with its own small x and y
                        // shifts. Each group of counts uses one region of the blood sheet and
                        // draws it two to five times.
                        drawSprite(g, posX, posY + 33, images[1], 34, 14, 31, 30);
                        drawSprite(g, posX - 10, (posY + 33) - 10, images[1], 34, 14, 31, 30);
                        drawSprite(g, posX, posY + 33 + 3, images[1], 34, 14, 31, 30);
                        drawSprite(g, posX + 16, (posY + 33) - 4, images[1], 34, 14, 31, 30);
                        // The labelled break leaves the whole state switch. This skips the
                        // first-frame drawing after the inner switch, which only counts 1 to 6
                        // reach.
                        break stateSwitch;

                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 18:
                        switch (canvas.direction)
                        {
                        case -1:
                        	drawSprite(g, posX, posY + 20, images[0], 257, 51, 29, 47);
                            break;

                        default:
                        	drawSprite(g, posX, posY + 20, images[0], 257, 2, 29, 47);
                            break;
                        }
                        drawSprite(g, posX, (posY + 33) - 3, images[1], 67, 10, 44, 34);
                        drawSprite(g, posX + 24, posY + 33 + 2, images[1], 67, 10, 44, 34);
                        drawSprite(g, posX - 19, posY + 33 + 5, images[1], 67, 10, 44, 34);
                        break stateSwitch;

                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                    case 24:
                        drawSprite(g, posX, (posY + 33) - 6, images[1], 112, 5, 34, 38);
                        drawSprite(g, posX + 21, posY + 33 + 8, images[1], 112, 5, 34, 38);
                        drawSprite(g, posX - 24, posY + 33 + 9, images[1], 112, 5, 34, 38);
                        drawSprite(g, posX - 2, posY + 33 + 16, images[1], 112, 5, 34, 38);
                        drawSprite(g, posX - 6, posY + 33 + 10, images[1], 112, 5, 34, 38);
                        break stateSwitch;

                    case 25:
                    case 26:
                    case 27:
                    case 28:
                    case 29:
                    case 30:
                        drawSprite(g, posX, (posY + 33) - 9, images[1], 147, 5, 38, 38);
                        drawSprite(g, posX + 31, posY + 33 + 4, images[1], 147, 5, 38, 38);
                        drawSprite(g, posX - 22, posY + 33 + 10, images[1], 147, 5, 38, 38);
                        break stateSwitch;

                    case 31:
                    case 32:
                    case 33:
                    case 34:
                    case 35:
                    case 36:
                        drawSprite(g, posX, (posY + 33) - 13, images[1], 187, 0, 42, 44);
                        drawSprite(g, posX, posY + 33 + 12, images[1], 187, 0, 42, 44);
                        break stateSwitch;

                    case 37:
                        break stateSwitch;

                    // Count 38 ends the sequence. Thread.sleep blocks whichever thread called draw
                    // for half a second, and an interruption only cuts the wait short. state is
                    // not changed, so if draw runs again while state is still 103, the counter
                    // restarts at 2 and sound 5 is not played again.
                    default:
                        try
                        {
                            Thread.sleep(500L);
                        }
                        catch (Exception _ex) { }
                        stateFrame = 1;
                        canvas.heroDying = false;
                        // The counter is rewound and heroDying is cleared before the game state is
                        // switched. Nothing is drawn on this call.
                        GameCanvas.gameState = 17;
                        break stateSwitch;
                    }
                    // first frames: hero standing over the first blood splash
                    switch (canvas.direction)
                    {
                    case -1:
                    	drawSprite(g, posX, posY, images[0], 257, 51, 29, 47);
                        break;

                    default:
                    	drawSprite(g, posX, posY, images[0], 257, 2, 29, 47);
                        break;
                    }
                    drawSprite(g, posX, posY + 33, images[1], 0, 18, 33, 26);
                    drawSprite(g, posX + 10, posY + 33 + 3, images[1], 0, 18, 33, 26);
                    break;

                // This state is timed by its own counters, not by stateFrame. stepIndex starts at 1
                // in the constructor and is never reset here, so the sequence plays from its start
                // only once per Hero2.
                case 104:
                    // The test comes before the increment. The first call of the state sees
                    // frameTimer 0 and stays on step 1, so calls 1 to 3 show step 1, calls 4 to 6
                    // step 2, and so on.
                    if (frameTimer > 2)
                    {
                        stepIndex++;
                        frameTimer = 0;
                    }
                    frameTimer++;
                    switch (stepIndex)
                    {
                    case 1:
                        canvas.stopSound(1);
                        // frameTimer is 1 only on the first of the three draws of step 1. Sound 12
                        // is therefore played once, while sound 1 is stopped on all three draws.
                        if (frameTimer == 1)
                            canvas.playSound(12);
                    	drawSprite(g, posX - 6, posY + 3, images[3], 0, 0, 20, 50);
                        break;

                    case 2:
                    case 3:
                    case 4:
                    	drawSprite(g, posX - 6, posY + 3, images[3], 0, 0, 20, 50);
                        break;

                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    	drawSprite(g, posX - 6, posY + 3, images[3], 0, 0, 20, 50);
                        break;

                    case 17:
                    case 18:
                    case 19:
                    case 20:
                    	drawSprite(g, posX - 6, posY + 3, images[3], 0, 0, 20, 50);
                        break;

                    // Steps 25 to 32 all draw, so this visible stretch lasts eight steps while the
                    // earlier ones last four. The stretch from 37 runs on into the default.
                    case 25:
                    case 26:
                    case 27:
                    case 28:
                    	drawSprite(g, posX - 6, posY + 3, images[3], 0, 0, 20, 50);
                        break;

                    case 29:
                    case 30:
                    case 31:
                    case 32:
                    	drawSprite(g, posX - 6, posY + 3, images[3], 0, 0, 20, 50);
                        break;

                    case 37:
                    case 38:
                    case 39:
                    case 40:
                    case 41:
                    case 42:
                    	drawSprite(g, posX - 6, posY + 3, images[3], 0, 0, 20, 50);
                        break;

                    // nothing is drawn on these steps, so the hero blinks
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 21:
                    case 22:
                    case 23:
                    case 24:
                    case 33:
                    case 34:
                    case 35:
                    case 36:
                        break;

                    default:
                    	drawSprite(g, posX - 6, posY + 3, images[3], 0, 0, 20, 50);
                        // Steps 43 to 45 only draw. From step 46 on, which starts on the 136th
                        // draw of this state (3 × 45 + 1), sound 12 is stopped and the menu request set
                        // again on every draw, because stepIndex keeps climbing.
                        if (stepIndex > 45)
                        {
                            canvas.stopSound(12);
                            canvas.menuRequested = true;
                        }
                        break;
                    }
                    break;
                }
        }
        catch (Exception e)
        {
            // Failures inside drawSprite never reach here, since it drops its own. This catch sees
            // failures such as a null images array or a throwing canvas call. The rest of that
            // call's branch, including any return to standing, is skipped, and false is returned.
            canvas.reportError("Error in Hero Draw  : " + e.toString(), true);
            retval = false;
        }
        // The counter is raised after the try block, so it advances even when drawing threw. A
        // branch that sets stateFrame to 1 therefore resumes at 2 on the next call, and a state's
        // case 1 does not repeat when the state loops back through its default branch.
        stateFrame++;
        // update runs on every call, after the counter has moved, including calls that failed.
        update();
        return retval;
    }

    /**
     * Copies the w by h region at (x, y) of a sheet to (posx, posy). The clip limits drawing to
     * the target rectangle, and the whole sheet is drawn shifted by (-x, -y), so only the chosen
     * region falls inside the clip. MIDP treats anchor 0 as top-left. Example: region (0, 49, 21,
     * 49) at (100, 60) puts the sheet's corner at (100, 11), and the clip keeps sheet rows 49 to
     * 97.
     */
    private static boolean drawSprite(Graphics g, int posx, int posy, Image img, int x, int y, int w, int h)
    {
        try
        {
            g.setClip(posx, posy, w, h);
            g.drawImage(img, posx - x, posy - y, 0);
            // The clip is then set to the full screen, not to whatever clip was set before, so
            // each call leaves the whole screen drawable for later painting.
            g.setClip(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
        }
        catch (Exception e)
        {
        }
        return false;
    }

    /**
     * Runs Sprite's update and then zeroes the inherited offsets when either is set, so both are 0
     * once this returns normally.
     */
    public final void update()
    {
        try
        {
            super.update();
            if (offsetX != 0 || offsetY != 0)
                setOffset(0, 0);
        }
        catch (Exception e)
        {
            // Reported with the same flag as draw's errors. The caller gets no result from this
            // method.
            canvas.reportError("Error in Hero update::" + e.toString(), true);
            return;
        }
    }
}
