/*
 * Wraps AbstractCollectionImpl as a list of CrProgramStatusCargo rows with typed reads and writes.
 * Single-record callers use the first row through getCargo and setCargo, where getCargo adds an
 * empty row if the list has none. Result-set callers replace rows with setResults, append with
 * setGenericResults and read with getResults, while getRemoteCargos turns a cargo or an array into
 * an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CrProgramStatusCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CrProgramStatusCargo rows of CR_PROGRAM_STATUS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CrProgramStatusCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CrProgramStatus";
	}

	public CrProgramStatusCollection()
	{
		super();
	}

	public CrProgramStatusCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CrProgramStatus:";
	}

	public CrProgramStatusCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CrProgramStatusCargo());
		}
		return (CrProgramStatusCargo) this.get(0);
	}

	/**
	 * Adds the cargo to an empty list and otherwise overwrites index 0 only, so two rows stay two.
	 */
	public void setCargo(CrProgramStatusCargo newCargo)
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

	/**
	 * Calls getCargo, so it adds an empty first row when the list is empty.
	 */
	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((CrProgramStatusCargo) cargo);
	}

	/**
	 * Clears before copying in array order, so afterwards the list holds the array's elements and
	 * none of the old rows.
	 */
	public void setResults(CrProgramStatusCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CrProgramStatusCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends rather than replaces, and ignores any obj that is not a CrProgramStatusCargo array.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof CrProgramStatusCargo[])
		{
			CrProgramStatusCargo[] cbArray = (CrProgramStatusCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CrProgramStatusCargo[] getResults()
	{
		CrProgramStatusCargo[] cbArray = new CrProgramStatusCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CrProgramStatusCargo getResults(int idx)
	{
		return (CrProgramStatusCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array is returned as the same object, and a single cargo is wrapped in a one-element
	 * array; anything else yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CrProgramStatusCargo[])
		{
			return (CrProgramStatusCargo[]) obj;
		}
		else if (obj instanceof CrProgramStatusCargo)
		{
			CrProgramStatusCargo[] cargos = { (CrProgramStatusCargo) obj };
			return cargos;
		}
		return null;
	}
}
