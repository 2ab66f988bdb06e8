/*
 * Stores InTdhBvsCargo objects in the inherited list for use either as a single cargo at element 0
 * or as a batch of typed results. The single-cargo and batch methods act on the same list, so the
 * order of calls decides what element 0 holds.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InTdhBvsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InTdhBvsCargo rows of IN_TDH_BVS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InTdhBvsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InTdhBvs";
	}

	public InTdhBvsCollection()
	{
		super();
	}

	public InTdhBvsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InTdhBvs:";
	}

	public InTdhBvsCargo getCargo()
	{
		// The empty check adds a blank cargo before get(0), so reading an empty collection leaves
		// size at 1.
		if (this.size() == 0)
		{
			this.add(new InTdhBvsCargo());
		}
		return (InTdhBvsCargo) this.get(0);
	}

	public void setCargo(InTdhBvsCargo newCargo)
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
		this.setCargo((InTdhBvsCargo) cargo);
	}

	public void setResults(InTdhBvsCargo[] cbArray)
	{
		// A null array throws at its length only after this clear has emptied the collection.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InTdhBvsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InTdhBvsCargo[])
		{
			InTdhBvsCargo[] cbArray = (InTdhBvsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InTdhBvsCargo[] getResults()
	{
		// Sized to the current count so toArray can store into cbArray, whose reference is
		// returned while toArray's own result is dropped.
		InTdhBvsCargo[] cbArray = new InTdhBvsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InTdhBvsCargo getResults(int idx)
	{
		return (InTdhBvsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InTdhBvsCargo[])
		{
			// Returns the same array instance; this method neither reads nor changes the
			// collection.
			return (InTdhBvsCargo[]) obj;
		}
		else if (obj instanceof InTdhBvsCargo)
		{
			InTdhBvsCargo[] cargos = { (InTdhBvsCargo) obj };
			return cargos;
		}
		return null;
	}
}
