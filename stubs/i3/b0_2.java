package i3;

/**
 * Stand-in for the consent SDK (User Messaging Platform): a provider that hands out one part of the consent flow.
 */
public interface b0_2 {

    Object b();
}
