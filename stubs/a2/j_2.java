package a2;

/**
 * Stand-in for the ads SDK's load error, which no registry here serves.
 */
public class j_2 {
}
