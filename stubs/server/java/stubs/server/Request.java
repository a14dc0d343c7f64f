// Stand-in for the app's API server (test/dev only): one request's path, parameters (query, form or JSON body) and multipart parts.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Request {
    /** One part of a multipart body. */
    record Part(String fileName, byte[] bytes) {}

    private static final Pattern NAME = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    final String method;
    final String path;
    /** http://host:port of the request, for the URLs of media and stored files. */
    final String base;
    final Map<String, Object> params = new LinkedHashMap<>();
    final Map<String, Part> parts = new LinkedHashMap<>();

    Request(HttpExchange exchange) throws IOException {
        method = exchange.getRequestMethod();
        path = exchange.getRequestURI().getPath();
        String host = exchange.getRequestHeaders().getFirst("Host");
        base = "http://" + (host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort());
        parseForm(exchange.getRequestURI().getRawQuery());
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (type.startsWith("application/json") && body.length > 0) {
            Object json;
            try {
                json = Json.parse(new String(body, StandardCharsets.UTF_8));
            } catch (IOException | RuntimeException e) {
                throw new StubServer.Refused("400", "malformed JSON body: " + e.getMessage());
            }
            if (json instanceof Map<?, ?>) params.putAll(Json.map(json));
            else throw new StubServer.Refused("400", "the JSON body is not an object");
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/")) {
            String header = exchange.getRequestHeaders().getFirst("Content-Type");
            parseMultipart(body, header.substring(header.indexOf("boundary=") + 9).replace("\"", "").trim());
        }
    }

    /** A parameter as text, or null when absent. */
    String get(String key) {
        return Json.str(params.get(key));
    }

    /** A parameter that must be there and not blank. */
    String need(String key) {
        String value = get(key);
        if (value == null || value.isBlank()) throw new StubServer.Refused("400", "missing parameter " + key);
        return value;
    }

    int intParam(String key, int fallback) {
        String value = get(key);
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new StubServer.Refused("400", key + " is not a number: " + value);
        }
    }

    private void parseForm(String text) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Splits the body at the boundary lines; text parts without a file name become parameters. */
    private void parseMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] data = new byte[body.length + 2];
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(body, 0, data, 2, body.length);
        int at = indexOf(data, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') break;
            int headersEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = headersEnd < 0 ? -1 : indexOf(data, delimiter, headersEnd + 4);
            if (next < 0) break;
            String headers = new String(data, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(data, headersEnd + 4, next);
            String disposition = headers.lines().filter(l -> l.toLowerCase().startsWith("content-disposition:"))
                    .findFirst().orElse("");
            Matcher name = NAME.matcher(disposition.substring(disposition.indexOf(':') + 1));
            Matcher fileName = FILE_NAME.matcher(disposition);
            if (name.find()) {
                if (fileName.find()) parts.put(name.group(1), new Part(fileName.group(1), content));
                else params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] needle, int from) {
        outer:
        for (int i = from; i <= data.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (data[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
