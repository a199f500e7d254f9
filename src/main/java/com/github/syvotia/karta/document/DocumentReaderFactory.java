/*
 * Returns a DocumentReader for a document path; that reader then yields a RowSeeker over the rows.
 */
package com.github.syvotia.karta.document;

public interface DocumentReaderFactory {
    DocumentReader getReader(String documentPath);
}
