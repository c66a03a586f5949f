/*
 * The industries a member hides the resume from (apiEx/other/blockade/userBlockTradeList and
 * userblocktradeupdate): the fixed industries of the resume parameters (options.json paramResume,
 * items of type INDUSTRY_HIDE, each a bit of "searchable") and up to tradeBlockMax (app.json)
 * industries of the trade list chosen by the member ("tradeblock", codes joined by commas). Both
 * are kept in the member's "blockedTrades" (the codes; the fixed ones by their bit), which the
 * settings' count (20142) reads.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import static stubs.server.Store.num;
import static stubs.server.Store.str;

final class TradeBlocks {
    private final Store d;

    TradeBlocks(Store d) {
        this.d = d;
    }

    /** UserBlockTradeListData: one page with the maximum, the chosen industries and the fixed ones ticked. */
    JsonObject list(JsonObject user) {
        List<String> codes = new ArrayList<>();
        List<String> names = new ArrayList<>();
        JsonArray fixed = new JsonArray();
        for (JsonElement e : blocked(user)) {
            JsonObject kind = fixedKind(e.getAsString());
            if (kind != null) {
                JsonObject f = new JsonObject();
                f.addProperty("no", Integer.parseInt(str(kind, "k")));
                f.addProperty("title", str(kind, "v"));
                f.addProperty("status", true);
                fixed.add(f);
            } else {
                codes.add(e.getAsString());
                names.add(str(trade(e.getAsString()), "name"));
            }
        }
        JsonObject page = new JsonObject();
        page.addProperty("blockMax", num(d.app, "tradeBlockMax"));
        page.addProperty("tradeBlock", String.join(",", codes));
        page.addProperty("tradeBlockName", String.join(",", names));
        page.add("dataList", fixed);
        JsonArray data = new JsonArray();
        data.add(page);
        return reply(true, "OK", data);
    }

    /**
     * UserBlockTradeUpdate: the member's industries become the fixed ones of the bits of searchable
     * and the trades of tradeblock; refused when a bit or code is unknown or there are too many trades.
     */
    JsonObject update(JsonObject user, JsonObject body) {
        JsonArray now = new JsonArray();
        int searchable = num(body, "searchable");
        for (JsonElement e : kinds()) {
            int bit = Integer.parseInt(str(e.getAsJsonObject(), "k"));
            if ((searchable & bit) != 0) {
                now.add(new JsonPrimitive(String.valueOf(bit)));
                searchable &= ~bit;
            }
        }
        int trades = 0;
        boolean known = searchable == 0;
        for (String code : str(body, "tradeblock").split(",")) {
            if (!code.trim().isEmpty() && !now.contains(new JsonPrimitive(code.trim()))) {
                known &= trade(code.trim()) != null;
                now.add(new JsonPrimitive(code.trim()));
                trades++;
            }
        }
        boolean ok = known && trades <= num(d.app, "tradeBlockMax");
        if (ok) {
            user.add("blockedTrades", now);
        }
        return reply(ok, ok ? "Saved." : known ? "At most " + num(d.app, "tradeBlockMax") + " industries." : "No such industry.", null);
    }

    private static JsonArray blocked(JsonObject user) {
        return user.has("blockedTrades") ? user.getAsJsonArray("blockedTrades") : new JsonArray();
    }

    private JsonArray kinds() {
        JsonArray out = new JsonArray();
        for (JsonElement e : d.options.getAsJsonObject("paramResume").getAsJsonArray("arr")) {
            if (str(e.getAsJsonObject(), "t").equals("INDUSTRY_HIDE")) {
                out.add(e);
            }
        }
        return out;
    }

    private JsonObject fixedKind(String bit) {
        return Store.find(kinds(), "k", bit);
    }

    private JsonObject trade(String code) {
        return Store.find(d.options.getAsJsonArray("trade"), "no", code);
    }

    private static JsonObject reply(boolean ok, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", ok);
        o.addProperty("message", message);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }
}
