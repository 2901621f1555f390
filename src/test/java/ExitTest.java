import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

/** Ends the MIDlet, whose players the host then closes: in a JVM of its own (see pom.xml). */
public class ExitTest
{
    @BeforeClass
    public static void boot() throws Exception
    {
        Phone.boot();
    }

    @Test
    public void theExitCommandReleasesTheSheetsAndEndsTheMidlet() throws Exception
    {
        Phone.newLevel(1);
        Phone.command("Exit");
        assertNull(Hero2.images);
        assertNull(EnemyAnimator.images);
        assertNull("destroyApp ran", Phone.shift.canvas);
        assertNotSame(Phone.shift, org.microemu.MIDletBridge.getCurrentMIDlet());
    }
}
