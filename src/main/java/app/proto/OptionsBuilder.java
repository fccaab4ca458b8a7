/*
 * Builds Credential messages, and in this builder the only state merged into them is unknown
 * fields. mergeOther and mergeFrom feed those in, m() creates a Credential from the builder, and
 * a() and n() additionally check the result's j() before returning it.
 */
package app.proto;

import java.io.IOException;

public final class OptionsBuilder
    extends L3.H1_2 {
  
  
  @Override
  public final Object clone() {
    return (OptionsBuilder) E();
  }
  
  @Override
  public final L3.a_2 A(
      L3.r1_2 field, Object value) {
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
  
  public OptionsBuilder() {
    super(null);
    Credential defaultInstance = Credential.DEFAULT_INSTANCE;
  }
  
  @Override
  public final L3.j1_2 f() {
    return ServerProtocol.getLicensesType;
  }
  
  /**
   * Calls c on the shared table with the message and builder classes each time before returning
   * it.
   */
  @Override
  public final L3.U1_2 H() {
    L3.U1_2 accessorTable =
         ServerProtocol.getLicensesFields;
    accessorTable.c(
        Credential.class, OptionsBuilder.class);
    return accessorTable;
  }
  
  
  
  @Override
  public final L3.c_2 d() {
    return Credential.DEFAULT_INSTANCE;
  }
  
  @Override
  public final L3.k2 a() {
    Credential result = m();
    if (!result.j()) {
      throw L3.a_2.z(result);
    }
    return result;
  }
  
  @Override
  public final Credential m() {
    Credential result = new Credential(this);
    result.memoizedIsInitialized = -1;
    K();
    return result;
  }
  
  /**
   * With no fields to check, the builder always reports complete.
   */
  @Override
  public final boolean j() {
    
    return true;
  }
  
  @Override
  public final L3.a_2 l(
      L3.r1_2 field, Object value) {
    D(field, value);
    return this;
  }
  
  @Override
  public final void v(L3.c_2 other) {
    if (other instanceof Credential) {
      mergeOther((Credential) other);
    } else {
      super.v(other);
    }
  }
  
  @Override
  public final L3.a_2 u(
      L3.c_2 other) {
    if (other instanceof Credential) {
      mergeOther((Credential) other);
      return this;
    } else {
      super.v(other);
      return this;
    }
  }
  
  public final void mergeOther(Credential other) {
    // Merging the default instance is a no-op; otherwise only the other message's unknown fields
    // are merged.
    if (other == Credential.DEFAULT_INSTANCE) {
      return;
    }
    
    I(other.d);
    L();
  }
  
  public final void mergeFrom(
      L3.m_2 input,
      L3.D1_2 extensionRegistry)
      throws IOException {
    Credential parsedMessage = null;
    // If parsing fails, the partial Credential taken from the exception is still merged by the
    // finally block before e.f() propagates.
    try {
      parsedMessage =
          (Credential) Credential.PARSER.a(input, extensionRegistry);
    } catch (L3.c2_2 e) {
      parsedMessage = (Credential) e.b;
      throw e.f();
    } finally {
      if (parsedMessage != null) {
        mergeOther(parsedMessage);
      }
    }
  }
  
  @Override
  public final L3.a_2 x(
      L3.H2_2 unknownFields) {
    I(unknownFields);
    return this;
  }
  
  @Override
  public final L3.c_2 n() {
    Credential result = m();
    if (!result.j()) {
      throw L3.a_2.z(result);
    }
    return result;
  }
  
  @Override
  public final L3.c_2 o() {
    return m();
  }
  
  /**
   * Unlike the no-argument constructor, which passes null, this one hands parent to the
   * superclass.
   */
  public OptionsBuilder(D3.d_2 parent) {
    super(parent);
    
  }
  
  
  @Override
  public final L3.a_2 t_4(
      L3.m_2 input, L3.D1_2 extensionRegistry)
      throws IOException {
    // t_4 and q both route to mergeFrom and return this for chaining.
    mergeFrom(input, extensionRegistry);
    return this;
  }
  
  @Override
  public final L3.j2_2 q(
      L3.m_2 input, L3.D1_2 extensionRegistry)
      throws IOException {
    mergeFrom(input, extensionRegistry);
    return this;
  }
}
