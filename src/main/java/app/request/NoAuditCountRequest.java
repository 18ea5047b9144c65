package app.request;

import d.j.d.j.c_2;

public class NoAuditCountRequest implements c_2 {
    public int pageno;

    /**
     * The only constructor requires pageno, and nothing else is carried.
     */
    public NoAuditCountRequest(int pageno) {
        this.pageno = pageno;
    }

    @Override
    public String b() {
        return "getNoAuditCount";
    }
}
