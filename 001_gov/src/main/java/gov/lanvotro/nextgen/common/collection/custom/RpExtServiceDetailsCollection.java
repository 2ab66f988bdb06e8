/*
 * Manages RpExtServiceDetailsCargo objects as an ordered list and moves them in and out as typed
 * arrays, a single cargo, or an untyped Object. setResults clears and reloads, setGenericResults
 * adds to the current contents, and getResults copies the list into a new array. Single-cargo
 * access reads or writes position 0 and fills it with a blank cargo on first read.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtServiceDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RpExtServiceDetailsCargo rows of RP_EXT_SERVICE_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RpExtServiceDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RpExtServiceDetails";
	}

	public RpExtServiceDetailsCollection()
	{
		super();
	}

	public RpExtServiceDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RpExtServiceDetails:";
	}

	public RpExtServiceDetailsCargo getCargo()
	{
		// When the collection is empty a blank cargo is added, so this getter can raise the size
		// from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new RpExtServiceDetailsCargo());
		}
		return (RpExtServiceDetailsCargo) this.get(0);
	}

	public void setCargo(RpExtServiceDetailsCargo newCargo)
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
		// Any other cargo class throws ClassCastException here before anything is stored.
		this.setCargo((RpExtServiceDetailsCargo) cargo);
	}

	public void setResults(RpExtServiceDetailsCargo[] cbArray)
	{
		// Replacement semantics: 2 held entries and a 3-element array leave only the 3 new ones.
		this.clear();
		// A null array throws NullPointerException here, after clear has already emptied the
		// collection.
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RpExtServiceDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing, so the same inputs give 5 entries; other object types change
		// nothing.
		if (obj instanceof RpExtServiceDetailsCargo[])
		{
			RpExtServiceDetailsCargo[] cbArray = (RpExtServiceDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RpExtServiceDetailsCargo[] getResults()
	{
		// Sized to the current count, so an empty collection yields an empty array rather than
		// null.
		RpExtServiceDetailsCargo[] cbArray = new RpExtServiceDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RpExtServiceDetailsCargo getResults(int idx)
	{
		return (RpExtServiceDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RpExtServiceDetailsCargo[])
		{
			return (RpExtServiceDetailsCargo[]) obj;
		}
		else if (obj instanceof RpExtServiceDetailsCargo)
		{
			RpExtServiceDetailsCargo[] cargos = { (RpExtServiceDetailsCargo) obj };
			return cargos;
		}
		// Null and any unrelated object reach this line.
		return null;
	}
}
