// Stand-in for the Glide image library: the end of a header stream.
package imageheader;

import java.io.IOException;

public class EndOfData extends IOException {
}
