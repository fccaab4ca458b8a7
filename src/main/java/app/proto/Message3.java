/*
 * Holds a message made of a list, written under number 1, and an optional name, written under
 * number 2, whose presence is bit 0 of bitField. The no-arg constructor builds the empty values
 * that DEFAULT_INSTANCE uses. Builders come from z(), e(), o() and r(), and e() copies a
 * non-default message into a MessageBuilder3 through mergeFrom. b() writes the fields and c()
 * sizes them, walking the same fields in the same order. c() and hashCode() cache their results in
 * the inherited fields c and b.
 */
package app.proto;

import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

public final class Message3 extends L3.V1_2
{
    /**
     * Only bit 0 is read here, and it decides whether name takes part in equals, hashCode, b() and
     * c().
     */
    public int bitField;
    /**
     * Holds either a String or an L3.j_2, and getName() may swap in the String form; volatile
     * makes that swap visible to other threads.
     */
    public volatile Serializable name;
    public L3.Y1_2 numbers;
    /**
     * -1 means j() has not run yet, and j() then stores 1; a stored 0 makes j() return false.
     */
    public byte memoizedIsInitialized;
    public static final Message3 DEFAULT_INSTANCE = new Message3();
    public static final DefaultMessageParser PARSER = new DefaultMessageParser();

    public Message3()
    {
        memoizedIsInitialized = -1;
        numbers = L3.W1_2.e;
        name = "";
    }

    /**
     * Assigns none of this class's own fields, so numbers and name start null and
     * memoizedIsInitialized starts at 0.
     */
    public Message3(L3.H1_2 builder)
    {
        super(builder);
    }

    public final String getName()
    {
        Serializable value = name;
        if (value instanceof String)
        {
            return (String) value;
        } else
        {
            // A non-String value is cast to L3.j_2 and converted with o(); the String is cached
            // back into name only when k() is true, otherwise every call converts again.
            L3.j_2 bytes = (L3.j_2) value;
            String text = bytes.o();
            if (bytes.k())
            {
                name = text;
            }
            return text;
        }
    }

    @Override
    public final L3.U1_2 x()
    {
        L3.U1_2 fieldAccessTable = ProjectDescriptors.extractFilesFieldNames;
        fieldAccessTable.c(Message3.class, MessageBuilder3.class);
        return fieldAccessTable;
    }

    @Override
    public final L3.a_2 z(D3.d_2 builderParent)
    {
        MessageBuilder3 builder = new MessageBuilder3(builderParent);
        builder.numbers = L3.W1_2.e;
        builder.name = "";
        return builder;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (other == this)
        {
            return true;
        } else if (!(other instanceof Message3))
        {
            return super.equals(other);
        } else
        {
            Message3 message3 = (Message3) other;
            L3.Y1_2 stringList = numbers;
            L3.Y1_2 stringList1 = message3.numbers;
            if (((L3.W1_2) stringList).equals(stringList1))
            {
                // Presence of name must match on both sides before the names are compared; when
                // bit 0 is clear on both, name is ignored, so messages differing only in an unset
                // name are equal.
                byte bt = (bitField & 1) != 0 ? (byte) 1 : 0;
                byte bt1 = (message3.bitField & 1) != 0 ? (byte) 1 : 0;
                if (bt == bt1 && ((bitField & 1) == 0 || getName().equals(message3.getName())) &&
                        d.equals(message3.d))
                {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final int hashCode()
    {
        // 0 marks an uncomputed hash, so a message whose hash really works out to 0 recomputes it
        // on each call.
        int cached = this.b;
        if (cached != 0)
        {
            return cached;
        } else
        {
            int hash = ProjectDescriptors.extractFilesKey.hashCode() + 779;
            L3.Y1_2 integerList = numbers;
            // An empty list adds nothing, so it hashes the same as a message without list
            // elements.
            if (((L3.W1_2) integerList).d > 0)
            {
                hash = t_2.c(hash, 37, 1, 53) + ((L3.W1_2) integerList).hashCode();
            }

            if ((bitField & 1) != 0)
            {
                hash = t_2.c(hash, 37, 2, 53) + getName().hashCode();
            }

            hash *= 29;
            hash += d.hashCode();
            this.b = hash;
            return hash;
        }
    }

    @Override
    public final L3.c_2 d()
    {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final L3.H2_2 i()
    {
        return d;
    }

    @Override
    public final MessageBuilder3 e()
    {
        // The default instance has nothing to copy, so it gets a fresh builder without a merge.
        if (this == DEFAULT_INSTANCE)
        {
            return new MessageBuilder3();
        } else
        {
            MessageBuilder3 builder = new MessageBuilder3();
            builder.mergeFrom(this);
            return builder;
        }
    }

    @Override
    public final void b(L3.o_2 cd) throws IOException
    {
        // Loops index from 0 up to d, writing each g(index) under number 1, in the order c()
        // counts them.
        for (int index = 0; index < ((L3.W1_2) numbers).d; ++index)
        {
            cd.T(1, ((L3.W1_2) numbers).g(index));
        }
        if ((bitField & 1) != 0)
        {
            L3.V1_2.C(cd, 2, name);
        }
        d.b(cd);
    }

    @Override
    public final int c()
    {
        // -1 marks an uncomputed size; any other stored value is returned as is.
        int cached = this.c;
        if (cached != -1)
        {
            return cached;
        } else
        {
            // For three elements whose A() results sum to 5, size becomes 5 + 3 = 8 before name
            // and d are added.
            int dataSize = 0;
            for (int index = 0; index < ((L3.W1_2) numbers).d; ++index)
            {
                dataSize += L3.o_2.A(((L3.W1_2) numbers).g(index));
            }
            // One tag byte per list element.
            int size = dataSize + ((L3.W1_2) numbers).d;
            if ((bitField & 1) != 0)
            {
                size += L3.V1_2.u(2, name);
            }
            int total = size + d.c();
            this.c = total;
            return total;
        }
    }

    @Override
    public final L3.a_2 o()
    {
        return DEFAULT_INSTANCE.e();
    }

    @Override
    public final L3.a_2 r()
    {
        return this.e();
    }

    @Override
    public final boolean j()
    {
        // No check is made here, so an uncomputed state resolves to true and is stored as 1.
        byte initialized = memoizedIsInitialized;
        if (initialized == 1)
        {
            return true;
        } else if (initialized == 0)
        {
            return false;
        } else
        {
            memoizedIsInitialized = 1;
            return true;
        }
    }
}
