/*
 * Wraps InAuthrepStgCargo objects in an AbstractCollectionImpl, which supplies add, get, set,
 * clear and toArray. Callers fill it with setResults or setGenericResults and read it with
 * getResults or getResults(idx); getCargo, setCargo and the AbstractCargo versions work on the
 * first element.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InAuthrepStgCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InAuthrepStgCargo rows of IN_AUTHREP_STG. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InAuthrepStgCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InAuthrepStg";
	}

	public InAuthrepStgCollection()
	{
		super();
	}

	public InAuthrepStgCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InAuthrepStg:";
	}

	public InAuthrepStgCargo getCargo()
	{
		// An empty collection gets a default cargo added here, so getCargo does not need a prior
		// setCargo call.
		if (this.size() == 0)
		{
			this.add(new InAuthrepStgCargo());
		}
		return (InAuthrepStgCargo) this.get(0);
	}

	public void setCargo(InAuthrepStgCargo newCargo)
	{
		// With no elements there is no position 0 for set, so the cargo is appended; otherwise
		// position 0 is overwritten and the others are kept.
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
		this.setCargo((InAuthrepStgCargo) cargo);
	}

	public void setResults(InAuthrepStgCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InAuthrepStgCargo cb)
	{
		// Replaces rather than inserts, so idx must already hold an element.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InAuthrepStgCargo[])
		{
			InAuthrepStgCargo[] cbArray = (InAuthrepStgCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InAuthrepStgCargo[] getResults()
	{
		InAuthrepStgCargo[] cbArray = new InAuthrepStgCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InAuthrepStgCargo getResults(int idx)
	{
		return (InAuthrepStgCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Arrays pass through, a lone cargo is wrapped into a 1-element array, and any other value
		// returns null.
		if (obj instanceof InAuthrepStgCargo[])
		{
			return (InAuthrepStgCargo[]) obj;
		}
		else if (obj instanceof InAuthrepStgCargo)
		{
			InAuthrepStgCargo[] cargos = { (InAuthrepStgCargo) obj };
			return cargos;
		}
		return null;
	}
}
