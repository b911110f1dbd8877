package a2;

/**
 * Stand-in for the ads SDK's ad request, which no registry here serves; built from its builder.
 */
public class e_2 {

    public e_2(a_2 builder) {
    }

    /** Stand-in for the request's builder. */
    public static class a_2 {
    }
}
