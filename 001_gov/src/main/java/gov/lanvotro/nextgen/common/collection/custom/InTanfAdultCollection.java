/*
 * Backs InTanfAdultCargo data with the inherited list, used as one record through element 0 or as
 * an array of results. setResults and getResults swap whole arrays, setGenericResults appends from
 * an untyped object, and getRemoteCargos only turns an object into an array without touching the
 * list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InTanfAdultCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InTanfAdultCargo rows of IN_TANF_ADULT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InTanfAdultCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InTanfAdult";
	}

	public InTanfAdultCollection()
	{
		super();
	}

	public InTanfAdultCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InTanfAdult:";
	}

	public InTanfAdultCargo getCargo()
	{
		// With no rows yet, a blank cargo is added so the get(0) below has an element; size
		// becomes 1.
		if (this.size() == 0)
		{
			this.add(new InTanfAdultCargo());
		}
		return (InTanfAdultCargo) this.get(0);
	}

	public void setCargo(InTanfAdultCargo newCargo)
	{
		// Adding on empty and replacing otherwise keeps the single cargo at position 0 rather than
		// pushing it behind older rows.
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
		this.setCargo((InTanfAdultCargo) cargo);
	}

	public void setResults(InTanfAdultCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InTanfAdultCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// instanceof is false for null, so a null argument, like a single cargo, leaves the
		// collection unchanged.
		if (obj instanceof InTanfAdultCargo[])
		{
			InTanfAdultCargo[] cbArray = (InTanfAdultCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InTanfAdultCargo[] getResults()
	{
		InTanfAdultCargo[] cbArray = new InTanfAdultCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InTanfAdultCargo getResults(int idx)
	{
		return (InTanfAdultCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InTanfAdultCargo[])
		{
			return (InTanfAdultCargo[]) obj;
		}
		else if (obj instanceof InTanfAdultCargo)
		{
			InTanfAdultCargo[] cargos = { (InTanfAdultCargo) obj };
			return cargos;
		}
		return null;
	}
}
