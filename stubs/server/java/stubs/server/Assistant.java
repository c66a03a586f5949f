/*
 * The AI assistant's WebSockets, for the app's AIAssistantWebSocketV4Impl (text chat, on /prod and
 * /dev) and AIAssistantVoiceWSImpl (voice chat, on /ws). StandInServer upgrades a request for them
 * here. Text: each callConfigChatbot message is answered with aiStreamStart, the answer in
 * aiStreamMessage pieces, aiEventData with the jobs whose title or keywords hold one of the
 * question's words (or, when none does, the next questions to ask, made from the jobs' keywords)
 * and aiStreamEnd, each with the request's id and the time in seconds. A signed-in member's
 * questions and answers (metadata.user_id) are kept: chat-history gives them back, oldest first,
 * and feedback marks an answer (by its chatId) good or bad. Voice: the audio_chunks of a turn
 * (16 kHz, 16-bit PCM) are counted; when they stop for a moment (the app sends no voice_end after
 * the button is released) or at voice_end, the turn gets stt_output with a transcript that says
 * how long the audio was (no speech is recognised here), or an stt_error when there was no audio.
 * A tts_request is read aloud as a tone whose length follows the text, in tts_chunk frames of PCM
 * at the asked sample rate, then tts_end.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import mockwebserver3.MockResponse;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Instant;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import static stubs.server.Store.str;

final class Assistant {
    /** How long a turn's audio_chunks may pause before the turn counts as spoken. */
    private static final long QUIET_MILLIS = 800;
    /** Read-aloud audio: this long a character, in chunks of this long. */
    private static final int TTS_MILLIS_A_CHAR = 40;
    private static final int TTS_CHUNK_MILLIS = 100;

    private final StandInServer server;
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stand-in-assistant");
        t.setDaemon(true);
        return t;
    });

    /** Talent number -> the member's exchanges: request_time, response_time, input, output, data, chat_id, feedback. */
    private final Map<String, List<JsonObject>> histories = new ConcurrentHashMap<>();

    Assistant(StandInServer server) {
        this.server = server;
    }

    /** The upgrade to the socket the path names, or 404. */
    MockResponse upgrade(StandInServer.Request req) {
        WebSocketListener listener = req.path.endsWith("/ws") ? new Voice()
                : req.path.endsWith("/prod") || req.path.endsWith("/dev") ? new Text() : null;
        return listener == null ? new MockResponse.Builder().code(404).build()
                : new MockResponse.Builder().webSocketUpgrade(listener).build();
    }

    /** chatbot/prod/chat-history (AIAssistantChatHistoryBody) and chatbot/prod/feedback (AIAssistantFeedbackBody). */
    StandInServer.Reply handle(StandInServer.Request req) {
        JsonObject body = WebApi.jsonBody(req.body);
        req.action = req.path.substring(req.path.lastIndexOf('/') + 1);
        if (req.action.equals("chat-history")) {
            List<JsonObject> all = histories.getOrDefault(str(body, "user_id"), new ArrayList<>());
            List<JsonObject> before = new ArrayList<>();
            synchronized (all) {
                for (JsonObject h : all) {
                    if (!body.has("previous_cursor") || body.get("previous_cursor").isJsonNull()
                            || h.get("request_time").getAsLong() < body.get("previous_cursor").getAsLong()) {
                        before.add(h);
                    }
                }
            }
            int limit = body.has("limit") && !body.get("limit").isJsonNull() ? body.get("limit").getAsInt() : before.size();
            List<JsonObject> page = before.subList(Math.max(0, before.size() - limit), before.size());
            JsonObject o = new JsonObject();
            o.addProperty("user_id", str(body, "user_id"));
            o.addProperty("session_id", str(body, "session_id"));
            o.add("previous_cursor", page.size() < before.size() ? page.get(0).get("request_time") : null);
            o.add("histories", Store.array(page));
            return StandInServer.Reply.json(o);
        }
        if (req.action.equals("feedback")) {
            for (List<JsonObject> list : histories.values()) {
                synchronized (list) {
                    for (JsonObject h : list) {
                        if (str(h, "chat_id").equals(str(body, "chatId")) && !str(body, "chatId").isEmpty()) {
                            h.addProperty("feedback", str(body, "feedback"));
                            JsonObject o = new JsonObject();
                            o.addProperty("message", "Thank you for the feedback.");
                            o.addProperty("chatId", str(h, "chat_id"));
                            o.addProperty("feedback", str(h, "feedback"));
                            return StandInServer.Reply.json(o);
                        }
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("message", "No such answer.");
            return StandInServer.Reply.json(404, o);
        }
        return StandInServer.Reply.status(404, "not served by the stand-in: " + req.path);
    }

    private static void send(WebSocket socket, JsonObject frame) {
        socket.send(Store.GSON.toJson(frame));
    }

    /** A socket that answers the app's close with its own. */
    private abstract static class Socket extends WebSocketListener {
        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(code, reason);
        }
    }

    /** The text chat: a streamed answer to each question. */
    private final class Text extends Socket {
        @Override
        public void onMessage(WebSocket socket, String text) {
            JsonObject req = JsonParser.parseString(text).getAsJsonObject();
            String requestId = str(req, "request_id");
            String question = req.has("data") ? str(req.getAsJsonObject("data"), "message") : "";
            server.note("WS callConfigChatbot " + question);
            String chatId = UUID.randomUUID().toString();
            // A job notification (chat_type 2) sends no text: the jobs of the member's search condition.
            JsonObject condition = req.has("data") && str(req.getAsJsonObject("data"), "chat_type").equals("2")
                    && req.has("jobSearchCondition") ? req.getAsJsonObject("jobSearchCondition") : null;
            List<JsonObject> jobs = condition != null ? jobsFor(names(condition, "ks"), names(condition, "c0")) : jobsFor(question);
            String about = condition != null ? String.join(", ", names(condition, "ks")) : question;
            long asked = Instant.now().getEpochSecond();

            send(socket, frame("aiStreamStart", requestId, chatId));
            String answer = jobs.isEmpty()
                    ? "I found no openings for \"" + about + "\". You could ask me one of these:"
                    : "I found " + jobs.size() + (jobs.size() == 1 ? " opening" : " openings") + " for \""
                            + about + "\":\n<job_list>\nTap a job to read more.";
            for (String piece : answer.split("(?<=[:.])")) {
                JsonObject f = frame("aiStreamMessage", requestId, chatId);
                f.addProperty("content", piece);
                send(socket, f);
            }
            JsonObject data = new JsonObject();
            if (jobs.isEmpty()) {
                data.add("nextSuggestedQuestion", suggestions());
            } else {
                JsonArray cards = new JsonArray();
                for (JsonObject job : jobs) {
                    JsonObject c = new JsonObject();
                    c.addProperty("job_id", str(job, "id"));
                    c.addProperty("job_name", str(job, "title"));
                    c.addProperty("organ_name", str(server.store.companyOf(job), "name"));
                    c.addProperty("salary", str(job, "salary"));
                    c.addProperty("city1", server.store.optionName("city", str(job, "city").substring(0, 4) + "00"));
                    c.addProperty("city2", server.store.optionName("city", str(job, "city")));
                    cards.add(c);
                }
                JsonObject jobData = new JsonObject();
                jobData.add("jobs", cards);
                data.add("jobData", jobData);
            }
            JsonObject event = frame("aiEventData", requestId, chatId);
            event.add("data", data);
            send(socket, event);
            send(socket, frame("aiStreamEnd", requestId, chatId));
            String userId = req.has("metadata") ? str(req.getAsJsonObject("metadata"), "user_id") : "";
            if (!userId.isEmpty()) {
                JsonObject h = new JsonObject();
                h.addProperty("request_time", asked);
                h.addProperty("response_time", Instant.now().getEpochSecond());
                h.addProperty("input", question);
                h.addProperty("output", answer);
                JsonObject tool = new JsonObject();
                tool.add("tool_output", data.has("jobData") ? data.getAsJsonObject("jobData") : new JsonObject());
                JsonArray used = new JsonArray();
                used.add(tool);
                h.add("data", used);
                h.addProperty("chat_id", chatId);
                List<JsonObject> list = histories.computeIfAbsent(userId, k -> Collections.synchronizedList(new ArrayList<>()));
                list.add(h);
            }
        }

        private JsonObject frame(String type, String requestId, String chatId) {
            JsonObject f = new JsonObject();
            f.addProperty("type", type);
            f.addProperty("requestId", requestId);
            f.addProperty("timestamp", Instant.now().getEpochSecond());
            f.addProperty("chatId", chatId);
            return f;
        }
    }

    /** The jobs of one of the duties and one of the areas named, or of their groups (jobSearchCondition's ks and c0; an empty list names any). */
    private List<JsonObject> jobsFor(Set<String> duties, Set<String> areas) {
        return server.store.search("", "", "", "", 0, "").stream()
                .filter(job -> named(duties, "duty", str(job, "duty")) && named(areas, "city", str(job, "city")))
                .collect(Collectors.toList());
    }

    private boolean named(Set<String> names, String list, String code) {
        return names.isEmpty() || names.contains(server.store.optionName(list, code))
                || code.length() == 6 && names.contains(server.store.optionName(list, code.substring(0, 4) + "00"));
    }

    private static Set<String> names(JsonObject condition, String list) {
        Set<String> out = new LinkedHashSet<>();
        if (condition.has(list) && condition.get(list).isJsonArray()) {
            condition.getAsJsonArray(list).forEach(e -> out.add(e.getAsString()));
        }
        return out;
    }

    /** The jobs whose title or keywords hold one of the question's words. */
    private List<JsonObject> jobsFor(String question) {
        Set<String> words = words(question);
        return server.store.search("", "", "", "", 0, "").stream().filter(job -> {
            Set<String> own = words(str(job, "title") + ' ' + str(job, "keywords"));
            own.retainAll(words);
            return !own.isEmpty();
        }).collect(Collectors.toList());
    }

    private static Set<String> words(String text) {
        Set<String> out = new LinkedHashSet<>();
        for (String w : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}+#]+")) {
            if (!w.isEmpty()) {
                out.add(w);
            }
        }
        return out;
    }

    /** Three questions about the newest jobs' first keywords. */
    private JsonArray suggestions() {
        JsonArray out = new JsonArray();
        for (JsonObject job : server.store.search("", "", "", "", 0, "")) {
            if (out.size() < 3 && job.has("keywords") && job.getAsJsonArray("keywords").size() > 0) {
                String q = "Any " + job.getAsJsonArray("keywords").get(0).getAsString() + " jobs?";
                if (!out.contains(new JsonPrimitive(q))) {
                    out.add(q);
                }
            }
        }
        return out;
    }

    /** The voice chat: one turn of audio at a time, and read-aloud answers. */
    private final class Voice extends Socket {
        private String turnId;
        private int sampleRate = 16000;
        private long bytes;
        private ScheduledFuture<?> quiet;

        @Override
        public synchronized void onMessage(WebSocket socket, String text) {
            JsonObject req = JsonParser.parseString(text).getAsJsonObject();
            String type = str(req, "type");
            String turn = str(req, "turnId");
            switch (type) {
                case "voice_start":
                    end(socket);
                    turnId = turn;
                    sampleRate = req.has("sampleRate") ? req.get("sampleRate").getAsInt() : 16000;
                    bytes = 0;
                    break;
                case "audio_chunk":
                    if (!turn.equals(turnId)) {
                        end(socket);
                        turnId = turn;
                        bytes = 0;
                    }
                    bytes += Base64.getDecoder().decode(str(req, "audio")).length;
                    if (quiet != null) {
                        quiet.cancel(false);
                    }
                    quiet = timer.schedule(() -> {
                        synchronized (this) {
                            end(socket);
                        }
                    }, QUIET_MILLIS, TimeUnit.MILLISECONDS);
                    break;
                case "voice_end":
                    if (turn.equals(turnId)) {
                        end(socket);
                    }
                    break;
                case "tts_request":
                    speak(socket, turn, str(req, "text"), req.has("sampleRate") ? req.get("sampleRate").getAsInt() : 24000);
                    break;
                default:
                    break;
            }
            server.note("WS " + type);
        }

        /** Ends the open turn: its transcript, or stt_error when no audio came. */
        private void end(WebSocket socket) {
            if (turnId == null) {
                return;
            }
            if (quiet != null) {
                quiet.cancel(false);
            }
            JsonObject f = new JsonObject();
            if (bytes > 0) {
                f.addProperty("type", "stt_output");
                f.addProperty("transcript", String.format(Locale.ROOT, "(%.1f seconds of speech)",
                        bytes / 2.0 / sampleRate));
            } else {
                f.addProperty("type", "error");
                f.addProperty("code", "stt_error");
                f.addProperty("message", "no audio");
            }
            f.addProperty("turnId", turnId);
            f.addProperty("ts", System.currentTimeMillis());
            send(socket, f);
            server.note("WS " + str(f, "type"));
            turnId = null;
        }

        /** A 440 Hz tone, TTS_MILLIS_A_CHAR long for each character of the text. */
        private void speak(WebSocket socket, String turn, String text, int rate) {
            int samples = rate * TTS_MILLIS_A_CHAR * text.length() / 1000;
            int perChunk = rate * TTS_CHUNK_MILLIS / 1000;
            int seq = 0;
            for (int from = 0; from < samples; from += perChunk, seq++) {
                ByteBuffer pcm = ByteBuffer.allocate(2 * Math.min(perChunk, samples - from)).order(ByteOrder.LITTLE_ENDIAN);
                for (int i = from; pcm.hasRemaining(); i++) {
                    pcm.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / rate)));
                }
                JsonObject f = new JsonObject();
                f.addProperty("type", "tts_chunk");
                f.addProperty("turnId", turn);
                f.addProperty("ts", System.currentTimeMillis());
                f.addProperty("audio", Base64.getEncoder().encodeToString(pcm.array()));
                f.addProperty("seq", seq);
                send(socket, f);
            }
            JsonObject f = new JsonObject();
            f.addProperty("type", "tts_end");
            f.addProperty("turnId", turn);
            f.addProperty("ts", System.currentTimeMillis());
            f.addProperty("totalChunks", seq);
            send(socket, f);
        }

        @Override
        public synchronized void onFailure(WebSocket socket, Throwable t, Response response) {
            if (quiet != null) {
                quiet.cancel(false);
            }
        }
    }
}
