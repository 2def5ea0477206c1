// Stand-in for the forum's server: the mine tab's paths (profile, signature, reply level), a part of Forum.
package server;

import com.google.gson.JsonElement;

import java.util.List;

import static server.Forum.fail;

final class Mine implements Forum.Part {
    private final Forum f;

    Mine(Forum f) { this.f = f; }

    @Override
    public Object route(String path, Forum.P p, String token, List<Forum.Upload> up) {
        switch (path) {
            case "/api/v1/user/saveUserInfo": {
                Forum.User u = f.me(token);
                if (p.m.containsKey("nickname") && p.s("nickname").isEmpty()) throw fail("请输入昵称");
                if (p.m.containsKey("nickname")) u.nickName = p.s("nickname");
                if (p.m.containsKey("avatar")) u.avatar = p.s("avatar");
                return new Forum.Msg("保存成功", null);
            }
            case "/api/v1/userExtend/setMessage": {
                Forum.User u = f.me(token);
                if (p.s("message").isEmpty()) throw fail("请输入个性签名");
                u.message = p.s("message");
                return new Forum.Msg("保存成功", null);
            }
            case "/api/v1/userExtend/setReplyGrade": {
                Forum.User u = f.me(token);
                int id = p.i("replyGradeId", 0);
                boolean known = false;
                for (JsonElement e : f.seed.getAsJsonArray("grades")) known |= e.getAsJsonObject().get("id").getAsInt() == id;
                if (!known) throw fail("等级不存在");
                u.replyGradeId = id;
                return new Forum.Msg("设置成功", null);
            }
            default: return Forum.NONE;
        }
    }
}
