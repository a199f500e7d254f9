/*
 * Exercises the importer end to end: FileUtils helpers, CSV and Excel reading through the factory,
 * and XML mapping parsing. The class itself serves as the mapping callback, recording the resource
 * and result. It is also an uppercasing converter, so a mapping file can name it as both the
 * entity class and a converter.
 */
package com.github.syvotia.karta;

import com.github.syvotia.karta.converters.EntityConverter;
import com.github.syvotia.karta.document.*;
import com.github.syvotia.karta.mapping.MappingNotFoundException;
import com.github.syvotia.karta.mapping.xml.*;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import javax.xml.parsers.SAXParserFactory;

import org.junit.jupiter.api.Test;

import static com.github.syvotia.karta.util.FileUtils.*;
import static org.junit.jupiter.api.Assertions.*;

public class KartaTest implements MappingHandler.MappingCallback, EntityConverter {

    String resource;
    EntityDetails mapping;
    Map<String, EntityConverter> converters;

    public Object convert(Cell input, String description) {
        return input.getValue().toUpperCase();
    }

    public void onMapResource(String resourcePath) {
        resource = resourcePath;
    }

    public void onMappingResult(EntityDetails mapping, Map<String, EntityConverter> mappingConverters) {
        this.mapping = mapping;
        converters = mappingConverters;
    }

    /**
     * Writes the text to a temporary file because countLines takes a path.
     */
    static int lines(String text) throws IOException {
        return countLines(Files.writeString(Files.createTempFile(null, null), text).toString());
    }

    static RowSeeker read(String path, int sheet) {
        return new DefaultDocumentReaderFactory().getReader(path).read(path, sheet);
    }

    /**
     * Renders a row as its index, then each cell as column index, name, "=" and value, e.g. "1
     * [0Title=Dune, Part 1]".
     */
    static String text(Row row) {
        return row.getIndex() + " " + row.getCells().stream().map(cell -> cell.getColumnIndex() + cell.getColumnName() + "=" + cell.getValue()).toList();
    }

    @Test
    void fileUtils() throws IOException {
        assertEquals(0, lines(""));
        assertEquals(2, lines("a\nb"));
        assertEquals(new File("pom.xml"), getFileResource("pom.xml"));
        assertThrows(ImporterException.class, () -> getFileResource("missing"));
        assertEquals("txt", getFileExtension("a/b.txt"));
        // A path without a dot yields its last name rather than an empty string.
        assertEquals("name", getFileExtension("dir/name"));
    }

    @Test
    void readsCsv() {
        RowSeeker seeker = read("my books.csv", 0);
        // The file has four lines, but only two data rows follow the header, so count differs from
        // the number of next results.
        assertEquals(4, seeker.count());
        // Quoted commas stay inside one cell, and an empty trailing field is an empty string, not
        // a missing cell.
        assertEquals("1 [0Title=Dune, Part 1, 1Price=10, 2Note=]", text(seeker.next()));
        assertEquals("2 [0Title=Emma, 1Price=, 2Note=say \"hi\"]", text(seeker.next()));
        assertNull(seeker.next());
        seeker.close();
    }

    @Test
    void readsSecondSheetOfWorkbooks() {
        for (String name : List.of("book.xls", "book.xlsx")) {
            RowSeeker seeker = read(name, 1);
            assertEquals(2, seeker.count());
            // Sheet index 1 is the second sheet; its blank Name cell reads as an empty string.
            assertEquals("1 [0Name=, 1Count=42]", text(seeker.next()));
            assertNull(seeker.next());
        }
        assertThrows(ImporterException.class, () -> read("books.txt", 0));
    }

    @Test
    void readsMapping() throws Exception {
        XmlMappingHandler handler = new XmlMappingHandler();
        // The handler needs init, callback registration, parsing and complete in this order.
        handler.init();
        handler.addMappingCallback(this);
        var parser = SAXParserFactory.newInstance().newSAXParser();
        parser.parse(getFileResource("books.xml"), handler);
        handler.complete();
        assertEquals(new EntityDetails(KartaTest.class, Map.of("title", "Title", "price", "Price")), mapping);
        assertEquals(Set.of("title"), converters.keySet());
        // The mapped resource is read back, and its first cell goes through the recorded
        // converter.
        assertEquals("DUNE, PART 1", converters.get("title").convert(read(resource, 0).next().getCells().get(0), null));
        // MappingNotFoundException is the type loadClass throws for an unknown class name.
        assertThrows(MappingNotFoundException.class, () -> parser.parse(getFileResource("missing.xml"), handler));
    }
}
