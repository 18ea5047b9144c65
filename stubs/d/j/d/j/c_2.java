package d.j.d.j;

/**
 * Stand-in for the HTTP library's request description (obfuscated name d.j.d.j.c_2,
 * an IRequestApi): b() is the path, relative to the server (or a full http(s) URL). The object's
 * fields are the parameters.
 */
public interface c_2 {

    String b();
}
