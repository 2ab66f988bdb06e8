/*
 * Provides IbCasesCargo-typed access to a list kept by AbstractCollectionImpl. getCargo and
 * setCargo read the first entry, create it on demand and replace it, and the abstract-cargo
 * methods reuse them. The rest of the list is loaded and exported as arrays.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.IbCasesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds IbCasesCargo rows of IB_CASES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class IbCasesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.IbCases";
	}

	public IbCasesCollection()
	{
		super();
	}

	public IbCasesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "IbCases:";
	}

	public IbCasesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new IbCasesCargo());
		}
		return (IbCasesCargo) this.get(0);
	}

	public void setCargo(IbCasesCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// When entries already exist, only index 0 changes, so the size is the same before and
			// after.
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
		this.setCargo((IbCasesCargo) cargo);
	}

	public void setResults(IbCasesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, IbCasesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// This appends without clearing: starting from an empty list, loading arrays of 2 and then
		// 3 cargos leaves 5 entries.
		if (obj instanceof IbCasesCargo[])
		{
			IbCasesCargo[] cbArray = (IbCasesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public IbCasesCargo[] getResults()
	{
		// Sizing the array to size() lets toArray fill it in place, so toArray's return value is
		// not needed.
		IbCasesCargo[] cbArray = new IbCasesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public IbCasesCargo getResults(int idx)
	{
		return (IbCasesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof IbCasesCargo[])
		{
			return (IbCasesCargo[]) obj;
		}
		else if (obj instanceof IbCasesCargo)
		{
			IbCasesCargo[] cargos = { (IbCasesCargo) obj };
			return cargos;
		}
		return null;
	}
}
