// Stand-in for media3's Player.Listener.
package c0;

public interface J_2 {
    void G(B_2 parameters);

    void d(d_2 audioAttributes);

    void u(e0.c_2 cues);

    void t(D_2 error);
}
