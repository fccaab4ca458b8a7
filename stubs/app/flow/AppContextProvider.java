// Stand-in for the context a flow is collected in (renamed copy's neighbour app.flow.AppContextProvider):
// the app's context and the coroutine context the values are handed on in.
package app.flow;

import android.content.Context;

import coroutine.context.CoroutineContext;

public final class AppContextProvider {
    public final Context context;
    public final CoroutineContext coroutineContext;

    public AppContextProvider(Context context, CoroutineContext coroutineContext) {
        this.context = context;
        this.coroutineContext = coroutineContext;
    }
}
