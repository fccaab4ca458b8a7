// Stands in for kotlinx.coroutines.channels.SendChannel: the sending side of a channel, called with
// the continuation first.
package app.channels;

import coroutine.context.Continuation;

public interface ChannelSink {
    Object send(Continuation continuation, Object element);
}
