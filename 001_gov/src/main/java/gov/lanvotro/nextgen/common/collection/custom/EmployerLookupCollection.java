/*
 * Provides a typed list of EmployerLookupCargo. Single-record calls, including the AbstractCargo
 * pair, use the first element and share it with the results methods, which load, return and count
 * the full list. getRemoteCargos only converts its argument to an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EmployerLookupCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EmployerLookupCargo rows of EMPLOYER_LOOKUP. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EmployerLookupCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EmployerLookup";
	}

	public EmployerLookupCollection()
	{
		super();
	}

	public EmployerLookupCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EmployerLookup:";
	}

	public EmployerLookupCargo getCargo()
	{
		// Adds an empty cargo when nothing is held, so the call can raise the size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new EmployerLookupCargo());
		}
		return (EmployerLookupCargo) this.get(0);
	}

	public void setCargo(EmployerLookupCargo newCargo)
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
		this.setCargo((EmployerLookupCargo) cargo);
	}

	public void setResults(EmployerLookupCargo[] cbArray)
	{
		// Clears first, then adds each entry in order, so the array becomes the whole content.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EmployerLookupCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Skips anything that is not an EmployerLookupCargo array; matching entries go after
		// existing ones, so 1 held plus 2 gives 3.
		if (obj instanceof EmployerLookupCargo[])
		{
			EmployerLookupCargo[] cbArray = (EmployerLookupCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EmployerLookupCargo[] getResults()
	{
		EmployerLookupCargo[] cbArray = new EmployerLookupCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EmployerLookupCargo getResults(int idx)
	{
		return (EmployerLookupCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Array input returns unchanged, a lone cargo returns wrapped, and other input, null
		// included, returns null.
		if (obj instanceof EmployerLookupCargo[])
		{
			return (EmployerLookupCargo[]) obj;
		}
		else if (obj instanceof EmployerLookupCargo)
		{
			EmployerLookupCargo[] cargos = { (EmployerLookupCargo) obj };
			return cargos;
		}
		return null;
	}
}
