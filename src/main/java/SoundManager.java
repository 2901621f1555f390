/*
 * Loads one realized Player for each entry of soundFiles and plays them one at a time on a
 * minimum-priority worker thread. Each play method is a synchronized producer that appends a fixed
 * index into soundFiles to queue and calls notify. run waits on the same monitor, takes the oldest
 * index and calls playSound outside the lock. playSound stops the sound that is playing, rewinds
 * and starts the new one, and fills the canvas timer fields. GameCanvas.loaded, set by init,
 * decides whether requests are queued at all.
 */
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

public final class SoundManager implements Runnable
{
		/**
		 * Index of the last started player, or -1 when there is none; playSound stops it before
		 * starting another.
		 */
		private int currentSound;
		private GameCanvas canvas;
		private Vector queue;
		/**
		 * Set once loading succeeds; the worker returns as soon as it sees it false.
		 */
		private boolean running;
		public Player[] players;
		public static int volume = 10;
		public static final String[] soundFiles = {
			"/sound/Menu.mid", "/sound/bgSound.mid", "/sound/energy.mid",
			"/sound/GameWin.mid", "/sound/GameOver.mid","/sound/enemydie.mid","/sound/kick.mid","/sound/punch.wav","/sound/punch1.wav",
			"/sound/coin.mid","/sound/key.mid","/sound/punch_hurt.mid","/sound/Flipdoor.mid"
		};
		/**
		 * Parallel to soundFiles: init pairs entry i of each, so both must keep the same length
		 * and order.
		 */
		public static final String[] mimeTypes = {
			"audio/midi", "audio/midi", "audio/midi", "audio/midi", "audio/midi","audio/midi","audio/midi","audio/x-wav","audio/x-wav",
			"audio/midi","audio/midi","audio/midi","audio/midi"
		};



	public SoundManager(GameCanvas canvas)
	{
			players = new Player[soundFiles.length]; 
			this.canvas = canvas;
        		queue = new Vector(soundFiles.length);
        		init();
	}


	private void init()
	{
		  InputStream inputstream = null;

		  try
		  {
		    // Probes for the Mobile Media API; without it loaded becomes false, no thread starts
		    // and every play request is dropped.
		    Class.forName("javax.microedition.media.Manager");
		  }
		  catch(Exception e1)
		  {
		    System.out.println("err in init>>" + e1);
		    GameCanvas.loaded = false;
		    return;
		  }
		  System.gc();
		  Player player = null;
		  int index = 0;
		  try
		  {
			    for (int i = 0; i < players.length; i++)
			    {
			    	index = i;
				    // Index 1 gets no player, so its slot stays null and playSound ignores
				    // requests for it.
				    if(i == 1)
				      continue;
				    inputstream = getClass().getResourceAsStream(soundFiles[i]);
				    player = Manager.createPlayer(inputstream,mimeTypes[i]);
					player.setLoopCount(1);
				    player.realize();
				    // The 0..10 volume is scaled to the 0..100 control range, so the default 10
				    // gives 100.
				    setVolume(player,volume * 10);
				    players[i] = player;
			    }
			    
			    currentSound = -1;
			    running = true;
			    GameCanvas.loaded = true;
			    Thread thread=new Thread(this);
			    thread.setPriority(Thread.MIN_PRIORITY);
				thread.start();
		  } catch(Exception e2)
		  {
				System.out.println("index: "+index);
		    System.out.println("err in init>>" + e2);
		    GameCanvas.loaded = false;
		    
		    // A failure on any file closes every player made so far and empties the array, leaving
		    // loaded false.
		    for (int i = 0; i < players.length; i++){
				    if (players[i] != null)
				      players[i].close();
				    players[i] = null;
		    }
		    currentSound = -1;
		    System.gc();
		    return;
		  }
}


private static void setVolume(Player p, int level)
{
  try
  {
    VolumeControl vc = null;
    // Levels under 20 are raised to 20, so a requested 10 becomes 20 while 100 is kept. If no
    // VolumeControl is returned, setLevel throws and the catch below only prints it.
    if((vc = (VolumeControl) p.getControl("VolumeControl")) != null && level < 20)
      level = 20;
    vc.setLevel(level);
  }
  catch(Exception e)
  {
    System.out.println("err in getVolumeControl>>" + e);
  }

}


  //** MENU SOUND *********************************************************************************************************************//
   public final synchronized void playMenu(){
    // Queued only when both soundOn and loaded are set; otherwise the request is dropped.
    if(GameCanvas.soundOn && GameCanvas.loaded)
    {
        queue.addElement(new Integer(0));
        notify();
    }
  }

   public final synchronized void playBgSound(){
    if(GameCanvas.soundOn && GameCanvas.loaded)
    {
        queue.addElement(new Integer(1));
        notify();
    }
  }

   public final synchronized void playEnergy(){
    if(GameCanvas.soundOn && GameCanvas.loaded)
    {
        queue.addElement(new Integer(2));
        notify();
    }
  }

   public final synchronized void playGameWin(){
    if(GameCanvas.soundOn && GameCanvas.loaded)
    {
        queue.addElement(new Integer(3));
        notify();
    }
  }

   public final synchronized void playGameOver(){
    if(GameCanvas.soundOn && GameCanvas.loaded)
    {
        queue.addElement(new Integer(4));
        notify();
    }
  }


   public final synchronized void playEnemyDie(){
    if(GameCanvas.soundOn && GameCanvas.loaded)
    {
        queue.addElement(new Integer(5));
        notify();
    }
  }
   public final synchronized void playKick(){
    if(GameCanvas.soundOn && GameCanvas.loaded)
    {
        queue.addElement(new Integer(6));
        notify();
    }
  }


   public final synchronized void playPunch(){
    if(GameCanvas.soundOn && GameCanvas.loaded)
    {
        queue.addElement(new Integer(7));
        notify();
    }
  }

   public final synchronized void playPunch1(){
    if(GameCanvas.soundOn && GameCanvas.loaded)
    {
        queue.addElement(new Integer(8));
        notify();
    }
  }
   public final synchronized void playCoin(){
    if(GameCanvas.soundOn && GameCanvas.loaded)
    {
        queue.addElement(new Integer(9));
        notify();
    }
  }
   public final synchronized void playKey(){
	if(GameCanvas.soundOn && GameCanvas.loaded)
    {
        queue.addElement(new Integer(10));
        notify();
    }
  }
  public final synchronized void playPunchHurt(){
    if(GameCanvas.soundOn && GameCanvas.loaded)
    {
        queue.addElement(new Integer(11));
        notify();
    }
  }
  public final synchronized void playFlipDoor(){
    if(GameCanvas.soundOn && GameCanvas.loaded)
    {
        queue.addElement(new Integer(12));
        notify();
    }
  }

	private void playSound(int soundIndex)
	{
			if(players[soundIndex] != null)
			{
					try{
							// Stopping the previous player keeps only one sound playing at a time.
							if(currentSound != -1)
								players[currentSound].stop();
							try{
									// Rewinding lets a replayed sound start from the beginning; a
									// failure here is only printed, so start still runs.
									players[soundIndex].setMediaTime(0);
		    					}catch (Exception e){System.out.println("err in PlaySound rewind>>"+e);}
								if(soundIndex == 1){
										players[soundIndex].setLoopCount(-1);
										canvas.timerExpired = true;
								}else{
									// Other sounds set a timer on the canvas. getDuration is in
									// microseconds, so a 1.5 s clip gives 1500000 / 1000 = 1500
									// ms.
									canvas.timerDuration = players[soundIndex].getDuration() / 1000;
									canvas.timerStart    = System.currentTimeMillis();
									canvas.timerActive   = true;
									canvas.timerExpired  = false;
								}
								players[soundIndex].start();
								currentSound = soundIndex;
								
							}catch(Exception e){System.out.println("err in PlaySound>>"+e);}
			}
	}
	
	public final void run()
	{
		Integer sound =null;
        while (true)
        {
			synchronized(this)
			{
				try{
								
							// The loop checks again after each wake-up; wait releases the monitor,
							// so the play methods can add to the queue in the meantime.
							while(running && queue.isEmpty())
								wait();
							if (!running)
								return;
							sound  = (Integer)(queue.firstElement());
							queue.removeElementAt(0);
				}catch(InterruptedException e){System.out.println("err in run>>"+e);}

			}
			// Played outside the synchronized block so producers are not held up while the player
			// starts.
			playSound(sound.intValue());
		}
	}

public final synchronized void stopSound(int i)
{
	try
	{	
		// Index 1 is never stopped here and leaves the timer as it is; any other index clears
		// timerActive and stops its player.
		if(i != 1)
			canvas.timerActive = false;
		if (i != 1)
		players[i].stop();
	}
	catch(MediaException e)
	{
		e.printStackTrace();
	}
}
}
