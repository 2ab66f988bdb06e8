/*
 * Wraps the inherited list of DcMedicalDeductionsCargo objects so callers can use it either as a
 * single record, through getCargo and setCargo, or as many rows, through setResults, getResults
 * and setGenericResults. Both views read and write the same list, so replacing position 0 through
 * setCargo also changes what getResults returns. getRemoteCargos only reshapes its argument into
 * an array and never touches the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcMedicalDeductionsCargo rows of DC_MEDICAL_DEDUCTIONS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcMedicalDeductionsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcMedicalDeductions";
	}

	public DcMedicalDeductionsCollection()
	{
		super();
	}

	public DcMedicalDeductionsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcMedicalDeductions:";
	}

	public DcMedicalDeductionsCargo getCargo()
	{
		// Reading has a side effect: an empty collection first gets a new blank cargo appended, so
		// the size goes from 0 to 1 and a later getResultsSize returns 1.
		if (this.size() == 0)
		{
			this.add(new DcMedicalDeductionsCargo());
		}
		return (DcMedicalDeductionsCargo) this.get(0);
	}

	public void setCargo(DcMedicalDeductionsCargo newCargo)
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
		this.setCargo((DcMedicalDeductionsCargo) cargo);
	}

	public void setResults(DcMedicalDeductionsCargo[] cbArray)
	{
		// Clearing first makes this a full replacement, so 4 held rows and a 2-element array leave
		// 2 rows. A null array fails on its length only after the clear has already emptied the
		// collection.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcMedicalDeductionsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcMedicalDeductionsCargo[])
		{
			DcMedicalDeductionsCargo[] cbArray = (DcMedicalDeductionsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcMedicalDeductionsCargo[] getResults()
	{
		DcMedicalDeductionsCargo[] cbArray = new DcMedicalDeductionsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcMedicalDeductionsCargo getResults(int idx)
	{
		return (DcMedicalDeductionsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcMedicalDeductionsCargo[])
		{
			return (DcMedicalDeductionsCargo[]) obj;
		}
		else if (obj instanceof DcMedicalDeductionsCargo)
		{
			DcMedicalDeductionsCargo[] cargos = { (DcMedicalDeductionsCargo) obj };
			return cargos;
		}
		return null;
	}
}
