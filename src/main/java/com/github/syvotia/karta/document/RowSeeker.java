package com.github.syvotia.karta.document;

/**
 * next() signals the end with null rather than throwing, so iterate until null.
 */
public interface RowSeeker {

    /**
     * Retrieves the next row in the iteration, the seeker starts at the first row,
     * as long as there's more rows it retrieves the next until there's no more.
     *
     * @return a {@link Row} if there's more rows to be iterated over, else null
     */
    Row next();

    /**
     * Retrieves the number of rows in the resource
     * @return int value representing the number of rows
     */
    int count();


    void close();
}
