/*
 * Holds InIndvEmpSpInsuranceCargo objects in an ordered list and translates between the list and
 * typed arrays. getCargo and setCargo share position 0 for one-record callers; setResults replaces
 * the contents, setGenericResults appends to them and getResults copies them into a new array,
 * while getRemoteCargos reshapes its argument without changing the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InIndvEmpSpInsuranceCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InIndvEmpSpInsuranceCargo rows of IN_INDV_EMP_SP_INSURANCE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InIndvEmpSpInsuranceCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// The type key is this fixed string, ending in InIndvEmpSpInsurance rather than the class
		// name.
		return "gov.lanvotro.nextgen.common.collection.custom.InIndvEmpSpInsurance";
	}

	public InIndvEmpSpInsuranceCollection()
	{
		super();
	}

	public InIndvEmpSpInsuranceCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InIndvEmpSpInsurance:";
	}

	public InIndvEmpSpInsuranceCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InIndvEmpSpInsuranceCargo());
		}
		return (InIndvEmpSpInsuranceCargo) this.get(0);
	}

	public void setCargo(InIndvEmpSpInsuranceCargo newCargo)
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
		// Any other cargo type throws ClassCastException here; null passes the cast and is handed
		// on to setCargo.
		this.setCargo((InIndvEmpSpInsuranceCargo) cargo);
	}

	public void setResults(InIndvEmpSpInsuranceCargo[] cbArray)
	{
		// A null array throws NullPointerException at its length after the clear, leaving the list
		// empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InIndvEmpSpInsuranceCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InIndvEmpSpInsuranceCargo[])
		{
			InIndvEmpSpInsuranceCargo[] cbArray = (InIndvEmpSpInsuranceCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InIndvEmpSpInsuranceCargo[] getResults()
	{
		// Sized to the current row count and filled in place, since the return value of toArray is
		// not used; 4 rows give a length-4 array.
		InIndvEmpSpInsuranceCargo[] cbArray = new InIndvEmpSpInsuranceCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InIndvEmpSpInsuranceCargo getResults(int idx)
	{
		return (InIndvEmpSpInsuranceCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InIndvEmpSpInsuranceCargo[])
		{
			return (InIndvEmpSpInsuranceCargo[]) obj;
		}
		else if (obj instanceof InIndvEmpSpInsuranceCargo)
		{
			InIndvEmpSpInsuranceCargo[] cargos = { (InIndvEmpSpInsuranceCargo) obj };
			return cargos;
		}
		return null;
	}
}
