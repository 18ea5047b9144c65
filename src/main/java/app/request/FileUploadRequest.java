package app.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.File;

public final class FileUploadRequest implements IRequestApi, IRequestType {


    public File file;

    public FileUploadRequest setFile(File file) {
        this.file = file;
        return this;
    }

    /**
     * Returns FORM, as the other IRequestType classes here that carry File fields do.
     */
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    @Override
    public String getApi() {
        return "file/upload";
    }

}
