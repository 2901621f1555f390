/*
 * Drives single enemies through Phone: each case starts a fresh level, keeps one enemy slot with
 * only, paints frames and checks the hero's state, the enemy's position and the canvas flags.
 */
import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

public class EnemyTest
{
    @BeforeClass
    public static void boot() throws Exception
    {
        Phone.boot();
    }

    @Test
    public void anEnemyWalksInAndStrikesAndTheHeroRecovers()
    {
        // Level 1 and level 2 each rebuild the world; only the damage check differs between them.
        for (int level = 1; level <= 2; level++)
        {
            Phone.newLevel(level);
            EnemyAnimator enemy = Phone.only(0, 100);
            int start = enemy.posX;
            assertTrue(Phone.framesUntil(() -> Phone.hero().state == 201, 200) < 200);
            assertTrue("walked in", enemy.posX < start - 30);
            assertTrue(Phone.canvas.attackPending);
            if (level == 1)
                assertEquals("no damage on level 1", 100, Phone.canvas.energy2);
            else
                assertTrue(Phone.canvas.energy2 < 100);
        }
        // With the slot emptied, playFrame draws no enemy, so the hero returns to standing and
        // attackPending clears.
        Phone.canvas.enemies[0] = null;
        assertTrue(Phone.framesUntil(() -> Phone.hero().state == 0, 80) < 80);
        assertFalse(Phone.canvas.attackPending);
    }

    @Test
    public void theWheelEnemySpawnsItsWheelAndIsRearmedWhenTheWheelLeaves()
    {
        Phone.newLevel(1);
        EnemyAnimator enemy = Phone.only(10, 100);
        Phone.frames(1);
        // only removed every trap, so the single spike is the wheel the enemy made.
        assertEquals(1, Phone.canvas.spikes.size());
        Spike wheel = (Spike) Phone.canvas.spikes.elementAt(0);
        assertEquals(4, wheel.kind);
        int x = wheel.x;
        Phone.frames(5);
        assertTrue(wheel.x < x);
        assertEquals(25, enemy.delay);
        assertTrue(Phone.framesUntil(() -> wheel.finished, 100) < 100);
        assertEquals(1, enemy.delay);
        Phone.frames(1);
        assertFalse(Phone.canvas.spikes.contains(wheel));
    }
}
