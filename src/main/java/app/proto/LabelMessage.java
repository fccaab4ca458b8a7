/*
 * Holds one optional label, which is marked present by bit 0x1 of presenceBits and must be present
 * for j() to return true. Serialization, size, equality and the hash cover only that label and
 * whatever d holds. Size and hash are cached after they are first computed.
 */
package app.proto;

import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

public final class LabelMessage
extends L3.V1_2
{
  public static final LabelMessage DEFAULT_INSTANCE = new LabelMessage();
  public static final LabelMessageParser PARSER = new LabelMessageParser();
  
  public int presenceBits;
  
  /**
   * Holds a String or an L3.j_2. getLabel() converts an L3.j_2 with o() and writes the String back
   * only when k() returns true.
   */
  public volatile Serializable label;
  
  /**
   * Uses -1 for not yet computed, 0 for a cached false and 1 for a cached true; j() fills it in.
   */
  public byte memoizedIsInitialized;
  
  public LabelMessage(final L3.H1_2 builder)
  {
    super(builder);
  }
  
  public LabelMessage()
  {
    memoizedIsInitialized = -1;
    label = "";
  }
  
  public final boolean hasLabel()
  {
    return (presenceBits & 0x1) != 0;
  }
  
  public final String getLabel()
  {
    Object ref = label;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    L3.j_2 bs = (L3.j_2)ref;
    String s = bs.o();
    if (bs.k()) {
      label = s;
    }
    return s;
  }
  
  @Override
  public final MessageBuilder e()
  {
    // For the default instance, returns a builder that starts empty without merging anything.
    if (this == DEFAULT_INSTANCE) {
      return new MessageBuilder();
    }
    MessageBuilder builder = new MessageBuilder();
    builder.mergeFromMessage(this);
    return builder;
  }
  
  @Override
  public final boolean j()
  {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }
    if (!hasLabel())
    {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public final void b(L3.o_2 output)
    throws IOException
  {
    if ((presenceBits & 0x1) != 0) {
      L3.V1_2.C(output, 1, label);
    }
    d.b(output);
  }
  
  @Override
  public final int c()
  {
    // Treats a c of -1 as not yet computed; any other value is returned as the cached size.
    int size = c;
    if (size != -1) {
      return size;
    }
    size = 0;
    if ((presenceBits & 0x1) != 0) {
      size += L3.V1_2.u(1, label);
    }
    size += d.c();
    return c = size;
  }
  
  @Override
  public final L3.c_2 d()
  {
    return DEFAULT_INSTANCE;
  }
  
  @Override
  public final boolean equals(final Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LabelMessage)) {
      // Hands objects of other types to the superclass equals.
      return super.equals(obj);
    }
    LabelMessage other = (LabelMessage)obj;
    
    if (hasLabel() != other.hasLabel()) {
      return false;
    }
    // Compares labels as Strings through getLabel(), which converts either side when needed.
    if ((hasLabel()) && (!getLabel().equals(other.getLabel()))) {
      return false;
    }
    if (!d.equals(other.d)) {
      return false;
    }
    return true;
  }
  
  @Override
  public final int hashCode()
  {
    // Treats a stored hash of 0 as not computed, so a hash that works out to 0 is recalculated on
    // every call.
    int hash = b;
    if (hash != 0) {
      return hash;
    }
    hash = 779 + MaterialServiceDescriptors.materialListNameType.hashCode();
    if (hasLabel())
    {
      hash = t_2.c(hash, 37, 1, 53);
      hash += getLabel().hashCode();
    }
    hash = hash * 29 + d.hashCode();
    return b = hash;
  }
  
  @Override
  public final L3.H2_2 i()
  {
    return d;
  }
  
  @Override
  public final L3.a_2 o()
  {
    return DEFAULT_INSTANCE.e();
  }
  
  @Override
  public final L3.a_2 r()
  {
    return e();
  }
  
  @Override
  public final L3.U1_2 x()
  {
    L3.U1_2 accessorTable = MaterialServiceDescriptors.materialListNameAccessors;
    accessorTable.c(LabelMessage.class, MessageBuilder.class);
    return accessorTable;
  }
  
  @Override
  public final L3.a_2 z(D3.d_2 parent)
  {
    MessageBuilder builder = new MessageBuilder(parent);
    builder.text = "";
    return builder;
  }
}
