// School server stand-in: a file part of a multipart request; Call.keep(upload) stores it and gives its URL.
package schoolserver;

import java.net.URLConnection;

public final class Upload {
    /** Part name, e.g. "homeworkfiles[0]". */
    public final String name;
    /** File name sent by the app (last path segment only). */
    public final String filename;
    public final String contentType;
    public final byte[] bytes;
    /** Set by Call.keep: server file id and absolute URL (GET /files/<id>/<filename>). */
    public String id;
    public String url;

    public Upload(String name, String filename, String contentType, byte[] bytes) {
        this.name = name;
        String f = filename.replace('\\', '/');
        this.filename = f.substring(f.lastIndexOf('/') + 1);
        String guessed = URLConnection.guessContentTypeFromName(this.filename);
        boolean vague = contentType.isEmpty() || contentType.startsWith("multipart/") || contentType.startsWith("application/octet-stream");
        this.contentType = !vague ? contentType : guessed != null ? guessed : "application/octet-stream";
        this.bytes = bytes;
    }

    /** Lower-case extension without the dot, "" when none. */
    public String extension() {
        int dot = filename.lastIndexOf('.');
        return dot < 0 ? "" : filename.substring(dot + 1).toLowerCase();
    }
}
