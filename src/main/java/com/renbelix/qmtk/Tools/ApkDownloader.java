/*
 * Downloads a file over HTTP into external storage while a progress dialog shows a percentage,
 * then starts the package installer on it and finishes the calling activity. downloadAndInstall
 * builds the dialog, stores the activity in the context field and starts a DownloadTask. The
 * task's onPreExecute takes a partial wake lock and shows the dialog, and doInBackground streams
 * the response to disk and publishes percentages. onPostExecute or onCancelled then releases the
 * lock. A null task result means success and leads to installApk, while any non-null string is an
 * error text that triggers a storage permission request and a toast.
 */
package com.renbelix.qmtk.Tools;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.DownloadProgressDialog;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.tencent.mm.opensdk.utils.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class ApkDownloader {
    /**
     * Created anew on every downloadAndInstall call and shared with the inner task, which shows,
     * updates and dismisses it.
     */
    private DownloadProgressDialog progressDialog;
    /**
     * Set by downloadAndInstall and read later by installApk and the permission rationale dialog,
     * so neither can work before a download has been started.
     */
    private Context context;

    /**
     * 下载apk
     * @param url     下载链接
     * @param context 上下文
     */
    public void downloadAndInstall(String url, Activity context) {
        this.context = context;
        // 实例化进度条对话框
        progressDialog = new DownloadProgressDialog(context);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTitle("正在下载");
        View inflate = LayoutInflater.from(context).inflate(R.layout.title_dialog, null);

        progressDialog.setCustomTitle(inflate);
        progressDialog.setMessage("正在下载");
        // 定义为水平进度条样式
        progressDialog.setIndeterminate(true);
        // Style 1 is the horizontal bar. It stays indeterminate until onProgressUpdate receives a
        // first percentage, which only happens when the server reports a content length.
        progressDialog.setProgressStyle(1);

        // Outside touches are ignored, so cancelling comes from the back key; it fires the
        // listener below.
        progressDialog.setCancelable(true);
        // 执行文件下载的类
        final DownloadTask downloadTask = new DownloadTask(context);
        // 执行下载功能
        downloadTask.execute(url);
        // 取消文件下载的方法
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                // cancel(true) makes isCancelled() true, so the read loop stops before writing its
                // next chunk, and completion is routed to onCancelled instead of onPostExecute.
                downloadTask.cancel(true);
            }
        });
    }

    /**
     * AsyncTask that takes the URL string, reports integer percentages and returns null on success
     * or an error description on failure.
     */
    class DownloadTask extends
            android.os.AsyncTask<String, Integer, String> {

        private Activity ontext;
        /**
         * Acquired in onPreExecute and released in whichever of onPostExecute or onCancelled ends
         * the task.
         */
        private PowerManager.WakeLock mWakeLock;

        public DownloadTask(Activity context) {
            this.ontext = context;
        }

        @Override
        protected String doInBackground(String... sUrl) {
            InputStream input = null;
            OutputStream output = null;
            HttpURLConnection connection = null;
            Log.e("QMTK_LOG", "doInBackground");
            try {
                // 得到downloadUrl给的URL.
                URL url = new URL(sUrl[0]);
                // Only sUrl[0] is read; any further arguments are ignored.
                connection = (HttpURLConnection) url.openConnection();
                // Asking for the identity encoding keeps the body uncompressed, so the reported
                // content length counts the same bytes the loop reads.
                connection.setRequestProperty("Accept-Encoding", "identity");
                // 设置超时间为5秒
                connection.setConnectTimeout(5 * 1000);
                // The request is sent as POST with no body, and only the connect timeout is set.
                connection.setRequestMethod("POST");
                // 连接
                connection.connect();
                // Any status other than 200, including redirects and 206, is returned as an error
                // string, which onPostExecute treats as failure.
                if (connection.getResponseCode() != 200) {
                    return "Server returned HTTP " + connection.getResponseCode()
                            + " " + connection.getResponseMessage();
                }
                // 返回要下载的文件的大小
                int fileLength = connection.getContentLength();
                // getContentLength returns -1 when the server sends no length; the progress step
                // below then publishes nothing and the bar stays indeterminate.
                Log.e("QMTK_LOG", "文件长度" + connection.getContentLength());
                // 下载路径
                File file = null;
                // 判断是否有外部存储设备sdcard
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    // The download is written to a single file named RenbeLix directly under
                    // external storage; installApk opens the same path, so the two must stay in
                    // sync.
                    file = new File(Environment.getExternalStorageDirectory(),
                            "RenbeLix");
                    // Only the parent directory is created here; the file itself is created by
                    // FileOutputStream below.
                    if (!file.exists() && !file.getParentFile().exists()) {
                        // 创建父目录
                        file.getParentFile().mkdirs();
                    }
                } else {
                    // When storage is not mounted, file stays null, the FileOutputStream
                    // constructor below throws, and the exception text becomes the error result.
                    Toast toast = Toast.makeText(ontext, "sd卡未挂载", Toast.LENGTH_LONG);
                    // For any non-null toast the instanceof test holds, so display goes through
                    // VdsAgent.showToast.
                    if (!(toast instanceof Toast)) {
                        toast.show();
                    } else {
                        VdsAgent.showToast(toast);
                    }
                }
                // 下载文件
                input = connection.getInputStream();
                output = new FileOutputStream(file);
                // Data is copied in 4096-byte chunks, and cancellation is checked before each
                // chunk is written.
                byte data[] = new byte[4096];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    // 如果下载取消，停止下载
                    if (isCancelled()) {
                        input.close();
                        // A cancelled task delivers its result to onCancelled, so this null does
                        // not reach installApk; the finally block still closes the output and
                        // disconnects.
                        return null;
                    }
                    // total is a long, so total * 100 cannot overflow; for example, 2048000 of
                    // 4096000 bytes publishes 50.
                    total += count;
                    // 发布进度
                    if (fileLength > 0)
                        publishProgress((int) (total * 100 / fileLength));
                    output.write(data, 0, count);
                }
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println(e.toString());

                // Every exception, such as a malformed URL or a failed write, becomes its toString
                // text, which signals failure to onPostExecute.
                return e.toString();
            } finally {
                // Streams are closed before the connection is disconnected, and a close failure is
                // swallowed so that disconnect still runs.
                try {
                    if (output != null) {
                        output.close();
                    }
                    if (input != null) {
                        input.close();
                    }
                } catch (IOException ignored) {
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.e("QMTK_LOG", "onPreExecute");
            // 取得PowerManager
            PowerManager pm = (PowerManager) ontext
                    .getSystemService(Context.POWER_SERVICE);
            // 获得PowerManager.WakeLock以保持CPU运行。记住要release！
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                    getClass().getName());
            // The partial wake lock keeps the CPU running even if the screen turns off, and it is
            // held until the task ends.
            mWakeLock.acquire();
            // 显示进度条
            progressDialog.show();
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // The bar switches to determinate on the first percentage, and the values run from 0
            // to 100 as computed in doInBackground.
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            Log.e("QMTK_LOG", "onProgressUpdate");
            progressDialog.setProgress(progress[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            mWakeLock.release();
            // 关闭进度条
            progressDialog.dismiss();
            Log.e("QMTK_LOG", "onPostExecute");
            // 下载失败
            if (result != null) {
                // Any failure, not only a permission problem, requests both storage permissions
                // with code 101, which matches the PermissionNo(101) handler. The toast appends
                // the error text.
                com.yanzhenjie.permission.AndPermission.with(ontext)
                        .requestCode(101)
                        .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                        .rationale(permissionListener)
                        .send();
                Toast toast = Toast.makeText(ontext, "您未打开SD卡权限" + result,
                        Toast.LENGTH_LONG);
                if (!(toast instanceof Toast)) {
                    toast.show();
                } else {
                    VdsAgent.showToast(toast);
                }
            } else {
                // On success the installer is started from the stored context, and the activity is
                // finished afterwards.
                installApk();
                // 关闭当前页面
                ontext.finish();
            }
        }

        @Override
        protected void onCancelled(String result) {
            // A cancelled download skips onPostExecute, so the wake lock is released here.
            mWakeLock.release();
        }
    }

    //安装APK
    private void installApk() {
        // The intent points at the downloaded file through a file URI with the package-archive
        // MIME type, so the system installer handles it.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(
                Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
                        "RenbeLix")), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * 申请权限回调设置界面
     */
    private com.yanzhenjie.permission.RationaleListener permissionListener = new com.yanzhenjie.permission.RationaleListener() {


        // Shown by the permission library when a rationale is due. The positive button resumes the
        // request and the negative one cancels it, and both close the dialog first.
        @Override
        public void showRequestPermissionRationale(int i, com.yanzhenjie.permission.Rationale permissionSetting) {
            com.yanzhenjie.alertdialog.AlertDialog.newBuilder(context).setTitle("提示").setMessage("获取SD卡读取权限")
                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            dialog.cancel();
                            permissionSetting.resume();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            dialog.cancel();
                            permissionSetting.cancel();
                        }
                    })
                    .show();
        }

    };

    /**
     * 用户拒绝时
     */
    @com.yanzhenjie.permission.PermissionNo(101)
    private void getMultiYes(List<String> list) {
        // Marked as the denial handler for request code 101, the code sent in onPostExecute.
        Toast toast = Toast.makeText(context, "获取SD卡权限失败", Toast.LENGTH_SHORT);
        if (!(toast instanceof Toast)) {
            toast.show();
        } else {
            VdsAgent.showToast(toast);
        }
    }
}
