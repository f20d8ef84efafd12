/*
 * Merges two strings by alternating their characters, starting with str1. For example, "ace" and
 * "bd" give "abcde". str1 must be as long as str2 or exactly one longer.
 */
package unnamed;

public final class StringInterleaver {

    static String interleave(String str1, String str2) {
        int lengthDiff = str1.length() - str2.length();
        // Lengths 2 and 3 give -1, and lengths 4 and 2 give 2; both are rejected. A null argument
        // throws at length().
        if (lengthDiff < 0 || lengthDiff > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }

        StringBuilder builder = new StringBuilder(str1.length() + str2.length());

        for (int index = 0; index < str1.length(); ++index) {
            builder.append(str1.charAt(index));
            // This check skips only the final character when str1 is one longer. That character is
            // appended without a partner.
            if (str2.length() > index) {
                builder.append(str2.charAt(index));
            }
        }

        return builder.toString();
    }
}
