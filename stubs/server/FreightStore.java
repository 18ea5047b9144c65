/**
 * Stand-in for the app's backend server: the in-memory store and one handler per path the app
 * sends (app/request/*: b()). Items are kept as JSON objects whose keys are the app.bean field
 * names: users (User), goods orders (FindGoodsBean), trailer orders (OrderDetail), orders (Order),
 * cars (CarDetailBean), certifications (CertificationBean), withdrawals and uploaded files.
 * Goods/trailer orderType: 100 waits for review, 103 is open to drivers, 104 is taken, 105 is done;
 * as a list filter, orderType 200 asks for the unpaid (payState 0) and 201 for the paid ones.
 * The stand-in has no reviewer, so a published goods/trailer order is open (103) at once and a
 * certification stays at certificationState 1 (under review).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Answers each app request from in-memory maps and lists that the constructor fills from a seed
 * JSON object, under one lock, since lastCode, file, page and handle are all synchronized. handle
 * looks up the caller by token and first tries the paths that need no login; if the caller has no
 * user it answers 401, otherwise it dispatches the signed-in paths, and any other path gets 404.
 * List paths pass their items through where, which filters and sorts by descending id, and then
 * through page, which slices the result by pageNo and pageSize. A single counter, nextId, numbers
 * users, items, orders, withdrawals and car images alike, and the constructor starts it above the
 * highest seeded user, goods, trailer and car id. A driver takes an open item into an Order, both
 * sides then mark it finished, and a finished order's price counts toward the driver's balance,
 * from which withdrawals are subtracted.
 */
final class FreightStore {

    static final int REVIEW = 100, OPEN = 103, TAKEN = 104, DONE = 105;

    /** Parameters that the server sets itself on a published goods/trailer order. */
    private static final Set<String> RESERVED = Set.of("id", "userId", "goodId", "goodNo", "isNew", "payState",
            "orderState", "orderType", "audit", "adiut", "type", "createTime", "satoken", "file", "files");

    static final class Reply {
        final int code;
        final String msg;
        final JsonElement data;

        Reply(int code, String msg, JsonElement data) {
            this.code = code;
            this.msg = msg;
            this.data = data == null ? JsonNull.INSTANCE : data;
        }
    }

    static final class Stored {
        final String type;
        final byte[] bytes;

        Stored(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final List<JsonObject> goods = new ArrayList<>();
    private final List<JsonObject> trailers = new ArrayList<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> cars = new ArrayList<>();
    private final Map<String, JsonObject> certifications = new HashMap<>();
    private final List<JsonObject> withdrawals = new ArrayList<>();
    private final Map<String, Stored> files = new HashMap<>();
    private final Map<String, String> pages = new HashMap<>();
    private final Map<String, int[]> seenOrder = new HashMap<>();
    private final List<JsonObject> banners, advertising, carSpecs;
    private final JsonObject version;
    private final BigDecimal rate;
    private final Random random = new Random();
    private int nextId = 1;

    FreightStore(JsonObject seed) {
        for (JsonObject user : objects(seed, "users")) {
            users.put(text(user, "id"), user);
        }
        for (JsonObject cert : objects(seed, "certifications")) {
            certifications.put(text(cert, "userId"), cert);
        }
        goods.addAll(objects(seed, "goods"));
        trailers.addAll(objects(seed, "trailers"));
        cars.addAll(objects(seed, "cars"));
        banners = objects(seed, "banners");
        advertising = objects(seed, "advertising");
        carSpecs = objects(seed, "carSpecs");
        version = seed.has("version") ? seed.getAsJsonObject("version") : new JsonObject();
        rate = new BigDecimal(seed.has("rate") ? seed.get("rate").getAsString() : "0");
        for (JsonObject image : objects(seed, "images")) {
            files.put(text(image, "name"), new Stored("image/png", png(text(image, "color"),
                    toInt(text(image, "width"), 64), toInt(text(image, "height"), 64))));
        }
        if (seed.has("agreements")) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("agreements").entrySet()) {
                pages.put(e.getKey(), e.getValue().getAsString());
            }
        }
        for (List<JsonObject> list : Arrays.asList(new ArrayList<>(users.values()), goods, trailers, orders, cars)) {
            for (JsonObject item : list) {
                nextId = Math.max(nextId, toInt(text(item, "id"), 0) + 1);
            }
        }
    }

    synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    synchronized Stored file(String name) {
        return files.get(name);
    }

    synchronized Stored page(String name) {
        String text = pages.get(name);
        if (text == null) return null;
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width\"></head><body>" + text.replace("&", "&amp;").replace("<", "&lt;")
                .replace("\n", "<br>") + "</body></html>";
        return new Stored("text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    synchronized Reply handle(String path, FreightServer.Req r) {
        JsonObject me = r.token == null ? null : users.get(tokens.get(r.token));
        switch (path) {
            case "getcode": return sendCode(r);
            case "login": return login(r);
            case "register": return register(r);
            case "user/updateinfo": return resetPassword(r);
            case "api/version/android/getVersionInfo": return ok(version);
            case "api/banner/list": return ok(page(banners, r, b -> withUrl(b, "url", r)));
            case "advertising/list": return ok(page(advertising, r, b -> withUrl(b, "url", r)));
            case "alldockcar": return ok(page(carSpecs, r, c -> withUrl(c, "image", r)));
            case "api/car/list": return ok(page(where(cars, c -> matches(c, "ownerId", r.get("userId"))), r, c -> c));
            case "api/car/detail": return found(find(cars, "id", r.get("id")), "车辆不存在");
            case "api/good/list": return ok(page(filter(goods, r), r, g -> g));
            case "api/trailer/getList": return ok(page(filter(trailers, r), r, t -> t));
            case "api/good/detail": return found(find(goods, "id", r.get("id")), "货物不存在");
            case "api/trailer/detail": return found(find(trailers, "id", r.get("id")), "拖车单不存在");
            case "api/goodnodetail/detail": return found(item(r.get("goodNo")), "订单不存在");
            case "": return r.get("goodId") == null ? ok(null)
                    : found(find("1".equals(r.get("type")) ? trailers : goods, "id", r.get("goodId")), "订单不存在");
            case "goods": return ok(page(where(goods, g -> toInt(text(g, "orderType"), 0) == OPEN), r, g -> g));
            case "good/getGoodPrice": return price(r);
            case "api/goodOrder/getList": return ok(page(where(orders, o -> matches(o, "userId", r.get("userId"))
                    && matches(o, "orderUserId", r.get("orderUserId"))), r, this::withItem));
            case "goodorder/order": {
                JsonObject order = order(r.get("orderNo"));
                return found(order == null ? null : withItem(order), "订单不存在");
            }
            case "api/user/detail": return found(profile(users.get(r.get("id"))), "用户不存在");
            default:
                break;
        }
        if (me == null) return fail(401, "请先登录");
        String myId = text(me, "id");
        switch (path) {
            case "logout":
                tokens.remove(r.token);
                return ok(null);
            case "user/myinfo": return ok(profile(me));
            case "user/phone": return changePhone(me, r);
            case "catering/merchant/user/updateUserInfo":
                if (r.get("nickname") != null) me.addProperty("userName", r.get("nickname"));
                if (r.get("headImage") != null) me.addProperty("headImage", r.get("headImage"));
                if (r.get("sex") != null) me.addProperty("sex", toInt(r.get("sex"), 0));
                return ok(profile(me));
            case "user/getMyMoney": {
                JsonObject money = new JsonObject();
                money.addProperty("money", balance(myId).toPlainString());
                return ok(money);
            }
            case "withdrawal/add": return withdraw(me, r);
            case "file/upload":
            case "update/image": {
                List<String> urls = store(r);
                return urls.isEmpty() ? fail(400, "请选择文件") : ok(new JsonPrimitive(urls.get(0)));
            }
            case "file/uploadfiles": {
                JsonArray urls = new JsonArray();
                store(r).forEach(urls::add);
                return urls.size() == 0 ? fail(400, "请选择文件") : ok(urls);
            }
            case "certification/driverCertification": return certify(me, r);
            case "certification/getDriverCertificationInfo": return found(certifications.get(myId), "暂无认证信息");
            case "good/add": return publish(goods, 0, me, r);
            case "good/app/addtrailer": return publish(trailers, 1, me, r);
            case "good/mygoods": return ok(page(where(goods, g -> myId.equals(text(g, "userId"))), r, g -> g));
            case "api/good/getMyGoodsListCount": {
                JsonObject count = new JsonObject();
                count.addProperty("goodsAudit", mine(myId, x -> toInt(text(x, "orderType"), 0) == REVIEW));
                count.addProperty("goodsNoPay", mine(myId, x -> toInt(text(x, "payState"), 0) == 0));
                return ok(count);
            }
            case "getNoAuditCount": return ok(new JsonPrimitive(mine(myId, x -> toInt(text(x, "orderType"), 0) == REVIEW)));
            case "car/add": return addCar(me, r);
            case "goodorder/confirmorder": return take(me, r.get("goodorderId"));
            case "goodorder/myorder": return ok(page(where(orders, o -> myId.equals(text(o, "userId"))), r, this::withItem));
            case "userorder/order": return ok(page(where(orders, o -> myId.equals(text(o, "orderUserId"))), r, this::withItem));
            case "goodorder/getdriver": {
                JsonObject order = order(r.get("orderNo"));
                JsonObject driver = order == null ? null : profile(users.get(text(order, "userId")));
                if (driver != null) driver.add("user", driver.deepCopy());
                return found(driver, "暂无司机信息");
            }
            case "goodorder/successorder": return finish(me, r.get("orderNo"), "userId", "acceptOrder");
            case "goodorder/successOrderUser": return finish(me, r.get("orderNo"), "orderUserId", "isAccept");
            case "goodorder/getNweOrder": return newOrder(me, r.get("type"));
            default:
                return fail(404, "接口不存在：" + path);
        }
    }

    // ---- users ----

    private Reply sendCode(FreightServer.Req r) {
        String phone = r.get("phone");
        if (phone == null || !phone.matches("\\d{11}")) return fail(400, "请输入正确的手机号");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("[freight server] SMS code for " + phone + ": " + code);
        return new Reply(200, "验证码已发送", null);
    }

    private boolean codeOk(String phone, String code) {
        return phone != null && code != null && code.equals(codes.get(phone));
    }

    private Reply login(FreightServer.Req r) {
        JsonObject user;
        if (r.get("account") != null) {
            user = account(r.get("account"));
            if (user == null || !text(user, "password").equalsIgnoreCase(String.valueOf(r.get("password")))) {
                return fail(400, "账号或密码错误");
            }
        } else {
            String phone = r.get("phone");
            if (!codeOk(phone, r.get("code"))) return fail(400, "验证码错误");
            user = account(phone);
            if (user == null) user = newUser(phone, "");
        }
        return session(user);
    }

    private Reply register(FreightServer.Req r) {
        String phone = r.get("account");
        if (phone == null || r.get("password") == null) return fail(400, "请输入账号和密码");
        if (account(phone) != null) return fail(400, "账号已存在");
        if (!codeOk(phone, r.get("code"))) return fail(400, "验证码错误");
        return session(newUser(phone, r.get("password")));
    }

    private Reply resetPassword(FreightServer.Req r) {
        JsonObject user = account(r.get("phone"));
        if (user == null) return fail(400, "账号不存在");
        if (!codeOk(r.get("phone"), r.get("code"))) return fail(400, "验证码错误");
        if (r.get("password") == null) return fail(400, "请输入密码");
        user.addProperty("password", r.get("password").toLowerCase());
        user.addProperty("updateTime", now());
        return ok(null);
    }

    private Reply changePhone(JsonObject me, FreightServer.Req r) {
        String phone = r.get("phone");
        if (r.get("preCode") != null && !codeOk(text(me, "phone"), r.get("preCode"))) return fail(400, "原手机验证码错误");
        if (!codeOk(phone, r.get("code"))) return fail(400, "验证码错误");
        JsonObject other = account(phone);
        if (other != null && other != me) return fail(400, "该手机号已被使用");
        me.addProperty("phone", phone);
        me.addProperty("updateTime", now());
        return ok(profile(me));
    }

    private JsonObject account(String account) {
        if (account == null) return null;
        for (JsonObject user : users.values()) {
            if (account.equals(text(user, "phone")) || account.equals(text(user, "userName"))) return user;
        }
        return null;
    }

    private JsonObject newUser(String phone, String password) {
        JsonObject user = new JsonObject();
        user.addProperty("id", String.valueOf(nextId++));
        user.addProperty("phone", phone);
        user.addProperty("userName", phone);
        user.addProperty("password", password.toLowerCase());
        user.addProperty("sex", 0);
        user.addProperty("userType", -1);
        user.addProperty("certificationState", 0);
        user.addProperty("isEnable", "1");
        user.addProperty("addTime", now());
        users.put(text(user, "id"), user);
        return user;
    }

    private Reply session(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, text(user, "id"));
        JsonObject data = new JsonObject();
        data.add("user", profile(user));
        data.addProperty("token", token);
        return new Reply(200, "登录成功", data);
    }

    /** A user as answered to the app: a copy without the password. */
    private static JsonObject profile(JsonObject user) {
        if (user == null) return null;
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    private BigDecimal balance(String userId) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject o : orders) {
            if (userId.equals(text(o, "userId")) && toInt(text(o, "orderState"), 0) == 2) sum = sum.add(money(text(o, "price")));
        }
        for (JsonObject w : withdrawals) {
            if (userId.equals(text(w, "userId"))) sum = sum.subtract(money(text(w, "money")));
        }
        return sum.setScale(2, RoundingMode.HALF_UP);
    }

    private Reply withdraw(JsonObject me, FreightServer.Req r) {
        BigDecimal amount = money(r.get("money"));
        if (amount.signum() <= 0) return fail(400, "请输入提现金额");
        if (empty(r.get("payee")) || empty(r.get("account"))) return fail(400, "请输入收款人和收款账号");
        if (amount.compareTo(balance(text(me, "id"))) > 0) return fail(400, "余额不足");
        JsonObject w = new JsonObject();
        w.addProperty("id", String.valueOf(nextId++));
        w.addProperty("userId", text(me, "id"));
        w.addProperty("money", amount.toPlainString());
        w.addProperty("payee", r.get("payee"));
        w.addProperty("account", r.get("account"));
        w.addProperty("addTime", now());
        withdrawals.add(w);
        return new Reply(200, "提现申请已提交", w);
    }

    private Reply certify(JsonObject me, FreightServer.Req r) {
        if (empty(r.get("userName")) || empty(r.get("idCard"))) return fail(400, "请填写姓名和身份证号");
        JsonObject cert = new JsonObject();
        for (String key : new String[]{"userName", "idCard", "positivePhoto", "negativePhoto", "driverPositivePhoto",
                "driverNegativePhoto", "carHeadPhoto", "carTailPhoto"}) {
            cert.addProperty(key, r.get(key));
        }
        cert.addProperty("role", toInt(r.get("role"), 0));
        cert.addProperty("reason", "");
        cert.addProperty("userId", text(me, "id"));
        certifications.put(text(me, "id"), cert);
        me.addProperty("certificationState", 1);
        me.addProperty("userType", toInt(r.get("role"), 0));
        return new Reply(200, "提交成功，请等待审核", null);
    }

    // ---- goods, trailers, cars ----

    private Reply publish(List<JsonObject> list, int type, JsonObject me, FreightServer.Req r) {
        JsonObject item = new JsonObject();
        r.params.forEach((k, v) -> {
            if (!RESERVED.contains(k)) item.addProperty(k, v);
        });
        int id = nextId++;
        item.addProperty("id", String.valueOf(id));
        item.addProperty("goodNo", (type == 0 ? "HW" : "TC") + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id);
        item.addProperty("userId", toInt(text(me, "id"), 0));
        item.addProperty("type", type);
        item.addProperty("orderType", OPEN);
        item.addProperty(type == 0 ? "audit" : "adiut", 1);
        item.addProperty("payState", 0);
        item.addProperty("orderState", 0);
        item.addProperty("isNew", 1);
        item.addProperty("createTime", now());
        // the app sends the whole picked address as the detailed address
        if (empty(text(item, "receiveAddress"))) item.addProperty("receiveAddress", text(item, "receiptDetailedAddress"));
        if (empty(text(item, "contactPhone"))) item.addProperty("contactPhone", text(item, type == 0 ? "receiptContactPhone" : "sendContactPhone"));
        List<String> urls = store(r);
        if (!urls.isEmpty()) {
            item.addProperty(type == 0 ? "imagesUrl" : "imgurl", String.join(",", urls));
            item.addProperty("imagePath", urls.get(0));
        }
        list.add(item);
        return new Reply(200, "发布成功", item);
    }

    private Reply addCar(JsonObject me, FreightServer.Req r) {
        JsonObject car = new JsonObject();
        String id = String.valueOf(nextId++);
        for (String key : new String[]{"type", "brand", "onCardTime", "cardAddress", "mileage", "gearBox",
                "displacement", "emissionStandards", "cylinder", "longWidthHigh", "seatNumber", "price", "description",
                "transferCount", "color", "isRepayDebts", "ownerPhone", "carAddress"}) {
            if (r.get(key) != null) car.addProperty(key, r.get(key));
        }
        car.addProperty("id", id);
        car.addProperty("ownerId", text(me, "id"));
        car.addProperty("state", "0");
        car.addProperty("adiut", "1");
        List<String> urls = new ArrayList<>();
        if (!empty(r.get("imagesUrls"))) urls.addAll(Arrays.asList(r.get("imagesUrls").split(",")));
        urls.addAll(store(r));
        JsonArray images = new JsonArray();
        for (String url : urls) {
            JsonObject image = new JsonObject();
            image.addProperty("id", String.valueOf(nextId++));
            image.addProperty("carId", id);
            image.addProperty("url", url);
            images.add(image);
        }
        car.addProperty("imagesUrls", String.join(",", urls));
        car.add("carimgs", images);
        cars.add(car);
        return new Reply(200, "发布成功", car);
    }

    private Reply price(FreightServer.Req r) {
        JsonObject item = find("1".equals(r.get("type")) ? trailers : goods, "id", r.get("id"));
        if (item == null) item = item(r.get("id"));
        if (item == null) return fail(400, "订单不存在");
        BigDecimal transport = money(text(item, "price"));
        BigDecimal insurance = money(text(item, "insurance"));
        BigDecimal formalities = transport.multiply(rate).setScale(2, RoundingMode.HALF_UP);
        JsonObject quote = new JsonObject();
        quote.addProperty("goodName", text(item, item.has("goodName") ? "goodName" : "title"));
        quote.addProperty("goodNo", text(item, "goodNo"));
        quote.addProperty("insurance", text(item, "insurance"));
        quote.addProperty("insurancePrice", insurance.toPlainString());
        quote.addProperty("rate", rate.toPlainString());
        quote.addProperty("formalitiesPrice", formalities.toPlainString());
        quote.addProperty("transportPrice", transport.toPlainString());
        quote.addProperty("sumPrice", transport.add(insurance).add(formalities).toPlainString());
        return ok(quote);
    }

    /** A goods or trailer order by id or goodNo. */
    private JsonObject item(String key) {
        for (List<JsonObject> list : Arrays.asList(goods, trailers)) {
            JsonObject found = find(list, "goodNo", key);
            if (found == null) found = find(list, "id", key);
            if (found != null) return found;
        }
        return null;
    }

    private List<JsonObject> filter(List<JsonObject> list, FreightServer.Req r) {
        String type = r.get("orderType");
        boolean pay = "200".equals(type) || "201".equals(type);
        return where(list, x -> matches(x, "userId", r.get("userId"))
                && (pay ? toInt(text(x, "payState"), 0) == toInt(type, 0) - 200 : matches(x, "orderType", type)));
    }

    private int mine(String userId, Predicate<JsonObject> test) {
        int n = 0;
        for (List<JsonObject> list : Arrays.asList(goods, trailers)) {
            n += where(list, x -> userId.equals(text(x, "userId")) && test.test(x)).size();
        }
        return n;
    }

    // ---- orders ----

    /** A driver takes an open goods/trailer order: a new Order ties the driver (userId) to the owner (orderUserId). */
    private Reply take(JsonObject me, String itemId) {
        JsonObject item = item(itemId);
        if (item == null) return fail(400, "订单不存在");
        if (toInt(text(item, "orderType"), 0) != OPEN) return fail(400, "该订单已被接单");
        if (text(me, "id").equals(text(item, "userId"))) return fail(400, "不能接自己发布的订单");
        if (toInt(text(me, "certificationState"), 0) != 2) return fail(400, "司机认证通过后才能接单");
        boolean trailer = trailers.contains(item);
        int id = nextId++;
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("orderNo", "DD" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id);
        order.addProperty("goodNo", text(item, "goodNo"));
        order.addProperty("type", trailer ? 1 : 0);
        order.addProperty(trailer ? "trailerId" : "goodId", toInt(text(item, "id"), 0));
        order.addProperty("userId", toInt(text(me, "id"), 0));
        order.addProperty("orderUserId", text(item, "userId"));
        order.addProperty("price", text(item, "price"));
        order.addProperty("orderState", 1);
        order.addProperty("isAccept", 0);
        order.addProperty("acceptOrder", 0);
        order.addProperty("isDelete", 0);
        order.addProperty("acceptPeople", text(me, "userName"));
        order.addProperty("acceptPhone", text(me, "phone"));
        order.addProperty("createOrderTime", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        orders.add(order);
        item.addProperty("orderType", TAKEN);
        item.addProperty("orderState", 1);
        item.addProperty("goodOrderNo", text(order, "orderNo"));
        return new Reply(200, "接单成功", withItem(order));
    }

    /** The driver (successorder) or the owner (successOrderUser) marks the order done; both marks complete it. */
    private Reply finish(JsonObject me, String orderNo, String party, String flag) {
        JsonObject order = order(orderNo);
        if (order == null) return fail(400, "订单不存在");
        if (!text(me, "id").equals(text(order, party))) return fail(403, "无权操作该订单");
        order.addProperty(flag, 1);
        if (toInt(text(order, "acceptOrder"), 0) == 1 && toInt(text(order, "isAccept"), 0) == 1) {
            order.addProperty("orderState", 2);
            JsonObject item = item(text(order, "goodNo"));
            if (item != null) {
                item.addProperty("orderType", DONE);
                item.addProperty("orderState", 2);
            }
        }
        return ok(null);
    }

    /** The driver's poll: an open order published since the driver's first poll, once each (kept per kind); a failure while there is none. */
    private Reply newOrder(JsonObject me, String type) {
        String myId = text(me, "id");
        int maxId = nextId - 1;
        int[] seen = seenOrder.putIfAbsent(myId, new int[]{maxId, maxId});
        if (seen == null) return fail(400, "暂无新订单");
        for (int t = 0; t < 2; t++) {
            if (!String.valueOf(t).equals(type) && ("0".equals(type) || "1".equals(type))) continue;
            for (JsonObject item : t == 0 ? goods : trailers) {
                int id = toInt(text(item, "id"), 0);
                if (id > seen[t] && toInt(text(item, "orderType"), 0) == OPEN && !myId.equals(text(item, "userId"))) {
                    seen[t] = id;
                    JsonObject summary = new JsonObject();
                    summary.addProperty("goodNo", text(item, "goodNo"));
                    summary.addProperty("type", t);
                    String[] keys = t == 0
                            ? new String[]{"goodName", "sendAddress", "receiveAddress", "sendTime", "price", "weight", "volume", "remarks"}
                            : new String[]{"title", "sendAddress", "receiveAddress", "sendTime", "price", "cartype", "seat", "remarks"};
                    for (int k = 0; k < keys.length; k++) {
                        summary.addProperty("title" + (k + 1), text(item, keys[k]));
                    }
                    JsonObject data = new JsonObject();
                    data.add("order", summary);
                    return new Reply(200, "有新订单", data);
                }
            }
        }
        return fail(400, "暂无新订单");
    }

    private JsonObject order(String orderNo) {
        return find(orders, "orderNo", orderNo);
    }

    /** An order as answered: with its goods (good) or trailer (trailer) order nested. */
    private JsonObject withItem(JsonObject order) {
        JsonObject copy = order.deepCopy();
        boolean trailer = toInt(text(order, "type"), 0) == 1;
        JsonObject item = find(trailer ? trailers : goods, "id", text(order, trailer ? "trailerId" : "goodId"));
        if (item != null) copy.add(trailer ? "trailer" : "good", item);
        return copy;
    }

    // ---- files ----

    /** Stores every uploaded part and answers the URLs the server serves them under, in upload order. */
    private List<String> store(FreightServer.Req r) {
        List<String> urls = new ArrayList<>();
        for (FreightServer.Upload upload : r.files) {
            String ext = upload.name.contains(".") ? upload.name.substring(upload.name.lastIndexOf('.')) : "";
            String name = UUID.randomUUID().toString().replace("-", "") + ext.replaceAll("[^.A-Za-z0-9]", "");
            files.put(name, new Stored(upload.type, upload.bytes));
            urls.add(r.base + "files/" + name);
        }
        return urls;
    }

    private static JsonObject withUrl(JsonObject item, String key, FreightServer.Req r) {
        JsonObject copy = item.deepCopy();
        String url = text(item, key);
        if (url != null && !url.startsWith("http")) copy.addProperty(key, r.base + "files/" + url);
        return copy;
    }

    private static byte[] png(String color, int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        Color base = Color.decode(color == null ? "#3377FF" : color);
        g.setColor(base);
        g.fillRect(0, 0, width, height);
        g.setColor(base.brighter());
        g.fillRect(0, height * 2 / 3, width, height / 3);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    // ---- helpers ----

    /** One page, newest first for stored items: data = {list, total, pageNo, pageSize}; pageNo/pageSize 0 mean 1/10. */
    private static JsonObject page(List<JsonObject> all, FreightServer.Req r, java.util.function.Function<JsonObject, JsonObject> view) {
        int no = Math.max(1, toInt(r.get("pageNo") != null ? r.get("pageNo") : r.get("pageno"), 1));
        int size = toInt(r.get("pageSize"), 0) > 0 ? toInt(r.get("pageSize"), 0) : 10;
        JsonArray list = new JsonArray();
        for (int k = (no - 1) * size; k < Math.min(all.size(), no * size); k++) {
            list.add(view.apply(all.get(k)));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("total", all.size());
        data.addProperty("pageNo", no);
        data.addProperty("pageSize", size);
        return data;
    }

    /** Stored orders/goods/cars matching the test, newest (highest id) first. */
    private static List<JsonObject> where(List<JsonObject> list, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : list) {
            if (test.test(x)) out.add(x);
        }
        out.sort(Comparator.comparingInt((JsonObject x) -> toInt(text(x, "id"), 0)).reversed());
        return out;
    }

    /** True when no filter value is given or the item's field equals it. */
    private static boolean matches(JsonObject item, String key, String value) {
        return empty(value) || value.equals(text(item, key));
    }

    private static JsonObject find(List<JsonObject> list, String key, String value) {
        if (value == null) return null;
        for (JsonObject x : list) {
            if (value.equals(text(x, key))) return x;
        }
        return null;
    }

    private static List<JsonObject> objects(JsonObject seed, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (seed.has(key)) seed.getAsJsonArray(key).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int toInt(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static BigDecimal money(String text) {
        try {
            return text == null ? BigDecimal.ZERO : new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static boolean empty(String text) {
        return text == null || text.isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static Reply ok(JsonElement data) {
        return new Reply(200, "成功", data);
    }

    private static Reply found(JsonObject data, String missing) {
        return data == null ? fail(400, missing) : ok(data);
    }

    private static Reply fail(int code, String msg) {
        return new Reply(code, msg, null);
    }
}
