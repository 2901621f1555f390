/*
 * Starts the game: the constructor fetches the Display, builds the static error Form and a
 * GameCanvas that is given this MIDlet, and startApp makes that canvas current. exitMIDlet clears
 * the references through destroyApp before calling notifyDestroyed, and logError adds text to the
 * error form.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

public class Shift extends MIDlet 
{
	private static Form errorForm;
	public Display display;
	public GameCanvas canvas = null;

	public Shift()
	{
		display = Display.getDisplay(this);
		errorForm = new Form("Errors");
		canvas = new GameCanvas(this);
	}

	public void startApp()
	{
		display.setCurrent(canvas);
	}

	public void pauseApp() 
	{
	}

  	public void destroyApp(boolean unconditional) 
   	{
		// Destroy all resources
		try
		{
			canvas = null;
			display = null;	
		}
		catch(Exception e)
		{
			canvas.reportError("Exception in destroyApp"+e.toString(),true);
		}
    	}
	
    	public boolean exitMIDlet()
    	{
    		boolean success = true;
    		try
    		{
	    		destroyApp(false);
			this.notifyDestroyed();
    		}
    		catch(Exception e)
    		{
	    		canvas.reportError("Exception in exiting the MIDlet"+e.toString(),true);
	    		success = false;
    		}
    		return success;
    	}
		public Display getDisplay()
		{
			// Asks the platform again instead of returning the field, so it still works after
			// destroyApp has set display to null.
			return Display.getDisplay(this);
		}
		public boolean logError(String message)
		{
			boolean success = true;
			try
			{
				// A null message is shown as the text NULL.
				if(message != null)
					errorForm.append(message);
				else
					errorForm.append("NULL");
			}
			catch(Exception e)
			{
				canvas.reportError("Exception in showing the Error on phone",true);
				success = false;		
			}
			return success;
		}
}
