package app.request;

import d.j.d.j.c_2;
import d.j.d.j.j_2;
import d.j.d.n.a_2;
import java.io.File;
import java.util.List;

public final class FilesUploadRequest implements c_2, j_2 {


    public List<File> files;

    /**
     * Stores the given list itself, so any later change the caller makes to that list shows here.
     */
    public FilesUploadRequest setFiles(List<File> files) {
        this.files = files;
        return this;
    }

    @Override
    public a_2 d() {
        return a_2.FORM;
    }

    @Override
    public String b() {
        return "file/uploadfiles";
    }
}
