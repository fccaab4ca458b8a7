// Stand-in for the obfuscated datatransport interface t2.d_2 (the event store's Function): work done
// on the store's database.
package t2;

public interface d_2 {
    Object apply(Object input);
}
