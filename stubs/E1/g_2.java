// Stand-in for Volley's ExecutorDelivery.ResponseDeliveryRunnable under its obfuscated name: hands
// a response (or its error) to the request, then runs the follow-up task if there is one.
package E1;

public final class g_2 implements Runnable {
    public final m_2 a;
    public final r_2 b;
    public final Runnable c;

    public g_2(m_2 request, r_2 response, Runnable runnable, int kind) {
        this.a = request;
        this.b = response;
        this.c = runnable;
    }

    @Override
    public void run() {
        if (a.isCanceled()) {
            a.a("canceled-at-delivery");
            return;
        }
        if (b.f()) {
            a.deliverResponse(b.a);
        } else {
            a.deliverError(b.c);
        }
        a.a("done");
        if (c != null) {
            c.run();
        }
    }
}
