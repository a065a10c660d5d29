/*
 * Scores Korean text by splitting each Hangul syllable into initial, medial and final jamo and
 * counting position-by-position matches, and links verifiers into a chain that tries each
 * subclass's solve on an issue place in turn. A subclass implements solve and leaves its answer in
 * mCorrectionResult. support returns that answer, or passes the same input to the next verifier
 * set with setNext, or ends with an empty failure result. Both static similarity helpers share the
 * decomposition and report ties as -1.
 */
package com.quariro.mobile.data.license;

import java.util.ArrayList;

public abstract class IssueAreaVerifier {
    /**
     * Compatibility jamo for the 19 initial consonants, indexed by the initial number that
     * separateOneCharToChoJungJong derives.
     */
    protected static final char[]  ChoSung = {                                           //CHOSUNG
            0x3131, 0x3132, 0x3134, 0x3137, 0x3138, 0x3139, 0x3141, 0x3142, 0x3143,     // 0,  1,  2,  3,  4,  5,  6,  7,  8
            0x3145, 0x3146, 0x3147, 0x3148, 0x3149, 0x314A, 0x314B, 0x314C, 0x314D,     // 9, 10, 11, 12, 13, 14, 15, 16, 17
            0x314E};                                                                    // 18
    protected static final char[] JungSung = {                                          //JUNGSUNG
            0x314F, 0x3150, 0x3151, 0x3152, 0x3153, 0x3154, 0x3155, 0x3156, 0x3157,     //  0,  1,  2,  3,  4,  5,  6, 7,  8
            0x3158, 0x3159, 0x315A, 0x315B, 0x315C, 0x315D, 0x315E, 0x315F, 0x3160,     //  9, 10, 11, 12, 13, 14, 15, 16, 17
            0x3161, 0x3162, 0x3163};                                                    // 18, 19, 20
    /**
     * Final-consonant jamo, 28 entries. Index 0 is 0x0000 for a syllable with no final, and the
     * similarity methods skip it, so a missing final neither matches nor counts against a
     * candidate.
     */
    protected static final char[] JongSung = {                                           //JONGSUNG
            0x0000, 0x3131, 0x3132, 0x3133, 0x3134, 0x3135, 0x3136, 0x3137, 0x3139,     // 0,  1,  2,  3,  4,  5,  6,  7,  8
            0x313A, 0x313B, 0x313C, 0x313D, 0x313E, 0x313F, 0x3140, 0x3141, 0x3142,     // 9, 10, 11, 12, 13, 14, 15, 16, 17
            0x3144, 0x3145, 0x3146, 0x3147, 0x3148, 0x314A, 0x314B, 0x314C, 0x314D,     //18, 19, 20, 21, 22, 23, 24, 25, 26
            0x314E};                                                                    //27

    /**
     * support returns this only when solve reported true and the value is not null.
     */
    protected LicenseRegionCorrectionResult mCorrectionResult;

    /**
     * Compares the t-th jamo of each target with the t-th jamo of str. Each target must have no
     * more characters than str, or the lookup into char2CCList throws IndexOutOfBoundsException.
     * Ties are checked before the 0.5 threshold, so a tie returns -1 even at a low ratio.
     */
    protected static int getMostSimilarStrOrder(String[] targetStr, String str) {
        char[] tempChars = str.toCharArray();
        ArrayList<Character> char2CCList = new ArrayList<>();

        for ( int i = 0; i < tempChars.length; i++ ) {
            char[] cjohSplit = IssueAreaVerifier.separateOneCharToChoJungJong(tempChars[i]);
            for (char c : cjohSplit) {
                char2CCList.add(c);
            }
        }

        double bestRatio = 0.0f;
        int bestIndex = 0;
        boolean duplicated = false;

        for( int r=0; r < targetStr.length; r++ ) {
            tempChars = targetStr[r].toCharArray();
            ArrayList<Character> targetList = new ArrayList<>();

            for (int i = 0; i < tempChars.length; i++) {
                char[] cjohSplit = IssueAreaVerifier.separateOneCharToChoJungJong(tempChars[i]);
                for (char c : cjohSplit) {
                    targetList.add(c);
                }
            }

            double ratio = 0.0;
            int matchCount = 0;
            int matchSpaceZeroCount = 0;
            // Only nonzero target jamo are counted. Example: a two-syllable target with one final
            // gives six jamo, five of them nonzero; if four match str at the same positions, ratio
            // is 4 / 5 = 0.8.
            for( int t=0; t < targetList.size(); t++) {
                if( targetList.get(t) != 0x0000) {
                    matchSpaceZeroCount++;
                    if( targetList.get(t).charValue() == char2CCList.get(t).charValue() )
                        matchCount++;
                }
            }

            if( matchSpaceZeroCount != 0 ) {
                ratio = (double) matchCount / (double)matchSpaceZeroCount;
            }

            // Because bestRatio starts at 0, a first target scoring 0 already marks a tie, and the
            // method returns -1 unless a later target scores higher.
            if(ratio > bestRatio) {
                bestRatio= ratio;
                bestIndex=r;
                duplicated = false;
            }
            else if(Math.abs(ratio-bestRatio) < 0.000001)
                duplicated = true;
        }

        //동률의 발생
        if(duplicated) {
            return -1;
        }
        //50%지정률을 넘지 못하는경우
        else if( bestRatio < 0.5 ) {
            return -2;
        }
        else {
            return bestIndex;
        }
    }

    /**
     * Single-character form of the same scoring. It returns -1 when every candidate scores 0 and
     * has no minimum ratio, so a weak best match is still returned.
     */
    protected static int getMostSimilarityCharOrder(char[] cc, char cCompare) {
        double bestRatio = 0.0f;
        int bestIndex = 0;
        boolean duplicated = false;

        char[] cccList = IssueAreaVerifier.separateOneCharToChoJungJong(cCompare);

        for ( int i = 0; i < cc.length; i++ ) {
            char[] tempList = IssueAreaVerifier.separateOneCharToChoJungJong(cc[i]);

            double ratio = 0.0;
            int matchCount = 0;
            int matchSpaceZeroCount = 0;
            for( int t=0; t < tempList.length; t++) {
                if( tempList[t] != 0x0000) {
                    matchSpaceZeroCount++;
                    if( tempList[t] == cccList[t] )
                        matchCount++;
                }
            }

            if( matchSpaceZeroCount != 0 ) {
                ratio = (double) matchCount / (double)matchSpaceZeroCount;
            }

            if(ratio > bestRatio) {
                bestRatio= ratio;
                bestIndex=i;
                duplicated = false;
            }
            else if(Math.abs(ratio-bestRatio) < 0.0001)
                duplicated = true;
        }

        //동률의 발생
        if(duplicated) {
            return -1;
        }

        return bestIndex;
    }

    protected abstract boolean solve(final String issuePlace);

    private IssueAreaVerifier next;

    /**
     * Returns the verifier passed in, not this one, so a.setNext(b).setNext(c) builds the chain a,
     * b, c.
     */
    public IssueAreaVerifier setNext(IssueAreaVerifier h) {
        next = h;
        return h;
    }

    /**
     * The first verifier whose solve succeeds with a non-null result wins. Otherwise the same
     * issuePlace goes to next recursively, and the last verifier returns an empty string with
     * ERR_CODE_FAIL.
     */
    public final LicenseRegionCorrectionResult support(String issuePlace) {
        LicenseRegionCorrectionResult result = solve(issuePlace) ?
                mCorrectionResult
                : null;

        if (result != null) {
            return result;
        } else if (next != null) {
            return next.support(issuePlace);
        }

        return new LicenseRegionCorrectionResult("", LicenseConstants.CorrectionErr.ERR_CODE_FAIL);
    }

    /**
     * offset = code - 0xAC00, initial = offset / 588, medial = (offset / 28) % 21, final = offset
     * % 28. Example: 0xAC01 gives indices 0, 0, 1. Characters outside the syllable range use
     * indices 0, 0, 0 and so return the same jamo as 0xAC00.
     */
    protected static char[] separateOneCharToChoJungJong(char cha) {
        int char_uni = cha;
        int cho;
        int jung;
        int jong;

        if (char_uni >= 0xAC00 && char_uni <= 0xD7A3) //only korean
        {
            char_uni = char_uni - 0xAC00;

            cho = ((char_uni / 28) / 21);
            jung = ((char_uni / 28) % 21);
            jong = char_uni % 28;
        } else {
            cho = 0;
            jung = 0;
            jong = 0;
        }
        return new char[] {(char) ChoSung[cho], (char) JungSung[jung], (char) JongSung[jong]};
    }
}
