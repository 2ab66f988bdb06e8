/*
 * Keeps an ordered list of VClientSearch1095bCargo objects that callers fill in bulk, read back as
 * typed arrays, or use through position 0 as one working cargo. The single-cargo accessors and the
 * bulk setters share one list, so setResults replaces whatever setCargo put at position 0.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VClientSearch1095bCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VClientSearch1095bCargo rows of V_CLIENT_SEARCH1095B. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VClientSearch1095bCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VClientSearch1095b";
	}

	public VClientSearch1095bCollection()
	{
		super();
	}

	public VClientSearch1095bCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VClientSearch1095b:";
	}

	/**
	 * An empty list is changed before it is read: the first call adds a blank cargo, so
	 * getResultsSize goes from 0 to 1.
	 */
	public VClientSearch1095bCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VClientSearch1095bCargo());
		}
		return (VClientSearch1095bCargo) this.get(0);
	}

	/**
	 * When rows exist, only position 0 is replaced; with three rows the size stays three and rows
	 * 1 and 2 are kept.
	 */
	public void setCargo(VClientSearch1095bCargo newCargo)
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
		this.setCargo((VClientSearch1095bCargo) cargo);
	}

	public void setResults(VClientSearch1095bCargo[] cbArray)
	{
		// Clearing first makes this a full replacement; a null array then throws at cbArray.length
		// and leaves the list empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VClientSearch1095bCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof VClientSearch1095bCargo[])
		{
			VClientSearch1095bCargo[] cbArray = (VClientSearch1095bCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VClientSearch1095bCargo[] getResults()
	{
		VClientSearch1095bCargo[] cbArray = new VClientSearch1095bCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VClientSearch1095bCargo getResults(int idx)
	{
		return (VClientSearch1095bCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Leaves the list untouched and only normalizes the argument to an array; any other argument,
	 * including null, yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VClientSearch1095bCargo[])
		{
			return (VClientSearch1095bCargo[]) obj;
		}
		else if (obj instanceof VClientSearch1095bCargo)
		{
			VClientSearch1095bCargo[] cargos = { (VClientSearch1095bCargo) obj };
			return cargos;
		}
		return null;
	}
}
