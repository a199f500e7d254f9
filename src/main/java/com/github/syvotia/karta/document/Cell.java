package com.github.syvotia.karta.document;

/**
 * Represents a document cell, that is an intersection of the row and the column (header)
 * that provides access to the value of the given cell
 */
public interface Cell {

    int getColumnIndex();

    String getColumnName();

    /**
     * Raw text of the cell, before any typed conversion.
     */
    String getValue();
}
