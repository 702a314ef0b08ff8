package com.obviro.wifipassphrasekeygen;

/**
 * The menu, as opened from the plus images.
 */
public class Capfora extends PassPhrase {
}
