/*
 * Specialises MappingException and passes its message and cause straight to the parent
 * constructor.
 */
package com.github.syvotia.karta.mapping;

public class MappingNotFoundException extends MappingException{

    public MappingNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
