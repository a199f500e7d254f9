/*
 * Exception for a failed cell value conversion; its message and cause go straight to
 * ImporterException.
 */
package com.github.syvotia.karta.converters;

import com.github.syvotia.karta.ImporterException;

public class EntityConverterException extends ImporterException {

    public EntityConverterException(String message, Throwable cause) {
        super(message, cause);
    }

}
