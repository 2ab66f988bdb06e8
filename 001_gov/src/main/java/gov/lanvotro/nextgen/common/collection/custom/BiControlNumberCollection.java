/*
 * Stores BiControlNumberCargo objects in a list-like collection and exposes them as typed arrays
 * or one by one. Bulk writes go through setResults, which clears first, or setGenericResults,
 * which appends. Indexed writes and the first-position cargo accessors change single positions.
 * getCargo fills an empty collection with a blank cargo before returning position 0.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiControlNumberCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiControlNumberCargo rows of BI_CONTROL_NUMBER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiControlNumberCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BiControlNumber";
	}

	public BiControlNumberCollection()
	{
		super();
	}

	public BiControlNumberCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiControlNumber:";
	}

	public BiControlNumberCargo getCargo()
	{
		// The size check makes position 0 always exist before get(0) runs, so the first call on an
		// empty collection returns a new blank cargo.
		if (this.size() == 0)
		{
			this.add(new BiControlNumberCargo());
		}
		return (BiControlNumberCargo) this.get(0);
	}

	public void setCargo(BiControlNumberCargo newCargo)
	{
		// When the collection is empty the cargo is appended; otherwise it overwrites position 0
		// and leaves the other rows alone.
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
		this.setCargo((BiControlNumberCargo) cargo);
	}

	public void setResults(BiControlNumberCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Replaces one position and keeps the rest, unlike the array overload, which clears everything
	 * first.
	 */
	public void setResults(int idx, BiControlNumberCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// No clear happens here, so repeated calls keep adding. An array of 2 loaded twice gives 4
		// rows.
		if (obj instanceof BiControlNumberCargo[])
		{
			BiControlNumberCargo[] cbArray = (BiControlNumberCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BiControlNumberCargo[] getResults()
	{
		BiControlNumberCargo[] cbArray = new BiControlNumberCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiControlNumberCargo getResults(int idx)
	{
		return (BiControlNumberCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BiControlNumberCargo[])
		{
			// An array input is passed back as the same array, not a copy.
			return (BiControlNumberCargo[]) obj;
		}
		else if (obj instanceof BiControlNumberCargo)
		{
			BiControlNumberCargo[] cargos = { (BiControlNumberCargo) obj };
			return cargos;
		}
		return null;
	}
}
