// Stands in for emoji2's EmojiCompat static instance slot.
package androidx.emoji2.text;

public class m_2 {
    public static Object i;
}
