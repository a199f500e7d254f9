/*
 * Unchecked exception with a message and optional cause, thrown by document readers and mapping
 * code.
 */
package com.github.syvotia.karta;

/**
 * Unchecked failure while importing documents or mappings.
 */
public class ImporterException extends RuntimeException {

    public ImporterException(String message) {
        super(message);
    }

    public ImporterException(String message, Throwable cause) {
        super(message, cause);
    }
}
