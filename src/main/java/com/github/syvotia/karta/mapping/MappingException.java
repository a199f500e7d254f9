/*
 * Mapping-specific ImporterException, so catching ImporterException also catches mapping failures
 * with their cause.
 */
package com.github.syvotia.karta.mapping;

import com.github.syvotia.karta.ImporterException;

/**
 * Thrown when a mapping cannot be read or applied.
 */
public class MappingException extends ImporterException {

    public MappingException(String message, Throwable cause) {
        super(message, cause);
    }
}
