/*
 * Holds DcLawsuitDetailsCargo objects in the inherited list, giving typed access either to every
 * entry as an array or to one lead cargo. The bulk setters fill the list, and getResults reads it
 * back in the same order.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcLawsuitDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcLawsuitDetailsCargo rows of DC_LAWSUIT_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcLawsuitDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcLawsuitDetails";
	}

	public DcLawsuitDetailsCollection()
	{
		super();
	}

	public DcLawsuitDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcLawsuitDetails:";
	}

	/**
	 * When the collection is empty, an empty cargo is added before reading, so a new collection
	 * grows from 0 to 1 entry.
	 */
	public DcLawsuitDetailsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcLawsuitDetailsCargo());
		}
		return (DcLawsuitDetailsCargo) this.get(0);
	}

	/**
	 * Appends if empty; otherwise replaces the first entry and keeps the rest, so 3 entries stay
	 * 3.
	 */
	public void setCargo(DcLawsuitDetailsCargo newCargo)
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
		this.setCargo((DcLawsuitDetailsCargo) cargo);
	}

	public void setResults(DcLawsuitDetailsCargo[] cbArray)
	{
		// The clear comes first, so the array replaces the contents; a null array throws with the
		// collection already emptied.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcLawsuitDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds without clearing, so calling it twice with 2 cargos leaves 4 entries; other types
		// and null are ignored.
		if (obj instanceof DcLawsuitDetailsCargo[])
		{
			DcLawsuitDetailsCargo[] cbArray = (DcLawsuitDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcLawsuitDetailsCargo[] getResults()
	{
		DcLawsuitDetailsCargo[] cbArray = new DcLawsuitDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcLawsuitDetailsCargo getResults(int idx)
	{
		return (DcLawsuitDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcLawsuitDetailsCargo[])
		{
			return (DcLawsuitDetailsCargo[]) obj;
		}
		else if (obj instanceof DcLawsuitDetailsCargo)
		{
			DcLawsuitDetailsCargo[] cargos = { (DcLawsuitDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
