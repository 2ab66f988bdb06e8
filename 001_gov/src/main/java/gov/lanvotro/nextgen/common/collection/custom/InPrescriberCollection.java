/*
 * Manages InPrescriberCargo objects as a list with two access styles: one cargo at the front, and
 * arrays of results that are replaced, appended, read or converted. The untyped cargo accessors
 * forward to the typed ones, so they share the same first element.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InPrescriberCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InPrescriberCargo rows of IN_PRESCRIBER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InPrescriberCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InPrescriber";
	}

	public InPrescriberCollection()
	{
		super();
	}

	public InPrescriberCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InPrescriber:";
	}

	public InPrescriberCargo getCargo()
	{
		// An empty collection gains one blank cargo here before index 0 is read.
		if (this.size() == 0)
		{
			this.add(new InPrescriberCargo());
		}
		return (InPrescriberCargo) this.get(0);
	}

	public void setCargo(InPrescriberCargo newCargo)
	{
		// With {x, y, z}, setCargo(n) gives {n, y, z}; only an empty collection grows.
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
		this.setCargo((InPrescriberCargo) cargo);
	}

	public void setResults(InPrescriberCargo[] cbArray)
	{
		// Replace semantics: old elements are removed before the array's entries are added in
		// order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InPrescriberCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Append semantics, in contrast to setResults; null or other types add nothing.
		if (obj instanceof InPrescriberCargo[])
		{
			InPrescriberCargo[] cbArray = (InPrescriberCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InPrescriberCargo[] getResults()
	{
		InPrescriberCargo[] cbArray = new InPrescriberCargo[this.size()];
		// toArray copies into this exactly sized array, keeping collection order.
		this.toArray(cbArray);
		return cbArray;
	}

	public InPrescriberCargo getResults(int idx)
	{
		return (InPrescriberCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * A single cargo is wrapped in a one-element array; an array passes through as the same
	 * object.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InPrescriberCargo[])
		{
			return (InPrescriberCargo[]) obj;
		}
		else if (obj instanceof InPrescriberCargo)
		{
			InPrescriberCargo[] cargos = { (InPrescriberCargo) obj };
			return cargos;
		}
		return null;
	}
}
