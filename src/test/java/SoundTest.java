import static org.junit.Assert.*;

import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

import org.junit.BeforeClass;
import org.junit.Test;

/** Runs on the silent sound device of stubs/, so that SoundManager loads its players. */
public class SoundTest
{
    @BeforeClass
    public static void boot() throws Exception
    {
        Phone.boot();
    }

    private static Player[] players(GameCanvas canvas) throws Exception
    {
        java.lang.reflect.Field field = GameCanvas.class.getDeclaredField("soundManager");
        field.setAccessible(true);
        return ((SoundManager) field.get(canvas)).players;
    }

    private static boolean waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException
    {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++)
            Thread.sleep(5);
        return condition.getAsBoolean();
    }

    @Test
    public void eachSoundIsPlayedByItsIndex() throws Exception
    {
        // a canvas of its own, whose players have not played yet: the host's players do not
        // start again once they have played to their end
        long before = System.currentTimeMillis();
        GameCanvas c = new GameCanvas(Phone.shift);
        assertTrue(GameCanvas.loaded);
        Player[] players = players(c);
        assertNull("bgSound has no player", players[1]);
        // the host's WAV players report no state: the next sound stopping one shows it was playing
        final java.util.Vector stopped = new java.util.Vector();
        PlayerListener listener = (player, event, data) -> stopped.addElement(player);
        players[7].addPlayerListener(listener);
        players[8].addPlayerListener(listener);
        for (int n = 0; n < players.length; n++)
        {
            if (n == 1)
                continue;
            Player player = players[n];
            // the menu plays sound 0 as the canvas starts
            if (n > 0)
            {
                before = System.currentTimeMillis();
                c.timerActive = false;
                c.playSound(n);
            }
            boolean sampled = SoundManager.mimeTypes[n].equals("audio/x-wav");
            assertTrue("sound " + n, waitFor(() -> sampled ? c.timerActive : player.getState() == Player.STARTED));
            assertTrue(c.timerActive);
            assertTrue(c.timerStart >= before);
            assertEquals(player.getDuration() / 1000, c.timerDuration);
        }
        assertTrue(stopped.contains(players[7]) && stopped.contains(players[8]));
        c.stopSound(12);
        assertFalse(c.timerActive);
    }

    @Test
    public void theSoundCommandDropsRequestsUntilSoundIsBackOn() throws Exception
    {
        // a canvas of its own, whose menu sound is still playing when the next one starts
        GameCanvas c = new GameCanvas(Phone.shift);
        assertTrue(waitFor(() -> c.timerActive));
        Phone.command(c, "Sound");
        assertFalse(GameCanvas.soundOn);
        c.timerActive = false;
        c.playSound(6);
        Thread.sleep(100);
        assertFalse("dropped", c.timerActive);
        Phone.command(c, "Sound");
        assertTrue(GameCanvas.soundOn);
        c.playSound(6);
        assertTrue(waitFor(() -> c.timerActive));
    }
}
