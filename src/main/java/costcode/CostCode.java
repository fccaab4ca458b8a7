package costcode;

/**
 * A cost code a measurement can be booked to: its code and description, and the ids of its group
 * and item in the project's cost code list (both 0 for NONE, "no cost code").
 */
public final class CostCode
{
	public static final CostCode NONE = new CostCode("", "");

	public int groupId;
	public int itemId;
	public String code;
	public String description;

	public CostCode(String code, String description)
	{
		this.code = code;
		this.description = description;
	}

	/**
	 * The text the cost code drop-down shows for it.
	 */
	@Override
	public String toString()
	{
		return this == NONE ? "" : code + " - " + description;
	}
}
