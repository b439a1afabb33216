// Stand-in for the app's own server (stubs/): check_for_update.php, latest_records.php and feedback_api.php on the JDK's HTTP server, from its own record store.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AppServer {

    private final List<LocalDate> recordDates = new ArrayList<>();
    private final List<Map<String, String>> records = new ArrayList<>();
    private final List<Map<String, String>> reports = new ArrayList<>();
    private HttpServer httpServer;

    /** Starts on a free port of 127.0.0.1 and returns the base URL, e.g. "http://127.0.0.1:40123/". */
    public String start() throws IOException {
        httpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        httpServer.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
        httpServer.start();
        return "http://127.0.0.1:" + httpServer.getAddress().getPort() + "/";
    }

    public void stop() {
        httpServer.stop(0);
    }

    /**
     * Stores a record dated yyyy-MM-dd. Its fields use the JSON keys of latest_records.php: CategoryId, OrderId,
     * nursingupdate, QuestionType, Question, OptionA..OptionE, AnswerKey, Rationale, IsLocked.
     */
    public synchronized void addRecord(String date, Map<String, String> fields) {
        recordDates.add(LocalDate.parse(date));
        records.add(new LinkedHashMap<>(fields));
    }

    /** The form fields of every report posted to feedback_api.php, oldest first. */
    public synchronized List<Map<String, String>> getReports() {
        return new ArrayList<>(reports);
    }

    private synchronized List<Map<String, String>> recordsNewerThan(String lastUpdated) {
        LocalDate since = LocalDate.parse(lastUpdated);
        List<Map<String, String>> newer = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            if (recordDates.get(i).isAfter(since)) {
                newer.add(records.get(i));
            }
        }
        return newer;
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = parseForm(readBody(exchange.getRequestBody()));
        Object reply;
        int status = 200;
        try {
            if (path.endsWith("/check_for_update.php")) {
                reply = Collections.singletonMap("updateRequired", !recordsNewerThan(form.get("lastUpdated")).isEmpty());
            } else if (path.endsWith("/latest_records.php")) {
                reply = Collections.singletonMap("result", recordsNewerThan(form.get("lastUpdated")));
            } else if (path.endsWith("/feedback_api.php")) {
                synchronized (this) {
                    reports.add(form);
                }
                reply = Collections.singletonMap("message", "Thank you, your report has been received.");
            } else {
                status = 404;
                reply = Collections.singletonMap("message", "Not found: " + path);
            }
        } catch (DateTimeParseException | NullPointerException e) {
            status = 400;
            reply = Collections.singletonMap("message", "lastUpdated must be a yyyy-MM-dd date");
        }
        byte[] body = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    // application/x-www-form-urlencoded, as Volley encodes getParams() (UTF-8)
    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return form;
    }
}
