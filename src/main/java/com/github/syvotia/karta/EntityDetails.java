package com.github.syvotia.karta;

import java.util.Map;

/**
 * One entity's mapping: its class and the document column that fills each field, by field name.
 */
public class EntityDetails {

    private final Class<?> entityClass;
    private final Map<String, String> fieldColumns;

    public EntityDetails(Class<?> entityClass, Map<String, String> fieldColumns) {
        this.entityClass = entityClass;
        this.fieldColumns = fieldColumns;
    }

    public Class<?> getEntityClass() {
        return entityClass;
    }

    public Map<String, String> getFieldColumns() {
        return fieldColumns;
    }
}
