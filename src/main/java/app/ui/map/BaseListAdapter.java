package app.ui.map;

import android.content.Context;

import app.ui.RefreshView;

import com.hjq.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类: holds the rows and the page counter of a paged list. setData/appendData report
 * the page to the RefreshView: an empty first page goes to onFirstPageEmpty, any other page to
 * onPageLoaded(isRefresh, noMoreData).
 */
public abstract class BaseListAdapter<T> extends BaseAdapter<BaseAdapter<?>.ViewHolder> {

    /** 每页条数, as PageRequest asks the server */
    public static final int PAGE_SIZE = 10;

    public final List<T> data = new ArrayList<>();
    /** The page last asked for; 0 before the first request. */
    public int pageNumber;
    public boolean lastPage;

    public BaseListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public List<T> getData() {
        return data;
    }

    /** 替换全部数据 */
    public void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** 追加数据 */
    public void addAll(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = data.size();
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /** 第一页数据 */
    public void setData(List<T> list, RefreshView view) {
        setData(list);
        if (view == null) {
            return;
        }
        if (data.isEmpty()) {
            view.onFirstPageEmpty();
        } else {
            view.onPageLoaded(true, list.size() < PAGE_SIZE);
        }
    }

    /** 下一页数据 */
    public void appendData(List<T> list, RefreshView view) {
        addAll(list);
        if (view != null) {
            view.onPageLoaded(false, list == null || list.size() < PAGE_SIZE);
        }
    }

    /**
     * 页码: true (refresh) asks for the first page again, false for the page after the last one
     * asked for.
     */
    public int getPageNumber(boolean refresh) {
        pageNumber = refresh ? 1 : pageNumber + 1;
        return pageNumber;
    }

    /** The activities' flag: true (more) asks for the next page, false for the first page. */
    public int getPageRequest(boolean more) {
        return getPageNumber(!more);
    }

    /** 是否最后一页 */
    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }
}
