/*
 * Wraps the inherited collection for DcSbsdCaseCopayCargo objects and converts between it, typed
 * arrays and a single cargo. Bulk data comes in through setResults, which clears first, or
 * setGenericResults, which appends, and goes out through getResults. getCargo, setCargo and the
 * AbstractCargo wrappers act only on position 0.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcSbsdCaseCopayCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcSbsdCaseCopayCargo rows of DC_SBSD_CASE_COPAY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcSbsdCaseCopayCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcSbsdCaseCopay";
	}

	public DcSbsdCaseCopayCollection()
	{
		super();
	}

	public DcSbsdCaseCopayCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcSbsdCaseCopay:";
	}

	public DcSbsdCaseCopayCargo getCargo()
	{
		// The first cargo is created lazily, so calling this on an empty collection changes its
		// size to 1.
		if (this.size() == 0)
		{
			this.add(new DcSbsdCaseCopayCargo());
		}
		return (DcSbsdCaseCopayCargo) this.get(0);
	}

	public void setCargo(DcSbsdCaseCopayCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Only the first element is swapped; with three cargos held, the size stays three and
			// the other two are untouched.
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
		this.setCargo((DcSbsdCaseCopayCargo) cargo);
	}

	public void setResults(DcSbsdCaseCopayCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcSbsdCaseCopayCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcSbsdCaseCopayCargo[])
		{
			DcSbsdCaseCopayCargo[] cbArray = (DcSbsdCaseCopayCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcSbsdCaseCopayCargo[] getResults()
	{
		// The array is sized to the current count so toArray fills it in place; an empty
		// collection gives a zero-length array, not null.
		DcSbsdCaseCopayCargo[] cbArray = new DcSbsdCaseCopayCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcSbsdCaseCopayCargo getResults(int idx)
	{
		return (DcSbsdCaseCopayCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcSbsdCaseCopayCargo[])
		{
			return (DcSbsdCaseCopayCargo[]) obj;
		}
		else if (obj instanceof DcSbsdCaseCopayCargo)
		{
			// Wrapping a single cargo means callers always receive an array; anything else, null
			// included, returns null.
			DcSbsdCaseCopayCargo[] cargos = { (DcSbsdCaseCopayCargo) obj };
			return cargos;
		}
		return null;
	}
}
