/*
 * Manages InMmisEligDetailsCargo objects in list order. Bulk loads go through setResults, which
 * clears first, or setGenericResults, which only appends. getResults and the indexed getter read
 * the rows back. The abstract accessors funnel into getCargo and setCargo, which share the first
 * element, and getRemoteCargos puts single cargos into array form.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InMmisEligDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InMmisEligDetailsCargo rows of IN_MMIS_ELIG_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InMmisEligDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InMmisEligDetails";
	}

	public InMmisEligDetailsCollection()
	{
		super();
	}

	public InMmisEligDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InMmisEligDetails:";
	}

	/**
	 * An empty collection gets a new default cargo added before index 0 is read, so the caller
	 * always receives a stored element.
	 */
	public InMmisEligDetailsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InMmisEligDetailsCargo());
		}
		return (InMmisEligDetailsCargo) this.get(0);
	}

	public void setCargo(InMmisEligDetailsCargo newCargo)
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
		this.setCargo((InMmisEligDetailsCargo) cargo);
	}

	/**
	 * Clears first, so the collection mirrors the array exactly. For example, loading two cargos
	 * over five leaves two. A null array throws after the clear.
	 */
	public void setResults(InMmisEligDetailsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InMmisEligDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends rather than replaces. A null argument or one that is not an InMmisEligDetailsCargo
	 * array is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof InMmisEligDetailsCargo[])
		{
			InMmisEligDetailsCargo[] cbArray = (InMmisEligDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Sized to the current count so toArray can fill the given array. An empty collection gives a
	 * zero-length array.
	 */
	public InMmisEligDetailsCargo[] getResults()
	{
		InMmisEligDetailsCargo[] cbArray = new InMmisEligDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InMmisEligDetailsCargo getResults(int idx)
	{
		return (InMmisEligDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Passes an array through as the same reference, wraps a single cargo, and returns null for
	 * anything else.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InMmisEligDetailsCargo[])
		{
			return (InMmisEligDetailsCargo[]) obj;
		}
		else if (obj instanceof InMmisEligDetailsCargo)
		{
			InMmisEligDetailsCargo[] cargos = { (InMmisEligDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
