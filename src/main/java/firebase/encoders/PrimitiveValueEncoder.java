/*
 * Writes one primitive into a value encoding context. Kind 0 passes its String to the context's e
 * method, and any other kind adds its Boolean. Each branch casts the first argument, so a value of
 * the wrong type throws ClassCastException before anything is written.
 */
package firebase.encoders;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;

public final class PrimitiveValueEncoder implements ValueEncoder {
    public final int kind;

    public PrimitiveValueEncoder(int i) {
        this.kind = i;
    }

    @Override // com.google.firebase.encoders.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                // The second argument must be the ValueEncoderContext that receives the value in
                // both branches.
                String str = (String) obj;
                ValueEncoderContext valueEncoderContext = (ValueEncoderContext) obj2;
                ErrorObjectEncoder errorObjectEncoder = JsonDataEncoderBuilder.e;
                valueEncoderContext.e(str);
                break;
            default:
                Boolean bool = (Boolean) obj;
                ValueEncoderContext valueEncoderContext2 = (ValueEncoderContext) obj2;
                ErrorObjectEncoder errorObjectEncoder2 = JsonDataEncoderBuilder.e;
                valueEncoderContext2.add(bool);
                break;
        }
    }
}
