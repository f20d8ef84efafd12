/*
 * Shared singleton ValueCombiner. combine casts its first argument to Combiner.CombinerInput and
 * its second to Combiner.CombinerOutput, then delegates to Combiner.access$2300. Arguments of
 * other types throw ClassCastException.
 */
package unnamed;

final class ComparatorSingleton implements ValueCombiner {

    private static final ComparatorSingleton instance = new ComparatorSingleton();

    private ComparatorSingleton() {

    }

    public static ValueCombiner getInstance() {
        return instance;
    }

    @Override
    public Object combine(Object a, Object b) {
        return Combiner.access$2300((Combiner.CombinerInput) a,
                (Combiner.CombinerOutput) b);
    }
}
