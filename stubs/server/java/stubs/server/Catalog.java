// Stand-in for the app's API server (test/dev only): the books, banners and versions read from stubs/server/data,
// and the JSON shapes the app's models read, with media URLs pointing at the stand-in itself.
package stubs.server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

final class Catalog {
    /** A video with the book and unit it belongs to. */
    record VideoRef(Map<String, Object> book, Map<String, Object> unit, Map<String, Object> video) {}

    /** A word with the book and unit (the word module) it belongs to. */
    record WordRef(Map<String, Object> book, Map<String, Object> unit, Map<String, Object> word) {}

    final List<Map<String, Object>> books = new ArrayList<>();
    final List<Map<String, Object>> banners;
    final List<Map<String, Object>> versions;
    final Path media;

    Catalog(Path home) throws IOException {
        Path data = home.resolve("data");
        media = home.resolve("media");
        try (Stream<Path> files = Files.list(data)) {
            for (Path file : files.sorted().filter(f -> f.getFileName().toString().startsWith("book-")).toList()) {
                books.add(read(file));
            }
        }
        banners = Json.list(read(data.resolve("banners.json")).get("banners"));
        versions = Json.list(read(data.resolve("updates.json")).get("versions"));
    }

    private static Map<String, Object> read(Path file) throws IOException {
        return Json.map(Json.parse(Files.readString(file, StandardCharsets.UTF_8)));
    }

    static String s(Map<String, Object> map, String key) {
        return Json.str(map.get(key));
    }

    static List<Map<String, Object>> units(Map<String, Object> book) {
        return Json.list(book.get("units"));
    }

    Map<String, Object> book(String id) {
        return books.stream().filter(b -> b.get("id").equals(id)).findFirst()
                .orElseThrow(() -> new StubServer.Refused("400", "no book " + id));
    }

    static Map<String, Object> unit(Map<String, Object> book, String unit) {
        return units(book).stream().filter(u -> u.get("unit").equals(unit)).findFirst()
                .orElseThrow(() -> new StubServer.Refused("400", "no unit " + unit + " in book " + book.get("id")));
    }

    /** Every video with its book and unit, in catalog order: by book, then unit, then its place in the unit. */
    List<VideoRef> videos() {
        List<VideoRef> out = new ArrayList<>();
        for (Map<String, Object> book : books) {
            for (Map<String, Object> unit : units(book)) {
                for (Map<String, Object> video : videosOf(unit)) out.add(new VideoRef(book, unit, video));
            }
        }
        return out;
    }

    VideoRef video(String id) {
        return videos().stream().filter(ref -> ref.video().get("id").equals(id)).findFirst()
                .orElseThrow(() -> new StubServer.Refused("400", "no video " + id));
    }

    WordRef word(String bookId, String module, String word) {
        Map<String, Object> book = book(bookId);
        Map<String, Object> unit = unit(book, module);
        return Json.list(unit.get("words")).stream().filter(w -> w.get("word").equals(word)).findFirst()
                .map(w -> new WordRef(book, unit, w))
                .orElseThrow(() -> new StubServer.Refused("400", "no word " + word + " in " + bookId + " " + module));
    }

    /** Videos of a unit: its own and those of its chapters. */
    static List<Map<String, Object>> videosOf(Map<String, Object> unit) {
        List<Map<String, Object>> all = new ArrayList<>(Json.list(unit.get("videos")));
        for (Map<String, Object> chapter : Json.list(unit.get("chapters"))) all.addAll(Json.list(chapter.get("videos")));
        return all;
    }

    static String url(String base, Object file) {
        return file == null ? null : base + "/media/" + file;
    }

    static Map<String, Object> bookInfo(Map<String, Object> book, String base, String activateTime) {
        String cover = url(base, book.get("cover"));
        return Json.obj("id", book.get("id"), "ISBN", book.get("ISBN"), "rBookId", book.get("id"),
                "courseType", book.get("courseType"), "name", book.get("name"), "seriesName", book.get("seriesName"),
                "bookName", book.get("bookName"), "label", book.get("label"), "photo", cover,
                "associatedCover", cover, "activateTime", activateTime, "createTimeInMs", book.get("createTimeInMs"));
    }

    static Map<String, Object> wordInfo(WordRef ref, String base, boolean collected) {
        String sound = url(base, ref.word().get("audio"));
        return Json.obj("wordId", ref.word().get("wordId"), "bookId", ref.book().get("id"), "word", ref.word().get("word"),
                "explanation", ref.word().get("explanation"), "isCollect", collected, "isStudy", false,
                "isChecked", false, "soundUrl", sound,
                "wordAudio", Json.obj("soundUrl", sound, "british", sound, "american", sound,
                        "courseStandardWord", ref.word().get("word")));
    }

    static Map<String, Object> videoInfo(VideoRef ref, String base, boolean collected) {
        return Json.obj("id", ref.video().get("id"), "bookName", ref.book().get("name"),
                "unitName", ref.unit().get("unitName"), "videoName", ref.video().get("videoName"),
                "videoUrl", url(base, ref.video().get("file")),
                "photo", url(base, ref.video().getOrDefault("photo", "video-thumb.png")),
                "isCollection", collected ? 1 : 0, "courseType", ref.book().get("courseType"));
    }

    static List<Map<String, Object>> audioList(Object entries, String base) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> entry : Json.list(entries)) out.add(Json.obj("url", url(base, entry.get("file")), "name", entry.get("name")));
        return out;
    }
}
