/*
 * Flattens key-value pairs into one byte-array array, each key followed by its value, and decodes
 * each value whose key matches the marker. A marker value containing commas is split, and each
 * part is decoded and paired with its own copy of the key. Because that changes the count, the
 * method switches to a growable list from that pair on.
 */
package app.stream;

import java.util.ArrayList;
import java.util.logging.Logger;

import codec.Codec;
import model.KeyValue;
import text.Charsets;
import util.ByteUtils;

public abstract class PairEncoder {
  private static final Logger LOG = Logger.getLogger(PairEncoder.class.getName());

  public static byte[][] encodePairs(ArrayList<KeyValue> ps) {
    var source = new byte[ps.size() * 2][];
    int i = 0;
    for (var p : ps) {
      source[i++] = p.key.toByteArray();
      source[i++] = p.value.toByteArray();
    }

    // Steps by two so i indexes a key and i + 1 its value.
    for (i = 0; i < source.length; i += 2) {
      byte[] key = source[i];
      byte[] value = source[i + 1];
      if (ByteUtils.matches(key, ByteUtils.MARKER)) {
        for (int j = 0; j < value.length; j++) {
          if (value[j] != ',') continue;
          // A comma-separated value is split into one decoded entry per part.
          var list = new ArrayList<byte[]>(source.length + 10);
          // Pairs before i were already handled by the outer loop, so they are copied unchanged.
          for (int k = 0; k < i; k++) list.add(source[k]);
          while (i < source.length) {
            var element = source[i++];
            value = source[i++];
            if (ByteUtils.matches(element, ByteUtils.MARKER)) {
              int low = 0, high = 0;
              // high runs up to the length so the last part is decoded; "a,b" gives "a" at high 1,
              // then "b" at high 3.
              while (high <= value.length) {
                if (high != value.length && value[high] != ',') {
                  high++;
                  continue;
                }
                byte[] data = Codec.decoder.decode(new String(value, low, high - low, Charsets.CHARSET));
                list.add(element);
                list.add(data);
                low = ++high;
              }
            } else {
              list.add(element);
              list.add(value);
            }
          }
          return list.toArray(new byte[0][]);
        }
        // No comma found, so the whole value is decoded in place.
        byte[] data = Codec.decoder.decode(new String(value, Charsets.CHARSET));
        source[i + 1] = data;
      }
    }
    return source;
  }
}
