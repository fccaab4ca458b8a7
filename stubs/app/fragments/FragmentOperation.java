// Stand-in for androidx.fragment's SpecialEffectsController.Operation (package-private in the
// served AAR) under the name the copied code gives it: an animator's cancel listener names it in
// its log line.
package app.fragments;

public class FragmentOperation {
}
