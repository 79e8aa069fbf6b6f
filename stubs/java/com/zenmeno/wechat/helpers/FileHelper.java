// Stand-in for the private web-WeChat client's file helper: where contact avatars are kept.
package com.zenmeno.wechat.helpers;

import android.content.Context;

import java.io.File;

public class FileHelper {
    public final String headerPath;

    public FileHelper(Context context) {
        headerPath = new File(context.getCacheDir(), "wechat_header").getAbsolutePath();
    }

    public String headerDir(String userName) {
        File dir = new File(headerPath);
        dir.mkdirs();
        return new File(dir, userName).getAbsolutePath();
    }
}
