/*
 * Stand-in for the quariro OCR engine's "leader" reader (a native-backed subclass of
 * IZMobileReaderJNI in the vendor library, which is not available here). It adds nothing to the
 * stand-in engine.
 */
package com.quariro.izmobilereader;

public class IZMobileleader extends IZMobileReaderJNI {
}
