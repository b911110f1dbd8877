package f2;

/**
 * Stand-in for the ads SDK's initialisation listener, which no registry here serves.
 */
public interface b_2 {

    void a(a_2 initializationStatus);
}
