package d.j.d.n;

/**
 * Stand-in for the HTTP library's body types (obfuscated name d.j.d.n.a_2): FORM is a multipart
 * form (File fields become file parts), JSON a JSON object of the fields.
 */
public enum a_2 {
    FORM,
    JSON
}
