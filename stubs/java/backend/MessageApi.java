package backend;

import static backend.Backend.map;
import static backend.Backend.ok;

import com.google.gson.JsonObject;

/** Stand-in backend: the user's messages and their read state. */
class MessageApi {
    static void register(Backend backend) {
        // msgType "" counts every unread message, else those of that type
        backend.on("app/message/user/getNoReadMessage", req -> {
            Store.User user = req.requireUser();
            String type = req.param("msgType");
            int unread = 0;
            synchronized (user.messages) {
                for (JsonObject message : user.messages) {
                    if (!message.get("read").getAsBoolean() && (type.isEmpty() || message.get("msgType").getAsString().equals(type))) {
                        unread++;
                    }
                }
            }
            return ok(map("noReadNumber", unread == 0 ? "" : String.valueOf(unread)));
        });
    }
}
