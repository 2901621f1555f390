import javax.microedition.lcdui.Image;

/**
 * Holds the sheets that the enemies and the effects share: slot 7 the hit sparks, read by every
 * enemy hit pose, and slot 10 the platform, read by Spike kind 2. The other slots stay empty.
 */
public final class Hero
{
    public static Image images[];

    /**
     * Builds a new eleven-slot array and loads slots 7 and 10. If an image fails, the error is
     * only printed.
     */
    public static void loadImages()
    {
        try
        {
            images = new Image[11];
            images[7] = Image.createImage("/hit.png");
            images[10] = Image.createImage("/platform.png");
        }
        catch (Exception e)
        {
            System.out.println("Error in Hero Image Creation :" + e.toString());
        }
    }
}
