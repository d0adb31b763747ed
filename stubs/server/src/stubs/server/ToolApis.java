/*
 * Each handler is put into the shared ROUTES map under host plus path. It reads its query
 * parameters through r.get and its data through tsv or text, then builds a JSON, PNG, HTML or WAV
 * reply. Unlike the live services, nothing is fetched from elsewhere: answers depend only on those
 * tables, the request and the date from today(), which the stubs.today property can pin.
 */
package stubs.server;

// Stands in for the web APIs of the online tools: Baidu hot list, Bing wallpaper list and
// images, poem line, dictionary, simplified/traditional conversion, today in history, film of
// the day, Douyin account check, Genshin voice, certificate image, QR image, Alipay-voice page,
// translation and rubbish classification. Answers come from the request and the small tables in
// stubs/server/data; input the tables don't know gets the API's own failure code.

import static stubs.server.StubServer.*;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ToolApis {
    static final String BAIDU = "acid.jiuzige.com.cn/web/index/", FILM = "api.oioweb.cn/api/common/OneFilm",
            PEARK = "api.pearktrue.cn/api/", MXNZP = "www.mxnzp.com/api/", ALIPAY = "free.wqwlkj.cn/wqwlapi/alipay_yy";

    /** The date answers are for; -Dstubs.today=yyyy-MM-dd (or System.setProperty) fixes it. */
    static LocalDate today() {
        String fixed = System.getProperty("stubs.today");
        return fixed == null ? LocalDate.now() : LocalDate.parse(fixed);
    }

    static Map<String, Object> mxnzp(int code, String msg, Object data) { return obj("code", code, "msg", msg, "data", data); }

    static void register() {
        ROUTES.put(BAIDU + "fcyBaiduHot", r -> {
            if (!r.get("tab").equals("realtime")) return json(obj("code", 0, "msg", "不支持的榜单", "data", List.of()));
            List<String[]> rows = tsv("baidu_hot.tsv");
            List<Map<String, Object>> data = new ArrayList<>();
            for (int i = 0; i < rows.size(); i++) {
                String[] row = rows.get(i);
                data.add(obj("index", "", "title", row[0], "desc", row[1], "hot", row[2],
                        "href", "https://" + BAIDU + "page?i=" + i, "cover", "https://" + BAIDU + "cover?i=" + i));
            }
            data.sort((a, b) -> Integer.parseInt((String) b.get("hot")) - Integer.parseInt((String) a.get("hot")));
            for (int i = 0; i < data.size(); i++) data.get(i).put("index", String.valueOf(i + 1));
            return json(obj("code", 1, "update_time", System.currentTimeMillis() / 1000,
                    "update_time_to_str", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), "data", data));
        });
        ROUTES.put(BAIDU + "cover", r -> { String[] row = row("baidu_hot.tsv", r.get("i")); return row == null ? fail(404, "no cover") : png(320, 180, row[0], row[0]); });
        ROUTES.put(BAIDU + "page", r -> { String[] row = row("baidu_hot.tsv", r.get("i")); return row == null ? fail(404, "no page") : html(row[0], "<p>" + esc(row[1]) + "</p><p>热度 " + row[2] + "</p>"); });

        ROUTES.put("zj.v.api.aa1.cn/api/wenan-shici/", r -> {
            if (!r.get("type").equals("json")) return fail(400, "type 参数错误");
            List<String> lines = text("poems.txt").lines().filter(l -> !l.isBlank()).toList();
            return json(obj("msg", lines.get(today().getDayOfYear() % lines.size())));
        });

        ROUTES.put("raw.onmicrosoft.cn/Bing-Wallpaper-Action/main/data/zh-CN_all.json", r -> {
            List<String[]> rows = tsv("bing.tsv");
            List<Object> data = new ArrayList<>();
            DateTimeFormatter day = DateTimeFormatter.BASIC_ISO_DATE;
            for (int i = 0; i < rows.size(); i++) {
                String[] row = rows.get(i);
                LocalDate d = today().minusDays(i);
                data.add(obj("startdate", d.format(day), "fullstartdate", d.format(day) + "1600", "enddate", d.plusDays(1).format(day),
                        "url", "/th?id=" + row[0] + "_1920x1080.jpg", "urlbase", "/th?id=" + row[0], "copyright", row[2],
                        "copyrightlink", "", "title", row[1], "quiz", "", "wp", true, "hsh", Integer.toHexString(row[0].hashCode()),
                        "drk", 1, "top", 1, "bot", 1, "hs", List.of()));
            }
            return json(obj("status", true, "success", true, "info", "", "message", "", "Language", "zh-CN",
                    "LastUpdate", today().toString(), "Total", data.size(), "data", data));
        });
        ROUTES.put("bing.com/th", r -> {
            String name = r.get("id").replaceFirst("_1920x1080\\.jpg$", "");
            for (String[] row : tsv("bing.tsv")) if (row[0].equals(name)) return png(640, 360, name, row[1]);
            return fail(404, "no image");
        });

        ROUTES.put(MXNZP + "convert/dictionary", r -> {
            List<Object> data = new ArrayList<>();
            List<String[]> rows = tsv("dictionary.tsv");
            r.get("content").codePoints().forEach(c -> {
                for (String[] row : rows)
                    if (row[0].codePointAt(0) == c || row[1].codePointAt(0) == c) {
                        data.add(obj("word", row[0], "traditional", row[1], "pinyin", row[2], "radicals", row[3],
                                "strokes", Integer.parseInt(row[4]), "explanation", row[5]));
                        break;
                    }
            });
            return json(data.isEmpty() ? mxnzp(0, "数据返回为空", List.of()) : mxnzp(1, "数据返回成功！", data));
        });
        // type 1: simplified -> traditional; type 2: traditional -> simplified.
        ROUTES.put(MXNZP + "convert/zh", r -> {
            String content = r.get("content"), type = r.get("type");
            if (content.isEmpty() || !(type.equals("1") || type.equals("2"))) return json(mxnzp(0, "参数错误", null));
            Map<Integer, Integer> table = new LinkedHashMap<>();
            for (String pair : text("zh.txt").split("\\s+"))
                if (pair.codePointCount(0, pair.length()) == 2) {
                    int s = pair.codePointAt(0), t = pair.codePointAt(pair.offsetByCodePoints(0, 1));
                    if (type.equals("1")) table.put(s, t); else table.put(t, s);
                }
            StringBuilder out = new StringBuilder();
            content.codePoints().forEach(c -> out.appendCodePoint(table.getOrDefault(c, c)));
            return json(mxnzp(1, "数据返回成功！", obj("originContent", content, "convertContent", out.toString())));
        });
        ROUTES.put(MXNZP + "history/today", r -> {
            String md = today().format(DateTimeFormatter.ofPattern("MM-dd"));
            List<Object> data = new ArrayList<>();
            for (String[] row : tsv("history.tsv")) if (row[0].equals(md)) data.add(obj("year", row[1], "title", row[2]));
            return json(data.isEmpty() ? mxnzp(0, "暂无今日数据", List.of()) : mxnzp(1, "数据返回成功！", data));
        });
        // Rubbish classification (the activity's URL is chosen here): exact or contained name.
        ROUTES.put(MXNZP + "rubbish/type", r -> {
            String name = r.get("name").trim();
            List<String[]> rows = tsv("rubbish.tsv");
            String[] aim = null;
            for (String[] row : rows) if (row[0].equals(name)) aim = row;
            if (aim == null && !name.isEmpty())
                for (String[] row : rows) if (name.contains(row[0]) || row[0].contains(name)) { aim = row; break; }
            if (aim == null) return json(mxnzp(0, "暂无该物品的分类", null));
            List<Object> recommend = new ArrayList<>();
            for (String[] row : rows)
                if (row != aim && recommend.size() < 5 && row[0].chars().anyMatch(c -> name.indexOf(c) >= 0))
                    recommend.add(obj("goodsName", row[0], "goodsType", row[1]));
            return json(mxnzp(1, "数据返回成功！", obj("aim", obj("goodsName", aim[0], "goodsType", aim[1]), "recommendList", recommend)));
        });

        ROUTES.put(FILM, r -> {
            List<String[]> rows = tsv("films.tsv");
            int i = today().getDayOfYear() % rows.size();
            String[] f = rows.get(i);
            String poster = "https://" + FILM + "/poster?i=" + i;
            return json(obj("code", 200, "msg", "success", "result", obj("date", today().toString(), "mov_title", f[0],
                    "mov_text", f[1], "poster_url", poster, "mov_pic", poster, "mov_director", f[2], "mov_type", Arrays.asList(f[3].split(",")),
                    "mov_area", f[4], "mov_year", f[5], "mov_rating", f[6], "mov_intro", f[7], "mov_link", "https://" + FILM + "/page?i=" + i)));
        });
        ROUTES.put(FILM + "/poster", r -> { String[] f = row("films.tsv", r.get("i")); return f == null ? fail(404, "no poster") : png(270, 400, f[0], f[0], f[5]); });
        ROUTES.put(FILM + "/page", r -> { String[] f = row("films.tsv", r.get("i")); return f == null ? fail(404, "no page") : html(f[0], "<p>" + esc(f[7]) + "</p>"); });

        ROUTES.put(PEARK + "dy/check.php", r -> {
            String link = r.get("url");
            if (link.isBlank()) return json(obj("code", 400, "msg", "链接不能为空"));
            for (Map.Entry<String, com.google.gson.JsonElement> e : GSON.fromJson(text("douyin.json"), JsonObject.class).entrySet())
                if (link.contains(e.getKey())) {
                    JsonObject a = e.getValue().getAsJsonObject();
                    return json(obj("code", 200, "msg", "获取成功", "name", a.get("name"), "user", a.get("user"),
                            "imgurl", "https://" + PEARK + "dy/avatar.png?id=" + e.getKey(), "api_source", "stubs.server", "data", a.get("data")));
                }
            return json(obj("code", 201, "msg", "未查询到该账号"));
        });
        ROUTES.put(PEARK + "dy/avatar.png", r -> {
            JsonObject a = GSON.fromJson(text("douyin.json"), JsonObject.class).getAsJsonObject(r.get("id"));
            return a == null ? fail(404, "no avatar") : png(160, 160, r.get("id"), a.get("name").getAsString().substring(0, 1));
        });

        ROUTES.put(PEARK + "genshinimpactaudio/", r -> {
            String text = r.get("text"), speaker = r.get("speaker");
            if (text.isBlank()) return json(obj("code", 400, "msg", "文本不能为空"));
            if (!text("speakers.txt").lines().toList().contains(speaker)) return json(obj("code", 400, "msg", "不支持的角色：" + speaker));
            return json(obj("code", 200, "msg", "生成成功", "text", text, "speaker", speaker, "api_source", "stubs.server",
                    "audiourl", "https://" + PEARK + "genshinimpactaudio/audio.wav?text=" + enc(text) + "&speaker=" + enc(speaker)));
        });
        // One tone per character, pitched by the speaker's place in the list.
        ROUTES.put(PEARK + "genshinimpactaudio/audio.wav", r -> {
            int voice = text("speakers.txt").lines().toList().indexOf(r.get("speaker"));
            if (voice < 0 || r.get("text").isBlank()) return fail(404, "no audio");
            // Unlike a voice service, this gives no speech. Only the first 40 characters sound,
            // each as a tone of (180 + 12 × speaker index) × (1 + code point mod 12 / 12) Hz, so
            // speaker 0 and a code point divisible by 12 give 180 Hz.
            return wav(r.get("text").codePoints().limit(40).mapToDouble(c -> (180 + 12 * voice) * (1 + c % 12 / 12.0)).toArray(), 140);
        });

        ROUTES.put(PEARK + "certcommend/", r -> {
            String name = r.get("name"), title = r.get("title"), cls = r.get("classname");
            if (name.isBlank() || title.isBlank() || cls.isBlank()) return fail(400, "name, title and classname are required");
            return png(800, 560, title, "奖  状", name + " 同学：", "在本学期中荣获「" + title + "」", "特发此状，以资鼓励。", cls);
        });

        // Translation (the activity's URL is chosen here): word table, Chinese <-> English.
        ROUTES.put(PEARK + "translate/", r -> {
            // Unlike a real translator, only words listed in translate.tsv change, while unknown
            // English words and Chinese characters pass through as they are. Code 400 comes only
            // when the text holds no known word at all.
            String text = r.get("text").trim(), out = translate(text, tsv("translate.tsv"));
            if (out == null) return json(obj("code", 400, "msg", "无法翻译该文本", "api_source", "stubs.server"));
            return json(obj("code", 200, "msg", "翻译成功", "api_source", "stubs.server", "data", obj("text", text, "translate", out)));
        });

        ROUTES.put("api.gmit.vip/Api/QrCode", r -> {
            if (r.get("text").isEmpty()) return fail(400, "text is required");
            BitMatrix m = new QRCodeWriter().encode(r.get("text"), BarcodeFormat.QR_CODE, 300, 300, Map.of(EncodeHintType.CHARACTER_SET, "UTF-8"));
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < m.getHeight(); y++) for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xffffff);
            return pngOf(img);
        });

        ROUTES.put(ALIPAY + ".php", r -> {
            String money = r.get("money");
            if (!money.matches("\\d{1,8}(\\.\\d{1,2})?")) return new Reply(400, "text/html; charset=utf-8", html("金额格式错误", "").body);
            return html("支付宝到账" + money + "元", "<audio controls src=\"/wqwlapi/alipay_yy.wav?money=" + money + "\"></audio>");
        });
        // A chime, then one tone per digit of the amount.
        ROUTES.put(ALIPAY + ".wav", r -> {
            String money = r.get("money");
            if (!money.matches("\\d{1,8}(\\.\\d{1,2})?")) return fail(404, "no audio");
            double[] f = new double[money.length() + 2];
            f[0] = 880; f[1] = 660;
            // This gives no spoken amount: '.' is 200 Hz and digit d is 300 + 40d Hz, so money 1.5
            // gives 880, 660, 340, 200, 500.
            for (int i = 0; i < money.length(); i++) f[i + 2] = money.charAt(i) == '.' ? 200 : 300 + 40 * (money.charAt(i) - '0');
            return wav(f, 180);
        });
    }

    static String[] row(String file, String index) throws java.io.IOException {
        List<String[]> rows = tsv(file);
        try { int i = Integer.parseInt(index); return i >= 0 && i < rows.size() ? rows.get(i) : null; } catch (NumberFormatException e) { return null; }
    }

    static String enc(String s) { return java.net.URLEncoder.encode(s, java.nio.charset.StandardCharsets.UTF_8).replace("+", "%20"); }

    /** Longest-match word table translation, Chinese <-> English; null when no word is known. */
    static String translate(String text, List<String[]> table) {
        boolean fromChinese = text.codePoints().anyMatch(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN);
        Map<String, String> words = new LinkedHashMap<>();
        for (String[] row : table) if (fromChinese) words.put(row[0], row[1]); else words.put(row[1].toLowerCase(), row[0]);
        String src = fromChinese ? text : text.toLowerCase().replaceAll("[^a-z0-9']+", " ").trim();
        StringBuilder out = new StringBuilder();
        boolean known = false;
        int i = 0;
        while (i < src.length()) {
            String hit = null;
            for (String w : words.keySet())
                if (src.startsWith(w, i) && (hit == null || w.length() > hit.length())
                        && (fromChinese || i + w.length() == src.length() || src.charAt(i + w.length()) == ' ')) hit = w;
            if (hit != null) { out.append(fromChinese ? " " : "").append(words.get(hit)).append(fromChinese ? " " : ""); known = true; i += hit.length(); }
            else if (fromChinese) out.append(src.charAt(i++));
            else { int sp = src.indexOf(' ', i); sp = sp < 0 ? src.length() : sp; out.append(' ').append(src, i, sp).append(' '); i = sp; }
            while (!fromChinese && i < src.length() && src.charAt(i) == ' ') i++;
        }
        return known ? out.toString().trim().replaceAll(" +", " ") : null;
    }
}
