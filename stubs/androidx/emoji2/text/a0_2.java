// Stands in for emoji2's EmojiSpan (emoji2 is not in the build): the span type emoji text carries.
package androidx.emoji2.text;

public class a0_2 {
}
