/*
 * Holds a repeated field a of ll$a$a entries and implements its parsing, writing, size and
 * equality. Parsing loops on tags: 0 ends it, 10 appends a batch of entries, and any other tag
 * goes to the inherited a(pf, int), where a false result also ends parsing. Writing and b() both
 * skip null entries under field number 1, so the computed size matches what is written.
 */
package com.google.android.gms.internal;

import java.io.UnsupportedEncodingException;

public final class ll$a extends ph {

    public ll$a$a[] a;
    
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
        a = ll$a$a.a();
        r = null;
        s = -1;
        return this;
    }

    public ll$a a(pf protoreader)
    {
        for(;;)
        {
            int tag = protoreader.a();
            switch(tag)
            {
            default:
                // A false result falls through to case 0 and ends parsing.
                if(a(protoreader, tag))
                    break;
                // fall through

            case 0:
                return this;

            case 10:
                int count = pq.a(protoreader, 10);
                int k;
                ll$a$a entries[];
                if(a == null)
                    k = 0;
                else
                    k = a.length;
                // The array grows by count and keeps existing entries; with 2 stored and count = 3,
                // the new length is 5 and indices 2 to 4 are filled.
                entries = new ll$a$a[count + k];
                if(k != 0)
                    System.arraycopy(a, 0, entries, 0, k);
                // Every entry but the last is followed by a protoreader.a() call that consumes the
                // next tag; the last is not, so the outer loop reads the tag after the batch.
                for(; k < entries.length - 1; k++)
                {
                    entries[k] = new ll$a$a();
                    protoreader.a(entries[k]);
                    protoreader.a();
                }

                entries[k] = new ll$a$a();
                protoreader.a(entries[k]);
                a = entries;
                break;
            }
        }
    }

    @Override
    public void a(pg protowriter)
        throws pg$a, UnsupportedEncodingException
    {
        if(a != null && a.length > 0)
        {
            for(int i = 0; i < a.length; i++)
            {
                ll$a$a entry = a[i];
                if(entry != null)
                    protowriter.a(1, entry);
            }

        }
        super.a(protowriter);
    }

    @Override
    protected int b()
    {
        int i = super.b();
        if(a != null && a.length > 0)
        {
            for(int j = 0; j < a.length; j++)
            {
                ll$a$a entry = a[j];
                if(entry != null)
                    i += pg.c(1, entry);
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
            if(obj instanceof ll$a)
            {
                ll$a other = (ll$a)obj;
                if(pl.a(a, other.a))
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
        return 31 * (527 + pl.a(a)) + d();
    }
}
