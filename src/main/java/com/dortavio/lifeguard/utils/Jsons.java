/*
 * Wraps one shared Jackson ObjectMapper for turning JSON text into objects, arrays and lists, and
 * back again. The mapper is a copy of JsMapper.INSTANCE with field visibility opened to every
 * access level, so fields are read and written directly, even private ones without getters. Every
 * method turns exceptions into a fallback value instead of throwing: null for single objects,
 * arrays and written strings, and an empty list for lists.
 */
package com.dortavio.lifeguard.utils;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.ArrayType;
import com.fasterxml.jackson.databind.type.CollectionType;
import com.dortavio.lifeguard.webapi.service.JsMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Utility class for ObjectMapper.
 */
public class Jsons {

    private static final ObjectMapper mapper;

    //static initializer
    static {
        // Copying keeps the visibility change below from affecting JsMapper.INSTANCE and its other
        // users.
        mapper = JsMapper.INSTANCE.copy();
        mapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);
    }

    //private constructor
    private Jsons() {
    }

    /**
     * Returns the shared instance itself, so any configuration a caller changes affects every
     * method here.
     */
    public static ObjectMapper getMapper() {
        return mapper;
    }

    //reads json - simple objects
    public static <T> T toObject(String content, Class<T> valueType) {
        // Null input returns null without touching the mapper. Malformed JSON or a type mismatch
        // also returns null, so callers cannot tell the two cases apart.
        if (content == null) {
            return null;
        }

        final ObjectMapper mapper = Jsons.mapper;
        JavaType javaType = mapper.getTypeFactory().constructType(valueType);
        try {
            return mapper.readValue(content, javaType);
        } catch (Exception e) {
            return null;
        }
    }

    //writes objects with jackson only
    public static String fromObject(Object userRequest) {
        if (userRequest == null) {
            return null;
        }
        try {
            // Returns null both for a null argument and for an object Jackson cannot serialise.
            return mapper.writeValueAsString(userRequest);
        } catch (Exception e) {
            return null;
        }
    }

    //write lists with jackson only
    public static <T> String fromList(Collection<T> userRequest) {
        if (userRequest == null) {
            return null;
        }
        try {
            return mapper.writeValueAsString(userRequest);
        } catch (Exception e) {
            return null;
        }
    }

    public static <TItem> String fromArray(TItem[] userRequest) {
        if (userRequest == null) {
            return null;
        }
        try {
            return mapper.writeValueAsString(userRequest);
        } catch (Exception e) {
            return null;
        }
    }

    //reads json - array of valueType items
    public static <T> T[] toArray(String response, Class<T> valueType) {
        final ObjectMapper mapper = Jsons.mapper;
        // Building an array type for valueType makes the result a real T[] rather than Object[].
        ArrayType javaType = mapper.getTypeFactory().constructArrayType(valueType);
        try {
            return mapper.readValue(response, javaType);
        } catch (Exception e) {
            return null;
        }
    }

    //reads json - list of valueType items
    public static <T> List<T> toList(String response, Class<T> valueType) {
        final ObjectMapper mapper = Jsons.mapper;
        // A List type with valueType as element type makes the elements come out as the requested
        // class, such as Integer or Long, rather than Jackson's default choice.
        CollectionType javaType = mapper.getTypeFactory().constructCollectionType(List.class, valueType);
        try {
            return mapper.readValue(response, javaType);
        } catch (Exception e) {
            // On failure a new empty list is returned, so an unparsable response looks the same as
            // an empty JSON array.
            return new ArrayList<>();
        }
    }

    //reads json - List of Integers
    public static List<Integer> toIntList(String response) {
        return toList(response, Integer.class);
    }

    //reads json - List of Longs
    public static List<Long> toLongList(String response) {
        return toList(response, Long.class);
    }

    //reads json - List of Strings
    public static List<String> toStringList(String response) {
        return toList(response, String.class);
    }
}
