package com.renbelix.qmtk.Tools;

import android.content.ContextWrapper;

import com.renbelix.qmtk.Application.MyApplication;

/**
 * The application context the greenDAO helper opens its database with.
 */
class DbContext extends ContextWrapper {
    DbContext() {
        super(MyApplication.application);
    }
}
