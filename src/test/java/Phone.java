import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Boots the MIDlet once in MicroEmulator's headless mode, then drives a second canvas that is not
 * shown, so it runs no loop thread and its frames are exactly the ones a test paints.
 */
final class Phone
{
    static Shift shift;
    static GameCanvas bootCanvas;
    static Displayable bootScreen;
    static int bootState;
    static GameCanvas canvas;
    private static Graphics graphics;

    static synchronized void boot() throws Exception
    {
        if (shift != null)
            return;
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "Shift"});
        for (int i = 0; i < 400 && !(MIDletBridge.getCurrentMIDlet() instanceof Shift && ((Shift) MIDletBridge.getCurrentMIDlet()).canvas.isShown()); i++)
            Thread.sleep(50);
        shift = (Shift) MIDletBridge.getCurrentMIDlet();
        bootCanvas = shift.canvas;
        bootScreen = shift.display.getCurrent();
        bootState = GameCanvas.gameState;
        // The shown canvas paints the same static game state from its own thread: hide it.
        shift.display.setCurrent(new Form(""));
        for (int i = 0; i < 100 && shift.canvas.isShown(); i++)
            Thread.sleep(50);
        Thread.sleep(200);
        canvas = new GameCanvas(shift);
        graphics = Image.createImage(GameCanvas.screenWidth, GameCanvas.screenHeight).getGraphics();
    }

    static void frames(int n)
    {
        for (int i = 0; i < n; i++)
            canvas.paint(graphics);
    }

    static void press(int action)
    {
        canvas.keyPressed(canvas.getKeyCode(action));
    }

    static void release(int action)
    {
        canvas.keyReleased(canvas.getKeyCode(action));
    }

    /** Picks the command with this label, as the phone's menu does. */
    static void command(String label) throws Exception
    {
        command(canvas, label);
    }

    static void command(GameCanvas canvas, String label) throws Exception
    {
        java.lang.reflect.Method commands = Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        Vector all = (Vector) commands.invoke(canvas);
        for (int i = 0; i < all.size(); i++)
        {
            Command c = (Command) all.elementAt(i);
            if (c.getLabel().equals(label))
            {
                canvas.commandAction(c, canvas);
                return;
            }
        }
        throw new AssertionError("no command " + label);
    }

    /** Paints frames until the condition holds, at most max; returns the frames painted. */
    static int framesUntil(java.util.function.BooleanSupplier condition, int max)
    {
        int n = 0;
        while (!condition.getAsBoolean() && n < max)
        {
            canvas.paint(graphics);
            n++;
        }
        return n;
    }

    static Sprite hero()
    {
        return canvas.sprites[0];
    }

    /** Starts a fresh level of the given number from the menu, as FIRE does. */
    static void newLevel(int level)
    {
        GameCanvas.gameState = 0;
        GameCanvas.level = level;
        press(Canvas.FIRE);
    }

    /** Leaves only the enemy of the given slot, dx px ahead of the hero, and no traps. */
    static EnemyAnimator only(int slot, int dx)
    {
        EnemyAnimator enemy = canvas.enemies[slot];
        for (int n = 0; n < canvas.enemies.length; n++)
            if (n != slot)
                canvas.enemies[n] = null;
        canvas.spikes.removeAllElements();
        enemy.posX = hero().posX + dx;
        return enemy;
    }
}
