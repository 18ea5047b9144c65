/*
 * Request to the getNoAuditCount endpoint that sends the pageno given to the constructor.
 */
package app.request;

import com.hjq.http.config.IRequestApi;

public class NoAuditCountRequest implements IRequestApi {
    public int pageno;

    public NoAuditCountRequest(int pageno) {
        this.pageno = pageno;
    }

    @Override
    public String getApi() {
        return "getNoAuditCount";
    }
}
