// Stand-in for the Glide image library: a byte reader for image headers.
package imageheader;

import java.io.IOException;

public interface HeaderReader {
    short readShort() throws IOException;

    int readUnsignedShort() throws IOException;

    long skip(long count) throws IOException;

    int readFully(int length, byte[] buffer) throws IOException;
}
