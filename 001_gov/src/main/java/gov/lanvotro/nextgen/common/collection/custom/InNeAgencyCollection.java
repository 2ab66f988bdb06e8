/*
 * Stores InNeAgencyCargo rows in the list of AbstractCollectionImpl and exposes them as a typed
 * array, by index, or as the single current cargo at position 0. getCargo and setCargo work on the
 * same first element that getResults(0) reads.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InNeAgencyCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InNeAgencyCargo rows of IN_NE_AGENCY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InNeAgencyCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InNeAgency";
	}

	public InNeAgencyCollection()
	{
		super();
	}

	public InNeAgencyCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InNeAgency:";
	}

	public InNeAgencyCargo getCargo()
	{
		// Adds a blank cargo on an empty collection, so a read can grow the size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new InNeAgencyCargo());
		}
		return (InNeAgencyCargo) this.get(0);
	}

	public void setCargo(InNeAgencyCargo newCargo)
	{
		// Only position 0 changes when rows exist: [a, b] with setCargo(c) becomes [c, b].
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
		this.setCargo((InNeAgencyCargo) cargo);
	}

	public void setResults(InNeAgencyCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InNeAgencyCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing, unlike setResults; input of any other type is ignored.
		if (obj instanceof InNeAgencyCargo[])
		{
			InNeAgencyCargo[] cbArray = (InNeAgencyCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InNeAgencyCargo[] getResults()
	{
		InNeAgencyCargo[] cbArray = new InNeAgencyCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InNeAgencyCargo getResults(int idx)
	{
		return (InNeAgencyCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Leaves the collection unchanged: arrays pass through, one cargo is wrapped in a
		// one-element array, and anything else returns null.
		if (obj instanceof InNeAgencyCargo[])
		{
			return (InNeAgencyCargo[]) obj;
		}
		else if (obj instanceof InNeAgencyCargo)
		{
			InNeAgencyCargo[] cargos = { (InNeAgencyCargo) obj };
			return cargos;
		}
		return null;
	}
}
