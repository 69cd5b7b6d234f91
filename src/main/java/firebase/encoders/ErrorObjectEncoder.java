/*
 * An ObjectEncoder that rejects every value it is given. Both kinds throw EncodingException naming
 * the value's canonical class, so any type registered with it fails to encode.
 */
package firebase.encoders;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class ErrorObjectEncoder implements ObjectEncoder {
    public final int kind;

    public ErrorObjectEncoder(int i) {
        this.kind = i;
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ErrorObjectEncoder errorObjectEncoder = JsonDataEncoderBuilder.e;
                // A null obj throws NullPointerException from getClass before the
                // EncodingException is built.
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            default:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
