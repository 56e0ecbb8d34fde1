// Stand-in for media3's SEI / CEA user-data reader (consumes one buffer at a time).
package g0;

public interface u_2 {
    void b(long timeUs, f0.q buffer);
}
