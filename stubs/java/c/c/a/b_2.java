// Stand-in for ebanx SwipeButton's OnStateChangeListener (shrunk to c.c.a.b_2).
package c.c.a;

public interface b_2 {
    void a(boolean active);
}
