/*
 * Holds a repeated field a_3 of ll$a$a entries and implements its parsing, writing, size and
 * equality. Parsing loops on tags: 0 ends it, 10 appends a batch of entries, and any other tag
 * goes to the inherited a(pf, int), where a false result also ends parsing. Writing and b() both
 * skip null entries under field number 1, so the computed size matches what is written.
 */
package com.google.android.gms.internal;

import java.io.UnsupportedEncodingException;

public final class ll$a extends ph {

    public ll$a$a[] a_3;
    
    public ll$a()
    {
        a();
    }

    /**
     * Resets to the array from ll$a$a.a() and the inherited r and s, and returns this for
     * chaining.
     */
    public ll$a a()
    {
        a_3 = ll$a$a.a();
        r = null;
        s = -1;
        return this;
    }

    public ll$a a(pf protoreader)
    {
        for(;;)
        {
            int i = protoreader.a();
            switch(i)
            {
            default:
                // A false result falls through to case 0 and ends parsing.
                if(a(protoreader, i))
                    break;
                // fall through

            case 0:
                return this;

            case 10:
                int j = pq.a(protoreader, 10);
                int k;
                ll$a$a aentryitem[];
                if(a_3 == null)
                    k = 0;
                else
                    k = a_3.length;
                // The array grows by j and keeps existing entries; with 2 stored and j = 3, the
                // new length is 5 and indices 2 to 4 are filled.
                aentryitem = new ll$a$a[j + k];
                if(k != 0)
                    System.arraycopy(a_3, 0, aentryitem, 0, k);
                // Every entry but the last is followed by a protoreader.a() call that consumes the
                // next tag; the last is not, so the outer loop reads the tag after the batch.
                for(; k < -1 + aentryitem.length; k++)
                {
                    aentryitem[k] = new ll$a$a();
                    protoreader.a(aentryitem[k]);
                    protoreader.a();
                }

                aentryitem[k] = new ll$a$a();
                protoreader.a(aentryitem[k]);
                a_3 = aentryitem;
                break;
            }
        }
    }

    @Override
    public void a(pg protowriter)
        throws pg$a, UnsupportedEncodingException
    {
        if(a_3 != null && a_3.length > 0)
        {
            for(int i = 0; i < a_3.length; i++)
            {
                ll$a$a entryitem = a_3[i];
                if(entryitem != null)
                    protowriter.a(1, entryitem);
            }

        }
        super.a(protowriter);
    }

    @Override
    protected int b()
    {
        int i = super.b();
        if(a_3 != null && a_3.length > 0)
        {
            for(int j = 0; j < a_3.length; j++)
            {
                ll$a$a entryitem = a_3[j];
                if(entryitem != null)
                    i += pg.c(1, entryitem);
            }

        }
        return i;
    }

    @Override
    public pn b(pf protoreader)
    {
        return a(protoreader);
    }

    @Override
    public boolean equals(Object obj)
    {
        boolean flag = false;
        if(obj != this)
        {
            boolean flag1 = obj instanceof ll$a;
            flag = false;
            if(flag1)
            {
                ll$a other = (ll$a)obj;
                flag = false;
                if(pl.a(a_3, other.a_3))
                    flag = a(other);
            }
        } else
        {
            flag = true;
        }
        return flag;
    }

    @Override
    public int hashCode()
    {
        // 527 is 17 * 31, so the hash is 31 * (527 + array hash) + d().
        return 31 * (527 + pl.a(a_3)) + d();
    }
}
