/*
 * Parses a CostcodeQuery field by field from input and sets one bit in its bits for each field
 * read. Any parse exception carries the query as far as it was built.
 */
package app.proto;

import java.io.IOException;

public final class RecordParser2
extends L3.d_2
{
  public RecordParser2() {}
  
  @Override
  public final Object a(final L3.m_2 input, final L3.D1_2 extensionRegistry)
  {
    try
    {
      final CostcodeQuery costcodeQuery = new CostcodeQuery();
      // Fails with a NullPointerException for a null registry, before any input is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      boolean done = false;
      final L3.D2 unknownFields = L3.H2_2.l();
      try
      {
        // Ends the loop at tag 0, or when the unknown-field set's p() returns false for an
        // unrecognized tag; a repeated tag overwrites the earlier value.
        while (!done)
        {
          final int tag = input.A();
          switch (tag)
          {
          // The default branch may come first because Java matches case labels regardless of
          // position, and case 42 needs no break because it is last.
          default: 
            if (!unknownFields.p(tag, input)) {
              done = true;
            }
            break;
          case 0: 
            done = true;
            break;
          // Tags follow the protobuf wire format, field number times eight plus wire type: 10, 18
          // and 42 are fields 1, 2 and 5 with wire type 2, and 24 and 32 are fields 3 and 4 with
          // wire type 0.
          case 10: 
            final L3.j_2 value = input.h();
            costcodeQuery.bits |= 0x1;
            costcodeQuery.keyword = value;
            break;
          case 18: 
            costcodeQuery.bits |= 0x2;
            costcodeQuery.name = input.h();
            break;
          case 24: 
            costcodeQuery.bits |= 0x4;
            costcodeQuery.page = input.o();
            break;
          case 32: 
            costcodeQuery.bits |= 0x8;
            costcodeQuery.size = input.o();
            break;
          case 42: 
            costcodeQuery.bits |= 0x10;
            costcodeQuery.sort = input.h();
          }
        }
      }
      catch (L3.c2_2 e)
      {
        e.b = costcodeQuery;
        
        throw e;
      }
      catch (IOException e)
      {
        final L3.c2_2 invalidProtocolBufferException = new L3.c2_2(e);
        invalidProtocolBufferException.b = costcodeQuery;
        
        throw invalidProtocolBufferException;
      }
      finally
      {
        // Runs on success and on failure, so a partial query handed out through an exception also
        // carries the unknown fields read before the error.
        costcodeQuery.d = unknownFields.a();
      }
      return costcodeQuery;
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }
  
  // rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
