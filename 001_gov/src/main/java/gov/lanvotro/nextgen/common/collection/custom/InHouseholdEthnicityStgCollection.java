/*
 * Wraps an ordered list of InHouseholdEthnicityStgCargo objects and moves them between the list
 * and typed arrays. Position 0 is created on demand by getCargo and overwritten by setCargo; whole
 * sets are loaded by setResults, which replaces, or setGenericResults, which appends, and read
 * back by getResults. getRemoteCargos never touches the list and only reshapes its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InHouseholdEthnicityStgCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InHouseholdEthnicityStgCargo rows of IN_HOUSEHOLD_ETHNICITY_STG. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InHouseholdEthnicityStgCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// Returns a fixed type key that ends in InHouseholdEthnicityStg rather than the class
		// name.
		return "gov.lanvotro.nextgen.common.collection.custom.InHouseholdEthnicityStg";
	}

	public InHouseholdEthnicityStgCollection()
	{
		super();
	}

	public InHouseholdEthnicityStgCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InHouseholdEthnicityStg:";
	}

	public InHouseholdEthnicityStgCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InHouseholdEthnicityStgCargo());
		}
		return (InHouseholdEthnicityStgCargo) this.get(0);
	}

	/**
	 * When rows exist only position 0 is replaced, so with 3 rows the size stays 3.
	 */
	public void setCargo(InHouseholdEthnicityStgCargo newCargo)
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
		this.setCargo((InHouseholdEthnicityStgCargo) cargo);
	}

	public void setResults(InHouseholdEthnicityStgCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InHouseholdEthnicityStgCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Rows from the array are appended after the current ones, never replacing them: 1 row
		// plus an array of 2 gives 3.
		if (obj instanceof InHouseholdEthnicityStgCargo[])
		{
			InHouseholdEthnicityStgCargo[] cbArray = (InHouseholdEthnicityStgCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InHouseholdEthnicityStgCargo[] getResults()
	{
		InHouseholdEthnicityStgCargo[] cbArray = new InHouseholdEthnicityStgCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InHouseholdEthnicityStgCargo getResults(int idx)
	{
		return (InHouseholdEthnicityStgCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InHouseholdEthnicityStgCargo[])
		{
			return (InHouseholdEthnicityStgCargo[]) obj;
		}
		else if (obj instanceof InHouseholdEthnicityStgCargo)
		{
			InHouseholdEthnicityStgCargo[] cargos = { (InHouseholdEthnicityStgCargo) obj };
			return cargos;
		}
		// Null and any other type fall through to a null result.
		return null;
	}
}
