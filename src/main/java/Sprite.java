import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Base for drawn objects; subclasses override draw and update.
 */
public class Sprite 
{	
	
	
	public Image frames[];
	public int posX;
	public int posY;
	public int width;
	public int height;
	public byte animState  = 0; 
	public byte stateFrame  = 1;
	public byte animStep   = 1;
	public int velX;
	public int velY;
	public int hitX;
	public int hitY;
	public int state;  
	public int direction; 
	public int offsetX;
	public int offsetY;
	public int minX;
	public int minY;
	public int areaWidth; 
	public int areaHeight; 
	public boolean moved 		= false;
	public int speed 	= 1;
	public int frameIndex = 0;
	public int tickCount	 	= 0;
	public int repeat 	= 1;
	public int loops 	= 1;
	public byte frameDelay = 1;
	public byte frameStep  = 1;
	public boolean visible = false;
	public boolean paused = false;
	public boolean dead    = false;
	public boolean solid    = false;
		// construct a sprite with default values
	public Sprite(){}
	
	public Sprite(
		Image[] frames,
		int     posX,
		int     posY,
		int     width,
		int     height,
		int     direction,
		boolean moved,
		int     offsetX,
		int     offsetY,
		int     areaWidth,
		int     areaHeight
	) 
	{
		this.frames = frames;
		this.width 	= width;
		this.height = height;
		this.direction  = direction;
		this.moved      = moved; 
		this.minX 	= 0;
		this.minY 	= 0;
		this.areaWidth  = areaWidth;
		this.areaHeight = areaHeight;
		setOffset(offsetX,offsetY);
		setPosition(posX,posY);
	}

	public Sprite(
		Image[] frames,
		int     posX,
		int     posY,
		int     width,
		int     height,
		int     direction,
		boolean moved,
		int     offsetX,
		int     offsetY,
		int     areaWidth,
		int     areaHeight,
		byte    frameDelay
	) 
	{
		this.frames 	= frames;
		this.width 	= width;
		this.height 	= height;
		this.direction  = direction;
		this.moved 		= moved; 
		minX 			= 0;
		minY 			= 0;
		this.areaWidth  = areaWidth;
		this.areaHeight = areaHeight;
		this.frameDelay = frameDelay;
		setOffset(offsetX,offsetY);
		setPosition(posX,posY);
	}
	
	public final void setOffset(int dx,int dy)
	{
		offsetX =  dx;
		offsetY =  dy;
	}
	
	public final void setPosition(int x,int y)
	{
		this.posX =  x;
		this.posY =  y;
	}
	
	// override to do the actual drawing
	// return true if anything was drawn
	public boolean draw(Graphics g) 
	{ 
	    return true; 
	}

	// override to update the sprite's state
	public void update()
	{
		try
		{
			// When the sprite leaves the area sideways, it is put back at the edge, and the offset
			// is cleared only if it is heading back: left with the clamped x under 80, or right
			// with it over 80.
			if (posX+width < minX || posX > minX+areaWidth)
			{
				int xnew = Math.max(minX, Math.min(posX, minX+areaWidth - width));
				if(direction == -1&&xnew<80)
				{
					setOffset(0,0);

				}
				else if(direction == 1 &&xnew>80){
					setOffset(0,0);
				}
				posX = xnew;
				moved = true;
			}
			
			// Leaving the area vertically puts the sprite back at the edge and always clears the
			// offset.
			if (posY < minY || posY > minY+areaHeight - height)
			{
				int ynew = Math.max(minY, Math.min(posY, minY+areaHeight - height));
				setOffset(0,0);
				posY = ynew;
				moved = true;
			}
			
			// The offset is added on every update, so it acts as a per-update velocity until
			// cleared.
			setPosition(posX+offsetX,posY+offsetY);
			
		}
		catch (Exception e)
		{
			System.out.println("Err in Sprite Update :" +e);		
		}
	}
}
