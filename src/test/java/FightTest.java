/*
 * Checks the hero's moves against keyPressed, keyReleased and landHits: each test starts a level
 * through Phone, keeps one enemy at a chosen distance with only, presses game actions and paints
 * frames until a state is reached. framesUntil returns the frames it painted, so a result below
 * its cap means the condition came true. The canvas and the GameCanvas statics are shared, which
 * is why every test opens with newLevel.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

public class FightTest
{
    @BeforeClass
    public static void boot() throws Exception
    {
        Phone.boot();
    }

    @Test
    public void eachMoveKeyPlaysItsMoveToItsEnd()
    {
        // Each pair is a game action and the hero state keyPressed sets for it.
        int[][] moves = {
            {Canvas.RIGHT, 1}, {Canvas.UP, 2}, {Canvas.GAME_A, 3}, {Canvas.FIRE, 8}, {Canvas.GAME_C, 101}, {Canvas.GAME_D, 102},
        };
        for (int i = 0; i < moves.length; i++)
        {
            Phone.newLevel(1);
            // The crawler is pushed 300 px off so no enemy meets the moves.
            Phone.only(3, 300);
            // a trap that stays put marks the world, which must keep step with the scroll
            Spike marker = new Spike(200, 0, false, 1000, 0, 0, 1, Phone.canvas);
            Phone.canvas.spikes.addElement(marker);
            Phone.press(moves[i][0]);
            assertEquals(moves[i][1], Phone.hero().state);
            Phone.frames(2);
            assertEquals("the move runs on", moves[i][1], Phone.hero().state);
            assertTrue("move " + moves[i][1] + " ends", Phone.framesUntil(() -> Phone.hero().state == 0, 80) < 80);
            Phone.frames(12);
            assertEquals("move " + moves[i][1] + " scrolls the world", 200, marker.x + Phone.canvas.scrollX);
            assertEquals("move " + moves[i][1] + " lifts the world", 0, marker.y + Phone.canvas.scrollY);
        }
        // keyPressed refuses a walk while keyLock is set and FIRE while actionPending is set, so
        // both must be clear once the moves end.
        assertFalse("the walk released its key", Phone.canvas.keyLock);
        assertFalse("the attack released its key", Phone.canvas.actionPending);
        // armored, the low move hops and lands where it started, facing left too
        int y = Phone.hero().posY;
        Phone.canvas.direction = -1;
        Phone.canvas.armored = true;
        // With armored set, keyReleased would not stop state 6, so this low move has to end on its
        // own.
        Phone.press(Canvas.DOWN);
        assertTrue(Phone.framesUntil(() -> Phone.hero().state == 0, 20) < 20);
        assertEquals(y, Phone.hero().posY);
        // the guard and the unarmored low move last while their key is held
        int[][] held = {{Canvas.GAME_B, 4}, {Canvas.DOWN, 6}};
        // keyReleased drops state 4 to 0 on GAME_B, and state 6 on DOWN only while armored is
        // false.
        for (int i = 0; i < held.length; i++)
        {
            Phone.press(held[i][0]);
            Phone.frames(30);
            assertEquals(held[i][1], Phone.hero().state);
            Phone.release(held[i][0]);
            assertEquals(0, Phone.hero().state);
        }
    }

    @Test
    public void noMoveStartsDuringAnotherOrWhileInputIsHeld()
    {
        Phone.newLevel(1);
        Phone.only(3, 300);
        Phone.canvas.inputHeld = true;
        Phone.press(Canvas.RIGHT);
        assertEquals(0, Phone.hero().state);
        Phone.canvas.inputHeld = false;
        // FIRE sets state 8; GAME_A is then refused because the state is neither 0 nor 200 or
        // above.
        Phone.press(Canvas.FIRE);
        Phone.press(Canvas.GAME_A);
        assertEquals(8, Phone.hero().state);
    }

    @Test
    public void aBlowLandsOnlyAheadAndKnocksTheEnemyBack()
    {
        Phone.newLevel(1);
        // With direction 1, ahead is -30 here, then 45, then 30: only the last falls in landHits'
        // range of 0 to 40.
        EnemyAnimator enemy = Phone.only(0, -30);
        Phone.press(Canvas.GAME_A);
        assertEquals("behind the hero", 0, enemy.hits);
        Phone.framesUntil(() -> Phone.hero().state == 0, 40);
        enemy.posX = Phone.hero().posX + 45;
        Phone.press(Canvas.GAME_A);
        assertEquals("out of reach", 0, enemy.hits);
        Phone.framesUntil(() -> Phone.hero().state == 0, 40);
        enemy.posX = Phone.hero().posX + 30;
        Phone.press(Canvas.FIRE);
        assertEquals(1, enemy.hits);
        Phone.frames(2);
        assertEquals("the hit pose holds", Phone.hero().posX + 30, enemy.posX);
        Phone.frames(1);
        assertEquals("then the knock-back", Phone.hero().posX + 50, enemy.posX);
        assertEquals(enemy.hits, enemy.shownHits);
        assertFalse(enemy.defeated);
    }

    @Test
    public void theThirdHitKillsAndItsDeathClearsTheSlot()
    {
        Phone.newLevel(1);
        EnemyAnimator enemy = Phone.only(0, 30);
        // Two hits are already counted, so the third, from GAME_C, sets defeated.
        enemy.hits = enemy.shownHits = 2;
        Phone.press(Canvas.GAME_C);
        assertTrue(enemy.defeated);
        // playFrame nulls a slot once cleared marks it.
        assertTrue(Phone.framesUntil(() -> Phone.canvas.enemies[0] == null, 300) < 300);
        assertTrue(Phone.canvas.cleared[0]);
    }

    @Test
    public void eachLevelHoldsOneGrabEnemyWhichIsBeatenAndThenTheHeroWalksOn()
    {
        GameCanvas c = Phone.canvas;
        for (int level = 1; level <= 4; level++)
        {
            Phone.newLevel(level);
            // Level 1 gives slot 15, level 2 slot 16, level 3 slot 17, level 4 slot 18; startLevel
            // leaves the other three empty.
            int slot = 15 + (level - 1) % 4;
            for (int n = 15; n < 19; n++)
                assertEquals("level " + level + ", slot " + n, n == slot, c.enemies[n] != null);
            // The mask reads the byte type unsigned: slot 15 must hold 116, and slot 18 must hold
            // 119.
            assertEquals(101 + slot, c.enemies[slot].type & 0xff);
            Phone.only(slot, 60);
            Phone.framesUntil(() -> c.paused, 40);
            if (slot == 16)
            {
                // 117 is hit back
                Phone.press(Canvas.FIRE);
                // While paused, FIRE only sets attackQueued and returns.
                assertTrue(c.attackQueued);
            }
            else
            {
                // the others are blocked in their wind-up, which starts the hero's counter; a
                // second press blocks again but does not restart it
                Phone.press(Canvas.GAME_B);
                assertTrue(c.needsRedraw);
                assertEquals(402, Phone.hero().state);
                Phone.frames(5);
                int count = Phone.hero().stateFrame;
                // The hero is now in 402, not 0, so keyPressed sets needsRedraw and returns before
                // stateFrame is reset.
                Phone.press(Canvas.GAME_B);
                assertEquals(count, Phone.hero().stateFrame);
            }
            assertTrue("level " + level, Phone.framesUntil(() -> c.enemies[slot] == null, 300) < 300);
            assertTrue(c.cleared[slot]);
            // No blow reached the hero during the fight.
            assertEquals(100, c.energy2);
            Phone.framesUntil(() -> Phone.hero().state == 0, 80);
            // The walk must start, so nothing left by the fight blocks keyPressed.
            Phone.press(Canvas.RIGHT);
            assertEquals("the walk after level " + level + "'s fight", 1, Phone.hero().state);
        }
    }

    @Test
    public void aGrabEnemyLeftAloneHoldsTheHeroAndNoKeyActs()
    {
        GameCanvas c = Phone.canvas;
        Phone.newLevel(1);
        EnemyAnimator enemy = Phone.only(15, 60);
        Phone.framesUntil(() -> c.paused, 40);
        assertEquals("the wind-up counts down once a frame", 24, enemy.delay);
        Phone.framesUntil(() -> c.inputHeld, 60);
        assertEquals(300, Phone.hero().state);
        assertEquals(75, c.energy2);
        // inputHeld makes keyPressed return before the FIRE case, so attackQueued stays false.
        Phone.press(Canvas.FIRE);
        assertFalse(c.attackQueued);
    }

    @Test
    public void walkingOntoTheCrawlerKnocksTheHeroBackAndTheJumpThenStompsIt()
    {
        Phone.newLevel(1);
        EnemyAnimator crawler = Phone.only(3, 60);
        Phone.press(Canvas.RIGHT);
        // State 204 is the knock-back; it leaves at least 30 px between the hero and the crawler.
        assertTrue(Phone.framesUntil(() -> Phone.hero().state == 204, 40) < 40);
        assertTrue("off the crawler", crawler.posX - Phone.hero().posX >= 30);
        assertTrue(Phone.framesUntil(() -> Phone.hero().state == 0, 80) < 80);
        Phone.frames(1);
        Phone.press(Canvas.UP);
        assertEquals(2, Phone.hero().state);
        assertTrue(Phone.framesUntil(() -> Phone.hero().state == 104, 40) < 40);
    }

    @Test
    public void stompingTheCrawlerEndsTheLevel()
    {
        Phone.newLevel(1);
        Phone.only(3, 40);
        Phone.press(Canvas.UP);
        assertTrue(Phone.framesUntil(() -> Phone.hero().state == 104, 40) < 40);
        // At the stomp's end, playFrame sees menuRequested: it bumps level to 2, unloads the enemy
        // sheets and shows the menu, clearing the flag.
        assertTrue(Phone.framesUntil(() -> GameCanvas.gameState != 1, 200) < 200);
        assertEquals(0, GameCanvas.gameState);
        assertEquals(2, GameCanvas.level);
        assertFalse(Phone.canvas.menuRequested);
        assertNull("the level's sheets are released", EnemyAnimator.images);
    }
}
