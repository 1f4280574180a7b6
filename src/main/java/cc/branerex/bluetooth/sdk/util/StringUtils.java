package cc.branerex.bluetooth.sdk.util;

import android.os.Build;

import cc.branerex.bluetooth.sdk.util.logger.BraneRexLogger;
import cc.branerex.bluetooth.sdk.util.logger.BranerexArtLoggerFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class StringUtils {

    private static final String TAG = StringUtils.class.getName();
    private static final String US_ASCII = "US-ASCII";
    private static final String HEADER_START = "HTTP/1.0 200 OK";
    private static final String SERVER_HEADER = "Server:";
    private static final String CONN_HEADER = "Connection:";
    private static final String CONTENT_TYPE = "Content-Type";
    private static final CharSequence OK_200_RESPONSE = "200";
    public static final CharSequence OK_RESPONSE = "OK";
    private static final String OPEN_BRACKETS = "{";

    public static final CharSequence CMD_ID = "cmd_id";

    private StringUtils() {
        // nothing to do
    }


    /**
     * Commands are encoded as US-ASCII, and characters outside ASCII become '?'. StandardCharsets
     * is only available from KITKAT on, so older releases look the charset up by name.
     */
    public static byte[] convertStringToBytes(String command) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return command.getBytes (StandardCharsets.US_ASCII);
        }
        return command.getBytes (Charset.forName(US_ASCII));
    }

    /**
     * Reads the header data from the input stream.
     * @param inputStream must not be null
     * @return header
     * @throws IOException ioexcpetion
     */
    public static String readHeaderLine(InputStream inputStream) throws IOException {
        // Returns the first line that contains "200" after lowercasing, or an empty string if the
        // stream ends first. Earlier lines are discarded. The reader buffers ahead, so bytes after
        // the returned line are consumed from inputStream and are not left for later reads.
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

        // first line contains connection header
        String line;
        StringBuilder headerData = new StringBuilder();
        while ((line = bufferedReader.readLine()) != null) {
            if (line.toLowerCase ().contains (OK_RESPONSE)
                    || line.toLowerCase ().contains (OK_200_RESPONSE)) {
                headerData.append (line);
                break;
            }

        }
        getLogger().d (TAG, "result:" + headerData.toString());
        return headerData.toString();
    }

    /**
     * Reads inputstream and check if data contains something for json mapping. it discards server
     * header to
     * avoid multiple data that cannot be mapped.
     * @param inputStream must not be null
     * @return filtered json string
     * @throws IOException ioexception
     */
    public static String filterAndReturnAsJson(InputStream inputStream) throws IOException {
        // Skips lines until one contains '{'. It then collects that line and the ones after it,
        // each ending in \n, until a status, Server:, Connection: or Content-Type line starts the
        // next response. For "HTTP/1.0 200 OK\n{"a":1}\nHTTP/1.0 200 OK\n{"b":2}" it returns
        // "{"a":1}\n".
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

        // first line contains connection header
        String line;
        StringBuilder headerData = new StringBuilder();
        while ((line = bufferedReader.readLine ()) != null) {
            if (line.contains (OPEN_BRACKETS)) {
                headerData.append(line);
                headerData.append ("\n");
                while((line = bufferedReader.readLine ()) != null) {
                    if (line.contains (HEADER_START) ||
                            line.contains (SERVER_HEADER) ||
                            line.contains (CONN_HEADER)
                            || line.contains (CONTENT_TYPE)) {
                        return headerData.toString();
                    } else {
                        headerData.append (line);
                        headerData.append ("\n");
                    }
                }
            }
        }
        // Reached when no line contains '{' (giving an empty string) or when the stream ends
        // inside the body.
        return headerData.toString();
    }

    private static BraneRexLogger getLogger() {
        return BranerexArtLoggerFactory.getLogger();
    }
}
