/*
 * Wraps a list of DcDependCareDeductionsCargo objects so it can serve as a single record or as a
 * result set. The single-record methods, including the abstract-cargo pair, read and write index
 * 0, and reading an empty list creates a default cargo. The results methods replace the list,
 * append to it, overwrite one index, count it or copy it to an array. All of them share the
 * inherited list as their only state.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareDeductionsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcDependCareDeductionsCargo rows of DC_DEPEND_CARE_DEDUCTIONS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcDependCareDeductionsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcDependCareDeductions";
	}

	public DcDependCareDeductionsCollection()
	{
		super();
	}

	public DcDependCareDeductionsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcDependCareDeductions:";
	}

	public DcDependCareDeductionsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcDependCareDeductionsCargo());
		}
		return (DcDependCareDeductionsCargo) this.get(0);
	}

	/**
	 * An empty list gets the cargo added, and any other list has only index 0 replaced; with rows
	 * A, B and C, passing X leaves X, B and C.
	 */
	public void setCargo(DcDependCareDeductionsCargo newCargo)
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
		this.setCargo((DcDependCareDeductionsCargo) cargo);
	}

	public void setResults(DcDependCareDeductionsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * This overload writes to an existing index through set and never adds, unlike setCargo, so
	 * the caller must pick an index already in the list.
	 */
	public void setResults(int idx, DcDependCareDeductionsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Rows are appended to what is already there with no clear, and input that is not a
	 * DcDependCareDeductionsCargo array is dropped without error, so the list stays as it was.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcDependCareDeductionsCargo[])
		{
			DcDependCareDeductionsCargo[] cbArray = (DcDependCareDeductionsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcDependCareDeductionsCargo[] getResults()
	{
		DcDependCareDeductionsCargo[] cbArray = new DcDependCareDeductionsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcDependCareDeductionsCargo getResults(int idx)
	{
		return (DcDependCareDeductionsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcDependCareDeductionsCargo[])
		{
			return (DcDependCareDeductionsCargo[]) obj;
		}
		else if (obj instanceof DcDependCareDeductionsCargo)
		{
			DcDependCareDeductionsCargo[] cargos = { (DcDependCareDeductionsCargo) obj };
			return cargos;
		}
		return null;
	}
}
