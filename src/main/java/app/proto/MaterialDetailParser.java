/*
 * Reads a Request from a tagged input stream field by field until tag 0 or a tag that
 * unknownFields.p declines. Six singular message fields are read through input.q, and when the
 * same field arrives again the new value is merged into a builder of the earlier one instead of
 * replacing it; count is a plain int. Item2 entries accumulate in items, and ints accumulate in
 * packedValues from either single or packed encoding. Whether parsing ends normally or by an
 * exception, the lists are sealed and unknown fields stored, so an exception carries a finished
 * partial Request.
 */
package app.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class MaterialDetailParser extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 input, L3.D1_2 registry) throws L3.c2_2 {
      try {
         Request request = new Request();
         // Throws NullPointerException when registry is null, before anything is read.
         registry.getClass();
         L3.D2 unknownFields = L3.H2_2.l();
         boolean done = false;
         // Tracks which repeated lists this parse created (128 for items, 256 for packedValues);
         // it is kept apart from request.bitField, which records the presence of the singular
         // fields.
         int mutableBits = 0;

         while(!done) {
            try {
               try {
                  // keeps the checked parse exception catchable below
                  if (false) {
                     throw (L3.c2_2) null;
                  }

                  int tag = input.A();
                  switch(tag) {
                  case 0:
                     break;
                  case 10: {
                     MultiItemBuilder headerBuilder = null;
                     // Bit 1 set means a header already came earlier in the stream; its builder
                     // receives the new value so both occurrences combine.
                     if ((request.bitField & 1) != 0) {
                        headerBuilder = request.header.e();
                     }

                     // Stored right away; it is replaced by the merged result only when an earlier
                     // header existed.
                     VehicleBatch header = request.header = (VehicleBatch)input.q(VehicleBatch.parser, registry);
                     if (headerBuilder != null) {
                        headerBuilder.mergeFrom(header);
                        request.header = headerBuilder.m();
                     }

                     request.bitField |= 1;
                     continue;
                  }
                  case 18: {
                     BatchRequestBuilder trailerBuilder = null;
                     if ((request.bitField & 2) != 0) {
                        trailerBuilder = request.trailer.e();
                     }

                     BatchRequest trailer = request.trailer = (BatchRequest)input.q(BatchRequest.PARSER, registry);
                     if (trailerBuilder != null) {
                        trailerBuilder.mergeFromMessage(trailer);
                        request.trailer = trailerBuilder.m();
                     }

                     request.bitField |= 2;
                     continue;
                  }
                  case 26: {
                     Record2Builder payloadBuilder = null;
                     if ((request.bitField & 4) != 0) {
                        payloadBuilder = request.payload.e();
                     }

                     Record2 payload = request.payload = (Record2)input.q(Record2.PARSER, registry);
                     if (payloadBuilder != null) {
                        payloadBuilder.mergeFrom(payload);
                        request.payload = payloadBuilder.m();
                     }

                     request.bitField |= 4;
                     continue;
                  }
                  // Tag 32 is field 4 as a varint ((4 << 3) | 0); a repeat simply overwrites
                  // count.
                  case 32:
                     request.bitField |= 8;
                     request.count = input.o();
                     continue;
                  case 42: {
                     ItemListBuilder metaBuilder = null;
                     if ((request.bitField & 16) != 0) {
                        metaBuilder = request.meta.e();
                     }

                     RecordList meta = request.meta = (RecordList)input.q(RecordList.parser, registry);
                     if (metaBuilder != null) {
                        metaBuilder.mergeFrom(meta);
                        request.meta = metaBuilder.m();
                     }

                     request.bitField |= 16;
                     continue;
                  }
                  case 50: {
                     BatchBuilder extraBuilder = null;
                     if ((request.bitField & 32) != 0) {
                        extraBuilder = request.extra.e();
                     }

                     Range extra = request.extra = (Range)input.q(Range.PARSER, registry);
                     if (extraBuilder != null) {
                        extraBuilder.mergeFrom(extra);
                        request.extra = extraBuilder.m();
                     }

                     request.bitField |= 32;
                     continue;
                  }
                  case 58: {
                     RecordBuilder5 extensionBuilder = null;
                     if ((request.bitField & 64) != 0) {
                        extensionBuilder = request.extension.e();
                     }

                     Metrics extension = request.extension = (Metrics)input.q(Metrics.SUMMARY_INSTANCE, registry);
                     if (extensionBuilder != null) {
                        extensionBuilder.mergeFrom(extension);
                        request.extension = extensionBuilder.m();
                     }

                     request.bitField |= 64;
                     continue;
                  }
                  case 66: {
                     // items gets a new ArrayList on the first tag 66 of this parse, so entries
                     // are added only to a list this parse owns.
                     if ((mutableBits & 128) == 0) {
                        request.items = new ArrayList<>();
                        mutableBits |= 128;
                     }

                     request.items.add((Item2)input.q(Item2.PARSER, registry));
                     continue;
                  }
                  // 72 = (9 << 3) | 0 carries a single varint, while 74 = (9 << 3) | 2 carries a
                  // length-prefixed run of them; both append to packedValues.
                  case 72: {
                     if ((mutableBits & 256) == 0) {
                        request.packedValues = L3.V1_2.A();
                        mutableBits |= 256;
                     }

                     L3.Y1_2 values = request.packedValues;
                     int value = input.o();
                     ((L3.W1_2)values).e(value);
                     continue;
                  }
                  case 74: {
                     // The limit returned by f is handed back to e once the inner loop has drained
                     // the run while c reports bytes left.
                     int limit = input.f(input.t());
                     // The list is created only when the run is non-empty, so a zero-length run
                     // leaves packedValues untouched.
                     if ((mutableBits & 256) == 0 && input.c() > 0) {
                        request.packedValues = L3.V1_2.A();
                        mutableBits |= 256;
                     }

                     while(input.c() > 0) {
                        L3.Y1_2 values = request.packedValues;
                        int value = input.o();
                        ((L3.W1_2)values).e(value);
                     }

                     input.e(limit);
                     continue;
                  }
                  default:
                     if (!unknownFields.p(tag, input)) {
                        break;
                     }
                     continue;
                  }

                  done = true;
               } catch (L3.c2_2 e) {
                  // The partial Request rides on the exception so a caller can keep what was read,
                  // as mergeFromStream in MaterialRequestBuilder does with its own result.
                  e.b = request;
                  throw e;
               } catch (IOException e) {
                  L3.c2_2 wrapped = new L3.c2_2(e);
                  wrapped.b = request;
                  throw wrapped;
               }
            } catch (Throwable e) {
               // Same sealing as the normal path below, so the partial message on the exception
               // has an unmodifiable items list and has had d called on packedValues.
               if ((mutableBits & 128) != 0) {
                  request.items = Collections.unmodifiableList(request.items);
               }

               if ((mutableBits & 256) != 0) {
                  ((L3.e_2)request.packedValues).d();
               }

               request.d = unknownFields.a();
               throw e;
            }
         }

         // items is wrapped unmodifiable only if this parse created it; a Request with no tag 66
         // keeps its original items value.
         if ((mutableBits & 128) != 0) {
            request.items = Collections.unmodifiableList(request.items);
         }

         if ((mutableBits & 256) != 0) {
            ((L3.e_2)request.packedValues).d();
         }

         request.d = unknownFields.a();
         return request;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
