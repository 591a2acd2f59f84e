package h7;

/**
 * One app of the home screen's carousel: its store url and its image.
 */
public class l_2 {

    final String url;
    final int drawable;

    public l_2(String url, int drawable) {
        this.url = url;
        this.drawable = drawable;
    }
}
