package o4;

/**
 * Stand-in for the consent SDK (User Messaging Platform): listener told that the consent information is up to date.
 */
public interface b_2 {

    void i();
}
