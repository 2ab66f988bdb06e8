/*
 * Wraps an ordered list of PmProviderEdgAsgnmntsCargo objects with two access styles: a single
 * cargo at position 0 and a whole result set exchanged as typed arrays. Single-cargo reads create
 * position 0 when it is missing and writes replace only that element. setResults replaces the
 * list, setGenericResults extends it, getResults copies it out, and getRemoteCargos turns its
 * argument into an array without touching the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds PmProviderEdgAsgnmntsCargo rows of PM_PROVIDER_EDG_ASGNMNTS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class PmProviderEdgAsgnmntsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// Class name minus the Collection suffix, used as the type string.
		return "gov.lanvotro.nextgen.common.collection.custom.PmProviderEdgAsgnmnts";
	}

	public PmProviderEdgAsgnmntsCollection()
	{
		super();
	}

	public PmProviderEdgAsgnmntsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "PmProviderEdgAsgnmnts:";
	}

	/**
	 * An empty list first gets a blank cargo, so position 0 always exists; the returned object is
	 * the stored element.
	 */
	public PmProviderEdgAsgnmntsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PmProviderEdgAsgnmntsCargo());
		}
		return (PmProviderEdgAsgnmntsCargo) this.get(0);
	}

	public void setCargo(PmProviderEdgAsgnmntsCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Only the first element is swapped; the others stay.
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
		// Any AbstractCargo that is not this collection's cargo type throws ClassCastException
		// here.
		this.setCargo((PmProviderEdgAsgnmntsCargo) cargo);
	}

	public void setResults(PmProviderEdgAsgnmntsCargo[] cbArray)
	{
		// Emptying first makes the list mirror the array in order; an empty array leaves it empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, PmProviderEdgAsgnmntsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing, and does nothing for any other argument type, null included.
		if (obj instanceof PmProviderEdgAsgnmntsCargo[])
		{
			PmProviderEdgAsgnmntsCargo[] cbArray = (PmProviderEdgAsgnmntsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public PmProviderEdgAsgnmntsCargo[] getResults()
	{
		// Sized to size() so toArray fills it; an empty list yields an empty array.
		PmProviderEdgAsgnmntsCargo[] cbArray = new PmProviderEdgAsgnmntsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public PmProviderEdgAsgnmntsCargo getResults(int idx)
	{
		return (PmProviderEdgAsgnmntsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof PmProviderEdgAsgnmntsCargo[])
		{
			return (PmProviderEdgAsgnmntsCargo[]) obj;
		}
		else if (obj instanceof PmProviderEdgAsgnmntsCargo)
		{
			// A lone cargo is wrapped into a one-element array so callers always receive an array.
			PmProviderEdgAsgnmntsCargo[] cargos = { (PmProviderEdgAsgnmntsCargo) obj };
			return cargos;
		}
		// Null and unrelated objects end here.
		return null;
	}
}
