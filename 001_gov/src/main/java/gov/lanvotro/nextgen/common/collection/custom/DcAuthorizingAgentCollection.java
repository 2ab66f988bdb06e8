/*
 * Collects DcAuthorizingAgentCargo objects in list order for two kinds of use: whole arrays
 * through the results methods and a single current record through the cargo methods. Because
 * getCargo creates a blank record for an empty list, reading the single record may add an element.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcAuthorizingAgentCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcAuthorizingAgentCargo rows of DC_AUTHORIZING_AGENT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcAuthorizingAgentCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcAuthorizingAgent";
	}

	public DcAuthorizingAgentCollection()
	{
		super();
	}

	public DcAuthorizingAgentCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		// A fixed label only; it reports neither the number of cargos nor their contents.
		return "DcAuthorizingAgent:";
	}

	public DcAuthorizingAgentCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcAuthorizingAgentCargo());
		}
		return (DcAuthorizingAgentCargo) this.get(0);
	}

	/**
	 * If the list is empty the cargo is appended, otherwise it overwrites position 0; either way
	 * later elements are not touched.
	 */
	public void setCargo(DcAuthorizingAgentCargo newCargo)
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
		this.setCargo((DcAuthorizingAgentCargo) cargo);
	}

	public void setResults(DcAuthorizingAgentCargo[] cbArray)
	{
		// Clearing first makes this a replacement: five stored cargos plus a two-element array
		// leave two.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcAuthorizingAgentCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcAuthorizingAgentCargo[])
		{
			// Without a clear, two stored cargos plus a three-element array leave five.
			DcAuthorizingAgentCargo[] cbArray = (DcAuthorizingAgentCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcAuthorizingAgentCargo[] getResults()
	{
		DcAuthorizingAgentCargo[] cbArray = new DcAuthorizingAgentCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcAuthorizingAgentCargo getResults(int idx)
	{
		// Casts position idx to DcAuthorizingAgentCargo; there is no range check in this method.
		return (DcAuthorizingAgentCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcAuthorizingAgentCargo[])
		{
			return (DcAuthorizingAgentCargo[]) obj;
		}
		else if (obj instanceof DcAuthorizingAgentCargo)
		{
			DcAuthorizingAgentCargo[] cargos = { (DcAuthorizingAgentCargo) obj };
			return cargos;
		}
		return null;
	}
}
