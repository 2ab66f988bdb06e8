/*
 * Wraps a list of DcBurialSpaceItemsCargo used both as a result set, through the array-based
 * results methods, and as a single record at its first position, through the cargo methods. The
 * single-record read creates a blank cargo if the list is empty, so it can change the reported
 * size.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcBurialSpaceItemsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcBurialSpaceItemsCargo rows of DC_BURIAL_SPACE_ITEMS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcBurialSpaceItemsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcBurialSpaceItems";
	}

	public DcBurialSpaceItemsCollection()
	{
		super();
	}

	public DcBurialSpaceItemsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		// Returns a constant label, not a listing of the stored cargos.
		return "DcBurialSpaceItems:";
	}

	public DcBurialSpaceItemsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcBurialSpaceItemsCargo());
		}
		return (DcBurialSpaceItemsCargo) this.get(0);
	}

	public void setCargo(DcBurialSpaceItemsCargo newCargo)
	{
		if (this.size() == 0)
		{
			// Taken only for an empty list, so the new cargo becomes position 0.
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
		this.setCargo((DcBurialSpaceItemsCargo) cargo);
	}

	public void setResults(DcBurialSpaceItemsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcBurialSpaceItemsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcBurialSpaceItemsCargo[])
		{
			// Appends in array order after what is already stored; other input types are skipped
			// without error.
			DcBurialSpaceItemsCargo[] cbArray = (DcBurialSpaceItemsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcBurialSpaceItemsCargo[] getResults()
	{
		DcBurialSpaceItemsCargo[] cbArray = new DcBurialSpaceItemsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcBurialSpaceItemsCargo getResults(int idx)
	{
		// Reads position idx and casts it; no range check is made here.
		return (DcBurialSpaceItemsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcBurialSpaceItemsCargo[])
		{
			return (DcBurialSpaceItemsCargo[]) obj;
		}
		else if (obj instanceof DcBurialSpaceItemsCargo)
		{
			// A single cargo is boxed into a one-element array so the caller always sees an array.
			DcBurialSpaceItemsCargo[] cargos = { (DcBurialSpaceItemsCargo) obj };
			return cargos;
		}
		// Returned for null and for any object of an unrelated type.
		return null;
	}
}
