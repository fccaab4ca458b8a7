/*
 * Accumulates the fields of an Event. Each mergeFrom copies the fields that are set on a source
 * message into this builder and sets the matching bit in presenceBits, and m() turns those fields
 * and bits into a new Event. The stream overload of mergeFrom parses an Event with Event.PARSER
 * and sends it through the same message merge; if parsing fails, whatever part was parsed first is
 * merged instead. A nested message field that is already set is combined with the incoming value
 * through that type's builder rather than replaced. j() and a() use presenceBits to decide whether
 * the accumulated values may be built.
 */
package app.proto;

import java.io.Serializable;

public final class CostCodeBuilder
extends L3.H1_2
{
  /**
   * Uses one bit per field: 0x1 costCodeType, 0x2 priceInfo, 0x4 dateRange, 0x8 address, 0x10
   * contact, 0x20 location, 0x40 schedule, 0x80 tax, 0x100 discount, 0x200 fee, 0x400 priority,
   * 0x800 count, 0x1000 attachment and 0x2000 comment; m() copies these bits unchanged into the
   * built Event.
   */
  public int presenceBits;
  /**
   * Holds a CostcodeMethod number, which mergeFrom stores as value.number; the no-arg constructor
   * starts it at 1 without setting bit 0x1.
   */
  public int costCodeType;
  public Count priceInfo;
  public EmptyMessage4 dateRange;
  public Address2 address;
  public WrapperMessage contact;
  public ValueMessage location;
  public EmptyMessage3 schedule;
  public Count tax;
  public AssetIdMessage discount;
  public Fee fee;
  public int priority;
  public int count;
  public LabelMessage2 attachment;
  /**
   * Is typed Serializable because it receives other.note as it is; the no-arg constructor starts
   * it as an empty string.
   */
  public Serializable comment;
  
  public CostCodeBuilder()
  {
    super(null);
    this.costCodeType = 1;
    this.comment = "";
    
    // reads the default instance so the message class gets initialized
    Event defaultInstance = Event.DEFAULT_INSTANCE;
  }
  
  /**
   * Passes the parent to the superclass and assigns no field defaults of its own.
   */
  public CostCodeBuilder(D3.d_2 parent)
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
    // Replaces the value held in e with unknownFields and then calls L(); x() instead passes them
    // to I().
    this.e = unknownFields;
    L();
    return this;
  }
  
  @Override
  public final L3.U1_2 H()
  {
    L3.U1_2 accessorTable = CostCodeDescriptors.typeAccessorTable;
    // Registers the Event and builder classes with the shared table's c() on every call, then
    // returns that same table.
    accessorTable.c(Event.class, CostCodeBuilder.class);
    return accessorTable;
  }
  
  @Override
  public final Event m()
  {
    // Example: presenceBits 0x403 yields bits 0x403, with source taken from priceInfo and
    // startTime from priority, while target, origin and the other conditional fields are not
    // assigned.
    Event events = new Event(this);
    events.memoizedIsInitialized = -1;
    int presenceBits = this.presenceBits;int bits = 0;
    // Bit 0x1 only records presence; id is copied on the next line whether or not the bit is set.
    if ((presenceBits & 0x1) != 0) {
      bits |= 0x1;
    }
    events.id = this.costCodeType;
    if ((presenceBits & 0x2) != 0)
    {
      events.source = this.priceInfo;
      bits |= 0x2;
    }
    if ((presenceBits & 0x4) != 0)
    {
      events.target = this.dateRange;
      bits |= 0x4;
    }
    if ((presenceBits & 0x8) != 0)
    {
      events.origin = this.address;
      bits |= 0x8;
    }
    if ((presenceBits & 0x10) != 0)
    {
      events.destination = this.contact;
      bits |= 0x10;
    }
    if ((presenceBits & 0x20) != 0)
    {
      events.category = this.location;
      bits |= 0x20;
    }
    if ((presenceBits & 0x40) != 0)
    {
      events.priority = this.schedule;
      bits |= 0x40;
    }
    if ((presenceBits & 0x80) != 0)
    {
      events.status = this.tax;
      bits |= 0x80;
    }
    if ((presenceBits & 0x100) != 0)
    {
      events.owner = this.discount;
      bits |= 0x100;
    }
    if ((presenceBits & 0x200) != 0)
    {
      events.region = this.fee;
      bits |= 0x200;
    }
    if ((presenceBits & 0x400) != 0)
    {
      events.startTime = this.priority;
      bits |= 0x400;
    }
    if ((presenceBits & 0x800) != 0)
    {
      events.endTime = count;
      bits |= 0x800;
    }
    if ((presenceBits & 0x1000) != 0)
    {
      events.extra = this.attachment;
      bits |= 0x1000;
    }
    // Follows the same pattern as bit 0x1: note is assigned from comment unconditionally, and the
    // bit only records whether comment was set.
    if ((presenceBits & 0x2000) != 0) {
      bits |= 0x2000;
    }
    events.note = this.comment;
    events.bits = bits;
    K();
    return events;
  }
  
  public final void mergeFrom(final Event other)
  {
    // Makes merging the default instance a no-op: no field or bit changes, and neither I() nor L()
    // is called.
    if (other == Event.DEFAULT_INSTANCE) {
      return;
    }
    if (other.hasId())
    {
      // If fromNumber returns null for other.id, GET_COSTCODES is stored instead, so after this
      // branch costCodeType always holds the number of a CostcodeMethod constant.
      CostcodeMethod value = CostcodeMethod.fromNumber(other.id);
      if (value == null) {
        value = CostcodeMethod.GET_COSTCODES;
      }
      presenceBits |= 0x1;
      costCodeType = value.number;
      L();
    }
    if (other.hasSource()) {
      // Combines a present, non-null, non-default priceInfo with the incoming value through a
      // fresh CountBuilder, merging the current value first and other's source second; in every
      // other case the incoming value replaces it. The blocks for target, origin, destination,
      // category, priority, status, owner, region and extra follow the same rule with their own
      // builder types.
      if (((presenceBits & 0x2) != 0) && (priceInfo != null) && (priceInfo != Count.defaultInstance))
      {
        CountBuilder nestedBuilder = Count.defaultInstance.e();
        nestedBuilder.mergeFrom(priceInfo);
        nestedBuilder.mergeFrom(other.getSource());
        priceInfo = nestedBuilder.m();
      }
      else
      {
        priceInfo = other.getSource();
      }
      L();
      
      presenceBits |= 0x2;
    }
    if (other.hasTarget()) {
      // EmptyBuilder merges through mergeFromEmpty rather than mergeFrom, keeping the same
      // existing-then-incoming order.
      if (((presenceBits & 0x4) != 0) && (dateRange != null) && (dateRange != EmptyMessage4.DEFAULT_INSTANCE))
      {
        EmptyBuilder nestedBuilder = EmptyMessage4.DEFAULT_INSTANCE.e();
        nestedBuilder.mergeFromEmpty(dateRange);
        nestedBuilder.mergeFromEmpty(other.getTarget());
        dateRange = nestedBuilder.m();
      }
      else
      {
        dateRange = other.getTarget();
      }
      L();
      
      presenceBits |= 0x4;
    }
    if (other.hasOrigin()) {
      if (((presenceBits & 0x8) != 0) && (address != null) && (address != Address2.DEFAULT_INSTANCE))
      {
        RecordBuilder8 nestedBuilder = Address2.DEFAULT_INSTANCE.e();
        nestedBuilder.mergeFrom(address);
        nestedBuilder.mergeFrom(other.getOrigin());
        address = nestedBuilder.m();
      }
      else
      {
        address = other.getOrigin();
      }
      L();
      
      presenceBits |= 0x8;
    }
    if (other.hasDestination()) {
      if (((presenceBits & 0x10) != 0) && (contact != null) && (contact != WrapperMessage.defaultInstance))
      {
        WrapperBuilder nestedBuilder = WrapperMessage.defaultInstance.e();
        nestedBuilder.mergeFrom(contact);
        nestedBuilder.mergeFrom(other.getDestination());
        contact = nestedBuilder.m();
      }
      else
      {
        contact = other.getDestination();
      }
      L();
      
      presenceBits |= 0x10;
    }
    if (other.hasCategory()) {
      if (((presenceBits & 0x20) != 0) && (location != null) && (location != ValueMessage.DEFAULT_INSTANCE))
      {
        ValueMessageBuilder nestedBuilder = ValueMessage.DEFAULT_INSTANCE.e();
        nestedBuilder.mergeFrom(location);
        nestedBuilder.mergeFrom(other.getCategory());
        location = nestedBuilder.m();
      }
      else
      {
        location = other.getCategory();
      }
      L();
      
      presenceBits |= 0x20;
    }
    if (other.hasPriority()) {
      if (((presenceBits & 0x40) != 0) && (schedule != null) && (schedule != EmptyMessage3.DEFAULT_INSTANCE))
      {
        ReportBuilder nestedBuilder = EmptyMessage3.DEFAULT_INSTANCE.e();
        // ReportBuilder merges through mergeFromMessage, in the same order.
        nestedBuilder.mergeFromMessage(schedule);
        nestedBuilder.mergeFromMessage(other.getPriority());
        schedule = nestedBuilder.m();
      }
      else
      {
        schedule = other.getPriority();
      }
      L();
      
      presenceBits |= 0x40;
    }
    if (other.hasStatus()) {
      // tax has the same Count type as priceInfo and is merged the same way, but it is tracked by
      // bit 0x80.
      if (((presenceBits & 0x80) != 0) && (tax != null) && (tax != Count.defaultInstance))
      {
        CountBuilder nestedBuilder = Count.defaultInstance.e();
        nestedBuilder.mergeFrom(tax);
        nestedBuilder.mergeFrom(other.getStatus());
        tax = nestedBuilder.m();
      }
      else
      {
        tax = other.getStatus();
      }
      L();
      
      presenceBits |= 0x80;
    }
    if (other.hasOwner()) {
      if (((presenceBits & 0x100) != 0) && (discount != null) && (discount != AssetIdMessage.defaultInstance))
      {
        NameBuilder nestedBuilder = AssetIdMessage.defaultInstance.e();
        nestedBuilder.mergeFrom(discount);
        nestedBuilder.mergeFrom(other.getOwner());
        discount = nestedBuilder.m();
      }
      else
      {
        discount = other.getOwner();
      }
      L();
      
      presenceBits |= 0x100;
    }
    if (other.hasRegion()) {
      if (((presenceBits & 0x200) != 0) && (fee != null) && (fee != Fee.DEFAULT_INSTANCE))
      {
        FeeBuilder nestedBuilder = Fee.DEFAULT_INSTANCE.e();
        nestedBuilder.mergeFrom(fee);
        nestedBuilder.mergeFrom(other.getRegion());
        fee = nestedBuilder.m();
      }
      else
      {
        fee = other.getRegion();
      }
      L();
      
      presenceBits |= 0x200;
    }
    // startTime and endTime are plain ints, so they overwrite priority and count without any
    // nested merge.
    if (other.hasStartTime())
    {
      priority = other.startTime;
      presenceBits |= 0x400;
      L();
    }
    if (other.hasEndTime())
    {
      count = other.endTime;
      presenceBits |= 0x800;
      L();
    }
    if (other.hasExtra()) {
      if (((presenceBits & 0x1000) != 0) && (attachment != null) && (attachment != LabelMessage2.DEFAULT_INSTANCE))
      {
        ConfigBuilder3 nestedBuilder = LabelMessage2.DEFAULT_INSTANCE.e();
        nestedBuilder.mergeFrom(attachment);
        nestedBuilder.mergeFrom(other.getExtra());
        attachment = nestedBuilder.m();
      }
      else
      {
        attachment = other.getExtra();
      }
      L();
      
      presenceBits |= 0x1000;
    }
    if (other.hasNote())
    {
      presenceBits |= 0x2000;
      comment = other.note;
      L();
    }
    // Hands other's d to I() only after every known field is merged, then ends with a final L().
    I(other.d);
    L();
  }
  
  public final void mergeFrom(final L3.m_2 input, final L3.D1_2 extensionRegistry)
  {
    try
    {
      // Stays null unless the parser throws a c2_2; in that case it receives the partially parsed
      // Event from e.b.
      Event partialMessage = null;
      Event parsedMessage;
      try
      {
        try
        {
          // lets the catch clause for the checked parse exception compile
          if (false) {
            throw (L3.c2_2) null;
          }
          parsedMessage = (Event)Event.PARSER.a(input, extensionRegistry);
        }
        catch (L3.c2_2 e)
        {
          partialMessage = (Event)e.b;
          // The exception returned by e.f() is what propagates, after the outer catch has merged
          // the partial message.
          throw e.f();
        }
      }
      catch (Throwable e)
      {
        // Merges the fields read before the failure into this builder before rethrowing, so a
        // failed parse can still leave the builder changed.
        if (partialMessage != null) {
          mergeFrom(partialMessage);
        }
        throw e;
      }
      // Runs only when parsing succeeded; the parsed Event is then merged like any other source.
      mergeFrom(parsedMessage);
    }
    catch (Throwable thrown)
    {
      // Lets checked exceptions leave this method, which declares none, without wrapping them.
      throw sneakyThrow(thrown);
    }
  }
  
  @Override
  public final L3.k2 a()
  {
    // Unlike o(), which returns m() as it is, a() and n() reject an Event whose j() returns false
    // and throw what L3.a_2.z builds from it.
    Event events = m();
    if (!events.j()) {
      throw L3.a_2.z(events);
    }
    return events;
  }
  
  @Override
  public final Object clone()
  {
    return (CostCodeBuilder)E();
  }
  
  @Override
  public final L3.c_2 d()
  {
    return Event.DEFAULT_INSTANCE;
  }
  
  @Override
  public final L3.j1_2 f()
  {
    return CostCodeDescriptors.typeDescriptor;
  }
  
  @Override
  public final boolean j()
  {
    // Requires bit 0x1. Each present nested field among priceInfo, contact, location, tax,
    // discount, fee and attachment must also pass its own j(). dateRange, address, schedule and
    // the int fields are not examined, and an absent field never causes false.
    if ((presenceBits & 0x1) == 0) {
      return false;
    }
    if ((presenceBits & 0x2) != 0)
    {
      Count reference;
      // Falls back to Count.defaultInstance when the field is marked present but null, so the
      // result then depends on that default's j().
      if (priceInfo != null) {
        reference = priceInfo;
      } else {
        reference = Count.defaultInstance;
      }
      Count item = reference;
      
      if (!item.j()) {
        return false;
      }
    }
    if ((presenceBits & 0x10) != 0)
    {
      WrapperMessage reference;
      if (contact != null) {
        reference = contact;
      } else {
        reference = WrapperMessage.defaultInstance;
      }
      WrapperMessage item = reference;
      
      if (!item.j()) {
        return false;
      }
    }
    if ((presenceBits & 0x20) != 0)
    {
      ValueMessage reference;
      if (location != null) {
        reference = location;
      } else {
        reference = ValueMessage.DEFAULT_INSTANCE;
      }
      ValueMessage item = reference;
      
      if (!item.j()) {
        return false;
      }
    }
    if ((presenceBits & 0x80) != 0)
    {
      Count reference;
      if (tax != null) {
        reference = tax;
      } else {
        reference = Count.defaultInstance;
      }
      Count item = reference;
      
      if (!item.j()) {
        return false;
      }
    }
    if ((presenceBits & 0x100) != 0)
    {
      AssetIdMessage reference;
      if (discount != null) {
        reference = discount;
      } else {
        reference = AssetIdMessage.defaultInstance;
      }
      AssetIdMessage item = reference;
      
      if (!item.j()) {
        return false;
      }
    }
    if ((presenceBits & 0x200) != 0)
    {
      Fee reference;
      if (fee != null) {
        reference = fee;
      } else {
        reference = Fee.DEFAULT_INSTANCE;
      }
      Fee item = reference;
      
      if (!item.j()) {
        return false;
      }
    }
    if ((presenceBits & 0x1000) != 0)
    {
      LabelMessage2 reference;
      if (attachment != null) {
        reference = attachment;
      } else {
        reference = LabelMessage2.DEFAULT_INSTANCE;
      }
      LabelMessage2 item = reference;
      
      if (!item.j()) {
        return false;
      }
    }
    return true;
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
    Event events = m();
    if (!events.j()) {
      throw L3.a_2.z(events);
    }
    return events;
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
  public final L3.a_2 u(final L3.c_2 other)
  {
    // Uses the typed merge above for an Event source and passes any other message type to the
    // superclass v().
    if ((other instanceof Event)) {
      mergeFrom((Event)other);
      return this;
    }
    super.v(other);
    return this;
  }
  
  @Override
  public final void v(final L3.c_2 other)
  {
    if ((other instanceof Event)) {
      mergeFrom((Event)other);
      return;
    }
    super.v(other);
  }
  
  @Override
  public final L3.a_2 x(final L3.H2_2 unknownFields)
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
