package o4;

/**
 * Stand-in for the consent SDK (User Messaging Platform): listener told that a consent information update failed.
 */
public interface a_2 {

    void b();
}
