/*
 * Wraps a list of AgCaseAddressCargo objects for the framework collection base. Single-cargo
 * callers work through slot zero and list callers through setResults and getResults. Untyped
 * callers use setGenericResults and getRemoteCargos, which check the runtime type before acting.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.AgCaseAddressCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds AgCaseAddressCargo rows of AG_CASE_ADDRESS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class AgCaseAddressCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.AgCaseAddress";
	}

	public AgCaseAddressCollection()
	{
		super();
	}

	public AgCaseAddressCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "AgCaseAddress:";
	}

	public AgCaseAddressCargo getCargo()
	{
		// If nothing is held yet, a blank cargo is added and returned, so the size changes as a
		// side effect of this read.
		if (this.size() == 0)
		{
			this.add(new AgCaseAddressCargo());
		}
		return (AgCaseAddressCargo) this.get(0);
	}

	public void setCargo(AgCaseAddressCargo newCargo)
	{
		// Adds when empty, otherwise overwrites slot zero; with 3 rows the size stays 3 and rows 1
		// and 2 are kept.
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
		// The cast throws ClassCastException for any other cargo type; null passes the cast and
		// reaches setCargo.
		this.setCargo((AgCaseAddressCargo) cargo);
	}

	public void setResults(AgCaseAddressCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, AgCaseAddressCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof AgCaseAddressCargo[])
		{
			AgCaseAddressCargo[] cbArray = (AgCaseAddressCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public AgCaseAddressCargo[] getResults()
	{
		// Sized to the current count so toArray fills this array; an empty collection gives a
		// zero-length array, not null.
		AgCaseAddressCargo[] cbArray = new AgCaseAddressCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public AgCaseAddressCargo getResults(int idx)
	{
		return (AgCaseAddressCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof AgCaseAddressCargo[])
		{
			return (AgCaseAddressCargo[]) obj;
		}
		else if (obj instanceof AgCaseAddressCargo)
		{
			AgCaseAddressCargo[] cargos = { (AgCaseAddressCargo) obj };
			return cargos;
		}
		return null;
	}
}
