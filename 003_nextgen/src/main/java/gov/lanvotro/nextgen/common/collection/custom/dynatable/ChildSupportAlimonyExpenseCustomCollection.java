/*
 * Collects ChildSupportAlimonyExpenseCustomCargo entries in the inherited collection. The entry at
 * index 0 works as the current cargo: getCargo creates it on demand and setCargo adds or
 * overwrites it, and the abstract-cargo accessors delegate to these two. Bulk loading goes through
 * setResults, which replaces, and setGenericResults, which appends, while getResults copies
 * everything into a typed array. getRemoteCargos returns an array for either a single cargo or an
 * array.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.ChildSupportAlimonyExpenseCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class ChildSupportAlimonyExpenseCustomCollection extends AbstractCollectionImpl{
  public String getTYPE()
    {
        return "gov.lanvotro.nextgen.common.collection.custom.dynatable.ChildSupportAlimonyExpenseCustom";
    }

    public ChildSupportAlimonyExpenseCustomCollection()
    {
    }

    public ChildSupportAlimonyExpenseCustomCollection(Connection con)
    {
        super(con);
    }

    @Override
    public String toString()
    {
        return "ChildSupportAlimonyExpenseCustom:";
    }

    public ChildSupportAlimonyExpenseCustomCargo getCargo()
    {
        // If the collection is empty a default cargo is added here, so the caller always gets the
        // first entry rather than a failure on an empty collection.
        if(size() == 0)
            add(new ChildSupportAlimonyExpenseCustomCargo());
        return (ChildSupportAlimonyExpenseCustomCargo)get(0);
    }

    public void setCargo(ChildSupportAlimonyExpenseCustomCargo cargo)
    {
        // With no entries the cargo is appended; otherwise the existing first entry is overwritten
        // and the size stays the same.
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
        return getCargo();
    }

    @Override
    public void setAbstractCargo(AbstractCargo value)
    {
        setCargo((ChildSupportAlimonyExpenseCustomCargo)value);
    }

    public void setResults(ChildSupportAlimonyExpenseCustomCargo cbArray[])
    {
        // Clearing before the loop means the collection ends up the same length as the array, for
        // example two entries after passing an array of two.
        clear();
        for(int i = 0; i < cbArray.length; i++)
        {
            add(cbArray[i]);
        }

    }

    public void setResults(int i, ChildSupportAlimonyExpenseCustomCargo cb)
    {
        set(i, cb);
    }

    public void setGenericResults(Object cbArray)
    {
        // Appends each array element to the existing entries; an argument that is not a
        // ChildSupportAlimonyExpenseCustomCargo array, null included, changes nothing.
        if(cbArray instanceof ChildSupportAlimonyExpenseCustomCargo[])
        {
            ChildSupportAlimonyExpenseCustomCargo cb[] = (ChildSupportAlimonyExpenseCustomCargo[])cbArray;
            for(int i = 0; i < cb.length; i++)
            {
                add(cb[i]);
            }

        }
    }

    public ChildSupportAlimonyExpenseCustomCargo[] getResults()
    {
        ChildSupportAlimonyExpenseCustomCargo cbArray[] = new ChildSupportAlimonyExpenseCustomCargo[size()];
        toArray(cbArray);
        return cbArray;
    }

    /**
     * Reads by position with a cast, so the index must already hold an entry of this cargo type.
     */
    public ChildSupportAlimonyExpenseCustomCargo getResults(int i)
    {
        return (ChildSupportAlimonyExpenseCustomCargo)get(i);
    }

    public int getResultsSize()
    {
        return size();
    }

    public Object getRemoteCargos(Object cbArray)
        throws Exception
    {
        // An array input is returned as the same object, a single cargo is wrapped in a new
        // one-element array, and all other input gives null.
        if(cbArray instanceof ChildSupportAlimonyExpenseCustomCargo[])
            return cbArray;
        if(cbArray instanceof ChildSupportAlimonyExpenseCustomCargo)
        {
            ChildSupportAlimonyExpenseCustomCargo cbs[] = {
                (ChildSupportAlimonyExpenseCustomCargo)cbArray
            };
            return cbs;
        } else
        {
            return null;
        }
    }

}
