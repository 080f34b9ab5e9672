/*
 * Collects an HTTP response body into a byte array by reading the connection's input stream in
 * 1024-byte chunks until a read returns no bytes. The stream is closed on both the success path
 * and the failure path. Any error is rethrown unchanged after the close.
 */
package app.compose;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpBodyReader extends HttpTask {
    // Reads the whole response body of the connection into memory.
    public static byte[] readFully(HttpURLConnection httpURLConnection) throws IOException {
        InputStream inputStream = null;
        byte[] byteArray;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            inputStream = httpURLConnection.getInputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                // A count of zero or less ends the loop; -1 is what InputStream.read returns at
                // the end of the stream.
                if (read > 0) {
                    byteArrayOutputStream.write(buffer, 0, read);
                } else {
                    byteArray = byteArrayOutputStream.toByteArray();
                    break;
                }
            }
        } catch (Throwable error) {
            // The stream is still null if getInputStream itself threw, so there is nothing to
            // close.
            if (inputStream != null) {
                inputStream.close();
            }
            throw error;
        }
        // Reached only after the loop breaks, so the stream was opened and has been read to its
        // end.
        inputStream.close();
        return byteArray;
    }

    @Override
    public final boolean allowsRedirect() {
        return false;
    }

    protected HttpBodyReader() {
        super(null);
    }
}
