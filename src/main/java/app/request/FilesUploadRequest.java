/*
 * Uploads a list of files as a form body. setFiles stores the caller's list reference, so later
 * changes to that list show up in the request.
 */
package app.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.File;
import java.util.List;

public final class FilesUploadRequest implements IRequestApi, IRequestType {


    public List<File> files;

    public FilesUploadRequest setFiles(List<File> files) {
        this.files = files;
        return this;
    }

    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    @Override
    public String getApi() {
        return "file/uploadfiles";
    }
}
