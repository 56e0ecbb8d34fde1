package ads.bridge;

/** The status an ad's metadata object (ActionDispatcher) holds; a script sets it by number. */
public enum StatusCode {
    CODE_MINUS_1(-1), CODE_0(0), CODE_1(1), CODE_2(2), CODE_3(3), CODE_4(4), CODE_5(5), CODE_6(6), CODE_7(7);

    public final int value;

    StatusCode(int value) {
        this.value = value;
    }
}
