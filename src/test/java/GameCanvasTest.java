/*
 * Checks the canvas outside the fights: the menu shown at boot, how FIRE builds a level, scrolling
 * by walk and jump within its bounds, death and game over, and the Theme command. Phone paints
 * frames by hand on a canvas with no loop thread, so each frames call is an exact count of paint
 * calls.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

public class GameCanvasTest
{
    @BeforeClass
    public static void boot() throws Exception
    {
        Phone.boot();
    }

    @Test
    public void startShowsTheMenu()
    {
        // Phone records the screen and gameState right after boot; the constructor's showMenu
        // leaves state 0.
        assertSame(Phone.bootCanvas, Phone.bootScreen);
        assertEquals(0, Phone.bootState);
    }

    @Test
    public void errorsAreLoggedOnTheMidletsForm()
    {
        assertTrue(Phone.shift.logError("an error"));
        // logError must report true even for a null message.
        assertTrue(Phone.shift.logError(null));
    }

    @Test
    public void fireStartsALevelWithTheHeroTheEnemiesAndTheTraps()
    {
        Phone.newLevel(1);
        GameCanvas c = Phone.canvas;
        assertEquals(1, GameCanvas.gameState);
        assertTrue(Phone.hero() instanceof Hero2);
        assertEquals(40, Phone.hero().posX);
        // floorY is screenHeight - 20 and the hero is 49 px tall, so it stands on the floor.
        assertEquals(GameCanvas.screenHeight - 20 - 49, Phone.hero().posY);
        assertEquals(100, c.energy2);
        // SLOT_TYPES for level 1: slots 9 and 13 hold type 0 and stay empty, and of the grab slots
        // 15 to 18 only 15 is filled.
        int[] types = {100, 101, 105, 103, 104, 106, 102, 107, 108, 0, 110, 111, 113, 0, 114, 116, 0, 0, 0};
        for (int n = 0; n < types.length; n++)
        {
            if (types[n] == 0)
                assertNull(c.enemies[n]);
            else
            {
                assertEquals(types[n], c.enemies[n].type & 0xff);
                assertTrue(c.enemies[n].posX >= GameCanvas.screenWidth);
                // startLevel places enemies from screenWidth on, one screen apart, and the crawler
                // at the final x.
                assertTrue("the crawler comes last", n == 3 || c.enemies[n].posX < c.enemies[3].posX);
            }
        }
        // Each trap sets the bit of its kind, so the mask shows which kinds exist, though not how
        // many of each.
        int kinds = 0;
        for (int i = 0; i < c.spikes.size(); i++)
            kinds |= 1 << ((Spike) c.spikes.elementAt(i)).kind;
        assertEquals((1 << 1) | (1 << 2) | (1 << 3) | (1 << 5) | (1 << 7) | (1 << 8) | (1 << 9) | (1 << 10), kinds);
        Phone.frames(1);
        assertEquals(0, Phone.hero().state);
    }

    @Test
    public void walkingScrollsTheWorldButNotPastTheLevelStart()
    {
        Phone.newLevel(1);
        GameCanvas c = Phone.canvas;
        EnemyAnimator crawler = Phone.only(3, 300);
        int enemyX = crawler.posX;
        Phone.press(Canvas.LEFT);
        Phone.frames(3);
        // Walking left asks for scrollX -3, which setScrollOffset refuses, so nothing moves.
        assertEquals("no scroll left of the start", 0, c.scrollX);
        assertEquals(enemyX, crawler.posX);
        Phone.frames(20);
        assertEquals("the walk ends by itself", 0, Phone.hero().state);
        enemyX = crawler.posX;
        Phone.press(Canvas.RIGHT);
        assertEquals(1, Phone.hero().state);
        Phone.frames(2);
        // Two frames at 3 px each: scrollX 6, the crawler 6 px nearer, the hero fixed.
        assertEquals(6, c.scrollX);
        assertEquals(enemyX - 6, crawler.posX);
        assertEquals("the hero stays put", 40, Phone.hero().posX);
    }

    @Test
    public void aJumpLiftsTheViewAndTheFallBringsItBackToTheFloor()
    {
        Phone.newLevel(1);
        GameCanvas c = Phone.canvas;
        Phone.only(3, 300);
        Phone.press(Canvas.UP);
        assertEquals(2, Phone.hero().state);
        int highest = 0;
        boolean fell = false;
        // Runs until the hero has fallen and stands again, at most 60 frames.
        for (int i = 0; i < 60 && !(fell && Phone.hero().state == 0); i++)
        {
            int before = c.scrollY;
            boolean falling = Phone.hero().state == 44;
            Phone.frames(1);
            highest = Math.min(highest, c.scrollY);
            if (falling)
            {
                fell = true;
                // In state 44, playFrame raises scrollY by min(4, -scrollY), so one frame closes
                // at most 4 px and never overshoots 0.
                assertTrue("falls at most 4 px a frame", c.scrollY - before <= 4);
            }
        }
        assertTrue(highest < 0);
        assertTrue(fell);
        assertEquals(0, c.scrollY);
        assertTrue(c.onGround);
        assertEquals(0, Phone.hero().state);
    }

    @Test
    public void scrollStaysWithinTheLevelAndAboveTheFloor()
    {
        Phone.newLevel(1);
        GameCanvas c = Phone.canvas;
        // The crawler starts at levelWidth, so that is the last scrollX accepted.
        int end = c.enemies[3].posX;
        assertFalse(c.setScrollOffset(-1, 0));
        assertFalse(c.setScrollOffset(0, 1));
        assertFalse(c.setScrollOffset(end + 1, 0));
        // Any x from 0 to levelWidth with y of 0 or less is taken; -5 lifts the view 5 px.
        assertTrue(c.setScrollOffset(end, -5));
        assertEquals(end, c.scrollX);
        assertEquals(-5, c.scrollY);
    }

    @Test
    public void losingAllEnergyEndsInGameOverAndFireGoesBackToTheMenu()
    {
        Phone.newLevel(1);
        GameCanvas c = Phone.canvas;
        // an enemy beside the hero strikes on: no blow cuts the death short
        Phone.only(12, 30);
        c.energy2 = 0;
        // The next frame sees energy2 at 0 and sets state 103 and heroDying.
        Phone.frames(1);
        assertEquals(103, Phone.hero().state);
        // heroDying makes keyPressed ignore every key.
        Phone.press(Canvas.RIGHT);
        assertEquals("no key acts while the hero dies", 103, Phone.hero().state);
        Phone.framesUntil(() -> GameCanvas.gameState != 1, 60);
        assertEquals(17, GameCanvas.gameState);
        assertNull("the level's sheets are released", EnemyAnimator.images);
        // Outside play only FIRE acts: from 17 it returns to the menu.
        Phone.press(Canvas.RIGHT);
        assertEquals(17, GameCanvas.gameState);
        Phone.press(Canvas.FIRE);
        assertEquals(0, GameCanvas.gameState);
    }

    @Test
    public void theThemeCommandSwapsTheHerosBlackAndWhiteSheets() throws Exception
    {
        boolean dark = GameCanvas.darkTheme;
        int before = brightness(Hero2.images[0]);
        Phone.command("Theme");
        assertEquals(!dark, GameCanvas.darkTheme);
        int after = brightness(Hero2.images[0]);
        // The channel sum moves by over 100 of 765, in the direction the theme switch implies.
        assertTrue(dark ? after > before + 100 : after < before - 100);
        Phone.command("Theme");
        assertEquals(dark, GameCanvas.darkTheme);
        assertEquals(before, brightness(Hero2.images[0]));
    }

    private static int brightness(javax.microedition.lcdui.Image sheet)
    {
        // Sums the red, green and blue of the top-left pixel, giving 0 to 765.
        int[] rgb = new int[1];
        sheet.getRGB(rgb, 0, 1, 0, 0, 1, 1);
        return ((rgb[0] >> 16) & 0xff) + ((rgb[0] >> 8) & 0xff) + (rgb[0] & 0xff);
    }
}
