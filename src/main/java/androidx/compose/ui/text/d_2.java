/*
 * Chooses between two rectangle tests by selector b. 0 calls rect.g(rect2) directly, and any other
 * value passes rect.b() into rect2.a, so the second rectangle is queried instead of the first.
 */
package androidx.compose.ui.text;

import androidx.compose.ui.geometry.Rect;

public final class d_2 implements TextInclusionStrategy {
    public final int b;

    public d_2(int i) {
        this.b = i;
    }

    @Override // androidx.compose.ui.text.TextInclusionStrategy
    public final boolean a(Rect rect, Rect rect2) {
        switch (this.b) {
            case 0: {
                TextInclusionStrategy.Companion companion = TextInclusionStrategy.Companion.a;
                return rect.g(rect2);
            }
            default: {
                TextInclusionStrategy.Companion companion = TextInclusionStrategy.Companion.a;
                return rect2.a(rect.b());
            }
        }
    }
}
