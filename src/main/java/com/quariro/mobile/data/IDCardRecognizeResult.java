/*
 * Copies the validity flag and four text fields out of an engine result by field code. Getters
 * expose them, together with a copy-check outcome that is set afterwards.
 */
package com.quariro.mobile.data;

import android.content.Context;

import com.quariro.izmobilereader.IZMobileReaderResult;
import com.quariro.izmobilereader.IZMobileReaderResultField;

/** An ID card (resident card or driving licence) read from the engine's result. */
public class IDCardRecognizeResult {
    public static final int FIELD_NAME = 702;
    public static final int FIELD_QUALIFICATION = 705;
    public static final int FIELD_DATE = 706;
    public static final int FIELD_ISSUE_OFFICE = 707;

    private final int valid;
    private String name = "";
    private String date = "";
    private String issueOffice = "";
    private String licenseNumber = "";
    /**
     * Stays 0, the value of CopyCheckResult.MICCSUCCESS, until RecognizeResult.setCopyCheckResult
     * forwards a result.
     */
    private int copyCheckResult;

    public IDCardRecognizeResult(IZMobileReaderResult result, Context context) {
        // Read before the null check, so the validity is kept even when there is no field list.
        valid = result.valid;
        if (result.fields == null) return;
        for (IZMobileReaderResultField field : result.fields) {
            // A null text is stored as empty, so getters return "" rather than null. Codes not
            // listed are ignored, and a repeated code keeps its last text.
            String text = field.text == null ? "" : field.text;
            switch (field.field) {
                case FIELD_NAME: name = text; break;
                // The qualification field's text is what getLicenseNumber returns.
                case FIELD_QUALIFICATION: licenseNumber = text; break;
                case FIELD_DATE: date = text; break;
                case FIELD_ISSUE_OFFICE: issueOffice = text; break;
            }
        }
    }

    public int getValid() { return valid; }

    public String getName() { return name; }

    public String getDate() { return date; }

    public String getIssueOffice() { return issueOffice; }

    public String getLicenseNumber() { return licenseNumber; }

    public void setCopyCheckResult(int copyCheckResult) { this.copyCheckResult = copyCheckResult; }

    public int getCopyCheckResult() { return copyCheckResult; }
}
