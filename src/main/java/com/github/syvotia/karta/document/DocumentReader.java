package com.github.syvotia.karta.document;

/**
 * A {@link DocumentReader} is used to retrieve a {@link RowSeeker}
 * for a given resource, whose {@link Row}s are returned by the
 * {@link RowSeeker#next()} method.
 *
 * Resources eg. CSV files, Excel Spreadsheets e.t.c.
 */
public interface DocumentReader {
    /**
     * The returned seeker has a close() method, which should be called after reading.
     */
    RowSeeker read(String documentPath, int sheetPageIndex);
}
