// Stand-in for the forum's server, the messages part: each member's messages (Forum.notes, written where the thing
// happens) and the platform notices of seed.json, by the type that the message screens ask for; their unread counts,
// pages and read marks.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.*;
import java.util.stream.Collectors;

import static server.Forum.fail;
import static server.Forum.m;
import static server.Forum.str;

final class Messages implements Forum.Part {
    /** The kind of each type that the screens ask for: 1 platform, 2 post comments, 3 @-mentions, 4 winner evaluations, 5 litigation. */
    static final List<String> KINDS = List.of("", "noticet", "reply", "aitta", "evaluate", "argument");
    final Forum f;
    /** The platform notices that each member has read ("userId>noticeId"). */
    final Set<String> readNotices = new HashSet<>();

    Messages(Forum f) { this.f = f; }

    @Override
    public Object route(String path, Forum.P p, String token, List<Forum.Upload> up) {
        switch (path) {
            case "/api/v1/userMessage/getMain": {
                Forum.User u = f.me(token);
                Map<String, Object> r = new LinkedHashMap<>();
                for (int type = 1; type < KINDS.size(); type++)
                    r.put(KINDS.get(type) + "Num", inbox(u, type).stream().filter(n -> n.get("read") == Boolean.FALSE).count());
                // The newest unread litigation message, which the message centre shows on the litigation row.
                Map<String, Object> last = inbox(u, 5).stream().filter(n -> n.get("read") == Boolean.FALSE).reduce((a, b) -> b).orElse(m());
                r.put("newUserName", last.getOrDefault("fromName", ""));
                r.put("newTitle", last.getOrDefault("content", ""));
                r.put("newTime", last.getOrDefault("createTime", ""));
                return r;
            }
            case "/api/v1/userMessage/getUnreadMessage": {
                Forum.User u = f.me(token);
                int type = type(p);
                List<Map<String, Object>> l = inbox(u, type);
                Collections.reverse(l);
                return f.page(l.stream().map(n -> row(n, type)).collect(Collectors.toList()), p, 10);
            }
            case "/api/v1/userMessage/readMessage": {
                Forum.User u = f.me(token);
                for (Map<String, Object> n : inbox(u, type(p))) {
                    n.put("read", true);
                    if (n.containsKey("intro")) readNotices.add(u.id + ">" + n.get("resourceId"));
                }
                return new Forum.Msg("已读", null);
            }
            default: return Forum.NONE;
        }
    }

    int type(Forum.P p) {
        int type = p.i("type", 0);
        if (type < 1 || type >= KINDS.size()) throw fail("消息类型错误");
        return type;
    }

    /** The member's messages of that type, oldest first: for platform ones the notices of seed.json, then any written to the member. */
    List<Map<String, Object>> inbox(Forum.User u, int type) {
        List<Map<String, Object>> l = new ArrayList<>();
        if (type == 1)
            for (JsonElement e : f.seed.getAsJsonArray("notices")) {
                String id = str(e, "id");
                l.add(m("id", "notice" + id, "userId", u.id, "fromId", "", "fromName", "", "resourceId", id, "title", str(e, "title"),
                        "intro", str(e, "intro"), "imgUrl", str(e, "imgUrl"), "content", str(e, "content"),
                        "read", readNotices.contains(u.id + ">" + id), "createTime", str(e, "createTime")));
            }
        for (Map<String, Object> n : f.notes) if (u.id.equals(n.get("userId")) && KINDS.get(type).equals(n.get("kind"))) l.add(n);
        return l;
    }

    /** A message as the screens read it: the sender (avatar and grade looked up by id; none when hidden), and the post or case it is about. */
    Map<String, Object> row(Map<String, Object> n, int type) {
        Forum.User from = f.users.get(String.valueOf(n.get("fromId")));
        JsonObject g = from == null ? null : f.grade(from.gradeNum);
        String about = (String) n.get("resourceId"), content = (String) n.get("content"), image = "";
        int delFlag = 0, shown = type;
        Forum.Post post = type == 2 || type == 3 ? f.post(about) : null;
        if (post != null) image = post.coverType == 1 ? post.images.split(",")[0] : post.cover;
        // A comment on a post that is not the member's own answered the member's comment: a reply (6).
        if (type == 2 && post != null && !post.userId.equals(n.get("userId"))) shown = 6;
        if (type >= 4) {
            Map<String, Object> c = f.tribunals.stream().filter(t -> about.equals(t.get("id"))).findFirst().orElse(null);
            delFlag = c == null ? 1 : 0;
            if (c != null) image = String.valueOf(c.get("invitationCover"));
        }
        return m("id", n.get("id"), "messageId", about, "userId", n.get("userId"), "createBy", n.get("fromId"), "userName", n.get("fromName"),
                "avatar", from == null ? "" : from.avatar, "gradeId", g == null ? 0 : g.get("id").getAsInt(), "gradeName", g == null ? "" : str(g, "name"),
                "title", n.getOrDefault("title", content), "intro", n.getOrDefault("intro", content), "content", content,
                "imgUrl", n.getOrDefault("imgUrl", image), "type", shown, "readFlag", n.get("read") == Boolean.TRUE ? 1 : 0, "delFlag", delFlag,
                "createTime", n.get("createTime"), "updateTime", n.get("createTime"));
    }
}
