/*
 * Opens a workbook read-only with no password and picks one sheet by zero-based index. Its rows
 * stream lazily into DocumentRowSeeker, so cells are formatted to displayed text only as next
 * reaches them. The workbook is what close shuts.
 */
package com.github.syvotia.karta.document;

import com.github.syvotia.karta.ImporterException;
import com.github.syvotia.karta.util.FileUtils;

import java.io.IOException;
import java.util.stream.IntStream;
import java.util.stream.StreamSupport;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.WorkbookFactory;

/**
 * Reads a sheet of an .xls or .xlsx workbook, each cell's text as Excel shows it.
 */
public class ExcelDocumentReader implements DocumentReader {

    @Override
    public RowSeeker read(String documentPath, int sheetPageIndex) {
        try {
            var workbook = WorkbookFactory.create(FileUtils.getFileResource(documentPath), null, true);
            var sheet = workbook.getSheetAt(sheetPageIndex);
            DataFormatter formatter = new DataFormatter();
            // getLastCellNum is one past the last cell, so a row ending at column B yields two
            // values. Absent cells format as empty text, as the test's blank Name shows. The count
            // is the number of existing rows, header included.
            return new DocumentRowSeeker(documentPath, StreamSupport.stream(sheet.spliterator(), false)
                    .map(row -> IntStream.range(0, row.getLastCellNum())
                            .mapToObj(i -> formatter.formatCellValue(row.getCell(i))).toList())
                    .iterator(), sheet.getPhysicalNumberOfRows(), workbook);
        } catch (IOException e) {
            throw new ImporterException("An error occurred while reading document: " + documentPath, e);
        }
    }
}
