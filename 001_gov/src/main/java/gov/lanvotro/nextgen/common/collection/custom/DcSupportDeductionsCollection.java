/*
 * Keeps DcSupportDeductionsCargo objects in the inherited collection and converts them to and from
 * typed arrays. The AbstractCargo accessors delegate to the typed getCargo and setCargo, so all
 * single-cargo access uses index 0, while the results methods work on every index. setResults
 * replaces the rows and setGenericResults appends to them.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDeductionsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcSupportDeductionsCargo rows of DC_SUPPORT_DEDUCTIONS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcSupportDeductionsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcSupportDeductions";
	}

	public DcSupportDeductionsCollection()
	{
		super();
	}

	public DcSupportDeductionsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcSupportDeductions:";
	}

	public DcSupportDeductionsCargo getCargo()
	{
		// When empty, a blank cargo is added before the read, so this getter grows the size from 0
		// to 1.
		if (this.size() == 0)
		{
			this.add(new DcSupportDeductionsCargo());
		}
		return (DcSupportDeductionsCargo) this.get(0);
	}

	public void setCargo(DcSupportDeductionsCargo newCargo)
	{
		// The add branch handles an empty collection, where there is no index 0 to set; otherwise
		// later rows stay.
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
		// Any other AbstractCargo subclass makes this cast throw ClassCastException.
		this.setCargo((DcSupportDeductionsCargo) cargo);
	}

	public void setResults(DcSupportDeductionsCargo[] cbArray)
	{
		// The clear runs before the loop, so a null array throws only after the old rows are
		// removed.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcSupportDeductionsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends: three old rows plus one new give four; a non-matching argument is ignored.
		if (obj instanceof DcSupportDeductionsCargo[])
		{
			DcSupportDeductionsCargo[] cbArray = (DcSupportDeductionsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcSupportDeductionsCargo[] getResults()
	{
		// The array length matches size(), giving toArray room for every element.
		DcSupportDeductionsCargo[] cbArray = new DcSupportDeductionsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcSupportDeductionsCargo getResults(int idx)
	{
		return (DcSupportDeductionsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Returns the same array for array input, a one-element array for a single cargo, and null
		// otherwise.
		if (obj instanceof DcSupportDeductionsCargo[])
		{
			return (DcSupportDeductionsCargo[]) obj;
		}
		else if (obj instanceof DcSupportDeductionsCargo)
		{
			DcSupportDeductionsCargo[] cargos = { (DcSupportDeductionsCargo) obj };
			return cargos;
		}
		return null;
	}
}
