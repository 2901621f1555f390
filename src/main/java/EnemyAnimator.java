import javax.microedition.lcdui.Image;

public final class EnemyAnimator extends Sprite {

    /** Enemy type; selects which sprite sheet is loaded. */
    public byte bState = 1;

    public static Image[] enemyImages;

    public int iFallDistance = 0;

    public int iFrameCounter = 0;

    private GameCanvas animatorObject1;

    public boolean MOVED = false;

    public int iX;

    public int iY;

    public int iDrawX;

    public int iDrawY;

    public int dieOnOddCount = 0;

    public int animationSpeed = 25;

    public int initialAlpha = 50;

    public int highestX;

    public int lowestY;

    public int imageX;

    public int imageY;

    private boolean IS_RIGHT_FLAG = true;

    public boolean isInPain = false;

    public boolean flagForSuperAggro = false;

    public boolean moveLikeZombie = false;

    public boolean canHitPlayer = true;

    public byte powerAttackCounter = 0;

    public int nextEnemyCounter = 0;

    private byte moveStepX = 0;

    private byte moveStepY = 0;

    private byte moveDirX = 1;

    private byte moveDirY = 1;

    private byte layerModifier = 1;

    private byte lastAction;

    public boolean jumpOnHit = false;

    public int jumpValue = 0;

    public int iStep = 1;

    public int actionTarget = -1;

    public byte bShadowState = 1;

    public byte bAttackStage = 1;

    public byte bPainStage = 1;

    public byte bJumpStage = 1;

    public byte bDeathStage = 1;

    public boolean grabFlag = false;

    public byte grabbedBy = 1;

    public byte bFaceDir = 1;

    public byte bRoundIndex = 1;

    public byte bHitStage = 1;

    public int iRefX = 21;

    public int iRefY = 49;

    /**
     * Allocates the enemy image cache.
     */
    public static void initImages() {
        // Replaces any existing cache and drops sheets already loaded. loadImage uses only slots
        // 0, 1, 2, 6, 10 and 11.
        enemyImages = new Image[16];
    }

    public static void unloadImages() {
        try {
            if (enemyImages != null) {
                for (byte b = 0; b < enemyImages.length; ++b) {
                    enemyImages[b] = null;
                }
                // After this, initImages must run again before any enemy is constructed.
                enemyImages = null;
            }

            System.gc();
        } catch (Exception ex) {
            System.out.println("Error in Enemy UnLoadImage : " + ex.toString());
        }
    }

    /**
     * Loads the sprite sheet used by the given enemy type, if not loaded yet.
     */
    private static void loadImage(final byte loadImageType) {
        // Requires initImages to have run first. If enemyImages is null, the resulting exception
        // is caught and only printed, as is a failed image load.
        try {
            switch (loadImageType) {
                case 100:
                case 104:
                case 107:
                    // Each slot is loaded once and shared by every enemy of the listed types, so
                    // types 100, 104 and 107 all use slot 0.
                    if (enemyImages[0] == null) {
                        enemyImages[0] = Image.createImage("/enemy_side kick.png");
                    }
                    break;

                case 101:
                    if (enemyImages[1] == null) {
                        enemyImages[1] = Image.createImage("/enemy_roling.png");
                    }
                    break;
                case 102:
                case 105:
                case 106:
                    if (enemyImages[2] == null) {
                        enemyImages[2] = Image.createImage("/enemy_roundkick.png");
                    }
                    break;
                case 110:
                case 114:
                    if (enemyImages[6] == null) {
                        enemyImages[6] = Image.createImage("/wheel.png");
                    }
                    break;
                case 111:
                    if (enemyImages[10] == null) {
                        enemyImages[10] = Image.createImage("/sumowalk.png");
                    }
                    break;
                case 113:
                    if (enemyImages[11] == null) {
                        enemyImages[11] = Image.createImage("/SumoStripe.png");
                    }
                    break;

                default:
                    break;
            }
        } catch (Exception ex) {
            System.out.println("Error in Enemy Constructor e : " + ex.toString());

        } //end of catch

    } //end of loadImage

    public EnemyAnimator(int x, int y, int clippingw, int clippingh, int xOffset, boolean bAnimatorFlag, int clippingrectx, int clippingrecty, byte velocityx,
            byte velocityy, GameCanvas animator) {

        // The shared array is handed to super before this enemy type's sheet is loaded into it, so
        // that slot may still be null at this point.
        super(enemyImages, x, y, clippingw, clippingh, xOffset, bAnimatorFlag, 0, 0, clippingrectx, clippingrecty, velocityx);
        animatorObject1 = animator;
        bState = velocityy;
        clippingWidth = clippingw;
        clippingHeight = clippingh;

        // velocityy doubles as the enemy type: it is stored in bState and picks the sheet here. A
        // type with no case loads nothing.
        loadImage(velocityy);
    }
}
