package com.appbrain;

/**
 * Stand-in for AppBrain's ad placement id, which is not served.
 */
public class AdId {

    final String name;

    private AdId(String name) {
        this.name = name;
    }

    public static AdId custom(String name) {
        return new AdId(name);
    }
}
