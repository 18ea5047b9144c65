package app.request;

import d.j.d.j.c_2;
import java.io.File;

/**
 * Carries a File but, unlike FileUploadRequest, does not implement j_2.
 */
public final class ImageUploadRequest implements c_2 {


    public File image;

    public ImageUploadRequest setImage(File image) {
        this.image = image;
        return this;
    }

    @Override
    public String b() {
        return "update/image";
    }
}
