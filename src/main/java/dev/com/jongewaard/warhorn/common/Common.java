/*
 * Holds a global SCORE, set to 5000 when the class loads.
 */
package dev.com.jongewaard.warhorn.common;

public class Common {
    public static int SCORE;
    static {
        SCORE = 5000;
    }
}
