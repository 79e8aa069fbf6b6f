// Stand-in for Tencent X5 (tbssdk): the answer to a JavaScript prompt, passed on to the system WebView's JsPromptResult.
package com.tencent.smtt.export.external.interfaces;

public class JsPromptResult extends JsResult {
    private final android.webkit.JsPromptResult result;

    public JsPromptResult(android.webkit.JsPromptResult result) {
        super(result);
        this.result = result;
    }

    public void confirm(String value) {
        result.confirm(value);
    }
}
