package com.meltavia.hindijokes;

/**
 * One row of a category's story table: its _id and the text shown in the list.
 */
public class DataModel {
    private final String id;
    private final String name;

    /**
     * Both values are stored as given, with no check for null.
     */
    public DataModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
