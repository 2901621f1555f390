/*
 * Checks that each image sheet in SHEETS loads and is at least as wide and high as the sizes
 * listed beside it, and that each path in SoundManager.soundFiles opens as a class path resource.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class ResourcesTest
{
    /**
     * Runs once, before any test in the class, so that Phone.boot has run before anything is
     * loaded.
     */
    @BeforeClass
    public static void boot() throws Exception
    {
        Phone.boot();
    }

    /** Every sheet the code loads, with the width and height its largest regions reach. */
    private static final Object[][] SHEETS = {
        {"/enemy_side kick.png", 190, 185}, {"/enemy_roling.png", 156, 57}, {"/enemy_roundkick.png", 183, 215},
        {"/enemy_crawler.png", 93, 102}, {"/wheel.png", 96, 24}, {"/sumowalk.png", 230, 106}, {"/SumoStripe.png", 341, 126},
        {"/enemy_grab.png", 183, 215}, {"/enemy_grab2.png", 217, 159}, {"/enemy_grab3.png", 175, 165}, {"/enemy_grab4.png", 221, 152},
        {"/hero_walk_LR_stand_black.png", 286, 98}, {"/hero_walk_LR_stand_white.png", 286, 98},
        {"/hero_walk_LR_black.png", 118, 98}, {"/hero_walk_LR_white.png", 118, 98}, {"/blood.png", 229, 44},
        {"/heroWin.png", 144, 124}, {"/hero_special1.png", 93, 66}, {"/hero_special2.png", 155, 35},
        {"/hit.png", 71, 62}, {"/platform.png", 187, 71},
        {"/block.png", 27, 60}, {"/pendulum.png", 242, 112}, {"/bonus.png", 51, 30}, {"/ground.png", 179, 189},
    };

    @Test
    public void everySheetAndSoundTheCodeLoadsIsThere() throws Exception
    {
        for (int i = 0; i < SHEETS.length; i++)
        {
            // A missing sheet makes createImage throw, and the test fails with that exception
            // instead of an assertion message.
            Image sheet = Image.createImage((String) SHEETS[i][0]);
            // The sizes are lower bounds only, so a larger sheet passes; "/wheel.png" must be at
            // least 96 wide and 24 high.
            assertTrue(SHEETS[i][0] + " is wide enough", sheet.getWidth() >= (Integer) SHEETS[i][1]);
            assertTrue(SHEETS[i][0] + " is high enough", sheet.getHeight() >= (Integer) SHEETS[i][2]);
        }
        // A null stream means the resource is absent, and the failing path becomes the assertion
        // message.
        for (int i = 0; i < SoundManager.soundFiles.length; i++)
            assertNotNull(SoundManager.soundFiles[i], ResourcesTest.class.getResourceAsStream(SoundManager.soundFiles[i]));
    }
}
