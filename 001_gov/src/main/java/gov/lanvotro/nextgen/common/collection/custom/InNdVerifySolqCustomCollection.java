/*
 * Manages an ordered list of InNdVerifySolqCustomCargo rows. Single-cargo access is bound to
 * position 0 and fills an empty list on read, bulk access copies whole arrays, and getRemoteCargos
 * converts its argument without touching the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifySolqCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InNdVerifySolqCustomCargo rows of IN_ND_VERIFY_SOLQ_CUSTOM. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InNdVerifySolqCustomCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// A fixed key of the package name and the cargo name; every instance returns the same
		// value.
		return "gov.lanvotro.nextgen.common.collection.custom.InNdVerifySolqCustom";
	}

	public InNdVerifySolqCustomCollection()
	{
		super();
	}

	public InNdVerifySolqCustomCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InNdVerifySolqCustom:";
	}

	public InNdVerifySolqCustomCargo getCargo()
	{
		// A read on an empty list is not pure: it appends a blank cargo so that get(0) has a row
		// to return.
		if (this.size() == 0)
		{
			this.add(new InNdVerifySolqCustomCargo());
		}
		return (InNdVerifySolqCustomCargo) this.get(0);
	}

	/**
	 * Branches on emptiness so position 0 is always written: add for 0 rows, set otherwise,
	 * leaving rows after the first as they were.
	 */
	public void setCargo(InNdVerifySolqCustomCargo newCargo)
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
		this.setCargo((InNdVerifySolqCustomCargo) cargo);
	}

	public void setResults(InNdVerifySolqCustomCargo[] cbArray)
	{
		// The list is emptied before copying, so afterwards its contents equal the array element
		// for element.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InNdVerifySolqCustomCargo cb)
	{
		// Only overwrites an index that already exists; nothing here adds rows, unlike setCargo.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InNdVerifySolqCustomCargo[])
		{
			InNdVerifySolqCustomCargo[] cbArray = (InNdVerifySolqCustomCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InNdVerifySolqCustomCargo[] getResults()
	{
		InNdVerifySolqCustomCargo[] cbArray = new InNdVerifySolqCustomCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InNdVerifySolqCustomCargo getResults(int idx)
	{
		return (InNdVerifySolqCustomCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Pure conversion: an array is passed back unchanged and a single cargo is wrapped in an array
	 * of length 1; otherwise the result is null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InNdVerifySolqCustomCargo[])
		{
			return (InNdVerifySolqCustomCargo[]) obj;
		}
		else if (obj instanceof InNdVerifySolqCustomCargo)
		{
			InNdVerifySolqCustomCargo[] cargos = { (InNdVerifySolqCustomCargo) obj };
			return cargos;
		}
		return null;
	}
}
