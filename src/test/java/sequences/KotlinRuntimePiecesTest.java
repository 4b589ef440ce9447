/*
 * Tests three runtime pieces: a function reference that loads a resource through its
 * ResourceLoader receiver, the invoke members that a FunctionTypeConstructor lists for each
 * function kind, and a GeneratorSequence iterated through IteratorFunction.
 */
package sequences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.resource.LoadResourceFunction;
import app.resource.ResourceLoader;

import functions.FunctionClassDescriptor;
import functions.FunctionTypeConstructor;
import functions.g_2;
import functions.j_2;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

import q9.InvokeMember;

/** The function references, the invoke member of function classes and generator sequences. */
public class KotlinRuntimePiecesTest {
    @Test
    public void loadResourceReferenceCallsItsReceiver() throws Exception {
        // The reference reads robolectric.properties from the test class path; a receiver that is
        // not a ResourceLoader fails with ClassCastException once invoked.
        LoadResourceFunction function = new LoadResourceFunction(1, new ResourceLoader(getClass().getClassLoader()));
        try (InputStream stream = function.invoke("robolectric.properties")) {
            assertTrue(new String(stream.readAllBytes(), StandardCharsets.UTF_8).contains("sdk=35"));
        }
        assertThrows(ClassCastException.class, () -> new LoadResourceFunction(1, "x").invoke("a"));
    }

    @Test
    public void invokeMemberFollowsTheFunctionKind() {
        // For kind g_2.c, h() lists one invoke member built with false; for j_2.c it lists one
        // built with true; for any other name it lists nothing.
        FunctionClassDescriptor plain = new FunctionClassDescriptor(g_2.c);
        assertEquals(List.of(InvokeMember.f(plain, false)), new FunctionTypeConstructor(null, plain).h());
        FunctionClassDescriptor context = new FunctionClassDescriptor(j_2.c);
        assertEquals(List.of(InvokeMember.f(context, true)), new FunctionTypeConstructor(null, context).h());
        assertTrue(new FunctionTypeConstructor(null, new FunctionClassDescriptor("other")).h().isEmpty());
    }

    @Test
    public void generatorSequenceRunsToItsNullEndOnce() {
        int[] calls = new int[2];
        // The seed supplier runs once and gives 1, and the step runs after each value: 1 to 2, 2
        // to 3, then 3 to null, so three values come out and three steps run.
        GeneratorSequence<Integer> sequence = new GeneratorSequence<>(() -> ++calls[0],
                x -> { calls[1]++; return x < 3 ? x + 1 : null; });
        Iterator<Integer> iterator = (Iterator<Integer>) IteratorFunction.INSTANCE.invoke(sequence);
        List<Integer> values = new ArrayList<>();
        // Asking hasNext twice per pass shows that it neither advances nor recomputes, which the
        // step count of 3 confirms. After the null end, hasNext stays false and next throws
        // NoSuchElementException.
        while (iterator.hasNext() && iterator.hasNext()) {
            values.add(iterator.next());
        }
        assertEquals(List.of(1, 2, 3), values);
        assertEquals(1, calls[0]);
        assertEquals(3, calls[1]);
        assertFalse(iterator.hasNext());
        assertThrows(NoSuchElementException.class, iterator::next);
    }
}
