/*
 * Base for paged requests: subclasses supply getApi, while this class holds the page number given
 * to the constructor and a page size starting at BaseListAdapter.PAGE_SIZE.
 */
package app.request.page;

import com.hjq.http.config.IRequestApi;

import app.ui.map.BaseListAdapter;

public abstract class PageRequest implements IRequestApi {

    public int pageNo = 1;
    public int pageSize = BaseListAdapter.PAGE_SIZE;

    public PageRequest(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }
}
