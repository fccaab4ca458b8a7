/*
 * Service exception for deferred job failures, carrying an error code and optionally a cause.
 */
package app.deferred;

import app.errors.ServiceException;

public final class JobException extends ServiceException
{
	public JobException (String text, int errCode)
	{
		super (text, errCode);
	}


	public JobException (int errCode, String msg, Exception cause)
	{
		super (errCode, msg, cause);
	}
}
