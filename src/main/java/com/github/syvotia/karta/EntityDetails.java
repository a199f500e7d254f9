package com.github.syvotia.karta;

import java.util.Map;

/**
 * An entity's class and the column that fills each field, by field name.
 */
public record EntityDetails(Class<?> getEntityClass, Map<String, String> getFieldColumns) {
}
