/*
 * Typed list of InOtherInsuranceStgCargo rows over AbstractCollectionImpl. Whole result sets are
 * loaded from and returned as arrays, single rows are read or replaced by index, and position 0
 * doubles as the one current cargo. getCargo, setCargo and the AbstractCargo accessors all act on
 * that same first element.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InOtherInsuranceStgCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InOtherInsuranceStgCargo rows of IN_OTHER_INSURANCE_STG. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InOtherInsuranceStgCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InOtherInsuranceStg";
	}

	public InOtherInsuranceStgCollection()
	{
		super();
	}

	public InOtherInsuranceStgCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InOtherInsuranceStg:";
	}

	public InOtherInsuranceStgCargo getCargo()
	{
		// When empty a blank cargo is inserted and returned, so the size moves from 0 to 1 on a
		// read.
		if (this.size() == 0)
		{
			this.add(new InOtherInsuranceStgCargo());
		}
		return (InOtherInsuranceStgCargo) this.get(0);
	}

	public void setCargo(InOtherInsuranceStgCargo newCargo)
	{
		// Replaces only position 0 once rows exist; [a, b] becomes [c, b] after setCargo(c).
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
		this.setCargo((InOtherInsuranceStgCargo) cargo);
	}

	public void setResults(InOtherInsuranceStgCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InOtherInsuranceStgCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InOtherInsuranceStgCargo[])
		{
			InOtherInsuranceStgCargo[] cbArray = (InOtherInsuranceStgCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InOtherInsuranceStgCargo[] getResults()
	{
		// Sized to size(), so 4 rows fill a 4-element array; the filled array is returned, not
		// toArray's result.
		InOtherInsuranceStgCargo[] cbArray = new InOtherInsuranceStgCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InOtherInsuranceStgCargo getResults(int idx)
	{
		return (InOtherInsuranceStgCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Only converts its argument: arrays pass through, one cargo is wrapped in a one-element
		// array, and other input or null gives null.
		if (obj instanceof InOtherInsuranceStgCargo[])
		{
			return (InOtherInsuranceStgCargo[]) obj;
		}
		else if (obj instanceof InOtherInsuranceStgCargo)
		{
			InOtherInsuranceStgCargo[] cargos = { (InOtherInsuranceStgCargo) obj };
			return cargos;
		}
		return null;
	}
}
