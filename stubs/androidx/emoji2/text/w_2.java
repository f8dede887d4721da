// Stands in for a Google Mobile Ads internal holder that R8 merged into emoji2's package.
package androidx.emoji2.text;

public final class w_2 {

    public w_2(int kind) {
    }
}
