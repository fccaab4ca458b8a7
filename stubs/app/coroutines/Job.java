// Stands in for kotlinx.coroutines.Job: the context element that is a coroutine's job.
package app.coroutines;

import coroutine.context.Element;

public interface Job extends Element {
}
