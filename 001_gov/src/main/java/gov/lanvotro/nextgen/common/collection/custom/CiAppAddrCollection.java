/*
 * Stores CiAppAddrCargo rows in a framework collection that can act as one cargo at position 0 or
 * as a typed result list, with each change going through inherited list-style calls.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CiAppAddrCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CiAppAddrCargo rows of CI_APP_ADDR. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CiAppAddrCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CiAppAddr";
	}

	public CiAppAddrCollection()
	{
		super();
	}

	public CiAppAddrCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CiAppAddr:";
	}

	public CiAppAddrCargo getCargo()
	{
		// With no rows yet, a blank cargo is stored first, so the caller's edits to the returned
		// object stay in the collection.
		if (this.size() == 0)
		{
			this.add(new CiAppAddrCargo());
		}
		return (CiAppAddrCargo) this.get(0);
	}

	public void setCargo(CiAppAddrCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Overwrites just the first row, so the size is unchanged.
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
		this.setCargo((CiAppAddrCargo) cargo);
	}

	public void setResults(CiAppAddrCargo[] cbArray)
	{
		// Empties the collection before adding, so two cargos on a collection of four leave two
		// rows.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CiAppAddrCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds after current rows without clearing; a mismatched or null argument is ignored.
		if (obj instanceof CiAppAddrCargo[])
		{
			CiAppAddrCargo[] cbArray = (CiAppAddrCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CiAppAddrCargo[] getResults()
	{
		CiAppAddrCargo[] cbArray = new CiAppAddrCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CiAppAddrCargo getResults(int idx)
	{
		return (CiAppAddrCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CiAppAddrCargo[])
		{
			// Array input returns as the same reference; a single cargo is wrapped as a
			// one-element array; other input gives null.
			return (CiAppAddrCargo[]) obj;
		}
		else if (obj instanceof CiAppAddrCargo)
		{
			CiAppAddrCargo[] cargos = { (CiAppAddrCargo) obj };
			return cargos;
		}
		return null;
	}
}
