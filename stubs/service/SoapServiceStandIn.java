// Stand-in for the games web service units.asmx: GetRadioNew, Getsudoku, Getwordnum, Setuploadsudoku and Setuploadword over SOAP 1.1/1.2 on 127.0.0.1, answered from stubs/service/data.
package service;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Data files (lines "a|b|...", '#' starts a comment), in the folder named by the system property
 * soapservice.data (default stubs/service/data, relative to the project root):
 * countries.txt and categories.txt "id|name"; stations.txt
 * "key|country id|category id|name|url|year|duration|album|artist|catalogue version";
 * puzzles.txt "puzzle id|row number|cells|solution|level|type" (cells and solution comma-separated,
 * "y" an empty cell); words.txt "version|n" and "list|word|hint" (list 1 words, 2 numbers).
 * Uploads are kept in memory for the life of the server.
 */
public final class SoapServiceStandIn implements HttpHandler {
    static final String NAMESPACE = "https://games.example/webservices/";
    static final String SOAP11 = "http://schemas.xmlsoap.org/soap/envelope/";
    static final String SOAP12 = "http://www.w3.org/2003/05/soap-envelope";
    static final String SEP = "|^|";

    final List<String[]> countries;
    final List<String[]> categories;
    final List<String[]> stations;
    final List<String[]> puzzles;
    final List<String[]> words = new ArrayList<>();
    int wordVersion;

    SoapServiceStandIn(File dir) throws IOException {
        countries = load(new File(dir, "countries.txt"));
        categories = load(new File(dir, "categories.txt"));
        stations = load(new File(dir, "stations.txt"));
        stations.sort((a, b) -> Integer.parseInt(a[9]) - Integer.parseInt(b[9]));
        puzzles = load(new File(dir, "puzzles.txt"));
        for (String[] line : load(new File(dir, "words.txt"))) {
            if (line[0].equals("version")) {
                wordVersion = Integer.parseInt(line[1]);
            } else {
                words.add(line);
            }
        }
    }

    /** Starts the service on 127.0.0.1 (port 0 picks a free port); its URL is http://127.0.0.1:PORT/units.asmx. */
    public static HttpServer start(int port) throws IOException {
        SoapServiceStandIn service = new SoapServiceStandIn(new File(System.getProperty("soapservice.data", "stubs/service/data")));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/units.asmx", service);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("-Dksoap2.endpoint=http://127.0.0.1:" + server.getAddress().getPort() + "/units.asmx");
    }

    static List<String[]> load(File file) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            if (!line.trim().isEmpty() && !line.startsWith("#")) {
                rows.add(line.split("\\|", -1));
            }
        }
        return rows;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String envelopeNs = SOAP11;
        int status = 200;
        String reply;
        try {
            // A GET gets a SOAP fault with status 500 here, while an ASMX service answers a plain
            // GET with its HTML help page.
            if (!exchange.getRequestMethod().equals("POST")) {
                throw new IllegalArgumentException("Only POST is served");
            }
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element envelope = factory.newDocumentBuilder().parse(exchange.getRequestBody()).getDocumentElement();
            String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (SOAP12.equals(envelope.getNamespaceURI())) {
                envelopeNs = SOAP12;
                if (!contentType.startsWith("application/soap+xml")) {
                    throw new IllegalArgumentException("SOAP 1.2 needs Content-Type application/soap+xml");
                }
            } else if (!SOAP11.equals(envelope.getNamespaceURI()) || !contentType.startsWith("text/xml")) {
                throw new IllegalArgumentException("Not a SOAP 1.1 or 1.2 request");
            }
            Element call = null;
            for (Element child = first(envelope); child != null; child = next(child)) {
                if (child.getLocalName().equals("Body")) {
                    call = first(child);
                }
            }
            if (call == null || !NAMESPACE.equals(call.getNamespaceURI())) {
                throw new IllegalArgumentException("No method of " + NAMESPACE + " in the body");
            }
            String method = call.getLocalName();
            String action = exchange.getRequestHeaders().getFirst("SOAPAction");
            if (envelopeNs.equals(SOAP11) && (action == null || !action.replace("\"", "").equals(NAMESPACE + method))) {
                throw new IllegalArgumentException("SOAPAction does not name " + method);
            }
            Map<String, String> params = new HashMap<>();
            for (Element child = first(call); child != null; child = next(child)) {
                params.put(child.getLocalName(), child.getTextContent());
            }
            reply = response(envelopeNs, method, answer(method, params));
        } catch (Exception e) {
            status = 500;
            reply = fault(envelopeNs, String.valueOf(e.getMessage()));
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (envelopeNs.equals(SOAP12) ? "application/soap+xml" : "text/xml") + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    synchronized List<String> answer(String method, Map<String, String> params) {
        List<String> rows = new ArrayList<>();
        switch (method) {
            case "GetRadioNew": {
                // Countries and categories every time, in id order; stations newer than the client's catalogue version.
                int since = number(param(params, "icase"));
                for (String[] c : countries) {
                    rows.add(String.join(SEP, "1", c[0], "country", c[1]));
                }
                for (String[] c : categories) {
                    rows.add(String.join(SEP, "2", c[0], "category", c[1]));
                }
                for (int i = 0; i < stations.size(); i++) {
                    String[] s = stations.get(i);
                    if (Integer.parseInt(s[9]) > since) {
                        rows.add(String.join(SEP, "0", String.valueOf(i + 1), s[1], s[2], s[3], name(countries, s[1]), s[4], "stream", s[5], s[6], s[7], s[8], s[0], s[9]));
                    }
                }
                break;
            }
            case "Getsudoku": {
                // icase is a level; "", "0" or "-99" means every level.
                String level = param(params, "icase");
                boolean all = level.isEmpty() || level.equals("0") || level.equals("-99");
                for (String[] p : puzzles) {
                    if (all || p[4].equals(level)) {
                        int size = rowsOf(p[0]).size();
                        rows.add(String.join(SEP, "0", p[2], p[0], p[1], p[3], p[4], String.valueOf(count(p[2], "y")), p[5], String.valueOf(size), given(p[2]), String.valueOf(size)));
                    }
                }
                break;
            }
            case "Getwordnum": {
                // Both lists every time (the client replaces both); rows of the asked list are kind 0 and carry the version.
                String list = param(params, "isys");
                if (!list.equals("1") && !list.equals("2")) {
                    throw new IllegalArgumentException("isys must be 1 (words) or 2 (numbers)");
                }
                if (!param(params, "icase").equals(String.valueOf(wordVersion))) {
                    for (String[] w : words) {
                        rows.add(String.join(SEP, w[0].equals(list) ? "0" : "1", w[1], w[1], String.valueOf(w[1].length()), w[0], w[2], String.valueOf(wordVersion)));
                    }
                }
                break;
            }
            case "Setuploadsudoku":
                rows.add(uploadPuzzle(params));
                break;
            case "Setuploadword": {
                String word = param(params, "str").trim();
                String list = param(params, "str2");
                if (word.isEmpty() || word.contains("|") || word.contains("*") || (!list.equals("1") && !list.equals("2"))) {
                    rows.add(String.join(SEP, "1", "error: not a word for list " + list));
                    break;
                }
                for (String[] w : words) {
                    if (w[0].equals(list) && w[1].equalsIgnoreCase(word)) {
                        rows.add(String.join(SEP, "1", word + " is already listed"));
                        return rows;
                    }
                }
                words.add(new String[] {list, word, param(params, "str1")});
                wordVersion++;
                rows.add(String.join(SEP, "0", word + " added"));
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown method " + method);
        }
        return rows;
    }

    /** str..str8 are board rows "cells^row^solution^type^given^puzzle id^", str9 "game code^category". */
    String uploadPuzzle(Map<String, String> params) {
        List<String[]> board = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            String entry = param(params, i == 0 ? "str" : "str" + i);
            if (entry.isEmpty()) {
                continue;
            }
            String[] f = entry.split("\\^", -1);
            if (f.length < 6 || f[0].isEmpty() || f[2].isEmpty() || entry.contains("|")) {
                return String.join(SEP, "1", "0", "error: bad board row " + (i + 1));
            }
            board.add(f);
        }
        if (board.isEmpty()) {
            return String.join(SEP, "1", "0", "error: no board rows");
        }
        int newId = 0;
        for (String[] p : puzzles) {
            newId = Math.max(newId, number(p[0]));
        }
        for (int id = 1; id <= newId; id++) {
            List<String[]> stored = rowsOf(String.valueOf(id));
            boolean same = stored.size() == board.size();
            for (int r = 0; same && r < board.size(); r++) {
                same = stored.get(r)[2].equals(board.get(r)[0]) && stored.get(r)[3].equals(board.get(r)[2]);
            }
            if (same) {
                return String.join(SEP, "1", String.valueOf(id), "Game already on the server");
            }
        }
        newId++;
        for (int r = 0; r < board.size(); r++) {
            String[] f = board.get(r);
            puzzles.add(new String[] {String.valueOf(newId), f[1], f[0], f[2], "user", f[3]});
        }
        return String.join(SEP, "0", String.valueOf(newId), "Game uploaded");
    }

    List<String[]> rowsOf(String puzzleId) {
        List<String[]> rows = new ArrayList<>();
        for (String[] p : puzzles) {
            if (p[0].equals(puzzleId)) {
                rows.add(p);
            }
        }
        return rows;
    }

    /** Positions (1-based) of the cells of a row that are given. */
    static String given(String cells) {
        List<String> positions = new ArrayList<>();
        String[] c = cells.split(",");
        for (int i = 0; i < c.length; i++) {
            if (!c[i].equals("y")) {
                positions.add(String.valueOf(i + 1));
            }
        }
        return String.join(",", positions);
    }

    static int count(String cells, String value) {
        int n = 0;
        for (String c : cells.split(",")) {
            if (c.equals(value)) {
                n++;
            }
        }
        return n;
    }

    static String name(List<String[]> table, String id) {
        for (String[] row : table) {
            if (row[0].equals(id)) {
                return row[1];
            }
        }
        return "";
    }

    static String param(Map<String, String> params, String name) {
        String value = params.get(name);
        return value == null ? "" : value.trim();
    }

    static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String response(String envelopeNs, String method, List<String> rows) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"")
                .append(envelopeNs).append("\"><soap:Body><").append(method).append("Response xmlns=\"").append(NAMESPACE)
                .append("\"><").append(method).append("Result>");
        for (String row : rows) {
            xml.append("<string>").append(escape(row)).append("</string>");
        }
        return xml.append("</").append(method).append("Result></").append(method).append("Response></soap:Body></soap:Envelope>").toString();
    }

    static String fault(String envelopeNs, String message) {
        String detail = envelopeNs.equals(SOAP12)
                ? "<soap:Code><soap:Value>soap:Sender</soap:Value></soap:Code><soap:Reason><soap:Text xml:lang=\"en\">" + escape(message) + "</soap:Text></soap:Reason>"
                : "<faultcode>soap:Client</faultcode><faultstring>" + escape(message) + "</faultstring>";
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + envelopeNs + "\"><soap:Body><soap:Fault>"
                + detail + "</soap:Fault></soap:Body></soap:Envelope>";
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static Element first(Node node) {
        Node child = node.getFirstChild();
        while (child != null && child.getNodeType() != Node.ELEMENT_NODE) {
            child = child.getNextSibling();
        }
        return (Element) child;
    }

    static Element next(Node node) {
        Node sibling = node.getNextSibling();
        while (sibling != null && sibling.getNodeType() != Node.ELEMENT_NODE) {
            sibling = sibling.getNextSibling();
        }
        return (Element) sibling;
    }
}
