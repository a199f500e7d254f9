/*
 * Extends the SAX ContentHandler with init and complete hooks and with registered callbacks. Each
 * callback receives either a resource path or an entity mapping together with its converters keyed
 * by string.
 */
package com.github.syvotia.karta.mapping.xml;

import com.github.syvotia.karta.EntityDetails;
import com.github.syvotia.karta.converters.EntityConverter;

import java.util.Map;

import org.xml.sax.ContentHandler;

public interface MappingHandler extends ContentHandler {

    void init();

    void addMappingCallback(MappingCallback callback);

    void complete();

    interface MappingCallback {

        void onMapResource(String resourcePath);

        void onMappingResult(EntityDetails mapping, Map<String, EntityConverter> mappingConverters);
    }
}
