/*
 * Bundles unrelated helpers: apply() returns a database's page size boxed as Long, b() forwards to
 * the static g7_2.a, and three static utilities cover range ends, per-character function calls and
 * string joining.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.huawei.hms.network.embedded.g7_2;
import com.huawei.hms.network.embedded.j8;
import com.huawei.hms.network.embedded.l8;
import com.huawei.hms.network.embedded.n8;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class PageSizeFunction implements Function, g7_2 {
    /**
     * Adds offset to the range's inclusive end; for 3..7 and offset 1 the result is 8, and int
     * overflow wraps silently.
     */
    public static int endInclusivePlus(IntRange intRange, int offset) {
        return intRange.getEndInclusive().intValue() + offset;
    }

    /**
     * charAt throws if index lies outside 0..length-1, before function1 is ever called.
     */
    public static Object applyToCharAt(CharSequence charSequence, int index, Function1 function1) {
        return function1.invoke(Character.valueOf(charSequence.charAt(index)));
    }

    /**
     * Appends in argument order; StringBuilder appends a null argument as the text null.
     */
    public static void appendAll(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first).append(second).append(third).append(fourth);
    }

    @Override
    public final Object apply(Object obj) {
        return Long.valueOf(((SupportSQLiteDatabase) obj).getPageSize());
    }

    /**
     * Passes both arguments straight to g7_2.a, so any IOException it throws reaches the caller.
     */
    @Override
    public j8 b(n8 first, l8 second) throws IOException {
        return g7_2.a(first, second);
    }
}
