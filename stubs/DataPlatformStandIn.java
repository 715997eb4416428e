// Stand-in for the data platform (registry data, beneficiaries, breach records), the PBC account system
// and the basic-account query, which can't be had here. Answers from standin-data.properties beside it.
// Start: java stubs/DataPlatformStandIn.java [port]   (JDK 11+, listens on 127.0.0.1:18080 by default)
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.CodeSource;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public class DataPlatformStandIn {
    static final Map<String, Map<String, Map<String, Object>>> DATA = new HashMap<>();
    static final Set<String> SESSIONS = ConcurrentHashMap.newKeySet();
    static String token;

    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
        CodeSource cs = DataPlatformStandIn.class.getProtectionDomain().getCodeSource();
        Path dir = cs == null ? Paths.get("stubs") : Paths.get(cs.getLocation().toURI()).getParent();
        for (String line : Files.readAllLines(dir.resolve("standin-data.properties"), StandardCharsets.UTF_8)) {
            int eq = line.indexOf('=');
            if (line.startsWith("#") || eq < 0) continue;
            String[] k = line.substring(0, eq).split("\\.", 4);
            String v = line.substring(eq + 1);
            if (k.length == 1) { token = v; continue; }
            Map<String, Object> rec = DATA.computeIfAbsent(k[0], x -> new LinkedHashMap<>()).computeIfAbsent(k[1], x -> new LinkedHashMap<>());
            if (k.length == 4) ((Map<String, Object>) rec.computeIfAbsent(k[2], x -> new LinkedHashMap<>())).put(k[3], v);
            else rec.put(k[2], v);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", args.length > 0 ? Integer.parseInt(args[0]) : 18080), 0);
        route(server, "/gssjcx", p -> {
            if (!Objects.equals(token, p.get("token"))) return "{\"code\":\"20001\",\"message\":\"token无效\",\"data\":[]}";
            Map<String, Object> c = find("company", p.get("companyName"), "companyName", "creditCode");
            return "{\"data\":[" + (c == null ? "" : json(c)) + "]}";
        });
        route(server, "/beneficiary", p -> {
            if (!Objects.equals(token, p.get("token"))) return "{\"code\":\"20001\",\"message\":\"token无效\"}";
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> b : records("beneficiary")) if (b.get("companyName").equals(p.get("companyName"))) items.add(b);
            return items.isEmpty() ? "{\"code\":\"20006\",\"message\":\"没有查询到受益人数据\"}"
                    : "{\"code\":\"00000\",\"data\":{\"items\":" + json(items) + "}}";
        });
        route(server, "/breach", p -> json(find("breach", p.get("companyName"), "companyName", "creditCode")));
        route(server, "/pbc/login", p -> {
            Map<String, Object> u = find("pbcuser", p.get("pbcUserName"), "loginName");
            if (u == null || !u.get("loginPwd").equals(p.get("pbcLoginPwd"))) return fail("用户名或密码错误");
            String id = UUID.randomUUID().toString().replace("-", "");
            SESSIONS.add(id);
            return "{\"success\":\"true\",\"result\":\"" + id + "\"}";
        });
        route(server, "/pbc/query", p -> {
            if (!SESSIONS.contains(p.get("jessionid"))) return fail("会话无效，请重新登录");
            Map<String, Object> a = find("pbc", p.get("accountCode"), "accountCode");
            return a == null ? fail("人行账户系统中无此账户") : "{\"success\":\"true\",\"result\":" + json(a) + "}";
        });
        route(server, "/basic/query", p -> {
            Map<String, Object> a = find("basic", p.get("accountCode"), "accountCode");
            return a == null ? fail("未查询到该账户的基本户信息") : "{\"success\":\"true\",\"message\":\"查询成功\",\"result\":" + json(json(a)) + "}";
        });
        server.start();
        System.out.println("stand-in listening on " + server.getAddress());
    }

    static void route(HttpServer server, String path, Function<Map<String, String>, String> answer) {
        server.createContext(path, ex -> {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String query = ex.getRequestURI().getRawQuery();
            byte[] out = answer.apply(params((query == null ? "" : query) + "&" + body)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
    }

    static Map<String, String> params(String form) {
        Map<String, String> p = new HashMap<>();
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) p.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return p;
    }

    static Collection<Map<String, Object>> records(String kind) {
        return DATA.getOrDefault(kind, Collections.emptyMap()).values();
    }

    static Map<String, Object> find(String kind, String key, String... fields) {
        for (Map<String, Object> r : records(kind))
            for (String f : fields) if (key != null && key.equals(r.get(f))) return r;
        return null;
    }

    static String fail(String message) {
        return "{\"success\":\"false\",\"message\":" + json(message) + "}";
    }

    static String json(Object o) {
        if (o == null) return "null";
        StringBuilder sb = new StringBuilder();
        if (o instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) sb.append(sb.length() == 0 ? "{" : ",").append(json(e.getKey())).append(':').append(json(e.getValue()));
            return sb.length() == 0 ? "{}" : sb.append('}').toString();
        }
        if (o instanceof List) {
            for (Object e : (List<?>) o) sb.append(sb.length() == 0 ? "[" : ",").append(json(e));
            return sb.length() == 0 ? "[]" : sb.append(']').toString();
        }
        for (char c : o.toString().toCharArray()) sb.append(c == '"' || c == '\\' ? "\\" + c : c < ' ' ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        return "\"" + sb + "\"";
    }
}
