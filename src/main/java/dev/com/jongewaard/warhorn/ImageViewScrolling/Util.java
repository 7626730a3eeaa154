/*
 * Defines seven public int constants with consecutive values 0 through 6, and no other members.
 */
package dev.com.jongewaard.warhorn.ImageViewScrolling;

public class Util {

    public static final int BOLGO = 0;
    public static final int MOUTH = 1;
    public static final int CLEGANE = 2;
    public static final int AZOG = 3;
    public static final int BOLTON = 4;
    public static final int GOBLIN = 5;
    public static final int KING = 6;

}
