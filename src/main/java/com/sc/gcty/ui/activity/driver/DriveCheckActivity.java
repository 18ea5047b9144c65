/*
 * Collects a driver's certification data (name, ID number, role and six photos) and sends it as a
 * DriverCertificationRequest. When started with a CertificationBean under "bean", initView
 * prefills every field and shows the rejection reason. Each photo view opens the picker for one
 * image and stores its path. On submit, paths starting with "http" go directly onto the request.
 * All other paths are uploaded together first, and the returned URLs are mapped back in the same
 * fixed order before submit sends the request. On success the activity sets LoginSession status to
 * 1 and finishes.
 */
package com.sc.gcty.ui.activity.driver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.hjq.widget.view.RegexEditText;
import com.hjq.widget.view.SubmitButton;
import com.sc.gcty.R;
import com.sc.gcty.ui.activity.ImageSelectActivity;

import app.ui.DialogHost;
import app.ui.map.BaseActivity;
import app.bean.CertificationBean;
import com.app.core.model.http.HttpResult;
import app.request.DriverCertificationRequest;
import app.request.FilesUploadRequest;
import app.client.core.session.LoginSession;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DriveCheckActivity extends BaseActivity implements DialogHost {

    public RegexEditText nameEditText;
    public RegexEditText idCardEditText;

    public RadioGroup roleRadioGroup;
    public RadioButton truckRadioButton;
    public RadioButton tractorRadioButton;

    /**
     * Each *Path field holds either a remote address (starting with "http", normally from the
     * bean) or a local file path from the picker. The submit branch tells the two apart only by
     * that prefix.
     */
    public String idCardFrontPath;
    public ImageView idCardFrontView;

    public String idCardBackPath;
    public ImageView idCardBackView;

    public String driveFrontPath;
    public ImageView driveFrontView;
    public String driveBackPath;
    public ImageView driveBackView;

    public SubmitButton submitButton;

    public String carHeadPath;
    public ImageView carHeadView;

    public String carTailPath;
    public ImageView carTailView;

    public TextView reasonView;

    @Override
    public int getLayoutId() {
        return R.layout.drive_check_activity;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        nameEditText = findViewById(R.id.drive_check_1_ret_name);
        idCardEditText = findViewById(R.id.drive_check_2_ret_idcard);

        roleRadioGroup = findViewById(R.id.drive_check_3_rg_role);
        truckRadioButton = findViewById(R.id.drive_check_3_rg_role_1_huoche);
        tractorRadioButton = findViewById(R.id.drive_check_3_rg_role_2_tuoche);

        idCardFrontView = findViewById(R.id.drive_check_4_iv_idcard_true);
        idCardBackView = findViewById(R.id.drive_check_5_iv_idcard_false);

        driveFrontView = findViewById(R.id.drive_check_6_iv_drive_true);
        driveBackView = findViewById(R.id.drive_check_7_iv_drive_false);

        submitButton = findViewById(R.id.drive_check_8_sub);

        carHeadView = findViewById(R.id.drive_check_9_iv_car_true);
        carTailView = findViewById(R.id.drive_check_10_iv_car_false);

        reasonView = findViewById(R.id.drive_check_11_iv_tv_reason);

        // 设置点击监听
        setOnClickListener(idCardFrontView, idCardBackView, driveFrontView,
                driveBackView, submitButton, carHeadView, carTailView);

        // A null bean means the fields start empty, and reasonView keeps whatever visibility the
        // layout gives it.
        CertificationBean bean = getBean();
        if (bean != null) {

            nameEditText.setText(bean.getUserName());
            idCardEditText.setText(bean.getIdCard());

            // Any role value other than 0 checks tractorRadioButton. This mirrors submit, which
            // sends "0" only for the first radio id and "1" otherwise.
            if(bean.getRole() == 0) {
                truckRadioButton.setChecked(true);
            } else {
                tractorRadioButton.setChecked(true);
            }

            // Bean paths go straight into the fields. If they start with "http", an unchanged
            // photo is sent back as its address instead of being uploaded again.
            idCardFrontPath = bean.getPositivePhoto();
            loadImage(idCardFrontView, idCardFrontPath);
            idCardBackPath = bean.getNegativePhoto();
            loadImage(idCardBackView, idCardBackPath);

            driveFrontPath = bean.getDriverPositivePhoto();
            loadImage(driveFrontView, driveFrontPath);

            driveBackPath = bean.getDriverNegativePhoto();
            loadImage(driveBackView, driveBackPath);

            carHeadPath = bean.getCarHeadPhoto();
            loadImage(carHeadView, carHeadPath);

            carTailPath = bean.getCarTailPhoto();
            loadImage(carTailView, carTailPath);

            reasonView.setVisibility(View.VISIBLE);
            reasonView.setText("审核不通过原因：" + bean.getReason());

        }


    }

    /**
     * Checks fields in the order written and stops at the first gap, toasting a message for that
     * one only. It returns true when something is missing. The name and ID number checks reuse the
     * edit texts' hints as the message, and the photo checks treat both null and "" as missing.
     */
    public boolean hasMissingInput() {

        if (TextUtils.isEmpty(nameEditText.getText())) {
            toast(nameEditText.getHint());
            return true;
        }

        if (TextUtils.isEmpty(idCardEditText.getText())) {
            toast(idCardEditText.getHint());
            return true;
        }

        // RadioGroup reports -1 when no button is checked.
        if (roleRadioGroup.getCheckedRadioButtonId() == -1) {
            toast("请选择认证角色");
            return true;
        }

        if (TextUtils.isEmpty(idCardFrontPath)) {
            toast("请上传身份证正面");
            return true;
        }

        if (TextUtils.isEmpty(idCardBackPath)) {
            toast("请上传身份证反面");
            return true;
        }

        if (TextUtils.isEmpty(driveFrontPath)) {
            toast("请上传驾驶证主页");
            return true;
        }

        if (TextUtils.isEmpty(driveBackPath)) {
            toast("请上传驾驶证副页");
            return true;
        }

        if (TextUtils.isEmpty(carHeadPath)) {
            toast("请上传车辆车头照片");
            return true;
        }

        if (TextUtils.isEmpty(carTailPath)) {
            toast("请上传车辆车尾照片");
            return true;
        }

        return false;
    }

    /**
     * Returns null when the activity was started without a "bean" extra. start forwards whatever
     * bean it is given, including null.
     */
    public CertificationBean getBean() {
        return (CertificationBean) getIntent().getSerializableExtra("bean");
    }

    /**
     * Returns quietly on a null context. FLAG_ACTIVITY_NEW_TASK is always added, so callers may
     * pass a non-activity context.
     */
    public static void start(Context context, CertificationBean bean) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, DriveCheckActivity.class);
        intent.putExtra("bean", bean);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // Every photo branch opens the picker limited to one image. Its listener overwrites the
        // matching path and preview with the first selected entry, replacing any earlier remote
        // address so that photo is uploaded on the next submit.
        if (view == idCardFrontView) {
            ImageSelectActivity.start(getAppActivity(), 1, new ImageSelectActivity.OnImageSelectListener() {

                @Override
                public void onSelected(List<String> data) {

                    idCardFrontPath = data.get(0);
                    loadImage(idCardFrontView, idCardFrontPath);
                }

            });
        } else if (view == idCardBackView) {
            ImageSelectActivity.start(getAppActivity(), 1, new ImageSelectActivity.OnImageSelectListener() {

                @Override
                public void onSelected(List<String> data) {

                    idCardBackPath = data.get(0);
                    loadImage(idCardBackView, idCardBackPath);
                }

            });
        } else if (view == driveFrontView) {
            ImageSelectActivity.start(getAppActivity(), 1, new ImageSelectActivity.OnImageSelectListener() {

                @Override
                public void onSelected(List<String> data) {

                    driveFrontPath = data.get(0);
                    loadImage(driveFrontView, driveFrontPath);
                }

            });
        } else if (view == driveBackView) {
            ImageSelectActivity.start(getAppActivity(), 1, new ImageSelectActivity.OnImageSelectListener() {

                @Override
                public void onSelected(List<String> data) {

                    driveBackPath = data.get(0);
                    loadImage(driveBackView, driveBackPath);
                }

            });
        } else if (view == carHeadView) {
            ImageSelectActivity.start(getAppActivity(), 1, new ImageSelectActivity.OnImageSelectListener() {

                @Override
                public void onSelected(List<String> data) {

                    carHeadPath = data.get(0);
                    loadImage(carHeadView, carHeadPath);
                }

            });
        } else if (view == carTailView) {
            ImageSelectActivity.start(getAppActivity(), 1, new ImageSelectActivity.OnImageSelectListener() {

                @Override
                public void onSelected(List<String> data) {

                    carTailPath = data.get(0);
                    loadImage(carTailView, carTailPath);
                }

            });
        } else if (view == submitButton) {


            // On a missing field the button shows its error state for 3000 ms, and nothing is
            // sent.
            if (hasMissingInput()) {
                submitButton.showError(3000L);
                return;
            }

            // The role is derived from the checked id: the first radio id gives "0", and any other
            // checked id gives "1".
            String role = roleRadioGroup.getCheckedRadioButtonId() == R.id.drive_check_3_rg_role_1_huoche ? "0" : "1";

            DriverCertificationRequest request = new DriverCertificationRequest().setUserName(nameEditText.getText())
                    .setIdCard(idCardEditText.getText())
                    .setRole(role);

            // Local files are added in a fixed sequence: ID front, ID back, licence front, licence
            // back, car head, car tail. Example: if only the ID back and car tail are local,
            // fileList is [back, tail], and onSucceed later pairs URLs 0 and 1 with those two
            // setters.
            List<File> fileList = new ArrayList<>();

            if(!idCardFrontPath.startsWith("http")) {
                fileList.add(new File(idCardFrontPath));
            } else {
                request.setPositivePhoto(idCardFrontPath);
            }

            if(!idCardBackPath.startsWith("http")) {
                fileList.add(new File(idCardBackPath));
            } else {
                request.setNegativePhoto(idCardBackPath);
            }

            if(!driveFrontPath.startsWith("http")) {
                fileList.add(new File(driveFrontPath));
            } else {
                request.setDriverPositivePhoto(driveFrontPath);
            }

            if(!driveBackPath.startsWith("http")) {
                fileList.add(new File(driveBackPath));
            } else {
                request.setDriverNegativePhoto(driveBackPath);
            }

            if(!carHeadPath.startsWith("http")) {
                fileList.add(new File(carHeadPath));
            } else {
                request.setCarHeadPhoto(carHeadPath);
            }

            if(!carTailPath.startsWith("http")) {
                fileList.add(new File(carTailPath));
            } else {
                request.setCarTailPhoto(carTailPath);
            }

            // When every photo is already remote, nothing is uploaded and the request goes
            // straight to submit.
            if(fileList.size() <= 0) {
                submit(request);
                return;
            }

            // All local photos go up in one upload request. The DriverCertificationRequest is sent
            // only after that upload succeeds.
            PostRequest uploadTask = EasyHttp.post(getAppActivity())
                    .api(new FilesUploadRequest().setFiles(fileList));
            uploadTask.request(new HttpCallback<HttpResult<List<String>>>(this) {

                @Override
                public void onSucceed(HttpResult<List<String>> result) {

                    // 只有本地图片被上传，按上传顺序取回对应地址
                    List<String> urls = result.getData();
                    // Runs the same prefix tests in the same order as when fileList was built, so
                    // index advances once per local photo. With three local photos it reads URLs
                    // 0, 1 and 2.
                    int index = 0;
                    if (!idCardFrontPath.startsWith("http")) {
                        request.setPositivePhoto(urls.get(index++));
                    }
                    if (!idCardBackPath.startsWith("http")) {
                        request.setNegativePhoto(urls.get(index++));
                    }
                    if (!driveFrontPath.startsWith("http")) {
                        request.setDriverPositivePhoto(urls.get(index++));
                    }
                    if (!driveBackPath.startsWith("http")) {
                        request.setDriverNegativePhoto(urls.get(index++));
                    }
                    if (!carHeadPath.startsWith("http")) {
                        request.setCarHeadPhoto(urls.get(index++));
                    }
                    if (!carTailPath.startsWith("http")) {
                        request.setCarTailPhoto(urls.get(index++));
                    }

                    submit(request);
                }

                @Override
                public void onFail(Exception e) {
                    // The base handler runs first, then the button shows its error state for 3000
                    // ms so the user can retry.
                    super.onFail(e);
                    submitButton.showError(3000L);
                }

            });

        }
    }

    /**
     * Glide takes either a local path or a URL string, so previews work for both picked and
     * prefilled photos.
     */
    private void loadImage(ImageView imageView, String url) {
        com.bumptech.glide.Glide
                .with(imageView)
                .load(url)
                .into(imageView);
    }

    /**
     * Sends the finished request. On success it shows a dialog, sets the session status to 1 and
     * closes the screen. On failure the screen stays open with the button in its error state for
     * 3000 ms.
     */
    public void submit(DriverCertificationRequest request) {
        PostRequest submitTask = EasyHttp.post(getAppActivity())
                .api(request);

        submitTask.request(new HttpCallback<HttpResult<String>>(DriveCheckActivity.this) {

            @Override
            public void onSucceed(HttpResult<String> result) {
                //提交
                showSuccessDialog(getAppActivity(), "已提交,等待审核！");
                LoginSession.setStatus(1);
                finish();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                submitButton.showError(3000L);
            }

        });
    }

}
