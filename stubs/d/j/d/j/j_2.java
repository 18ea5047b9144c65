package d.j.d.j;

import d.j.d.n.a_2;

/**
 * Stand-in for the HTTP library's body-type choice (obfuscated name d.j.d.j.j_2, an
 * IRequestType): requests implement it to pick their body type; without it the body is JSON.
 */
public interface j_2 {

    a_2 d();
}
