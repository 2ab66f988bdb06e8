/*
 * Keeps LoDiscardEmploymentCargo objects in the inherited collection, exposing index 0 as the
 * current cargo and the whole set as a typed array. The AbstractCargo overrides delegate to the
 * typed index-0 methods. getRemoteCargos reshapes input into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.LoDiscardEmploymentCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds LoDiscardEmploymentCargo rows of LO_DISCARD_EMPLOYMENT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class LoDiscardEmploymentCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.LoDiscardEmployment";
	}

	public LoDiscardEmploymentCollection()
	{
		super();
	}

	public LoDiscardEmploymentCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "LoDiscardEmployment:";
	}

	public LoDiscardEmploymentCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new LoDiscardEmploymentCargo());
		}
		return (LoDiscardEmploymentCargo) this.get(0);
	}

	/**
	 * Appends into an empty collection and overwrites index 0 otherwise. Size 0 becomes 1, and
	 * size 2 stays 2.
	 */
	public void setCargo(LoDiscardEmploymentCargo newCargo)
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
		this.setCargo((LoDiscardEmploymentCargo) cargo);
	}

	/**
	 * Discards existing entries before copying the array in order. A null array throws only after
	 * the clear.
	 */
	public void setResults(LoDiscardEmploymentCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Never appends, unlike setCargo. The index is passed straight to the inherited set.
	 */
	public void setResults(int idx, LoDiscardEmploymentCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Merges rather than replaces. Non-array or wrong-type input leaves the contents unchanged.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof LoDiscardEmploymentCargo[])
		{
			LoDiscardEmploymentCargo[] cbArray = (LoDiscardEmploymentCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public LoDiscardEmploymentCargo[] getResults()
	{
		LoDiscardEmploymentCargo[] cbArray = new LoDiscardEmploymentCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public LoDiscardEmploymentCargo getResults(int idx)
	{
		return (LoDiscardEmploymentCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * The same array comes back as is, and a single cargo comes back wrapped in a new length-1
	 * array. Otherwise the result is null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof LoDiscardEmploymentCargo[])
		{
			return (LoDiscardEmploymentCargo[]) obj;
		}
		else if (obj instanceof LoDiscardEmploymentCargo)
		{
			LoDiscardEmploymentCargo[] cargos = { (LoDiscardEmploymentCargo) obj };
			return cargos;
		}
		return null;
	}
}
