/*
 * Keeps DcToaIhfsExpDetailsCargo rows in the inherited collection and hands them back already
 * cast. Whole arrays are loaded by setResults, which clears first, or appended by
 * setGenericResults. getCargo and setCargo treat the first position as a single current cargo, and
 * getCargo creates a blank one when the collection is empty. The abstract-cargo accessors route
 * through those two typed methods, and the constructors simply defer to the parent.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaIhfsExpDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcToaIhfsExpDetailsCargo rows of DC_TOA_IHFS_EXP_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcToaIhfsExpDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcToaIhfsExpDetails";
	}

	public DcToaIhfsExpDetailsCollection()
	{
		super();
	}

	public DcToaIhfsExpDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcToaIhfsExpDetails:";
	}

	public DcToaIhfsExpDetailsCargo getCargo()
	{
		// Reading from an empty collection adds a new blank cargo, so after this call the size is
		// at least 1 and repeated calls return the same instance.
		if (this.size() == 0)
		{
			this.add(new DcToaIhfsExpDetailsCargo());
		}
		return (DcToaIhfsExpDetailsCargo) this.get(0);
	}

	public void setCargo(DcToaIhfsExpDetailsCargo newCargo)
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
		// Any AbstractCargo of another subtype fails this cast with a ClassCastException before
		// setCargo is reached.
		this.setCargo((DcToaIhfsExpDetailsCargo) cargo);
	}

	public void setResults(DcToaIhfsExpDetailsCargo[] cbArray)
	{
		// Every existing row is dropped before copying, so loading an array of two into a
		// collection of five leaves two rows. A null array throws a NullPointerException at
		// cbArray.length.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcToaIhfsExpDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcToaIhfsExpDetailsCargo[])
		{
			DcToaIhfsExpDetailsCargo[] cbArray = (DcToaIhfsExpDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcToaIhfsExpDetailsCargo[] getResults()
	{
		DcToaIhfsExpDetailsCargo[] cbArray = new DcToaIhfsExpDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcToaIhfsExpDetailsCargo getResults(int idx)
	{
		return (DcToaIhfsExpDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcToaIhfsExpDetailsCargo[])
		{
			return (DcToaIhfsExpDetailsCargo[]) obj;
		}
		else if (obj instanceof DcToaIhfsExpDetailsCargo)
		{
			DcToaIhfsExpDetailsCargo[] cargos = { (DcToaIhfsExpDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
