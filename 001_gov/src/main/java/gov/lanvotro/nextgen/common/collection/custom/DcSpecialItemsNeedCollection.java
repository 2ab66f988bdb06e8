/*
 * Holds DcSpecialItemsNeedCargo objects and exposes them either one at a time at index 0 or in
 * bulk as typed arrays. getAbstractCargo and setAbstractCargo delegate to the typed methods, so
 * both routes read and write the same first element.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcSpecialItemsNeedCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcSpecialItemsNeedCargo rows of DC_SPECIAL_ITEMS_NEED. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcSpecialItemsNeedCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcSpecialItemsNeed";
	}

	public DcSpecialItemsNeedCollection()
	{
		super();
	}

	public DcSpecialItemsNeedCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcSpecialItemsNeed:";
	}

	public DcSpecialItemsNeedCargo getCargo()
	{
		// An empty collection gets a blank cargo added here, so a plain read grows the size from 0
		// to 1.
		if (this.size() == 0)
		{
			this.add(new DcSpecialItemsNeedCargo());
		}
		return (DcSpecialItemsNeedCargo) this.get(0);
	}

	public void setCargo(DcSpecialItemsNeedCargo newCargo)
	{
		// Adding when empty and setting otherwise keeps index 0 valid; any rows after index 0 are
		// left as they are.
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
		// Passing any other AbstractCargo subclass throws ClassCastException at this cast.
		this.setCargo((DcSpecialItemsNeedCargo) cargo);
	}

	public void setResults(DcSpecialItemsNeedCargo[] cbArray)
	{
		// Clearing first means the result holds exactly the array's elements: five old rows and a
		// one-element array leave one row.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcSpecialItemsNeedCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing; anything other than a DcSpecialItemsNeedCargo array is
		// ignored.
		if (obj instanceof DcSpecialItemsNeedCargo[])
		{
			DcSpecialItemsNeedCargo[] cbArray = (DcSpecialItemsNeedCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcSpecialItemsNeedCargo[] getResults()
	{
		// Sizing the array to size() gives toArray room for every element.
		DcSpecialItemsNeedCargo[] cbArray = new DcSpecialItemsNeedCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcSpecialItemsNeedCargo getResults(int idx)
	{
		return (DcSpecialItemsNeedCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array comes back unchanged, a single cargo as a one-element array, and other input,
		// null included, as null.
		if (obj instanceof DcSpecialItemsNeedCargo[])
		{
			return (DcSpecialItemsNeedCargo[]) obj;
		}
		else if (obj instanceof DcSpecialItemsNeedCargo)
		{
			DcSpecialItemsNeedCargo[] cargos = { (DcSpecialItemsNeedCargo) obj };
			return cargos;
		}
		return null;
	}
}
