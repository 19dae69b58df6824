package o4;

/**
 * Stand-in for the consent SDK (User Messaging Platform): listener handed the consent form once its page has loaded.
 */
public interface e_2 {

    void c(i3.i_2 form);
}
