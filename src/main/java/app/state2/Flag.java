/*
 * Mutable holder for a single boolean that the constructor initialises.
 */
package app.state2;

public class Flag {
    public boolean enabled;

    public Flag(boolean flag) {
        enabled = flag;
    }
}
