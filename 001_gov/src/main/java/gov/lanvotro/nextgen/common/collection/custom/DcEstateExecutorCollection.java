/*
 * Typed container for DcEstateExecutorCargo rows over the inherited collection. The single-cargo
 * methods all go through position 0: getCargo creates it when missing and setCargo inserts or
 * overwrites it. setResults clears and reloads, setGenericResults only appends, and getResults
 * exports the rows as a typed array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcEstateExecutorCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcEstateExecutorCargo rows of DC_ESTATE_EXECUTOR. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcEstateExecutorCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcEstateExecutor";
	}

	public DcEstateExecutorCollection()
	{
		super();
	}

	public DcEstateExecutorCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcEstateExecutor:";
	}

	/**
	 * Creates the first row on demand, so a caller reading an empty collection leaves one empty
	 * cargo behind.
	 */
	public DcEstateExecutorCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcEstateExecutorCargo());
		}
		return (DcEstateExecutorCargo) this.get(0);
	}

	/**
	 * Rows after the first are untouched, so with four rows held the size stays four.
	 */
	public void setCargo(DcEstateExecutorCargo newCargo)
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

	/**
	 * A cargo of the wrong class fails here with ClassCastException, so nothing is stored.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcEstateExecutorCargo) cargo);
	}

	/**
	 * Because the clear comes first, the old rows are gone even if a null array then throws.
	 */
	public void setResults(DcEstateExecutorCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Delegates to the inherited set; this method itself never adds rows.
	 */
	public void setResults(int idx, DcEstateExecutorCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends rather than replaces; anything that is not this array type, null included, is
	 * ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcEstateExecutorCargo[])
		{
			DcEstateExecutorCargo[] cbArray = (DcEstateExecutorCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcEstateExecutorCargo[] getResults()
	{
		DcEstateExecutorCargo[] cbArray = new DcEstateExecutorCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcEstateExecutorCargo getResults(int idx)
	{
		return (DcEstateExecutorCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array is returned as the same reference, a single cargo inside a one-element array, and
	 * anything else as null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcEstateExecutorCargo[])
		{
			return (DcEstateExecutorCargo[]) obj;
		}
		else if (obj instanceof DcEstateExecutorCargo)
		{
			DcEstateExecutorCargo[] cargos = { (DcEstateExecutorCargo) obj };
			return cargos;
		}
		return null;
	}
}
