/*
 * Wraps a source and a sink as one Closeable and Flushable; close and flush both act on the
 * source.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public final class StreamWrapper implements Closeable, Flushable {
     Source source;
     Sink  sink;


    @Override public void close() throws IOException {
      source.close();
    }

    @Override public void flush() throws IOException {
      source.flush();
    }
  }
