/*
 * Collects InJobserviceUibCargo objects in an ordered element list inherited from the superclass
 * and exposes it in two ways: as one cargo at the front, and as arrays of results. Bulk loading
 * either resets the list (setResults) or extends it (setGenericResults), and getResults returns a
 * snapshot array. getRemoteCargos stands apart: it turns its argument into an array without
 * reading or changing the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InJobserviceUibCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InJobserviceUibCargo rows of IN_JOBSERVICE_UIB. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InJobserviceUibCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returns a fixed key rather than the class's own name, because the Collection suffix is
	 * absent.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InJobserviceUib";
	}

	public InJobserviceUibCollection()
	{
		super();
	}

	public InJobserviceUibCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InJobserviceUib:";
	}

	/**
	 * Creates and stores an empty cargo when nothing is held, so the first call on an empty
	 * collection changes its size.
	 */
	public InJobserviceUibCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InJobserviceUibCargo());
		}
		return (InJobserviceUibCargo) this.get(0);
	}

	public void setCargo(InJobserviceUibCargo newCargo)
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
		this.setCargo((InJobserviceUibCargo) cargo);
	}

	public void setResults(InJobserviceUibCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InJobserviceUibCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InJobserviceUibCargo[])
		{
			InJobserviceUibCargo[] cbArray = (InJobserviceUibCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array is sized from size() at the time of the call; an empty collection yields a
	 * zero-length array, not null.
	 */
	public InJobserviceUibCargo[] getResults()
	{
		InJobserviceUibCargo[] cbArray = new InJobserviceUibCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InJobserviceUibCargo getResults(int idx)
	{
		return (InJobserviceUibCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InJobserviceUibCargo[])
		{
			return (InJobserviceUibCargo[]) obj;
		}
		else if (obj instanceof InJobserviceUibCargo)
		{
			InJobserviceUibCargo[] cargos = { (InJobserviceUibCargo) obj };
			return cargos;
		}
		return null;
	}
}
