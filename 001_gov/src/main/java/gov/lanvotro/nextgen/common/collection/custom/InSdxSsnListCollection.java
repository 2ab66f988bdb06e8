/*
 * Wraps AbstractCollectionImpl's list with accessors typed to InSdxSsnListCargo. getCargo and
 * setCargo treat element 0 as the one current cargo. The setResults and setGenericResults methods
 * load arrays into the list, replacing or appending respectively, and getResults returns its
 * contents as a typed array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InSdxSsnListCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InSdxSsnListCargo rows of IN_SDX_SSN_LIST. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InSdxSsnListCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InSdxSsnList";
	}

	public InSdxSsnListCollection()
	{
		super();
	}

	public InSdxSsnListCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InSdxSsnList:";
	}

	public InSdxSsnListCargo getCargo()
	{
		// If nothing is stored yet, a blank cargo is added so this getter always returns an object
		// rather than failing on an empty list.
		if (this.size() == 0)
		{
			this.add(new InSdxSsnListCargo());
		}
		return (InSdxSsnListCargo) this.get(0);
	}

	public void setCargo(InSdxSsnListCargo newCargo)
	{
		// The size check picks add for an empty list and set otherwise, because setting position 0
		// needs an existing element.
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
		this.setCargo((InSdxSsnListCargo) cargo);
	}

	public void setResults(InSdxSsnListCargo[] cbArray)
	{
		// Everything stored is dropped first; a two-element array then yields a size of exactly
		// two.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InSdxSsnListCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Only an InSdxSsnListCargo array is accepted; its elements are appended after any already
		// stored, with no clearing.
		if (obj instanceof InSdxSsnListCargo[])
		{
			InSdxSsnListCargo[] cbArray = (InSdxSsnListCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InSdxSsnListCargo[] getResults()
	{
		// Exact sizing means toArray fills this array in place; an empty list yields a zero-length
		// array.
		InSdxSsnListCargo[] cbArray = new InSdxSsnListCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InSdxSsnListCargo getResults(int idx)
	{
		return (InSdxSsnListCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Arrays pass straight through, a single cargo becomes a one-element array, and any other
		// value, including null, gives null.
		if (obj instanceof InSdxSsnListCargo[])
		{
			return (InSdxSsnListCargo[]) obj;
		}
		else if (obj instanceof InSdxSsnListCargo)
		{
			InSdxSsnListCargo[] cargos = { (InSdxSsnListCargo) obj };
			return cargos;
		}
		return null;
	}
}
