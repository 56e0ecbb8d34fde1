// Stand-in for media3's cues consumer of the text renderer.
package I2;

public interface F_2 {
    void b(e1.b_2 cues);
}
