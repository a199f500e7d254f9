package com.github.syvotia.karta.util;

import com.github.syvotia.karta.ImporterException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

class FileUtilsTest {

    @TempDir
    Path dir;

    @Test
    void countLinesCountsEachNewlineAfterTheFirstLine() throws IOException {
        assertEquals(0, countLines(""));
        assertEquals(2, countLines("a\nb"));
        assertEquals(3, countLines("a\nb\n"));
    }

    private int countLines(String text) throws IOException {
        return FileUtils.countLines(Files.writeString(dir.resolve("lines.txt"), text).toString());
    }

    @Test
    void getFileResourceTriesThePathThenTheClasspath() throws IOException {
        Path file = Files.writeString(dir.resolve("file.txt"), "x");
        assertEquals(file.toFile(), FileUtils.getFileResource(file.toString()));
        assertTrue(FileUtils.getFileResource("books.csv").isFile());
        assertThrows(ImporterException.class, () -> FileUtils.getFileResource("missing.txt"));
    }

    @Test
    void getFileExtensionGivesTheTextAfterTheLastDotOrSlash() {
        assertEquals("txt", FileUtils.getFileExtension("a/b.txt"));
        assertEquals("name", FileUtils.getFileExtension("dir/name"));
        assertEquals("", FileUtils.getFileExtension(""));
        assertNull(FileUtils.getFileExtension(null));
    }
}
