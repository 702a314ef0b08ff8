package com.obviro.wifipassphrasekeygen;

/**
 * The menu, as opened from the back images and from the password screen's menu action.
 */
public class Capdins extends PassPhrase {
}
