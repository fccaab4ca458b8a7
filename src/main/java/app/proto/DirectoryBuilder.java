/*
 * Accumulates the files and subdirectories lists of a Directory and turns them into a Directory
 * through m(); a() and n() also check the built result. u, v and parseDirectory all pass incoming
 * Directory contents into mergeDirectory, parseDirectory doing so with the parsed message or with
 * the partial one carried by the parse exception. The lists may be shared with messages built or
 * merged earlier, so bitField0 records which list this builder may append to. m() hands an owned
 * list over by wrapping it unmodifiable and clearing its bit.
 */
package app.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for {@link Directory} messages.
 */
public final class DirectoryBuilder extends L3.H1_2 {
    public int bitField0;
    public List files;
    public List subdirectories;

    public DirectoryBuilder() {
        super(null);
        // Both lists start as the same empty list; mergeDirectory never appends to an empty list
        // and replaces it instead.
        subdirectories = files = Collections.emptyList();
        // reading the default instance makes sure the message class is initialized
        Directory defaults = Directory.defaultInstance;
    }

    public DirectoryBuilder(D3.d_2 compatWrapper) {
        super(compatWrapper);
    }

    @Override
    public final L3.a_2 A(final L3.r1_2 field, final Object value) {
        M(field, value);
        return this;
    }

    @Override
    public final L3.a_2 C(
            L3.H2_2 unknownFields) {
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 _descriptor = ReportProto.listFields;
        _descriptor.c(Directory.class, DirectoryBuilder.class);
        return _descriptor;
    }

    @Override
    public final Directory m() {
        Directory result = new Directory(this);
        result.memoizedIsInitialized = -1;
        if (((bitField0 & 1) != 0)) {
            // Once wrapped and unflagged, the list is held by both builder and message, so a later
            // merge copies it before appending rather than altering the built message.
            files = Collections.unmodifiableList(files);
            bitField0 = (bitField0 & ~1);
        }
        result.files = files;
        if (((bitField0 & 2) != 0)) {
            subdirectories = Collections.unmodifiableList(subdirectories);
            bitField0 = (bitField0 & ~2);
        }
        result.subdirectories = subdirectories;
        K();
        return result;
    }

    // Bits 1 and 2 of bitField0 mark the lists as privately owned and mutable.
    public final void mergeDirectory(Directory other) {
        // Only the default instance is skipped; a Directory with empty lists still reaches the
        // unknown-field merge at the end.
        if (other == Directory.defaultInstance) return;
        if (!other.files.isEmpty()) {
            if (files.isEmpty()) {
                // Adopting the other list avoids a copy, and clearing bit 1 makes the next merge
                // copy first: merging two files into an empty builder shares that list, then
                // merging three more copies the two into a new ArrayList, sets bit 1 and appends
                // to reach five.
                files = other.files;
                bitField0 = (bitField0 & ~1);
            } else {
                if ((bitField0 & 1) == 0) {
                    files = new ArrayList<>(files);
                    bitField0 |= 1;
                }
                files.addAll(other.files);
            }
            L();
        }
        if (!other.subdirectories.isEmpty()) {
            if (subdirectories.isEmpty()) {
                subdirectories = other.subdirectories;
                bitField0 = (bitField0 & ~2);
            } else {
                if ((bitField0 & 2) == 0) {
                    subdirectories = new ArrayList<>(subdirectories);
                    bitField0 |= 2;
                }
                subdirectories.addAll(other.subdirectories);
            }
            L();
        }
        I(other.d);
        L();
    }

    // Merges whatever was parsed, including a partial message when parsing fails.
    public final void parseDirectory(L3.m_2 codedInput,
                      L3.D1_2 registry) {
        try {
            Directory parsedMessage = null;
            // If the parser throws anything other than L3.c2_2, parsedMessage stays null and
            // nothing is merged before the throwable is rethrown.
            try {
                parsedMessage = (Directory) Directory.parser.a(codedInput, registry);
            } catch (L3.c2_2 e) {
                parsedMessage = (Directory) e.b;
                throw e.f();
            } finally {
                if (parsedMessage != null) {
                    mergeDirectory(parsedMessage);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final L3.k2 a() {
        Directory result = m();
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    @Override
    public final Object clone() {
        return (DirectoryBuilder) E();
    }

    @Override
    public final L3.c_2 d() {
        return Directory.defaultInstance;
    }

    @Override
    public final L3.j1_2 f() {
        return ReportProto.listDescriptor;
    }

    @Override
    public final boolean j() {
        // Valid only when every file is an initialized DirectoryItem and every subdirectory an
        // initialized Entry; empty lists pass, and the first failing element ends the scan.
        for (int i = 0; i < files.size(); i++) {
            if (!((DirectoryItem) files.get(i)).j()) {
                return false;
            }
        }
        for (int i = 0; i < subdirectories.size(); i++) {
            if (!((Entry) subdirectories.get(i)).j()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final L3.a_2 l(final L3.r1_2 field, final Object value) {
        D(field, value);
        return this;
    }

    @Override
    public final L3.c_2 n() {
        Directory result = m();
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    @Override
    public final L3.c_2 o() {
        // Unlike a() and n(), this returns the result without checking it.
        return m();
    }

    @Override
    public final L3.j2_2 q(L3.m_2 input,
                           L3.D1_2 registry) {
        this.parseDirectory(input, registry);
        return this;
    }

    @Override
    public final L3.a_2 t_4(
            L3.m_2 input,
            L3.D1_2 extensionRegistry) {
        this.parseDirectory(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 u(L3.c_2 other) {
        if (other instanceof Directory) {
            mergeDirectory((Directory) other);
            return this;
        }
        // Anything that is not a Directory goes to the superclass merge.
        super.v(other);
        return this;
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof Directory) {
            mergeDirectory((Directory) other);
            return;
        }
        super.v(other);
    }

    @Override
    public final L3.a_2 x(final L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so checked exceptions pass through
        // without a throws clause; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
