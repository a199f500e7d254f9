package com.github.syvotia.karta.document;

import java.util.ArrayList;
import java.util.List;

public class Row {

    private final int index;
    private final List<Cell> cells;

    Row(int index, List<Cell> cells) {
        this.index = index;
        this.cells = cells;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Retrieves a list of all the cells for the given row
     * @return a list of Cell
     */
    public List<Cell> getCells() {
        // Returns a shallow copy: changing the list leaves this row intact, but the Cell objects
        // are shared.
        return new ArrayList<>(cells);
    }

}
