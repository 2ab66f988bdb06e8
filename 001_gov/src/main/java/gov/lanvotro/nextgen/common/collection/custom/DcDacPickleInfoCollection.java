/*
 * Uses the inherited list to hold DcDacPickleInfoCargo objects, either as a single record at index
 * 0 or as a result set. Reading the single record on an empty list creates a default cargo.
 * Writing it adds or replaces the first element. The results methods replace, append, overwrite
 * one index, count, or copy the contents into a typed array. getRemoteCargos is a separate helper
 * that shapes an object into an array and does not read or change the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcDacPickleInfoCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcDacPickleInfoCargo rows of DC_DAC_PICKLE_INFO. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcDacPickleInfoCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcDacPickleInfo";
	}

	public DcDacPickleInfoCollection()
	{
		super();
	}

	public DcDacPickleInfoCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcDacPickleInfo:";
	}

	public DcDacPickleInfoCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcDacPickleInfoCargo());
		}
		return (DcDacPickleInfoCargo) this.get(0);
	}

	public void setCargo(DcDacPickleInfoCargo newCargo)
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
		this.setCargo((DcDacPickleInfoCargo) cargo);
	}

	public void setResults(DcDacPickleInfoCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcDacPickleInfoCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * This method appends without a clear, so calling it twice with the same two-element array
	 * leaves four rows. Objects of any other type, and null, are skipped without error.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcDacPickleInfoCargo[])
		{
			DcDacPickleInfoCargo[] cbArray = (DcDacPickleInfoCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcDacPickleInfoCargo[] getResults()
	{
		DcDacPickleInfoCargo[] cbArray = new DcDacPickleInfoCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcDacPickleInfoCargo getResults(int idx)
	{
		return (DcDacPickleInfoCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns a DcDacPickleInfoCargo array as the same object, puts a single DcDacPickleInfoCargo
	 * into a new one-element array, and returns null for anything else.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcDacPickleInfoCargo[])
		{
			return (DcDacPickleInfoCargo[]) obj;
		}
		else if (obj instanceof DcDacPickleInfoCargo)
		{
			DcDacPickleInfoCargo[] cargos = { (DcDacPickleInfoCargo) obj };
			return cargos;
		}
		return null;
	}
}
