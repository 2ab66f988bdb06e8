/*
 * Stores StgEdMassChangeCargo objects in AbstractCollectionImpl's list, used either as one record
 * at position 0 through getCargo, setCargo and their AbstractCargo forms, or as a result set
 * through setResults, setGenericResults and getResults. The views share the list, so setResults
 * discards any record that setCargo stored earlier.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.StgEdMassChangeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds StgEdMassChangeCargo rows of STG_ED_MASS_CHANGE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class StgEdMassChangeCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.StgEdMassChange";
	}

	public StgEdMassChangeCollection()
	{
		super();
	}

	public StgEdMassChangeCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "StgEdMassChange:";
	}

	public StgEdMassChangeCargo getCargo()
	{
		// Lazily adds a blank cargo when empty, so repeated calls return the same stored instance.
		if (this.size() == 0)
		{
			this.add(new StgEdMassChangeCargo());
		}
		return (StgEdMassChangeCargo) this.get(0);
	}

	public void setCargo(StgEdMassChangeCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			this.set(0, newCargo);
		}
	}

	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((StgEdMassChangeCargo) cargo);
	}

	public void setResults(StgEdMassChangeCargo[] cbArray)
	{
		// Clearing first means 3 old entries and a 1-element array leave exactly 1; a null array
		// empties the list, then throws NullPointerException.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, StgEdMassChangeCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing, unlike setResults; null or any other type is silently ignored.
		if (obj instanceof StgEdMassChangeCargo[])
		{
			StgEdMassChangeCargo[] cbArray = (StgEdMassChangeCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public StgEdMassChangeCargo[] getResults()
	{
		// Sized to size(), so toArray fills this array in place; an empty list yields a
		// zero-length array.
		StgEdMassChangeCargo[] cbArray = new StgEdMassChangeCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public StgEdMassChangeCargo getResults(int idx)
	{
		return (StgEdMassChangeCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof StgEdMassChangeCargo[])
		{
			return (StgEdMassChangeCargo[]) obj;
		}
		else if (obj instanceof StgEdMassChangeCargo)
		{
			StgEdMassChangeCargo[] cargos = { (StgEdMassChangeCargo) obj };
			return cargos;
		}
		return null;
	}
}
