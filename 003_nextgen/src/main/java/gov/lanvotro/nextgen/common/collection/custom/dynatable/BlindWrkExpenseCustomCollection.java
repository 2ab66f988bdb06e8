/*
 * Stores BlindWrkExpenseCustomCargo entries in the inherited collection and exposes them as a
 * single current cargo or as a typed array. Index 0 serves as the current cargo for getCargo,
 * setCargo and the abstract-cargo methods built on them. setResults with an array replaces
 * everything, while setGenericResults only appends. getRemoteCargos converts a lone cargo into a
 * one-element array and passes arrays through.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.BlindWrkExpenseCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class BlindWrkExpenseCustomCollection extends AbstractCollectionImpl {
  public String getTYPE()
    {
        return "gov.lanvotro.nextgen.common.collection.custom.dynatable.BlindWrkExpenseCustom";
    }
    public BlindWrkExpenseCustomCollection()
    {
    }

    public BlindWrkExpenseCustomCollection(Connection con)
    {
        super(con);
    }

    @Override
    public String toString()
    {
        return "BlindWrkExpenseCustom:";
    }

    public BlindWrkExpenseCustomCargo getCargo()
    {
        // When nothing is stored yet, a default cargo is added so index 0 exists before it is
        // read.
        if(size() == 0)
            add(new BlindWrkExpenseCustomCargo());
        return (BlindWrkExpenseCustomCargo)get(0);
    }

    public void setCargo(BlindWrkExpenseCustomCargo cargo)
    {
        if(size() == 0)
        {
            add(cargo);
        } else
        {
            set(0, cargo);
        }
    }

    public AbstractCargo getAbstractCargo()
    {
        // Because this goes through getCargo, asking for the abstract cargo of an empty collection
        // also adds a default entry.
        return getCargo();
    }

    @Override
    public void setAbstractCargo(AbstractCargo value)
    {
        // The value must be a BlindWrkExpenseCustomCargo or null; any other cargo type throws at
        // the cast.
        setCargo((BlindWrkExpenseCustomCargo)value);
    }

    public void setResults(BlindWrkExpenseCustomCargo cbArray[])
    {
        clear();
        for(int i = 0; i < cbArray.length; i++)
        {
            add(cbArray[i]);
        }

    }

    /**
     * Only replaces an existing position; unlike setCargo it has no branch that adds to an empty
     * collection.
     */
    public void setResults(int i, BlindWrkExpenseCustomCargo cb)
    {
        set(i, cb);
    }

    public void setGenericResults(Object cbArray)
    {
        if(cbArray instanceof BlindWrkExpenseCustomCargo[])
        {
            BlindWrkExpenseCustomCargo cb[] = (BlindWrkExpenseCustomCargo[])cbArray;
            for(int i = 0; i < cb.length; i++)
            {
                add(cb[i]);
            }

        }
    }

    public BlindWrkExpenseCustomCargo[] getResults()
    {
        // The array length matches the entry count, letting toArray copy the entries straight into
        // it; with no entries an empty array is returned.
        BlindWrkExpenseCustomCargo cbArray[] = new BlindWrkExpenseCustomCargo[size()];
        toArray(cbArray);
        return cbArray;
    }

    public BlindWrkExpenseCustomCargo getResults(int i)
    {
        return (BlindWrkExpenseCustomCargo)get(i);
    }

    public int getResultsSize()
    {
        return size();
    }

    public Object getRemoteCargos(Object cbArray)
        throws Exception
    {
        // For example, a cargo array of length 3 is returned as is, one cargo object becomes an
        // array of length 1, and a string returns null.
        if(cbArray instanceof BlindWrkExpenseCustomCargo[])
            return cbArray;
        if(cbArray instanceof BlindWrkExpenseCustomCargo)
        {
            BlindWrkExpenseCustomCargo cbs[] = {
                (BlindWrkExpenseCustomCargo)cbArray
            };
            return cbs;
        } else
        {
            return null;
        }
    }
}
