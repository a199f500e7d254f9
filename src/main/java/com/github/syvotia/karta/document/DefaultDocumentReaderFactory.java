/*
 * Maps a document path to a new reader by its extension, compared case-insensitively so "B.XLSX"
 * also gets the Excel reader.
 */
package com.github.syvotia.karta.document;

import com.github.syvotia.karta.ImporterException;
import com.github.syvotia.karta.util.FileUtils;

/**
 * Chooses the reader by extension: csv, xls or xlsx.
 */
public class DefaultDocumentReaderFactory implements DocumentReaderFactory {

    @Override
    public DocumentReader getReader(String documentPath) {
        return switch (FileUtils.getFileExtension(documentPath).toLowerCase()) {
            case "csv" -> new CsvDocumentReader();
            case "xls", "xlsx" -> new ExcelDocumentReader();
            // Any other extension fails here, before any file is opened.
            default -> throw new ImporterException("An error occurred while choosing a reader for document: " + documentPath);
        };
    }
}
