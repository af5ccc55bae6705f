package garleVio;

public abstract class ExecutorHolder {
    /**
     * One shared Runner, created when the class first loads.
     */
    public static final Runners.Runner executor =
            new Runners.Runner(19);
}
