/*
 * Collects the two fields of a CostcodeRequest from messages or a parsed stream: amount, which
 * becomes id_, under bit 0x1 and label, which becomes name_, under bit 0x2. m() copies them into a
 * new CostcodeRequest. a() and n() additionally require j(), which needs both bits set.
 */
package app.proto;

public final class PairBuilder
extends L3.H1_2
{
  public int presenceBits;
  public int amount;
  /**
   * Starts as an empty string in the no-arg constructor and takes other.name_ unchanged on merge.
   */
  public Object label;
  
  public PairBuilder()
  {
    super(null);
    label = "";
    
    // reads the default instance so the message class gets initialized
    CostcodeRequest defaultInstance = CostcodeRequest.DEFAULT_INSTANCE;
  }
  
  public PairBuilder(D3.d_2 parent)
  {
    super(parent);
  }
  
  @Override
  public final L3.a_2 A(L3.r1_2 field, Object value)
  {
    M(field, value);
    return this;
  }
  
  @Override
  public final L3.a_2 C(L3.H2_2 unknownFields)
  {
    this.e = unknownFields;
    L();
    return this;
  }
  
  @Override
  public final L3.U1_2 H()
  {
    L3.U1_2 accessorTable = LicenseProtos.productFieldAccessorTable;
    accessorTable.c(CostcodeRequest.class, PairBuilder.class);
    return accessorTable;
  }
  
  @Override
  public final CostcodeRequest a()
  {
    CostcodeRequest result = m();
    if (!result.j()) {
      throw L3.a_2.z(result);
    }
    return result;
  }
  
  @Override
  public final CostcodeRequest m()
  {
    CostcodeRequest result = new CostcodeRequest(this);
    result.memoizedIsInitialized = -1;
    // Carries bits over one for one: for presenceBits 0x2, bits becomes 0x2, id_ is left
    // unassigned and name_ receives label.
    int from_bitField0_ = presenceBits;int to_bitField0_ = 0;
    if ((from_bitField0_ & 0x1) != 0)
    {
      result.id_ = amount;
      to_bitField0_ |= 0x1;
    }
    if ((from_bitField0_ & 0x2) != 0) {
      to_bitField0_ |= 0x2;
    }
    // Copies name_ whether or not bit 0x2 is set.
    result.name_ = label;
    result.bits = to_bitField0_;
    K();
    return result;
  }
  
  public final void mergeFrom(CostcodeRequest other)
  {
    // Returns early for the default instance without touching fields, bits, I() or L().
    if (other == CostcodeRequest.DEFAULT_INSTANCE) {
      return;
    }
    // Lets each set field of other overwrite amount or label; unset fields leave the current
    // values alone.
    if (other.hasId())
    {
      int id = other.id_;
      presenceBits |= 0x1;
      amount = id;
      L();
    }
    if (other.hasName())
    {
      presenceBits |= 0x2;
      label = other.name_;
      L();
    }
    I(other.d);
    L();
  }
  
  public final void mergeFrom(final L3.m_2 input, final L3.D1_2 extensionRegistry)
  {
    try
    {
      CostcodeRequest partialMessage = null;
      CostcodeRequest parsedMessage;
      try
      {
        try
        {
          // lets the catch clause for the checked parse exception compile
          if (false) {
            throw (L3.c2_2) null;
          }
          parsedMessage = (CostcodeRequest)CostcodeRequest.PARSER.a(input, extensionRegistry);
        }
        catch (L3.c2_2 e)
        {
          // Keeps the partially parsed request from the exception so the outer catch can merge it
          // before rethrowing.
          partialMessage = (CostcodeRequest)e.b;
          throw e.f();
        }
      }
      catch (Throwable e)
      {
        if (partialMessage != null) {
          mergeFrom(partialMessage);
        }
        throw e;
      }
      mergeFrom(parsedMessage);
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }
  
  @Override
  public final Object clone()
  {
    return (PairBuilder)E();
  }
  
  @Override
  public final L3.c_2 d()
  {
    return CostcodeRequest.DEFAULT_INSTANCE;
  }
  
  @Override
  public final L3.j1_2 f()
  {
    return LicenseProtos.productDescriptor;
  }
  
  @Override
  public final boolean j()
  {
    // Requires both amount and label to have been set: presenceBits 0x1 alone gives false, and 0x3
    // gives true.
    return ((presenceBits & 0x1) != 0) && ((presenceBits & 0x2) != 0);
  }
  
  @Override
  public final L3.a_2 l(L3.r1_2 field, Object value)
  {
    D(field, value);
    return this;
  }
  
  @Override
  public final L3.c_2 n()
  {
    // Delegates to a(), so n() also throws when j() on the built request returns false.
    return a();
  }
  
  @Override
  public final L3.c_2 o()
  {
    return m();
  }
  
  @Override
  public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry)
  {
    mergeFrom(input, extensionRegistry);
    return this;
  }
  
  @Override
  public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry)
  {
    mergeFrom(input, extensionRegistry);
    return this;
  }
  
  @Override
  public final L3.a_2 u(L3.c_2 other)
  {
    // Uses the typed merge for a CostcodeRequest source and hands any other message type to the
    // superclass v().
    if ((other instanceof CostcodeRequest)) {
      mergeFrom((CostcodeRequest)other);
      return this;
    }
    super.v(other);
    return this;
  }
  
  @Override
  public final void v(L3.c_2 other)
  {
    if ((other instanceof CostcodeRequest)) {
      mergeFrom((CostcodeRequest)other);
      return;
    }
    super.v(other);
  }
  
  @Override
  public final L3.a_2 x(L3.H2_2 unknownFields)
  {
    I(unknownFields);
    return this;
  }
  
  // rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
