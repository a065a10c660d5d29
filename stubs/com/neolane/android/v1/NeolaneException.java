// Stands in for com.neolane.android.v1.NeolaneException of the Adobe Campaign Classic SDK (not served).
package com.neolane.android.v1;

public class NeolaneException extends Exception {
    public NeolaneException(String message) { super(message); }
}
