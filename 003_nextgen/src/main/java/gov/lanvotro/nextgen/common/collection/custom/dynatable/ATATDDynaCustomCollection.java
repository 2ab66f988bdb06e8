/*
 * Keeps ATATDCustomDynaCargo entries in the inherited collection and hands them out in several
 * shapes. getCargo and setCargo treat index 0 as the single current cargo, and the setResults
 * methods load or replace many entries at once. The abstract-cargo methods pass through to the
 * typed ones. getRemoteCargos turns a single cargo or an array into one array form.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.ATATDCustomDynaCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class ATATDDynaCustomCollection extends AbstractCollectionImpl {
    public String getTYPE()
    {
        return "gov.lanvotro.nextgen.common.collection.custom.dynatable.VPtAttendanceDetail";
    }
    public ATATDDynaCustomCollection()
    {
    }

    public ATATDDynaCustomCollection(Connection con)
    {
        super(con);
    }

    @Override
    public String toString()
    {
        return "ATATDCustomDynaCargo:";
    }

    public ATATDCustomDynaCargo getCargo()
    {
        // An empty collection first gets a new default cargo, so the cast below always finds an
        // entry at index 0 and an empty collection comes back holding one entry.
        if(this.size() == 0)
            add(new ATATDCustomDynaCargo());
        return (ATATDCustomDynaCargo)get(0);
    }

    public void setCargo(ATATDCustomDynaCargo cargo)
    {
        if(this.size() == 0)
        {
            add(cargo);
        } else
        {
            set(0, cargo);
        }
    }

    public AbstractCargo getAbstractCargo()
    {
        return getCargo();
    }

    @Override
    public void setAbstractCargo(AbstractCargo value)
    {
        setCargo((ATATDCustomDynaCargo)value);
    }

    public void setResults(ATATDCustomDynaCargo cbArray[])
    {
        // Clearing first makes this a full replacement: a collection holding five entries and
        // given an array of two ends with exactly those two. A null array throws when its length
        // is read.
        clear();
        for(int i = 0; i < cbArray.length; i++)
        {
            add(cbArray[i]);
        }

    }

    public void setResults(int i, ATATDCustomDynaCargo cb)
    {
        set(i, cb);
    }

    public void setGenericResults(Object cbArray)
    {
        // Entries are appended without clearing, unlike setResults. An argument of any other type,
        // including null, leaves the collection unchanged.
        if(cbArray instanceof ATATDCustomDynaCargo[])
        {
            ATATDCustomDynaCargo cb[] = (ATATDCustomDynaCargo[])cbArray;
            for(int i = 0; i < cb.length; i++)
            {
                add(cb[i]);
            }

        }
    }

    public ATATDCustomDynaCargo[] getResults()
    {
        ATATDCustomDynaCargo cbArray[] = new ATATDCustomDynaCargo[size()];
        toArray(cbArray);
        return cbArray;
    }

    public ATATDCustomDynaCargo getResults(int i)
    {
        return (ATATDCustomDynaCargo)get(i);
    }

    public int getResultsSize()
    {
        return size();
    }

    public Object getRemoteCargos(Object cbArray)
        throws Exception
    {
        // An array comes back as the same object, a single cargo is wrapped in a one-element
        // array, and anything else, null included, yields null.
        if(cbArray instanceof ATATDCustomDynaCargo[])
            return cbArray;
        if(cbArray instanceof ATATDCustomDynaCargo)
        {
            ATATDCustomDynaCargo cbs[] = {
                (ATATDCustomDynaCargo)cbArray
            };
            return cbs;
        } else
        {
            return null;
        }
    }
}
