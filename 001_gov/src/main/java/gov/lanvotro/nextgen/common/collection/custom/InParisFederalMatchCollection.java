/*
 * Stores InParisFederalMatchCargo rows in an AbstractCollectionImpl list with typed array loading,
 * array and index reading, and a single current cargo at position 0. The single-cargo methods and
 * the result-set methods share that first slot, so mixing them on one instance reads or writes the
 * same element.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InParisFederalMatchCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InParisFederalMatchCargo rows of IN_PARIS_FEDERAL_MATCH. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InParisFederalMatchCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InParisFederalMatch";
	}

	public InParisFederalMatchCollection()
	{
		super();
	}

	public InParisFederalMatchCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InParisFederalMatch:";
	}

	public InParisFederalMatchCargo getCargo()
	{
		// Adds a blank cargo when empty, so this getter may grow the size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new InParisFederalMatchCargo());
		}
		return (InParisFederalMatchCargo) this.get(0);
	}

	public void setCargo(InParisFederalMatchCargo newCargo)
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
		// A cargo of another type fails this cast with ClassCastException.
		this.setCargo((InParisFederalMatchCargo) cargo);
	}

	public void setResults(InParisFederalMatchCargo[] cbArray)
	{
		// Clears first so the array replaces earlier rows; an empty array leaves the collection
		// empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InParisFederalMatchCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing and ignores input that is not an InParisFederalMatchCargo
		// array.
		if (obj instanceof InParisFederalMatchCargo[])
		{
			InParisFederalMatchCargo[] cbArray = (InParisFederalMatchCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InParisFederalMatchCargo[] getResults()
	{
		InParisFederalMatchCargo[] cbArray = new InParisFederalMatchCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InParisFederalMatchCargo getResults(int idx)
	{
		return (InParisFederalMatchCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Does not read or change the collection: an array is returned as is, a single cargo is
		// wrapped in a one-element array, and anything else yields null.
		if (obj instanceof InParisFederalMatchCargo[])
		{
			return (InParisFederalMatchCargo[]) obj;
		}
		else if (obj instanceof InParisFederalMatchCargo)
		{
			InParisFederalMatchCargo[] cargos = { (InParisFederalMatchCargo) obj };
			return cargos;
		}
		return null;
	}
}
