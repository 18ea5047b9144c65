package app.request;

import d.j.d.j.c_2;

/**
 * Carries no fields, so the fixed path from b() is its only content.
 */
public class VersionInfoRequest implements c_2 {

    @Override
    public String b() {
        return "api/version/android/getVersionInfo";
    }
}
