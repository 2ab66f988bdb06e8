/*
 * Uses the inherited list to carry InTanfChildCargo rows, both as one cargo at element 0 and as
 * typed arrays for batch results. getRemoteCargos sits apart from that state: it converts a given
 * object into an array and reads nothing from the collection.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InTanfChildCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InTanfChildCargo rows of IN_TANF_CHILD. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InTanfChildCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InTanfChild";
	}

	public InTanfChildCollection()
	{
		super();
	}

	public InTanfChildCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InTanfChild:";
	}

	public InTanfChildCargo getCargo()
	{
		// The empty check stops get(0) from running on an empty list by first adding a blank
		// cargo.
		if (this.size() == 0)
		{
			this.add(new InTanfChildCargo());
		}
		return (InTanfChildCargo) this.get(0);
	}

	public void setCargo(InTanfChildCargo newCargo)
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
		// Any other cargo class fails this cast with ClassCastException.
		this.setCargo((InTanfChildCargo) cargo);
	}

	public void setResults(InTanfChildCargo[] cbArray)
	{
		// A replace, not an append: 5 held rows and a 2-element array leave 2, and a null array
		// throws after the clear.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InTanfChildCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InTanfChildCargo[])
		{
			InTanfChildCargo[] cbArray = (InTanfChildCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InTanfChildCargo[] getResults()
	{
		InTanfChildCargo[] cbArray = new InTanfChildCargo[this.size()];
		// cbArray is sized to the current count and toArray's return is dropped, so the rows must
		// be stored into it.
		this.toArray(cbArray);
		return cbArray;
	}

	public InTanfChildCargo getResults(int idx)
	{
		return (InTanfChildCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InTanfChildCargo[])
		{
			return (InTanfChildCargo[]) obj;
		}
		else if (obj instanceof InTanfChildCargo)
		{
			InTanfChildCargo[] cargos = { (InTanfChildCargo) obj };
			return cargos;
		}
		return null;
	}
}
