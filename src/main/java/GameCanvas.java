import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The game: the screens, the keys, the world the sprites share and the loop. The loop only
 * repaints, and all game work runs inside paint, so one paint call is one frame.
 */
public class GameCanvas extends Canvas implements Runnable, CommandListener
{
    public static int screenWidth;
    public static int screenHeight;
    public static int level;
    public static boolean loaded;
    public static boolean soundOn;
    public static boolean darkTheme;
    /** 0 the menu, 1 a level in play, 17 game over (set by the hero when its death ends). */
    public static int gameState;

    // the hero and the world
    public Sprite[] sprites;
    public int direction;
    public int scrollX;
    public int scrollY;
    public boolean onGround, grounded, blockedLeft, blockedRight, invulnerable2, invisible;
    public boolean keyLock, actionPending, heroDying, menuRequested;
    public boolean armored, armorUpgraded, diedFromSpike;
    public int energy;
    public int energy2;

    // fights
    public boolean attackPending, attackQueued, needsRedraw, paused, running, enemyOnScreen;
    public boolean inputHeld, inputPending, chargeReady, busy, secondPhase, canRespawn, canMove;
    public int bulletCount;
    public boolean[] cleared;
    public EnemyAnimator[] enemies;
    public Vector spikes;
    public boolean spikeDone;

    // the pendulum (Spike kind 5) and the trap sheets
    public int wave, hitCount, bombCount, comboCount;
    public boolean bridgeOpen, sliding, attacking;
    public Image blockImage, pendulumImage, bonusSheet, groundImage;

    // written by SoundManager when a sound starts
    public boolean timerActive, timerExpired;
    public long timerDuration, timerStart;

    /** Enemy type per slot: slot n holds the type whose death sequence marks cleared[n]. */
    private static final int[] SLOT_TYPES = {100, 101, 105, 103, 104, 106, 102, 107, 108, 0, 110, 111, 113, 0, 114, 116, 117, 118, 119};

    private Shift midlet;
    private SoundManager soundManager;
    private Thread thread;
    private Random random = new Random();
    private int floorY;
    private int levelWidth;
    private Command exitCommand, soundCommand, themeCommand;

    public GameCanvas(Shift midlet)
    {
        this.midlet = midlet;
        screenWidth = getWidth();
        screenHeight = getHeight();
        floorY = screenHeight - 20;
        soundManager = new SoundManager(this);
        soundOn = true;
        level = 1;
        Hero2.loadImages();
        Hero.loadImages();
        try
        {
            blockImage = Image.createImage("/block.png");
            pendulumImage = Image.createImage("/pendulum.png");
            bonusSheet = Image.createImage("/bonus.png");
            groundImage = Image.createImage("/ground.png");
        }
        catch (Exception e)
        {
            reportError("Error in GameCanvas Image Creation :" + e.toString(), true);
        }
        exitCommand = new Command("Exit", Command.EXIT, 1);
        soundCommand = new Command("Sound", Command.SCREEN, 2);
        themeCommand = new Command("Theme", Command.SCREEN, 3);
        addCommand(exitCommand);
        addCommand(soundCommand);
        addCommand(themeCommand);
        setCommandListener(this);
        showMenu();
    }

    private void showMenu()
    {
        gameState = 0;
        playSound(0);
    }

    /**
     * Builds the level: the hero, the enemies one screen apart beyond the right edge with the
     * crawler last, and one of each trap that only level code creates.
     */
    private void startLevel()
    {
        EnemyAnimator.initImages();
        energy = energy2 = 100;
        scrollX = scrollY = 0;
        cleared = new boolean[SLOT_TYPES.length];
        grounded = blockedLeft = blockedRight = invulnerable2 = invisible = keyLock = actionPending = heroDying = menuRequested = false;
        armored = armorUpgraded = diedFromSpike = attackPending = attackQueued = needsRedraw = paused = running = enemyOnScreen = false;
        inputHeld = inputPending = chargeReady = busy = secondPhase = canRespawn = canMove = spikeDone = false;
        bridgeOpen = sliding = attacking = false;
        bulletCount = hitCount = bombCount = comboCount = 0;
        wave = 1;
        spikes = new Vector();
        sprites = new Sprite[1];
        sprites[0] = new Hero2(40, floorY - 49, 21, 49, 1, false, screenWidth, screenHeight, this);
        direction = 1;
        enemies = new EnemyAnimator[SLOT_TYPES.length];
        int x = screenWidth;
        for (int n = 0; n < SLOT_TYPES.length; n++)
        {
            // the grab enemies share paused, so one engaged pulls every other one onto the hero:
            // a level holds one of them
            if (SLOT_TYPES[n] != 0 && n != 3 && (n < 15 || n == 15 + (level - 1) % 4))
            {
                enemies[n] = newEnemy(x, SLOT_TYPES[n]);
                x += screenWidth;
            }
        }
        // the crawler comes last: stomping it ends the level
        enemies[3] = newEnemy(x, SLOT_TYPES[3]);
        levelWidth = x;
        spikes.addElement(new Spike(screenWidth / 2, 0, false, floorY - 11, 0, 2, 1, this));
        spikes.addElement(new Spike(70, floorY - 30, false, 0, 1, 2, 2, this));
        spikes.addElement(new Spike(0, floorY - 30, false, 0, 2, 0, 3, this));
        spikes.addElement(new Spike(screenWidth / 2, 0, false, 0, 0, 2, 5, this));
        spikes.addElement(new Spike(screenWidth - 20, floorY - 70, false, 0, -1, 0, 7, this));
        spikes.addElement(new Spike(20, floorY - 80, false, 0, 1, 0, 8, this));
        spikes.addElement(new Spike(screenWidth - 40, 0, false, floorY - 19, 0, 3, 9, this));
        spikes.addElement(new Spike(screenWidth - 10, 0, false, floorY, 0, 0, 10, this));
        gameState = 1;
    }

    private EnemyAnimator newEnemy(int x, int type)
    {
        return new EnemyAnimator(x, floorY - 49, 21, 49, -1, false, screenWidth, screenHeight, (byte) 1, (byte) type, this);
    }

    protected void showNotify()
    {
        thread = new Thread(this);
        thread.start();
    }

    protected void hideNotify()
    {
        thread = null;
    }

    public void run()
    {
        Thread current = Thread.currentThread();
        while (thread == current)
        {
            repaint();
            serviceRepaints();
            try
            {
                Thread.sleep(50);
            }
            catch (InterruptedException e)
            {
            }
        }
    }

    protected void paint(Graphics g)
    {
        g.setClip(0, 0, screenWidth, screenHeight);
        g.setColor(0);
        g.fillRect(0, 0, screenWidth, screenHeight);
        g.setColor(0xffffff);
        switch (gameState)
        {
        case 0:
            g.drawString("SHIFT", screenWidth / 2, screenHeight / 3, Graphics.TOP | Graphics.HCENTER);
            g.drawString("Press FIRE to start", screenWidth / 2, screenHeight / 2, Graphics.TOP | Graphics.HCENTER);
            break;
        case 1:
            playFrame(g);
            break;
        case 17:
            g.drawString("GAME OVER", screenWidth / 2, screenHeight / 3, Graphics.TOP | Graphics.HCENTER);
            break;
        }
    }

    private void playFrame(Graphics g)
    {
        g.setColor(0x6080c0);
        g.fillRect(0, 0, screenWidth, screenHeight);
        g.setColor(0x303030);
        g.drawLine(0, floorY - scrollY, screenWidth, floorY - scrollY);
        Sprite hero = sprites[0];
        byte count = hero.stateFrame;
        for (int n = 0; n < enemies.length; n++)
        {
            if (enemies[n] == null)
                continue;
            if (cleared[n])
            {
                enemies[n].releaseFrame();
                enemies[n] = null;
            }
            else
                enemies[n].draw(g);
        }
        for (int i = 0; i < spikes.size(); i++)
        {
            Spike spike = (Spike) spikes.elementAt(i);
            spike.draw(g);
            if (spike.finished || spike.x < -screenWidth)
                spikes.removeElementAt(i--);
        }
        // the enemies strike whatever the hero's state: once the hero dies, no blow cuts its
        // death short, which ends in game over
        if (heroDying)
        {
            hero.state = 103;
            hero.stateFrame = count;
        }
        if (hero.state == 1 && setScrollOffset(scrollX + 3 * direction, scrollY))
            moveOtherSprites(-3 * direction, 0);
        int rise = Math.min(4, -scrollY);
        if (hero.state == 44 && rise > 0 && setScrollOffset(scrollX, scrollY + rise))
            moveOtherSprites(0, -rise);
        hero.draw(g);
        if (energy2 <= 0 && hero.state != 103)
        {
            hero.state = 103;
            hero.stateFrame = 1;
            heroDying = true;
        }
        g.setColor(0xff0000);
        g.fillRect(2, 2, Math.max(0, energy2) * (screenWidth / 2) / 100, 4);
        if (gameState == 17)
        {
            playSound(4);
            EnemyAnimator.unloadImages();
        }
        if (menuRequested)
        {
            playSound(3);
            menuRequested = false;
            level++;
            EnemyAnimator.unloadImages();
            showMenu();
        }
    }

    protected void keyPressed(int keyCode)
    {
        int action = getGameAction(keyCode);
        if (gameState != 1)
        {
            // FIRE starts a level from the menu and goes back to the menu from game over
            if (action == FIRE)
            {
                if (gameState == 0)
                    startLevel();
                else
                    showMenu();
            }
            return;
        }
        Sprite hero = sprites[0];
        // a move starts only from standing or from a state an enemy set
        if (inputHeld || heroDying || (hero.state != 0 && hero.state < 200))
            return;
        int move;
        switch (action)
        {
        case LEFT:
        case RIGHT:
            if (keyLock)
                return;
            direction = action == LEFT ? -1 : 1;
            keyLock = true;
            move = 1;
            break;
        case UP:
            armored = armorUpgraded = true;
            move = 2;
            break;
        case GAME_A:
            armored = true;
            move = 3;
            break;
        case GAME_B:
            // while a grab enemy is engaged, the key blocks its next blow instead, and from
            // standing starts the counter (402) that the grab enemies' sequences follow
            if (paused)
            {
                needsRedraw = true;
                if (hero.state != 0)
                    return;
                move = 402;
                break;
            }
            move = 4;
            break;
        case DOWN:
            move = 6;
            break;
        case FIRE:
            if (paused)
            {
                attackQueued = true;
                return;
            }
            if (actionPending)
                return;
            actionPending = true;
            move = 8;
            break;
        case GAME_C:
            armored = true;
            move = 101;
            break;
        case GAME_D:
            armored = true;
            move = 102;
            break;
        default:
            return;
        }
        hero.state = move;
        hero.stateFrame = 1;
        if (move == 3 || move == 8 || move == 101 || move == 102)
            landHits();
    }

    protected void keyReleased(int keyCode)
    {
        if (gameState != 1)
            return;
        int action = getGameAction(keyCode);
        Sprite hero = sprites[0];
        if ((action == GAME_B && hero.state == 4) || (action == DOWN && hero.state == 6 && !armored))
        {
            hero.state = 0;
            hero.stateFrame = 1;
        }
    }

    /**
     * One hit on each live enemy 0 to 40 px ahead of the hero; the third sets its death flag. The
     * grab enemies are fought through attackQueued and needsRedraw, the crawler by a stomp.
     */
    private void landHits()
    {
        for (int n = 0; n < enemies.length; n++)
        {
            EnemyAnimator enemy = enemies[n];
            if (enemy == null || enemy.defeated || enemy.type == 103 || enemy.type >= 116)
                continue;
            int ahead = (enemy.posX - sprites[0].posX) * direction;
            if (ahead >= 0 && ahead <= 40 && ++enemy.hits >= 3)
                enemy.defeated = true;
        }
    }

    public void commandAction(Command c, Displayable d)
    {
        if (c == exitCommand)
        {
            Hero2.unloadImages();
            EnemyAnimator.unloadImages();
            midlet.exitMIDlet();
        }
        else if (c == soundCommand)
            soundOn = !soundOn;
        else if (c == themeCommand)
        {
            darkTheme = !darkTheme;
            Hero2.loadImages();
        }
    }

    /**
     * Takes the absolute scroll when it stays within the level and not below the floor.
     */
    public boolean setScrollOffset(int x, int y)
    {
        if (x < 0 || x > levelWidth || y > 0)
            return false;
        scrollX = x;
        scrollY = y;
        return true;
    }

    /** Moves every enemy and effect, never the hero. */
    public void moveOtherSprites(int dx, int dy)
    {
        for (int n = 0; n < enemies.length; n++)
        {
            if (enemies[n] != null)
            {
                enemies[n].posX += dx;
                enemies[n].posY += dy;
            }
        }
        for (int i = 0; i < spikes.size(); i++)
        {
            Spike spike = (Spike) spikes.elementAt(i);
            spike.x += dx;
            spike.y += dy;
        }
    }

    /** A jump lifts the view above the floor, and the fall brings it back. */
    public void checkSpecialBaseTiles()
    {
        onGround = scrollY >= 0;
    }

    public int randomRange(int lo, int hi)
    {
        return lo + random.nextInt(hi - lo + 1);
    }

    /** Queues sound n, the index into SoundManager.soundFiles. */
    public void playSound(int n)
    {
        switch (n)
        {
        case 0: soundManager.playMenu(); break;
        case 1: soundManager.playBgSound(); break;
        case 2: soundManager.playEnergy(); break;
        case 3: soundManager.playGameWin(); break;
        case 4: soundManager.playGameOver(); break;
        case 5: soundManager.playEnemyDie(); break;
        case 6: soundManager.playKick(); break;
        case 7: soundManager.playPunch(); break;
        case 8: soundManager.playPunch1(); break;
        case 9: soundManager.playCoin(); break;
        case 10: soundManager.playKey(); break;
        case 11: soundManager.playPunchHurt(); break;
        case 12: soundManager.playFlipDoor(); break;
        }
    }

    public void stopSound(int n)
    {
        if (loaded)
            soundManager.stopSound(n);
    }

    public void reportError(String message, boolean flag)
    {
        System.out.println(message);
    }
}
