package com.quariro.mobile.data;

import android.content.Context;

import com.quariro.izmobilereader.IZMobileReaderResult;
import com.quariro.izmobilereader.IZMobileReaderResultField;

/**
 * A passport read from the engine's result: the two machine-readable zone (MRZ) rows of an
 * ICAO 9303 TD3 page, split into their fields; each "Verified" getter answers "true" or "false"
 * from the row's own check digit.
 */
public class PassportRecognizeResult {
    /** Engine field codes of a passport result. */
    public static final int FIELD_MRZ1 = 501;
    public static final int FIELD_MRZ2 = 502;
    public static final int FIELD_KOR_NAME = 503;
    public static final int FIELD_PHOTO_FACE = 504;

    private String mrz1 = "";
    private String mrz2 = "";
    private String krName = "";
    private byte[] photoFace;

    public PassportRecognizeResult(IZMobileReaderResult result, Context context) {
        if (result.fields == null) return;
        for (IZMobileReaderResultField field : result.fields) {
            String text = field.text == null ? "" : field.text.trim();
            switch (field.field) {
                case FIELD_MRZ1: mrz1 = text; break;
                case FIELD_MRZ2: mrz2 = text; break;
                case FIELD_KOR_NAME: krName = text; break;
                case FIELD_PHOTO_FACE: photoFace = field.data; break;
            }
        }
    }

    /** Characters start..end of a row, '<' fillers at the end dropped; "" where the row is short. */
    private static String part(String row, int start, int end) {
        if (row.length() < end) return "";
        String s = row.substring(start, end);
        int n = s.length();
        while (n > 0 && s.charAt(n - 1) == '<') n--;
        return s.substring(0, n);
    }

    private static int value(char c) {
        if (c >= '0' && c <= '9') return c - '0';
        if (c >= 'A' && c <= 'Z') return c - 'A' + 10;
        return 0;
    }

    /** ICAO 9303 check digit (weights 7, 3, 1) of the text against the digit that follows it. */
    private static String verified(String text, char checkDigit) {
        int[] weights = {7, 3, 1};
        int sum = 0;
        for (int i = 0; i < text.length(); i++) sum += value(text.charAt(i)) * weights[i % 3];
        return String.valueOf(checkDigit >= '0' && checkDigit <= '9' && sum % 10 == checkDigit - '0');
    }

    private String verifiedRange(int start, int end) {
        if (mrz2.length() <= end) return "false";
        return verified(mrz2.substring(start, end), mrz2.charAt(end));
    }

    public String getMrz1stRow() { return mrz1; }

    public int getMRZ1Length(Context context) { return mrz1.length(); }

    public int getMRZ2Length(Context context) { return mrz2.length(); }

    public String getPassportType() { return part(mrz1, 0, 2); }

    public String getIssueCountry() { return part(mrz1, 2, 5); }

    /** Surname: the name field up to "<<". */
    public String getLastName() {
        String names = part(mrz1, 5, mrz1.length());
        int split = names.indexOf("<<");
        return (split < 0 ? names : names.substring(0, split)).replace('<', ' ');
    }

    /** Given names: the name field after "<<", '<' read as a space. */
    public String getGivenName() {
        String names = part(mrz1, 5, mrz1.length());
        int split = names.indexOf("<<");
        return split < 0 ? "" : names.substring(split + 2).replace('<', ' ').trim();
    }

    public String getPassportKrName() { return krName; }

    public String getPassportNumber() { return part(mrz2, 0, 9); }

    public String getPassportNumberVerified() { return verifiedRange(0, 9); }

    public String getNationality() { return part(mrz2, 10, 13); }

    /** YYMMDD */
    public String getDateOfBirth() { return part(mrz2, 13, 19); }

    public String getDateOfBirthVerified() { return verifiedRange(13, 19); }

    public String getPassportSex() { return part(mrz2, 20, 21); }

    /** YYMMDD */
    public String getPassportExpireDate() { return part(mrz2, 21, 27); }

    public String getPassportExpireDateVerified() { return verifiedRange(21, 27); }

    public String getPassportPersonalNumber() { return part(mrz2, 28, 42); }

    public String getPassportPersonalNumberVerifed() {
        // An empty personal number may carry '<' as its check digit.
        if (mrz2.length() >= 43 && getPassportPersonalNumber().isEmpty() && mrz2.charAt(42) == '<') return "true";
        return verifiedRange(28, 42);
    }

    /** The composite check digit over number, birth date, expiry and personal number. */
    public String getPassportChecksumVerified() {
        if (mrz2.length() < 44) return "false";
        return verified(mrz2.substring(0, 10) + mrz2.substring(13, 20) + mrz2.substring(21, 43), mrz2.charAt(43));
    }

    // The engine's text encryption is not available here, so the Enc* forms give the plain values.
    public String getEncPassportChecksumVerified(Context context) { return getPassportChecksumVerified(); }

    public String getEncDateOfBirthVerified(Context context) { return getDateOfBirthVerified(); }

    public String getEncPassportExpireDateVerified(Context context) { return getPassportExpireDateVerified(); }

    public String getEncPassportNumberVerified(Context context) { return getPassportNumberVerified(); }

    public String getEncPassportPersonalNumberVerifed(Context context) { return getPassportPersonalNumberVerifed(); }

    public byte[] getPhotoFaceByte() { return photoFace; }

    public void cleanData() {
        mrz1 = "";
        mrz2 = "";
        krName = "";
        photoFace = null;
    }
}
