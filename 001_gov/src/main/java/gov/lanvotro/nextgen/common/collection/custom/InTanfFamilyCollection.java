/*
 * Serves InTanfFamilyCargo data from the inherited list in two shapes: a single cargo at element 0
 * for getCargo, setCargo and their AbstractCargo forms, and typed arrays for the results methods.
 * Since both shapes use one list, loading a batch replaces the single cargo and reading the single
 * cargo can add a row.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InTanfFamilyCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InTanfFamilyCargo rows of IN_TANF_FAMILY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InTanfFamilyCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InTanfFamily";
	}

	public InTanfFamilyCollection()
	{
		super();
	}

	public InTanfFamilyCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InTanfFamily:";
	}

	public InTanfFamilyCargo getCargo()
	{
		// An empty collection gets a blank cargo so get(0) has an element; size becomes 1 as a
		// side effect.
		if (this.size() == 0)
		{
			this.add(new InTanfFamilyCargo());
		}
		return (InTanfFamilyCargo) this.get(0);
	}

	public void setCargo(InTanfFamilyCargo newCargo)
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
		this.setCargo((InTanfFamilyCargo) cargo);
	}

	public void setResults(InTanfFamilyCargo[] cbArray)
	{
		// Clearing before the loop means the collection ends with exactly the array's rows; a null
		// array throws after that clear.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InTanfFamilyCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InTanfFamilyCargo[])
		{
			InTanfFamilyCargo[] cbArray = (InTanfFamilyCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InTanfFamilyCargo[] getResults()
	{
		// The length equals size() and toArray's return is unused, so the rows must be placed into
		// cbArray itself.
		InTanfFamilyCargo[] cbArray = new InTanfFamilyCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InTanfFamilyCargo getResults(int idx)
	{
		return (InTanfFamilyCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InTanfFamilyCargo[])
		{
			return (InTanfFamilyCargo[]) obj;
		}
		else if (obj instanceof InTanfFamilyCargo)
		{
			InTanfFamilyCargo[] cargos = { (InTanfFamilyCargo) obj };
			return cargos;
		}
		return null;
	}
}
