package com.jalvozo.smarttalent.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Placeholder rows for the list screens whose rows show only their layout.
 */
public class DataManage {
    private static final DataManage INSTANCE = new DataManage();

    public static DataManage getInstance() {
        return INSTANCE;
    }

    /**
     * A new list of ten empty rows on each call.
     */
    public List<String> getData() {
        return new ArrayList<>(Collections.nCopies(10, ""));
    }
}
