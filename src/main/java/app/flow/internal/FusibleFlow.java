/*
 * Flow that can absorb context, capacity and overflow settings into itself, returning the
 * resulting flow.
 */
package app.flow.internal;

import coroutine.context.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

import app.flow.Flow;

public interface FusibleFlow extends Flow {
    Flow fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);
}
