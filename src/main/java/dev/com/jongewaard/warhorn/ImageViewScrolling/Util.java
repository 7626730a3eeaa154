package dev.com.jongewaard.warhorn.ImageViewScrolling;

public class Util {

    /**
     * Consecutive ids 0 to 6, one per constant; each value must stay distinct.
     */
    public static int BOLGO = 0;
    public static int MOUTH = 1;
    public static int CLEGANE = 2;
    public static int AZOG = 3;
    public static int BOLTON = 4;
    public static int GOBLIN = 5;
    public static int KING = 6;

}
