// Stands in for the OMID bridge's posted-script lambda.
package n9;

import android.webkit.WebView;

import app.util.MiscUtils;

public class f_2 implements Runnable {
    private final WebView view;
    private final String js;

    public f_2(Object owner, WebView view, String js, int kind) {
        this.view = view;
        this.js = js;
    }

    @Override
    public void run() {
        MiscUtils.evaluateJs(view, js);
    }
}
