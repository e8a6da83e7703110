// Stand-in for io.presage.Presage (Presage (Ogury) SDK, not available here): only the members this library calls.
package io.presage;

public class Presage {
    private static Presage instance;

    public static Presage getInstance() {
        return instance;
    }
}
