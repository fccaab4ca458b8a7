// Stand-in for the copied list widget's refresh-state holder under the copied code's name: the
// state a refresh sets (0 idle).
package lists;

public class ListRefresher {
    public int state;

    public void setState(int state) {
        this.state = state;
    }
}
