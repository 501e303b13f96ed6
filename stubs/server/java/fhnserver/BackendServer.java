/*
 * Replacement for the app's backend, written for this project so the app can be run and tested on
 * this machine. A small HTTP server (the JDK's com.sun.net.httpserver and Jackson) listening on
 * 127.0.0.1 that answers the app's API calls under /api/ from the members and records of a JSON
 * data file (stubs/server/data.json), and serves the placeholder images and videos the data refers
 * to under /files/. Paths in the data that start with /files/ are answered as absolute URLs of this
 * server. Every API answer is HTTP 200; failures carry a non-success status, a message and the
 * same shape with empty lists. Tokens, device registrations and medication alerts live in memory.
 *
 * Start: java -cp <classes>:<jackson jars> fhnserver.BackendServer [dataFile] [port] [apiKey]
 * (defaults stubs/server/data.json, 8765, YOUR_API_KEY); the app's base URL is then
 * http://127.0.0.1:8765/api/.
 */
package fhnserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BackendServer {

    private static final String[] MEDICATION_SOURCES = {"checkup", "admission", "surgery", "discharge"};
    private static final Set<String> RECORD_TYPES = Set.of("admission", "checkup", "surgery");
    private static final Set<String> PUBLIC_CALLS = Set.of("login", "logout", "register/gcm-device");
    private static final String[] MEDICATION_KEYS = {"medication_id", "drug", "dose", "frequency", "route",
            "time", "fromDate", "toDate"};
    private static final String[][] DISCHARGE_ROWS = {{"Hospital", "hospital"}, {"Index number", "index_number"},
            {"IP number", "ip_number"}, {"Ward", "ward"}, {"Admission date", "admission_date"},
            {"Discharge date", "discharge_date"}, {"Diagnosis", "diagnosis"}, {"Treatment", "treatment"},
            {"Condition at discharge", "condition"}, {"Advice", "advice"}};

    private interface Handler {
        JsonNode answer(Call c) throws Exception;
    }

    /** wrap: "items"/"item" = data._embedded.<wrap>, "top" = fields of the envelope, "seizure" = data with a boolean status. */
    private record Route(String method, String[] pattern, String wrap, JsonNode empty, Handler handler) {
    }

    private static class Call {
        final Map<String, String> vars = new HashMap<>();
        String path;
        String token;
        String message = "OK";
        JsonNode member;
        JsonNode body;
    }

    private static class ApiError extends Exception {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final ObjectMapper json = new ObjectMapper();
    private final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, JsonNode> tokens = new HashMap<>();
    private final Map<String, ObjectNode> devices = new HashMap<>();
    private final JsonNode data;
    private final Path filesDir;
    private final String apiKey;
    private final HttpServer server;

    public BackendServer(Path dataFile, int port) throws IOException {
        this(dataFile, port, "YOUR_API_KEY");
    }

    public BackendServer(Path dataFile, int port, String apiKey) throws IOException {
        this.data = json.readTree(dataFile.toFile());
        this.filesDir = dataFile.toAbsolutePath().normalize().getParent().resolve("files");
        this.apiKey = apiKey;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        defineRoutes();
    }

    public void start() {
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        Path dataFile = Paths.get(args.length > 0 ? args[0] : "stubs/server/data.json");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8765;
        BackendServer backend = new BackendServer(dataFile, port, args.length > 2 ? args[2] : "YOUR_API_KEY");
        backend.start();
        System.out.println("Backend listening on http://127.0.0.1:" + backend.getPort() + "/api/ with " + dataFile);
    }

    private void defineRoutes() {
        ObjectNode noMedication = json.createObjectNode();
        for (String source : MEDICATION_SOURCES) noMedication.putArray(source);
        route("POST", "login", "top", this::login);
        route("POST", "logout", "top", obj("description", ""), this::logout);
        route("POST", "register/gcm-device", "top", this::registerDevice);
        route("GET", "admission", "items", c -> items(c.member.path("admission"), c.path,
                "record_id", "admission_date", "index_number", "ip_number", "ward", "hospital"));
        route("GET", "admission/{id}", "item", this::admissionDetail);
        route("GET", "checkup", "items", c -> items(c.member.path("checkup"), c.path, "record_id",
                "checkup_date", "followup_date", "index_number", "Department=department", "hospital", "doctor"));
        route("GET", "checkup/{id}", "item", c -> pick(record(c, "checkup", c.vars.get("id")), "index_number",
                "checkup_date", "hospital", "department", "doctor", "patient_history", "plan", "followup_note",
                "followup_date"));
        route("GET", "surgery", "items", c -> items(c.member.path("surgery"), c.path, "record_id",
                "checkup_date=surgery_date", "followup_date", "index_number", "ip_number", "hospital",
                "Department=department", "surgeon"));
        route("GET", "surgery/{id}", "item", c -> pick(record(c, "surgery", c.vars.get("id")), "title",
                "ip_number", "index_number", "anesthesia", "hospital", "department", "surgeon", "procedure",
                "anesthesia_history", "surgery_date", "implant", "note"));
        route("GET", "discharge", "items", this::dischargeList);
        route("GET", "discharge/{id}/show", "item", TextNode.valueOf(""), this::dischargeHtml);
        route("GET", "{type}/{id}/followup", "items", c -> items(parent(c).path("followups"), c.path,
                "followup_id", "followup_date", "hospital", "doctor", "department"));
        route("GET", "{type}/{id}/followup/{followupId}", "item", this::followupDetail);
        route("GET", "{type}/{id}/investigation/{reportType}", "items", this::investigations);
        route("GET", "{type}/{id}/investigation/{reportType}/{investigationId}", "item", this::investigationDetail);
        route("GET", "{type}/{id}/videos", "item", json.createArrayNode(), c -> array(parent(c).path("videos")));
        route("GET", "{type}/{id}/medication", "items", c -> items(parent(c).path("medications"), c.path,
                MEDICATION_KEYS));
        route("GET", "{type}/{id}/medication/{medicationId}", "items", c -> {
            JsonNode medication = find(parent(c).path("medications"), "medication_id", c.vars.get("medicationId"),
                    "medication");
            return items(List.of(medication), c.path.substring(0, c.path.lastIndexOf('/')), MEDICATION_KEYS);
        });
        route("GET", "medication", "top", obj("data", obj("record", noMedication)), this::medications);
        route("POST", "medication/medicationUpdateAlert", "top", this::updateAlert);
        route("GET", "member-profile", "items", this::profile);
        route("GET", "gallery", "top", obj("photos", json.createArrayNode(), "videos", json.createArrayNode()),
                c -> obj("photos", array(c.member.path("gallery").path("photos")),
                        "videos", array(c.member.path("gallery").path("videos"))));
        route("GET", "seizure/detail", "seizure", c -> {
            if (!c.member.has("seizure")) throw new ApiError(404, "No seizure record for this member");
            return c.member.get("seizure");
        });
    }

    private void route(String method, String pattern, String wrap, Handler handler) {
        route(method, pattern, wrap, wrap.equals("items") ? json.createArrayNode()
                : wrap.equals("top") ? json.createObjectNode() : NullNode.getInstance(), handler);
    }

    private void route(String method, String pattern, String wrap, JsonNode empty, Handler handler) {
        routes.add(new Route(method, pattern.split("/"), wrap, empty, handler));
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String rawPath = exchange.getRequestURI().getRawPath();
            if (rawPath.startsWith("/files/")) {
                serveFile(exchange, URLDecoder.decode(rawPath.substring(7), StandardCharsets.UTF_8));
            } else if (rawPath.startsWith("/api/")) {
                ObjectNode answer = answer(exchange, rawPath.substring(5));
                String host = exchange.getRequestHeaders().getFirst("Host");
                String base = "http://" + (host != null ? host : "127.0.0.1:" + getPort());
                send(exchange, 200, "application/json; charset=utf-8", json.writeValueAsBytes(withUrls(answer, base)));
            } else {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private ObjectNode answer(HttpExchange exchange, String rawPath) throws IOException {
        List<String> segments = new ArrayList<>();
        for (String s : rawPath.split("/")) {
            String segment = URLDecoder.decode(s, StandardCharsets.UTF_8);
            if (!segment.isEmpty()) segments.add(segment);
        }
        Call c = new Call();
        c.path = String.join("/", segments);
        Route route = match(exchange.getRequestMethod(), segments, c.vars);
        ObjectNode out = json.createObjectNode();
        if (route == null) {
            out.put("status", "error");
            out.put("statusCode", 404);
            out.put("message", "No such call: " + exchange.getRequestMethod() + " " + c.path);
            return out;
        }
        JsonNode result;
        boolean ok = true;
        try {
            if (!apiKey.equals(exchange.getRequestHeaders().getFirst("api-key"))) {
                throw new ApiError(401, "Invalid api key");
            }
            c.token = exchange.getRequestHeaders().getFirst("access-token");
            if (!PUBLIC_CALLS.contains(c.path)) {
                c.member = c.token == null ? null : tokens.get(c.token);
                if (c.member == null) throw new ApiError(401, "Invalid access token");
            }
            if (route.method().equals("POST")) c.body = readBody(exchange);
            result = route.handler().answer(c);
            out.put("status", "success");
            out.put("statusCode", 200);
            out.put("message", c.message);
        } catch (Exception e) {
            ok = false;
            result = route.empty();
            out.put("status", "error");
            out.put("statusCode", e instanceof ApiError ? ((ApiError) e).code : 500);
            out.put("message", e instanceof ApiError ? e.getMessage() : "Server error: " + e);
        }
        switch (route.wrap()) {
            case "items", "item" -> {
                ObjectNode d = out.putObject("data");
                if (route.wrap().equals("items")) d.putObject("_links").putObject("self").put("href", c.path);
                d.putObject("_embedded").set(route.wrap(), result);
            }
            case "top" -> out.setAll((ObjectNode) result);
            default -> {
                out.put("status", ok);
                out.set("data", result);
            }
        }
        return out;
    }

    private Route match(String method, List<String> segments, Map<String, String> vars) {
        for (Route route : routes) {
            if (!route.method().equals(method) || route.pattern().length != segments.size()) continue;
            Map<String, String> found = new HashMap<>();
            boolean matches = true;
            for (int i = 0; i < segments.size() && matches; i++) {
                String p = route.pattern()[i];
                if (p.startsWith("{")) found.put(p.substring(1, p.length() - 1), segments.get(i));
                else matches = p.equals(segments.get(i));
            }
            if (matches) {
                vars.putAll(found);
                return route;
            }
        }
        return null;
    }

    /** JSON body, or form fields for application/x-www-form-urlencoded; GET bodies are never read. */
    private JsonNode readBody(HttpExchange exchange) throws IOException, ApiError {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        ObjectNode body = json.createObjectNode();
        if (type != null && type.contains("x-www-form-urlencoded")) {
            for (String pair : text.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                body.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        } else if (!text.isBlank()) {
            JsonNode parsed;
            try {
                parsed = json.readTree(text);
            } catch (IOException e) {
                throw new ApiError(400, "Malformed JSON body");
            }
            if (parsed.isObject()) return parsed;
        }
        return body;
    }

    private JsonNode login(Call c) throws ApiError {
        String email = str(c.body, "email").isEmpty() ? str(c.body, "username") : str(c.body, "email");
        for (JsonNode member : data.path("members")) {
            if (member.path("email").asText().equalsIgnoreCase(email.trim())
                    && member.path("password").asText().equals(str(c.body, "password"))) {
                byte[] bytes = new byte[16];
                random.nextBytes(bytes);
                StringBuilder token = new StringBuilder();
                for (byte b : bytes) token.append(String.format("%02x", b));
                tokens.put(token.toString(), member);
                c.message = "Login successful";
                return obj("data", obj("accessToken", token.toString(), "fhnId", member.path("fhnId").asText(),
                        "fullname", member.path("fullname").asText(), "image", member.path("image").asText()));
            }
        }
        throw new ApiError(401, "Invalid email or password");
    }

    /** Ends the device's registration and the access tokens of its user (or of the token sent, if any). */
    private JsonNode logout(Call c) {
        String deviceId = str(c.body, "device_id");
        ObjectNode device = devices.remove(deviceId);
        String username = str(c.body, "username").isEmpty() && device != null
                ? str(device, "username") : str(c.body, "username");
        int before = tokens.size();
        tokens.values().removeIf(member -> !username.isEmpty()
                && member.path("email").asText().equalsIgnoreCase(username));
        if (c.token != null) tokens.remove(c.token);
        c.message = "Logged out";
        return obj("description", (device != null ? "Device " + deviceId + " unregistered; " : "")
                + (before - tokens.size()) + " session(s) ended");
    }

    private JsonNode registerDevice(Call c) {
        devices.put(str(c.body, "device_id"), obj("device_type", str(c.body, "device_type"),
                "token", str(c.body, "token"), "username", str(c.body, "username")));
        c.message = "Device registered";
        return json.createObjectNode();
    }

    private JsonNode admissionDetail(Call c) throws ApiError {
        JsonNode r = record(c, "admission", c.vars.get("id"));
        ObjectNode item = pick(r, "admission_date", "hospital", "index_number", "ip_number", "ward", "chief_complain",
                "history_of_present_illness", "vitals", "general_examination", "provisional_diagnosis", "plan", "note");
        List<String> investigations = new ArrayList<>();
        for (JsonNode i : r.path("investigations")) investigations.add(i.path("title").asText());
        List<String> medications = new ArrayList<>();
        for (JsonNode m : r.path("medications")) medications.add(medicationText(m));
        item.put("investigation", String.join(", ", investigations));
        item.put("medication", String.join(", ", medications));
        return item;
    }

    private JsonNode dischargeList(Call c) {
        ArrayNode list = items(c.member.path("discharge"), c.path, "id", "index_number", "ip_number", "ward",
                "admission_date", "hospital");
        for (JsonNode item : list) {
            ((ObjectNode) item).put("patient_name", c.member.path("fullname").asText());
            ((ObjectNode) item).put("age", c.member.path("profile").path("age").asText().split("-")[0]);
        }
        return list;
    }

    private JsonNode dischargeHtml(Call c) throws ApiError {
        JsonNode r = record(c, "discharge", c.vars.get("id"));
        StringBuilder html = new StringBuilder("<html><body><h3>Discharge Summary</h3><p><b>")
                .append(escape(c.member.path("fullname").asText())).append("</b> (")
                .append(escape(c.member.path("fhnId").asText())).append(")</p><table>");
        for (String[] row : DISCHARGE_ROWS) {
            html.append("<tr><th align=\"left\">").append(row[0]).append("</th><td>")
                    .append(escape(r.path(row[1]).asText())).append("</td></tr>");
        }
        html.append("</table><h4>Medication on discharge</h4><ul>");
        for (JsonNode m : r.path("medications")) {
            html.append("<li>").append(escape(medicationText(m) + " (" + m.path("fromDate").asText() + " to "
                    + m.path("toDate").asText() + ")")).append("</li>");
        }
        return TextNode.valueOf(html.append("</ul></body></html>").toString());
    }

    private JsonNode followupDetail(Call c) throws ApiError {
        JsonNode parent = parent(c);
        JsonNode f = find(parent.path("followups"), "followup_id", c.vars.get("followupId"), "follow-up");
        ObjectNode item = obj("index_number", parent.path("index_number").asText(),
                "ip_number", parent.path("ip_number").asText());
        item.setAll(pick(f, "patient_history", "hospital", "department", "followup_date", "next_followup", "note",
                "plan"));
        return json.createArrayNode().add(item);
    }

    private List<JsonNode> investigationsOf(Call c) throws ApiError {
        String reportType = c.vars.get("reportType");
        if (!reportType.equals("lab") && !reportType.equals("imaging")) {
            throw new ApiError(404, "Unknown report type " + reportType);
        }
        List<JsonNode> found = new ArrayList<>();
        for (JsonNode i : parent(c).path("investigations")) {
            if (i.path("type").asText().equals(reportType)) found.add(i);
        }
        return found;
    }

    private JsonNode investigations(Call c) throws ApiError {
        return items(investigationsOf(c), c.path, "investigation_id", "title", "hospital", "doctor", "date");
    }

    private JsonNode investigationDetail(Call c) throws ApiError {
        JsonNode i = find(investigationsOf(c), "investigation_id", c.vars.get("investigationId"),
                c.vars.get("reportType") + " investigation");
        ObjectNode item = pick(i, "id=investigation_id", "topic=title", "hospital", "lab", "lab_technician");
        if (c.vars.get("reportType").equals("imaging")) {
            item.put("imaging_type", i.path("imaging_type").asText());
            ArrayNode attachments = item.putArray("attachments");
            for (JsonNode image : i.path("attachments")) attachments.add(obj("image", image));
            return item;
        }
        item.put("sub_topic", i.path("sub_topic").asText());
        JsonNode first = i.path("tests").path(0);
        item.put("result", first.path(1).asText());
        item.put("unit", first.path(2).asText());
        item.put("reference", first.path(3).asText());
        StringBuilder html = new StringBuilder(
                "<table><tr><th>Test</th><th>Result</th><th>Unit</th><th>Reference</th></tr>");
        for (JsonNode row : i.path("tests")) {
            html.append("<tr>");
            for (JsonNode cell : row) html.append("<td>").append(escape(cell.asText())).append("</td>");
            html.append("</tr>");
        }
        item.put("tests", html.append("</table>").toString());
        return item;
    }

    /** The member's medications by source, with the alert status each one currently has. */
    private JsonNode medications(Call c) {
        ObjectNode record = json.createObjectNode();
        for (String source : MEDICATION_SOURCES) {
            ArrayNode list = record.putArray(source);
            for (JsonNode r : c.member.path(source)) {
                for (JsonNode m : r.path("medications")) {
                    ObjectNode item = obj("medication_from", source, "alert_status", m.path("alert_status").asBoolean());
                    item.setAll(pick(m, MEDICATION_KEYS));
                    item.put("note", m.path("note").asText());
                    list.add(item);
                }
            }
        }
        return obj("data", obj("record", record));
    }

    private JsonNode updateAlert(Call c) throws ApiError {
        String id = str(c.body, "medication_id");
        String from = str(c.body, "medication_from");
        String status = str(c.body, "status");
        if (!status.equals("1") && !status.equals("0")) throw new ApiError(400, "status must be 1 or 0");
        for (String source : MEDICATION_SOURCES) {
            if (!from.isEmpty() && !from.equalsIgnoreCase(source)) continue;
            for (JsonNode r : c.member.path(source)) {
                for (JsonNode m : r.path("medications")) {
                    if (m.path("medication_id").asText().equals(id)) {
                        ((ObjectNode) m).put("alert_status", status.equals("1"));
                        c.message = "Alert updated";
                        return obj("data", obj("alert_status", status.equals("1"), "medication_id", id));
                    }
                }
            }
        }
        throw new ApiError(404, "No medication " + id + " from " + (from.isEmpty() ? "any record" : from));
    }

    private JsonNode profile(Call c) {
        ObjectNode item = pick(c.member, "name=fullname", "member_id=fhnId", "email");
        item.setAll((ObjectNode) c.member.path("profile"));
        return json.createArrayNode().add(item);
    }

    private JsonNode parent(Call c) throws ApiError {
        String type = c.vars.get("type");
        if (!RECORD_TYPES.contains(type)) throw new ApiError(404, "Unknown record type " + type);
        return record(c, type, c.vars.get("id"));
    }

    private JsonNode record(Call c, String type, String id) throws ApiError {
        return find(c.member.path(type), type.equals("discharge") ? "id" : "record_id", id, type + " record");
    }

    private JsonNode find(Iterable<JsonNode> rows, String idKey, String id, String what) throws ApiError {
        for (JsonNode row : rows) {
            if (row.path(idKey).asText().equals(id)) return row;
        }
        throw new ApiError(404, "No " + what + " " + id + " for this member");
    }

    /** List items: the keys picked from each row (the first key is its id) plus a self link. */
    private ArrayNode items(Iterable<JsonNode> rows, String path, String... keys) {
        ArrayNode list = json.createArrayNode();
        for (JsonNode row : rows) {
            ObjectNode item = pick(row, keys);
            item.putObject("_links").putObject("self").put("href", path + "/" + row.path(keys[0]).asText());
            list.add(item);
        }
        return list;
    }

    /** Copies the keys present in from; "out=in" renames key in to out. */
    private ObjectNode pick(JsonNode from, String... keys) {
        ObjectNode o = json.createObjectNode();
        for (String key : keys) {
            int eq = key.indexOf('=');
            String in = eq < 0 ? key : key.substring(eq + 1);
            if (from.has(in)) o.set(eq < 0 ? key : key.substring(0, eq), from.get(in));
        }
        return o;
    }

    private ObjectNode obj(Object... keysAndValues) {
        ObjectNode o = json.createObjectNode();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            o.set((String) keysAndValues[i], v instanceof JsonNode ? (JsonNode) v : json.valueToTree(v));
        }
        return o;
    }

    private JsonNode array(JsonNode node) {
        return node.isArray() ? node : json.createArrayNode();
    }

    private static String str(JsonNode node, String key) {
        return node != null && node.hasNonNull(key) ? node.get(key).asText() : "";
    }

    private static String medicationText(JsonNode m) {
        return m.path("drug").asText() + " " + m.path("dose").asText() + " " + m.path("frequency").asText();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Copy of the answer with every /files/... path turned into an absolute URL of this server. */
    private JsonNode withUrls(JsonNode node, String base) {
        if (node.isTextual() && node.asText().startsWith("/files/")) return TextNode.valueOf(base + node.asText());
        if (node.isArray()) {
            ArrayNode copy = json.createArrayNode();
            for (JsonNode child : node) copy.add(withUrls(child, base));
            return copy;
        }
        if (node.isObject()) {
            ObjectNode copy = json.createObjectNode();
            node.fields().forEachRemaining(e -> copy.set(e.getKey(), withUrls(e.getValue(), base)));
            return copy;
        }
        return node;
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        Path file = filesDir.resolve(name).normalize();
        if (!exchange.getRequestMethod().equals("GET") || !file.startsWith(filesDir) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".mp4") ? "video/mp4"
                : "application/octet-stream";
        send(exchange, 200, type, Files.readAllBytes(file));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
