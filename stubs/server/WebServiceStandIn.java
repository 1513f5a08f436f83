// Stand-in for the app's web service (AServiceClass.main_URL and the endpoints built from it),
// which can't be had here. A small HTTP server on the JDK's HttpServer, listening on a free port
// of 127.0.0.1, with its users kept in memory. It answers only the endpoints AServiceClass names,
// reading the {"LSS":{...}} bodies the screens post and answering
// {"LSS":{"STATUS":{"MESSAGE":...},"DETAILS":{...}}} with the texts the screens check.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class WebServiceStandIn {
    /** The one package on sale. */
    private static final String PACKAGE_ID = "1", PACKAGE_TITLE = "Spiritual Force Yearly", DURATION = "12 Months", PRICE = "10";

    private static class User {
        String id, mobileno, otp, name = "";
        boolean verified, purchased;
    }

    private final HttpServer http;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> byMobile = new HashMap<String, User>();
    private final Map<String, User> byId = new HashMap<String, User>();

    private WebServiceStandIn() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static WebServiceStandIn start() throws IOException {
        return new WebServiceStandIn();
    }

    /** The address the endpoints' names are appended to, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String endpoint = exchange.getRequestURI().getPath().substring(1);
        JSONObject reply;
        int status = 200;
        try {
            JSONObject body = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            reply = answer(endpoint, body.getJSONObject("LSS"));
            if (reply == null) {
                status = 404;
                reply = new JSONObject();
            }
        } catch (JSONException e) {
            status = 400;
            reply = new JSONObject();
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized JSONObject answer(String endpoint, JSONObject in) throws JSONException {
        switch (endpoint) {
            case "Post_LoginUsers.php": {
                String mobileno = in.optString("mobileno");
                if (mobileno.isEmpty()) return reply("mobileno blank", null);
                User user = byMobile.get(mobileno);
                boolean known = user != null;
                if (!known) {
                    user = new User();
                    user.id = String.valueOf(byId.size() + 1);
                    user.mobileno = mobileno;
                    byMobile.put(mobileno, user);
                    byId.put(user.id, user);
                }
                newOtp(user);
                return reply(known ? "otp send" : "Registeration Suceessfully", login(user));
            }
            case "Post_Otpusers.php": {
                String blank = blank(in, "mobileno", "otp", "token");
                if (blank != null) return reply(blank + " blank", null);
                User user = byMobile.get(in.getString("mobileno"));
                if (user == null || !user.otp.equals(in.getString("otp"))) return reply("Otp Not Match", null);
                user.verified = true;
                return reply("login sucessfully", login(user));
            }
            case "Post_Resendotp.php": {
                String mobileno = in.optString("mobileno");
                if (mobileno.isEmpty()) return reply("mobileno blank", null);
                User user = byMobile.get(mobileno);
                if (user == null) return reply("Mobile Number Not Exist", null);
                if (user.verified) return reply("Number Already Verify No Send Otp", null);
                newOtp(user);
                return reply("Resend Otp Sucessfully", login(user));
            }
            case "Post_Package.php": {
                if (in.optString("customerid").isEmpty()) return reply("customerid blank", null);
                if (purchased(in)) return reply("Already Purchased", null);
                return reply("Package Details", new JSONObject().put("PackageId", PACKAGE_ID)
                        .put("PackageTitle", PACKAGE_TITLE).put("Duration", DURATION).put("Price", PRICE));
            }
            case "Post_BuyPackage.php": {
                String blank = blank(in, "customerid", "packageid");
                if (blank != null) return reply(blank + " blank", null);
                if (purchased(in)) return reply("Already Purchased", null);
                return reply("Please Purchased Order", new JSONObject().put("PRICE", PRICE));
            }
            case "Post_PurchasePackage.php": {
                String blank = blank(in, "customerid", "packageid", "paymentid");
                if (blank != null) return reply(blank + " blank", null);
                User user = byId.get(in.getString("customerid"));
                if (user == null) return reply("Customer Not Exist", null);
                if (!PACKAGE_ID.equals(in.getString("packageid"))) return reply("Package Not Exist", null);
                if (user.purchased) return reply("Already Purchased", null);
                user.purchased = true;
                return reply("Package Purchased Successfully", new JSONObject().put("PackageId", PACKAGE_ID));
            }
            case "Post_Logoutusers.php":
                if (in.optString("id").isEmpty()) return reply("User_id blank", null);
                return reply("Logout Successfully", null);
            case "Post_Profile.php": {
                String blank = blank(in, "id", "name");
                if (blank != null) return reply(blank + " blank", null);
                User user = byId.get(in.getString("id"));
                if (user == null) return reply("User Not Exist", null);
                user.name = in.getString("name");
                return reply("Profile Updated Successfully", new JSONObject().put("ID", user.id).put("NAME", user.name));
            }
            default:
                return null;
        }
    }

    private void newOtp(User user) {
        user.otp = String.valueOf(1000 + random.nextInt(9000));
        user.verified = false;
    }

    private boolean purchased(JSONObject in) {
        User user = byId.get(in.optString("customerid"));
        return user != null && user.purchased;
    }

    private static String blank(JSONObject in, String... keys) {
        for (String key : keys) {
            if (in.optString(key).trim().isEmpty()) return key;
        }
        return null;
    }

    private static JSONObject login(User user) throws JSONException {
        return new JSONObject().put("ID", user.id).put("MOBILENO", user.mobileno).put("OTP", user.otp);
    }

    private static JSONObject reply(String message, JSONObject details) throws JSONException {
        JSONObject lss = new JSONObject().put("STATUS", new JSONObject().put("MESSAGE", message));
        if (details != null) lss.put("DETAILS", details);
        return new JSONObject().put("LSS", lss);
    }
}
