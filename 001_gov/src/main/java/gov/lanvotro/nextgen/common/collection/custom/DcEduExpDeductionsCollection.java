/*
 * Keeps DcEduExpDeductionsCargo objects in the inherited collection and hands them back through
 * typed accessors. getCargo and setCargo treat position 0 as the one record, and getCargo adds a
 * blank cargo when the collection is empty. The list methods replace, append, index or copy out
 * all elements. Every getter casts, so stored elements must be of this type.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcEduExpDeductionsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcEduExpDeductionsCargo rows of DC_EDU_EXP_DEDUCTIONS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcEduExpDeductionsCollection extends AbstractCollectionImpl
{
	/**
	 * A fixed value keeps earlier serialized instances readable across recompiles; changing it
	 * makes those older forms fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcEduExpDeductions";
	}

	public DcEduExpDeductionsCollection()
	{
		super();
	}

	public DcEduExpDeductionsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcEduExpDeductions:";
	}

	/**
	 * A blank cargo is appended to an empty collection before the read. Reading can therefore grow
	 * the collection from 0 to 1 element.
	 */
	public DcEduExpDeductionsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcEduExpDeductionsCargo());
		}
		return (DcEduExpDeductionsCargo) this.get(0);
	}

	public void setCargo(DcEduExpDeductionsCargo newCargo)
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
	 * The cast happens before setCargo runs, so a wrong cargo type throws ClassCastException and
	 * leaves the collection unchanged.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcEduExpDeductionsCargo) cargo);
	}

	public void setResults(DcEduExpDeductionsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcEduExpDeductionsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends the array's elements to the current contents without clearing them. Any other
	 * argument, including null, is skipped.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcEduExpDeductionsCargo[])
		{
			DcEduExpDeductionsCargo[] cbArray = (DcEduExpDeductionsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcEduExpDeductionsCargo[] getResults()
	{
		DcEduExpDeductionsCargo[] cbArray = new DcEduExpDeductionsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcEduExpDeductionsCargo getResults(int idx)
	{
		return (DcEduExpDeductionsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns an array input as the same reference, wraps a single cargo in a new one-element
	 * array, and returns null for anything else.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcEduExpDeductionsCargo[])
		{
			return (DcEduExpDeductionsCargo[]) obj;
		}
		else if (obj instanceof DcEduExpDeductionsCargo)
		{
			DcEduExpDeductionsCargo[] cargos = { (DcEduExpDeductionsCargo) obj };
			return cargos;
		}
		return null;
	}
}
