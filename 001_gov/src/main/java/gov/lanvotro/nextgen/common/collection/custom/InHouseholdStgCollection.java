/*
 * Holds InHouseholdStgCargo objects in list order and converts them to and from typed arrays.
 * Single-record code reads and writes position 0 through getCargo and setCargo, bulk code loads
 * through setResults or setGenericResults and reads through getResults, and getRemoteCargos
 * reshapes an argument into an array without storing it.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InHouseholdStgCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InHouseholdStgCargo rows of IN_HOUSEHOLD_STG. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InHouseholdStgCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InHouseholdStg";
	}

	public InHouseholdStgCollection()
	{
		super();
	}

	public InHouseholdStgCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InHouseholdStg:";
	}

	public InHouseholdStgCargo getCargo()
	{
		// A default cargo is appended when the list is empty, so a first read raises the size from
		// 0 to 1.
		if (this.size() == 0)
		{
			this.add(new InHouseholdStgCargo());
		}
		return (InHouseholdStgCargo) this.get(0);
	}

	public void setCargo(InHouseholdStgCargo newCargo)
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
		// ClassCastException is thrown for any other cargo type; null passes the cast.
		this.setCargo((InHouseholdStgCargo) cargo);
	}

	public void setResults(InHouseholdStgCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InHouseholdStgCargo cb)
	{
		// Replaces the row at idx via set and leaves the rest, unlike setResults with an array,
		// which clears first.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InHouseholdStgCargo[])
		{
			InHouseholdStgCargo[] cbArray = (InHouseholdStgCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InHouseholdStgCargo[] getResults()
	{
		InHouseholdStgCargo[] cbArray = new InHouseholdStgCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InHouseholdStgCargo getResults(int idx)
	{
		return (InHouseholdStgCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InHouseholdStgCargo[])
		{
			return (InHouseholdStgCargo[]) obj;
		}
		else if (obj instanceof InHouseholdStgCargo)
		{
			// A lone cargo is wrapped into a one-element array.
			InHouseholdStgCargo[] cargos = { (InHouseholdStgCargo) obj };
			return cargos;
		}
		return null;
	}
}
