/*
 * Keeps Dc3RdPartyResCargo rows in an inherited list and provides typed loading, reading and
 * single-row access for them. Loading either replaces the list (setResults) or extends it
 * (setGenericResults), and reading copies it into a new array. The single-row methods share the
 * list's first position, so setCargo after a load replaces the first loaded row.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPartyResCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds Dc3RdPartyResCargo rows of DC3_RD_PARTY_RES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class Dc3RdPartyResCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * The identifier is the package plus the class name without its Collection suffix, and it does
	 * not depend on the stored rows.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.Dc3RdPartyRes";
	}

	public Dc3RdPartyResCollection()
	{
		super();
	}

	public Dc3RdPartyResCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "Dc3RdPartyRes:";
	}

	public Dc3RdPartyResCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new Dc3RdPartyResCargo());
		}
		return (Dc3RdPartyResCargo) this.get(0);
	}

	public void setCargo(Dc3RdPartyResCargo newCargo)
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
		this.setCargo((Dc3RdPartyResCargo) cargo);
	}

	public void setResults(Dc3RdPartyResCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Replaces an existing row and leaves the other rows and the size unchanged.
	 */
	public void setResults(int idx, Dc3RdPartyResCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Silently ignores any argument that is not a Dc3RdPartyResCargo array. A matching array is
	 * appended after the current rows.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof Dc3RdPartyResCargo[])
		{
			Dc3RdPartyResCargo[] cbArray = (Dc3RdPartyResCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public Dc3RdPartyResCargo[] getResults()
	{
		Dc3RdPartyResCargo[] cbArray = new Dc3RdPartyResCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public Dc3RdPartyResCargo getResults(int idx)
	{
		return (Dc3RdPartyResCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof Dc3RdPartyResCargo[])
		{
			return (Dc3RdPartyResCargo[]) obj;
		}
		else if (obj instanceof Dc3RdPartyResCargo)
		{
			Dc3RdPartyResCargo[] cargos = { (Dc3RdPartyResCargo) obj };
			return cargos;
		}
		return null;
	}
}
