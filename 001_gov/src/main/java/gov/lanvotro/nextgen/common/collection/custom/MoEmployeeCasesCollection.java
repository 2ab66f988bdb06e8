/*
 * Stores MoEmployeeCasesCargo records in the inherited list and hands them out as a typed array or
 * one at a time. Single-row callers go through getCargo and setCargo, and array callers go through
 * the results methods. getRemoteCargos only wraps or passes through its argument and leaves the
 * list as it is.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds MoEmployeeCasesCargo rows of MO_EMPLOYEE_CASES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class MoEmployeeCasesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCases";
	}

	public MoEmployeeCasesCollection()
	{
		super();
	}

	public MoEmployeeCasesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "MoEmployeeCases:";
	}

	public MoEmployeeCasesCargo getCargo()
	{
		if (this.size() == 0)
		{
			// Creating a blank cargo here means that reading an empty collection changes it:
			// size() goes from 0 to 1.
			this.add(new MoEmployeeCasesCargo());
		}
		return (MoEmployeeCasesCargo) this.get(0);
	}

	public void setCargo(MoEmployeeCasesCargo newCargo)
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
		this.setCargo((MoEmployeeCasesCargo) cargo);
	}

	public void setResults(MoEmployeeCasesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Replaces the element at idx through the inherited set rather than adding one, so the row
	 * count does not change.
	 */
	public void setResults(int idx, MoEmployeeCasesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof MoEmployeeCasesCargo[])
		{
			MoEmployeeCasesCargo[] cbArray = (MoEmployeeCasesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public MoEmployeeCasesCargo[] getResults()
	{
		MoEmployeeCasesCargo[] cbArray = new MoEmployeeCasesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public MoEmployeeCasesCargo getResults(int idx)
	{
		return (MoEmployeeCasesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * A single cargo comes back wrapped in a one-element array, so callers receive either an array
	 * or null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof MoEmployeeCasesCargo[])
		{
			return (MoEmployeeCasesCargo[]) obj;
		}
		else if (obj instanceof MoEmployeeCasesCargo)
		{
			MoEmployeeCasesCargo[] cargos = { (MoEmployeeCasesCargo) obj };
			return cargos;
		}
		return null;
	}
}
