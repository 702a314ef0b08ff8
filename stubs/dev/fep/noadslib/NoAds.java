package dev.fep.noadslib;

/**
 * Stand-in for the maker's ad-free purchase check: it answers true, as for a user who has paid
 * nothing, so the app shows its ads.
 */
public class NoAds {

    public static boolean get() {
        return true;
    }
}
