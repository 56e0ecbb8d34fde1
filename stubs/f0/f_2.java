// Stand-in for media3's Consumer.
package f0;

public interface f_2 {
    void accept(Object value);
}
