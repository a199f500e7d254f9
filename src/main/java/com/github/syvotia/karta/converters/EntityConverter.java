package com.github.syvotia.karta.converters;

import com.github.syvotia.karta.document.Cell;

/**
 * Implementations turn a cell's text into a typed value and report any failure as
 * EntityConverterException.
 */
public interface EntityConverter {

    /**
     * Converts String value extracted from the document to
     * the specified type based on the implementation of this interface
     * object returned is of type {@link Object}
     * if the conversion fails an EntityConverterException is thrown
     *
     * @param input Cell object hosting the value to be converted
     * @return Object The converted value gotten from invocation of the value at the specified column on the document row cell
     * @throws EntityConverterException Thrown if an exception occurs during the value conversion
     */
    Object convert(Cell input, String description);
}
