package app.request;

import com.hjq.http.config.IRequestApi;
import java.io.File;

/**
 * Carries a File but, unlike FileUploadRequest, does not implement IRequestType.
 */
public final class ImageUploadRequest implements IRequestApi {


    public File image;

    public ImageUploadRequest setImage(File image) {
        this.image = image;
        return this;
    }

    @Override
    public String getApi() {
        return "update/image";
    }
}
