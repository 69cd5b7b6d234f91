/*
 * Declares a public key class that satisfies both the JDK and Bouncy Castle ECPublicKey
 * interfaces. getFormat returns the string "X.509", and getAlgorithm and getParams return null.
 * getW, getEncoded, hashCode and toString each throw a NullPointerException through throw null.
 */
package org.bouncycastle.jcajce.provider.asymmetric.ecgost12;

import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;

public class BCECGOST3410_2012PublicKey implements ECPublicKey, org.bouncycastle.jce.interfaces.ECPublicKey {

    @Override // java.security.interfaces.ECPublicKey
    public final ECPoint getW() {
        throw null;
    }

    @Override // java.security.Key
    public final String getAlgorithm() {
        return null;
    }

    @Override // java.security.Key
    public final byte[] getEncoded() {
        throw null;
    }

    @Override // java.security.Key
    public final String getFormat() {
        return "X.509";
    }

    @Override // java.security.interfaces.ECKey
    public final ECParameterSpec getParams() {
        return null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        // Objects of any other class, and null, compare unequal here, because instanceof is false
        // for both.
        if (!(obj instanceof BCECGOST3410_2012PublicKey)) {
            return false;
        }
        throw null;
    }

    @Override
    public final String toString() {
        throw null;
    }
}
