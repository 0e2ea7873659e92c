// Stand-in for the app's backend, written for this project: one parsed HTTP request (query,
// JSON body, multipart form parts) and the account that sent it.
package com.dortavio.lifeguard.stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {
    /** One part of a multipart/form-data body. */
    static final class Part {
        final String name;
        final String fileName;
        final String contentType;
        final byte[] data;

        Part(String name, String fileName, String contentType, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    final String method;
    final String path;
    final Store store;
    final Map<String, List<String>> query = new LinkedHashMap<>();
    final Map<String, List<Part>> parts = new LinkedHashMap<>();
    final byte[] body;
    final String contentType;
    final String authorization;
    ObjectNode me;
    private JsonNode json;

    Req(HttpExchange ex, Store store) throws IOException {
        this.store = store;
        this.method = ex.getRequestMethod();
        // "//Home/..." (base URL + a route that starts with "/") parses as an authority: put it back.
        java.net.URI uri = ex.getRequestURI();
        String raw = (uri.getScheme() == null && uri.getRawAuthority() != null ? "//" + uri.getRawAuthority() : "")
                + (uri.getRawPath() == null ? "" : uri.getRawPath());
        this.path = raw.isEmpty() ? "/" : URLDecoder.decode(raw, "UTF-8");
        parseQuery(ex.getRequestURI().getRawQuery());
        try (InputStream in = ex.getRequestBody()) {
            this.body = in.readAllBytes();
        }
        this.authorization = ex.getRequestHeaders().getFirst("Authorization");
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        this.contentType = ct == null ? "" : ct;
        if (contentType.startsWith("multipart/")) {
            parseMultipart();
        } else if (contentType.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8));
        }
    }

    private void parseQuery(String raw) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            query.computeIfAbsent(k.toLowerCase(), x -> new ArrayList<>()).add(v);
        }
    }

    private void parseMultipart() {
        int b = contentType.indexOf("boundary=");
        if (b < 0) return;
        String boundary = contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, delim, headerEnd + 4);
            if (next < 0) break;
            int dataEnd = next - 2; // CRLF before the delimiter
            byte[] data = new byte[Math.max(0, dataEnd - (headerEnd + 4))];
            System.arraycopy(body, headerEnd + 4, data, 0, data.length);
            String name = null, fileName = null, type = null;
            for (String h : headers.split("\r\n")) {
                String lower = h.toLowerCase();
                if (lower.startsWith("content-disposition")) {
                    name = attr(h, "name");
                    fileName = attr(h, "filename");
                } else if (lower.startsWith("content-type")) {
                    type = h.substring(h.indexOf(':') + 1).trim();
                }
            }
            if (name != null) {
                parts.computeIfAbsent(name.toLowerCase(), x -> new ArrayList<>()).add(new Part(name, fileName, type, data));
            }
            pos = next;
        }
    }

    private static String attr(String header, String attr) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            if (p.startsWith(attr + "=")) return p.substring(attr.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    // ---- accessors ----

    /** The JSON body (an empty object when there is none). */
    JsonNode json() {
        if (json == null) {
            try {
                json = body.length == 0 ? Store.obj() : Store.MAPPER.readTree(body);
            } catch (IOException e) {
                json = Store.obj();
            }
            if (json == null || json instanceof NullNode) json = Store.obj();
        }
        return json;
    }

    /** A query parameter, else a text form part, case-insensitive; null if absent or empty. */
    String q(String name) {
        List<String> v = query.get(name.toLowerCase());
        if (v != null && !v.isEmpty() && !v.get(0).isEmpty()) return v.get(0);
        Part p = part(name);
        if (p != null && p.fileName == null) {
            String t = p.text();
            if (t.length() > 1 && t.startsWith("\"") && t.endsWith("\"")) t = t.substring(1, t.length() - 1);
            return t.isEmpty() || "null".equals(t) ? null : t;
        }
        return null;
    }

    List<String> qs(String name) {
        List<String> out = new ArrayList<>(query.getOrDefault(name.toLowerCase(), Collections.emptyList()));
        for (Part p : parts.getOrDefault(name.toLowerCase(), Collections.emptyList())) {
            if (p.fileName == null) out.add(p.text());
        }
        return out;
    }

    Long qLong(String name) {
        String v = q(name);
        if (v == null) return null;
        try {
            return (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    long qLong(String name, long def) {
        Long v = qLong(name);
        return v == null ? def : v;
    }

    boolean qBool(String name) {
        return "true".equalsIgnoreCase(q(name));
    }

    Part part(String name) {
        List<Part> p = parts.get(name.toLowerCase());
        return p == null || p.isEmpty() ? null : p.get(0);
    }

    /** The first part that carries a file, whatever its name. */
    Part filePart(String... names) {
        for (String n : names) {
            Part p = part(n);
            if (p != null && p.fileName != null) return p;
        }
        return null;
    }

    /** The query parameters as a JSON object (first value of each). */
    ObjectNode queryNode() {
        ObjectNode o = Store.obj();
        for (Map.Entry<String, List<String>> e : query.entrySet()) {
            if (!e.getValue().isEmpty()) o.put(e.getKey(), e.getValue().get(0));
        }
        return o;
    }

    long myId() {
        return me.get("Id").asLong();
    }

    /** The user a call targets: the given id when present and non-zero, else the caller. */
    long target(Long id) {
        return id == null || id == 0 ? myId() : id;
    }
}
