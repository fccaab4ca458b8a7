package messages;

/**
 * Parses an ItemList through its builder; on a parse error the part read so far rides on the
 * exception, so a caller can merge it.
 */
public final class ItemListParser extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
        ItemListBuilder builder = new ItemListBuilder();
        try {
            builder.parsePartialFrom(input, extensionRegistry);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            L3.c2_2 wrapped = e instanceof L3.c2_2 ? (L3.c2_2) e : new L3.c2_2((java.io.IOException) e);
            wrapped.b = builder.m();
            throw wrapped;
        }
        return builder.m();
    }
}
