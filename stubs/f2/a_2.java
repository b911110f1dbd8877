package f2;

/**
 * Stand-in for the ads SDK's initialisation status, which no registry here serves.
 */
public class a_2 {
}
