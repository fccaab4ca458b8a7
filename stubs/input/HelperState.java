// Stands in for Material's TextInputLayout helper text state (renamed copy, package input): the
// error shown under the field.
package input;

public class HelperState {
	public boolean errorEnabled;
	public CharSequence errorText;
}
