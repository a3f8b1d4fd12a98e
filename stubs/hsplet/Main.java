/*
 * Stand-in for the hsplet runtime, which no registry serves: the host's start, which loads the
 * compiled program class start and runs it (../shared/runtime.md).
 */
package hsplet;

/** java -cp target/classes hsplet.Main, from the repository root. */
public final class Main {

    public static void main(String[] args) throws ReflectiveOperationException {
        Context context = new Context();
        // start is in the unnamed package, which a named package cannot import.
        RunnableCode code = (RunnableCode) Class.forName("start").getConstructor(Context.class)
                .newInstance(context);
        System.exit(context.execute(code));
    }
}
