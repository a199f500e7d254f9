/*
 * Opens a CSV file as a row seeker. The file is located and its lines are counted, then it is
 * parsed as UTF-8 default-format CSV. Each record becomes a list of strings handed to
 * DocumentRowSeeker, together with the parser.
 */
package com.github.syvotia.karta.document;

import com.github.syvotia.karta.ImporterException;
import com.github.syvotia.karta.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;

/**
 * Reads a CSV file, which has one sheet and so no sheet index.
 */
public class CsvDocumentReader implements DocumentReader {

    @Override
    public RowSeeker read(String documentPath, int sheetPageIndex) {
        File file = FileUtils.getFileResource(documentPath);
        try {
            // This counts physical lines with the header included, so it can exceed the rows next
            // returns; the test file gives 4 against two data rows.
            int count = FileUtils.countLines(file.getPath());
            CSVParser parser = CSVParser.parse(file, StandardCharsets.UTF_8, CSVFormat.DEFAULT);
            // The parser is passed as the closeable, so closing the seeker releases the file; the
            // sheet index plays no part here.
            return new DocumentRowSeeker(documentPath, parser.stream().map(record -> record.toList()).iterator(), count, parser);
        } catch (IOException e) {
            throw new ImporterException("An error occurred while reading document: " + documentPath, e);
        }
    }
}
