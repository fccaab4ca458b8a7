package layertree;

/**
 * The layer tree cannot take a change (a layer it cannot place).
 */
public class TreeException extends Exception {
    public TreeException(String message) {
        super(message);
    }
}
