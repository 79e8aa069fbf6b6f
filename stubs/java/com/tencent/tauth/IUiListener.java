// Stand-in for the QQ Open SDK: listener of a QQ share/login result.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
