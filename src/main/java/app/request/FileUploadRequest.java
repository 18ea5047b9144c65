package app.request;

import d.j.d.j.c_2;
import d.j.d.j.j_2;
import d.j.d.n.a_2;
import java.io.File;

public final class FileUploadRequest implements c_2, j_2 {


    public File file;

    public FileUploadRequest setFile(File file) {
        this.file = file;
        return this;
    }

    /**
     * Returns FORM, as the other j_2 classes here that carry File fields do.
     */
    @Override
    public a_2 d() {
        return a_2.FORM;
    }

    @Override
    public String b() {
        return "file/upload";
    }

}
