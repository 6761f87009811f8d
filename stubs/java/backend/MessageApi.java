package backend;

import static backend.Backend.map;
import static backend.Backend.ok;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
        // the messages of one type, in the order they are kept (newest first); pageNum is the row offset the app sends (0, 20, 40...)
        backend.on("app/message/user/list", req -> {
            Store.User user = req.requireUser();
            String type = req.param("msgType");
            List<JsonObject> list = new ArrayList<>();
            synchronized (user.messages) {
                for (JsonObject message : user.messages) {
                    if (message.get("msgType").getAsString().equals(type)) {
                        list.add(message);
                    }
                }
            }
            int from = Math.min(Math.max(req.intParam("pageNum", 0), 0), list.size());
            int to = Math.min(from + Math.max(req.intParam("pageSize", 20), 0), list.size());
            return ok(new ArrayList<>(list.subList(from, to)));
        });
        // ids: the ids of the messages read, separated by commas
        backend.on("app/message/user/MessageToRead", req -> {
            Store.User user = req.requireUser();
            List<String> ids = Arrays.asList(req.param("ids").split("\\s*,\\s*"));
            synchronized (user.messages) {
                for (JsonObject message : user.messages) {
                    if (ids.contains(message.get("id").getAsString())) {
                        message.addProperty("read", true);
                    }
                }
            }
            return ok(null);
        });
        // msgType "" marks every message read, else those of that type
        backend.on("app/message/user/AllMessageToRead", req -> {
            Store.User user = req.requireUser();
            String type = req.param("msgType");
            synchronized (user.messages) {
                for (JsonObject message : user.messages) {
                    if (type.isEmpty() || message.get("msgType").getAsString().equals(type)) {
                        message.addProperty("read", true);
                    }
                }
            }
            return ok(null);
        });
    }
}
