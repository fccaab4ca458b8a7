package strings;

/**
 * String building helpers shared by the app.
 */
public final class StringUtil
{
	/**
	 * Joins text and a value, the value in its string form.
	 */
	public static String concat(String text, Object value)
	{
		return text + value;
	}
}
