// Stand-in for the codec.TextDecoder Base64 decoder: a lenient MIME Base64 decode.
package codec;

import java.util.Base64;

public class TextDecoder {
    public byte[] decode(String text) throws Exception {
        return Base64.getMimeDecoder().decode(text);
    }
}
