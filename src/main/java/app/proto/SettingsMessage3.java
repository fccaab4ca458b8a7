/*
 * Message type with no declared fields whose content is only its unknown-field set d:
 * serialization, size, equality and hash all come from d, and the size and hash are each computed
 * once and cached. Builders come from SettingsBuilder6, parsing from the EmptyMessageParser3 in
 * PARSER, and DEFAULT_INSTANCE is the shared empty message.
 */
package app.proto;

import java.io.IOException;
import d3.t_2;

public final class SettingsMessage3
  extends L3.V1_2 {
  
  @Override
  public final L3.U1_2 x() {
    L3.U1_2 accessorTable =
        ServerProtocol.detectOrphansFields;
    accessorTable.c(
        SettingsMessage3.class, SettingsBuilder6.class);
    return accessorTable;
  }
  
  public SettingsMessage3(L3.H1_2 builder) {
    super(builder);
    
  }
  public SettingsMessage3() {
    
    memoizedIsInitialized = -1;
  }
  
  
  
  @Override
  public final void b(L3.o_2 output)
      throws IOException {
    
    d.b(output);
  }
  
  @Override
  public final int c() {
    // c holds the cached size, with -1 meaning not yet computed; the cache relies on d not
    // changing after construction.
    int size = this.c;
    if (size != -1) {
      return size;
    }
    
    size = 0;
    size += d.c();
    this.c = size;
    return size;
  }
  
  @Override
  public final SettingsBuilder6 e() {
    // The default instance has nothing to copy, so it gets a plain new builder without a merge.
    if (this == DEFAULT_INSTANCE) {
      return new SettingsBuilder6();
    }
    SettingsBuilder6 builder = new SettingsBuilder6();
    builder.mergeOther(this);
    return builder;
  }
  
  @Override
  public final L3.a_2 r() {
    return e();
  }
  
  @Override
  public final L3.a_2 z(D3.d_2 parent) {
    return new SettingsBuilder6(parent);
  }
  
  
  
  @Override
  public final boolean j() {
    // memoizedIsInitialized is tri-state: 1 is true, 0 is false and -1 is unknown; with no fields,
    // unknown resolves to 1.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    // Objects of any other type are handed to super.equals.
    if (!(obj instanceof SettingsMessage3)) {
      return super.equals(obj);
    }
    SettingsMessage3 other =
      (SettingsMessage3) obj;
    
    if (!d.equals(other.d)) {
      return false;
    }
    return true;
  }
  
  @Override
  public final int hashCode() {
    // b caches the hash, and 0 means not yet computed.
    int hash = b;
    if (hash != 0) {
      return hash;
    }
    
    hash = t_2.d(ServerProtocol.detectOrphansType, 779, 29);
    hash = hash + d.hashCode();
    b = hash;
    return hash;
  }
  
  @Override
  public final L3.H2_2 i() {
    return d;
  }
  
  public byte memoizedIsInitialized;
  
  @Override
  public final L3.c_2 d() {
    return DEFAULT_INSTANCE;
  }
  
  
  
  
  public static final SettingsMessage3 DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new SettingsMessage3();
  }
  
  @Override
  public final L3.a_2 o() {
    return DEFAULT_INSTANCE.e();
  }
  
  public static final EmptyMessageParser3 PARSER =
      new EmptyMessageParser3();
  
  
}
