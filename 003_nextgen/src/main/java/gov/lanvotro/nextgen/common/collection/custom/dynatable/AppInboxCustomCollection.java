/*
 * Wraps a collection of AppInboxCustomCargo entries. Its first entry acts as the current cargo
 * through getCargo and setCargo, which the abstract-cargo methods reuse. The setResults methods
 * and setGenericResults load many entries, and getResults returns them as a typed array.
 * getRemoteCargos puts either a lone cargo or an array of them into array form.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.AppInboxCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class AppInboxCustomCollection extends AbstractCollectionImpl  {

	/**
	 * Pins the serialization version, which Java serialization checks when reading a saved
	 * instance back.
	 */
	private static final long serialVersionUID = 744788832458066063L;
	
	public String getTYPE()
    {
        return "gov.lanvotro.nextgen.common.collection.custom.dynatable.AppInboxCustom";
    }
	
	public AppInboxCustomCollection()
    {
    }
	
	public AppInboxCustomCollection(Connection con)
    {
        super(con);
    }
	
	@Override
	public String toString()
    {
        return "App Inbox:";
    }

    public AppInboxCustomCargo getCargo()
    {
        // Reading the cargo from an empty collection creates and stores a default one, so this
        // call can change the size from 0 to 1.
        if(size() == 0)
        {
        	add(new AppInboxCustomCargo());
        }
        return (AppInboxCustomCargo)get(0);
    }

    public void setCargo(AppInboxCustomCargo cargo)
    {
        // Slot 0 is filled by adding when empty and replaced otherwise, so this method never makes
        // the collection hold more than one entry.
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
        // A cargo of any other subclass fails this cast with a ClassCastException before anything
        // is stored.
        setCargo((AppInboxCustomCargo)value);
    }

    public void setResults(AppInboxCustomCargo cbArray[])
    {
        clear();
        for(int i = 0; i < cbArray.length; i++)
        {
            add(cbArray[i]);
        }

    }

    public void setResults(int i, AppInboxCustomCargo cb)
    {
        set(i, cb);
    }

    public void setGenericResults(Object cbArray)
    {
        if(cbArray instanceof AppInboxCustomCargo[])
        {
            AppInboxCustomCargo cb[] = (AppInboxCustomCargo[])cbArray;
            for(int i = 0; i < cb.length; i++)
            {
                add(cb[i]);
            }

        }
    }

    public AppInboxCustomCargo[] getResults()
    {
        // The array is sized to the current entry count so toArray can fill it in place; the array
        // handed back is the one made here.
        AppInboxCustomCargo cbArray[] = new AppInboxCustomCargo[size()];
        toArray(cbArray);
        return cbArray;
    }

    public AppInboxCustomCargo getResults(int i)
    {
        return (AppInboxCustomCargo)get(i);
    }

    public int getResultsSize()
    {
        return size();
    }

    public Object getRemoteCargos(Object cbArray)
        throws Exception
    {
        // A single inbox cargo becomes a one-element array, an array passes through unchanged, and
        // any other input returns null.
        if(cbArray instanceof AppInboxCustomCargo[])
            return cbArray;
        if(cbArray instanceof AppInboxCustomCargo)
        {
            AppInboxCustomCargo cbs[] = {
                (AppInboxCustomCargo)cbArray
            };
            return cbs;
        } else
        {
            return null;
        }
    }

}
