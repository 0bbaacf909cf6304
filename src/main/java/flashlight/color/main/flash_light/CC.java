package flashlight.color.main.flash_light;

import android.util.Log;

import java.util.ArrayList;
import java.util.Random;

/**
 * Process-wide static state shared across activities; every value returns to its initial value
 * when the process restarts.
 */
public class CC {

	public static boolean gcmflag = true;
	public static int splashTotal=0;
    public static int moreTotal=0;
    public static boolean testflag = true;
    public static int temp=0;
    public static boolean flag1=true,firstTorchAd=true;
    
    public static ArrayList<String> splashIMG;
    public static ArrayList<String> moreIMG;
    public static ArrayList<String> moreId;
    
    public static int startAd=0;
    /**
     * Bounds for loadFullADByCounter; maxBig is the count that always triggers.
     */
    public static int minBig=3,maxBig=5;

    public static int counter=0;
    public static int width, height;
    
    
    /**
     * Inclusive range, e.g. 3 and 5 give 3, 4 or 5; max below min makes nextInt throw.
     */
    public static int randInt(int min, int max) {
    	 
        // NOTE: Usually this should be a field rather than a method
        // variable so that it is not re-seeded every call.
        Random rand = new Random();
 
        // nextInt is normally exclusive of the top value,
        // so add 1 to make it inclusive
        int randomNum = rand.nextInt((max - min) + 1) + min;
 
        Log.d(" random value", ""+randomNum);
        return randomNum;
    }
}
