/*
 * Wraps an iterator of string rows as a RowSeeker. The constructor takes the first row as the
 * header, and each next call turns the following row into numbered cells named from that header.
 * Close releases the parser or workbook that produced the rows.
 */
package com.github.syvotia.karta.document;

import com.github.syvotia.karta.ImporterException;

import java.io.Closeable;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.stream.IntStream;

class DocumentRowSeeker implements RowSeeker {

    private final String documentPath;
    private final Iterator<List<String>> rows;
    private final int count;
    private final Closeable closeable;
    private final List<String> header;
    private int index;

    DocumentRowSeeker(String documentPath, Iterator<List<String>> rows, int count, Closeable closeable) {
        this.documentPath = documentPath;
        this.rows = rows;
        this.count = count;
        this.closeable = closeable;
        // The header is read at construction, so it never appears as a data row; an empty document
        // gives an empty header, and next returns null at once.
        this.header = rows.hasNext() ? rows.next() : List.of();
    }

    @Override
    public Row next() {
        if (!rows.hasNext()) {
            return null;
        }
        List<String> values = rows.next();
        // The pre-increment numbers data rows from 1, and the cell count follows the row, not the
        // header: four values under three names give a fourth cell with a null name.
        return new Row(++index, IntStream.range(0, values.size())
                .<Cell>mapToObj(i -> new DocumentCell(i, i < header.size() ? header.get(i) : null, values.get(i))).toList());
    }

    @Override
    public int count() {
        return count;
    }

    @Override
    public void close() {
        try {
            closeable.close();
        } catch (IOException e) {
            throw new ImporterException("An error occurred while closing document: " + documentPath, e);
        }
    }

    private record DocumentCell(int getColumnIndex, String getColumnName, String getValue) implements Cell {
    }
}
