/*
 * Converts between the inherited element storage and typed DcUtilityDeductionsCargo arrays or a
 * lone cargo. Arrays come in through setResults or setGenericResults and go out through
 * getResults, while getCargo and setCargo work on the first element of that same storage, so array
 * loads and single-cargo edits affect each other.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDeductionsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcUtilityDeductionsCargo rows of DC_UTILITY_DEDUCTIONS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcUtilityDeductionsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcUtilityDeductions";
	}

	public DcUtilityDeductionsCollection()
	{
		super();
	}

	public DcUtilityDeductionsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcUtilityDeductions:";
	}

	public DcUtilityDeductionsCargo getCargo()
	{
		// Reading an empty collection first appends a fresh default cargo. Size goes from 0 to 1,
		// and later calls return that same object instead of creating another.
		if (this.size() == 0)
		{
			this.add(new DcUtilityDeductionsCargo());
		}
		return (DcUtilityDeductionsCargo) this.get(0);
	}

	public void setCargo(DcUtilityDeductionsCargo newCargo)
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
		this.setCargo((DcUtilityDeductionsCargo) cargo);
	}

	public void setResults(DcUtilityDeductionsCargo[] cbArray)
	{
		// Clearing first makes the array load a full replacement. Three held rows plus an array of
		// two leave exactly two, and an empty array leaves the collection empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcUtilityDeductionsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcUtilityDeductionsCargo[])
		{
			DcUtilityDeductionsCargo[] cbArray = (DcUtilityDeductionsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcUtilityDeductionsCargo[] getResults()
	{
		DcUtilityDeductionsCargo[] cbArray = new DcUtilityDeductionsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcUtilityDeductionsCargo getResults(int idx)
	{
		return (DcUtilityDeductionsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array comes back as the same reference with no copy. A single cargo is wrapped in a
		// one-element array, and anything else, null included, gives null.
		if (obj instanceof DcUtilityDeductionsCargo[])
		{
			return (DcUtilityDeductionsCargo[]) obj;
		}
		else if (obj instanceof DcUtilityDeductionsCargo)
		{
			DcUtilityDeductionsCargo[] cargos = { (DcUtilityDeductionsCargo) obj };
			return cargos;
		}
		return null;
	}
}
