// Stand-in for Volley's StringRequest under its obfuscated name: the body is read as text in the
// response's charset and handed to the listener.
package F1;

import E1.j_2;
import E1.m_2;
import E1.q_2;
import E1.r_2;
import app.align.StyleListener;

import com.android.volley.toolbox.HttpHeaderParser;

import java.nio.charset.Charset;

public class g_2 extends m_2 {
    public final q_2 listener;

    public g_2(int method, String url, q_2 listener, StyleListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    public r_2 l(j_2 response) {
        Charset charset = Charset.forName(HttpHeaderParser.parseCharset(response.headers, "ISO-8859-1"));
        return new r_2(new String(response.c, charset), HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    public void deliverResponse(Object response) {
        q_2 listener;
        synchronized (f) {
            listener = this.listener;
        }
        if (listener != null) {
            listener.l(response);
        }
    }
}
