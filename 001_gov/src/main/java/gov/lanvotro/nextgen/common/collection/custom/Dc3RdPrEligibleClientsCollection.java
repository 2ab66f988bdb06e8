/*
 * Manages a list of Dc3RdPrEligibleClientsCargo objects for framework code that expects either
 * many rows or one cargo. setResults and setGenericResults load arrays into the inherited list,
 * and getResults and getResultsSize report on it. getCargo and setCargo, together with their
 * AbstractCargo forms, work on element 0, and a read that finds the list empty creates a blank
 * element there.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPrEligibleClientsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds Dc3RdPrEligibleClientsCargo rows of DC3_RD_PR_ELIGIBLE_CLIENTS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class Dc3RdPrEligibleClientsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.Dc3RdPrEligibleClients";
	}

	public Dc3RdPrEligibleClientsCollection()
	{
		super();
	}

	public Dc3RdPrEligibleClientsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "Dc3RdPrEligibleClients:";
	}

	public Dc3RdPrEligibleClientsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new Dc3RdPrEligibleClientsCargo());
		}
		return (Dc3RdPrEligibleClientsCargo) this.get(0);
	}

	/**
	 * With an empty list the new cargo becomes the only element. Otherwise it replaces element 0
	 * and the size stays the same.
	 */
	public void setCargo(Dc3RdPrEligibleClientsCargo newCargo)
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
		this.setCargo((Dc3RdPrEligibleClientsCargo) cargo);
	}

	/**
	 * Example: existing rows A and B with the array {C} leave just C, and an empty array leaves
	 * the collection empty.
	 */
	public void setResults(Dc3RdPrEligibleClientsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, Dc3RdPrEligibleClientsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof Dc3RdPrEligibleClientsCargo[])
		{
			Dc3RdPrEligibleClientsCargo[] cbArray = (Dc3RdPrEligibleClientsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public Dc3RdPrEligibleClientsCargo[] getResults()
	{
		Dc3RdPrEligibleClientsCargo[] cbArray = new Dc3RdPrEligibleClientsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public Dc3RdPrEligibleClientsCargo getResults(int idx)
	{
		return (Dc3RdPrEligibleClientsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Does not read or change the list. It only reshapes obj into an array, returning the same
	 * array, a one-element array, or null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof Dc3RdPrEligibleClientsCargo[])
		{
			return (Dc3RdPrEligibleClientsCargo[]) obj;
		}
		else if (obj instanceof Dc3RdPrEligibleClientsCargo)
		{
			Dc3RdPrEligibleClientsCargo[] cargos = { (Dc3RdPrEligibleClientsCargo) obj };
			return cargos;
		}
		return null;
	}
}
