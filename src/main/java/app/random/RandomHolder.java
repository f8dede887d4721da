/*
 * Returns the Random held in randomStorage after a non-null check; Randoms picks this source when
 * the API level is known and below 34.
 */
package app.random;

import java.util.Random;

import support.Checks;
import threads.IndexedThreadLocal;

public final class RandomHolder extends RandomSource {
    public final IndexedThreadLocal randomStorage = new IndexedThreadLocal(13);

    @Override
    public final Random getRandom() {
        Object fromStorage = this.randomStorage.get();
        Checks.checkExpressionNotNull(fromStorage, "implStorage.get()");
        return (Random) fromStorage;
    }
}
