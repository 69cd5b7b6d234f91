/*
 * On invoke, supplies the largest value of one float metric across the entries in the captured
 * MultiParagraphIntrinsics list e. Selector a picks the metric: 0 reads a_4.c() on each entry, and
 * any other value reads a_4.i.c(). Both branches scan the list once, keep the entry with the
 * highest value and box that entry's value as a Float; an empty list gives 0.
 */
package androidx.compose.ui.text;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class a_2 implements Function0 {
    public final int a;
    public final MultiParagraphIntrinsics b;

    public a_2(MultiParagraphIntrinsics multiParagraphIntrinsics, int i) {
        this.a = i;
        this.b = multiParagraphIntrinsics;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.a) {
            case 0: {
                ArrayList arrayList = this.b.e;
                Object best;
                // For an empty list no entry is chosen, and the result falls back to 0f below.
                if (arrayList.isEmpty()) {
                    best = null;
                } else {
                    best = arrayList.get(0);
                    float bestValue = ((ParagraphIntrinsicInfo) best).a_4.c();
                    int lastIndex = CollectionsKt.getLastIndex(arrayList);
                    int index = 1;
                    // Only lists with two or more entries enter the loop; a single entry wins by
                    // default.
                    if (1 <= lastIndex) {
                        while (true) {
                            Object candidate = arrayList.get(index);
                            float value = ((ParagraphIntrinsicInfo) candidate).a_4.c();
                            // Replaces only on a strictly larger value, so ties keep the earliest
                            // entry. For example, values 3.0, 7.5, 7.5, 2.0 keep index 1 and
                            // return 7.5. Float.compare ranks NaN above every number, so a NaN
                            // entry would win.
                            if (Float.compare(bestValue, value) < 0) {
                                best = candidate;
                                bestValue = value;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                ParagraphIntrinsicInfo paragraphIntrinsicInfo = (ParagraphIntrinsicInfo) best;
                // The metric is read again from the chosen entry rather than reusing bestValue.
                return Float.valueOf(paragraphIntrinsicInfo != null ? paragraphIntrinsicInfo.a_4.c() : 0.0f);
            }
            default: {
                ArrayList arrayList2 = this.b.e;
                Object best2;
                if (arrayList2.isEmpty()) {
                    best2 = null;
                } else {
                    best2 = arrayList2.get(0);
                    float bestValue2 = ((ParagraphIntrinsicInfo) best2).a_4.i.c();
                    int lastIndex2 = CollectionsKt.getLastIndex(arrayList2);
                    int index2 = 1;
                    if (1 <= lastIndex2) {
                        while (true) {
                            Object candidate2 = arrayList2.get(index2);
                            float value2 = ((ParagraphIntrinsicInfo) candidate2).a_4.i.c();
                            if (Float.compare(bestValue2, value2) < 0) {
                                best2 = candidate2;
                                bestValue2 = value2;
                            }
                            if (index2 == lastIndex2) {
                                break;
                            }
                            index2++;
                        }
                    }
                }
                ParagraphIntrinsicInfo paragraphIntrinsicInfo2 = (ParagraphIntrinsicInfo) best2;
                return Float.valueOf(paragraphIntrinsicInfo2 != null ? paragraphIntrinsicInfo2.a_4.i.c() : 0.0f);
            }
        }
    }
}
