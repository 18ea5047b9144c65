/*
 * Paged request for the dock car list that asks for 100 items per page unless pageSize is changed.
 */
package app.request;

import app.request.page.PageRequest;

public class AllDockCarRequest extends PageRequest {

    /**
     * The constructor sets this to the same value it passes to PageRequest.
     */
    public int pageNo;
    public int pageSize = 100;

    public AllDockCarRequest(int pageNo) {
        super(pageNo);
        this.pageNo = pageNo;
    }

    @Override
    public String getApi() {
        return  "alldockcar";
    }
}
