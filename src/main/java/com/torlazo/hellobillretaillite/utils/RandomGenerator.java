/*
 * Produces random strings from a 36-symbol alphabet of digits and uppercase letters, and random
 * integers within a range.
 */
package com.torlazo.hellobillretaillite.utils;

import java.util.Random;

public class RandomGenerator {
    private static final String ALLOWED_CHARACTERS = "QW0ERTY1U9IO2PASD3FGH75J8KL4ZXCVB6NM";

    public static String getRandomString(int sizeOfRandomString) {
        Random random = new Random();
        StringBuilder sb = new StringBuilder(sizeOfRandomString);
        for (int i = 0; i < sizeOfRandomString; ++i)
            sb.append(ALLOWED_CHARACTERS.charAt(random.nextInt(ALLOWED_CHARACTERS.length())));
        return sb.toString();
    }

    /**
     * Returns min+1 through max inclusive, so min 1 and max 6 give 2 to 6; a max not above min
     * throws IllegalArgumentException.
     */
    public static int getRandomNumber(int min, int max) {
        Random r = new Random();
        return r.nextInt(max - min) + min + 1;
    }
}
