/*
 * SAX handler that builds one entity mapping from XML. A mapping element loads the entity class
 * and announces its resource, and field elements add column names and optional converter
 * instances. Complete then hands the result to every registered callback. Call init before parsing
 * and complete after it.
 */
package com.github.syvotia.karta.mapping.xml;

import com.github.syvotia.karta.EntityDetails;
import com.github.syvotia.karta.converters.EntityConverter;
import com.github.syvotia.karta.mapping.MappingException;
import com.github.syvotia.karta.mapping.MappingNotFoundException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads {@code <mapping resource="a.csv" class="a.Book"><field name="title" column="Title" converter="a.Upper"/>
 * </mapping>}, the converter being optional.
 */
public class XmlMappingHandler extends DefaultHandler implements MappingHandler {

    /**
     * This list is kept across init, so callbacks registered once hear every parse.
     */
    private final List<MappingCallback> callbacks = new ArrayList<>();
    private EntityDetails mapping;
    private Map<String, EntityConverter> converters;

    @Override
    public void init() {
        mapping = null;
        converters = new HashMap<>();
    }

    @Override
    public void addMappingCallback(MappingCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // These are read for every element, but on a mapping element they go unused.
        String field = attributes.getValue("name");
        String converter = attributes.getValue("converter");
        if (qName.equals("mapping")) {
            // A mapping element replaces any earlier one, so when there are several, only the last
            // reaches complete.
            mapping = new EntityDetails(loadClass(attributes.getValue("class")), new HashMap<>());
            callbacks.forEach(callback -> callback.onMapResource(attributes.getValue("resource")));
        } else if (qName.equals("field")) {
            // A field needs an earlier mapping element to write into; a repeated field name keeps
            // the last column.
            mapping.getFieldColumns().put(field, attributes.getValue("column"));
            if (converter != null) {
                try {
                    // The converter class needs a public no-argument constructor and must
                    // implement EntityConverter; a failure of either is wrapped as a
                    // MappingException.
                    converters.put(field, (EntityConverter) loadClass(converter).getConstructor().newInstance());
                } catch (ReflectiveOperationException | ClassCastException e) {
                    throw new MappingException("An error occurred while creating converter: " + converter, e);
                }
            }
        }
    }

    @Override
    public void complete() {
        callbacks.forEach(callback -> callback.onMappingResult(mapping, converters));
    }

    private static Class<?> loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new MappingNotFoundException("An error occurred while loading class: " + className, e);
        }
    }
}
