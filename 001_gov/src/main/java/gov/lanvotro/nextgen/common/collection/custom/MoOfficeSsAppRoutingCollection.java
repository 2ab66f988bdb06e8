/*
 * Gives typed access to a list of routing cargo rows kept in the inherited collection. Callers use
 * it in one of two ways. As a single record, getCargo and setCargo work on position 0, and
 * getAbstractCargo and setAbstractCargo forward to them. As a result set, setResults and
 * getResults move whole arrays or single indexed rows. getRemoteCargos only reshapes its argument
 * into an array and leaves the stored rows as they are.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeSsAppRoutingCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds MoOfficeSsAppRoutingCargo rows of MO_OFFICE_SS_APP_ROUTING. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class MoOfficeSsAppRoutingCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.MoOfficeSsAppRouting";
	}

	public MoOfficeSsAppRoutingCollection()
	{
		super();
	}

	public MoOfficeSsAppRoutingCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "MoOfficeSsAppRouting:";
	}

	/**
	 * This getter can change the collection: when the collection is empty it first appends a blank
	 * cargo, so the size goes from 0 to 1 and a later getResultsSize returns 1.
	 */
	public MoOfficeSsAppRoutingCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new MoOfficeSsAppRoutingCargo());
		}
		return (MoOfficeSsAppRoutingCargo) this.get(0);
	}

	/**
	 * Only the first row is replaced. With three rows held, the size stays 3 and rows 1 and 2 are
	 * kept. An empty collection gets the cargo appended instead.
	 */
	public void setCargo(MoOfficeSsAppRoutingCargo newCargo)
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
		this.setCargo((MoOfficeSsAppRoutingCargo) cargo);
	}

	public void setResults(MoOfficeSsAppRoutingCargo[] cbArray)
	{
		// Clearing first makes this a full replacement rather than a merge. A null array still
		// clears the collection and then fails on its length.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, MoOfficeSsAppRoutingCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof MoOfficeSsAppRoutingCargo[])
		{
			MoOfficeSsAppRoutingCargo[] cbArray = (MoOfficeSsAppRoutingCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public MoOfficeSsAppRoutingCargo[] getResults()
	{
		MoOfficeSsAppRoutingCargo[] cbArray = new MoOfficeSsAppRoutingCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public MoOfficeSsAppRoutingCargo getResults(int idx)
	{
		return (MoOfficeSsAppRoutingCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof MoOfficeSsAppRoutingCargo[])
		{
			return (MoOfficeSsAppRoutingCargo[]) obj;
		}
		else if (obj instanceof MoOfficeSsAppRoutingCargo)
		{
			MoOfficeSsAppRoutingCargo[] cargos = { (MoOfficeSsAppRoutingCargo) obj };
			return cargos;
		}
		// Null is also what a null argument or any unrelated type produces, so callers must check
		// for it before using the result as an array.
		return null;
	}
}
