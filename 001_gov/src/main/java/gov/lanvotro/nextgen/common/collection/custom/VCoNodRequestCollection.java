/*
 * Wraps an ordered list of VCoNodRequestCargo objects. Callers either load and read it as a whole
 * through the setResults, setGenericResults and getResults family, or work on a single cargo at
 * position 0. The AbstractCargo accessors map onto that same position-0 slot, so generic code and
 * typed code see one shared cargo.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VCoNodRequestCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VCoNodRequestCargo rows of V_CO_NOD_REQUEST. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VCoNodRequestCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VCoNodRequest";
	}

	public VCoNodRequestCollection()
	{
		super();
	}

	public VCoNodRequestCollection(Connection con)
	{
		super(con);
	}

	/**
	 * Returns a fixed label; neither the rows nor their count appear in it.
	 */
	@Override
	public String toString()
	{
		return "VCoNodRequest:";
	}

	/**
	 * If the list is empty, a blank cargo is added first, so this never returns null for an empty
	 * list.
	 */
	public VCoNodRequestCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VCoNodRequestCargo());
		}
		return (VCoNodRequestCargo) this.get(0);
	}

	/**
	 * Adds when empty and otherwise overwrites index 0, so calling it twice leaves one cargo, not
	 * two.
	 */
	public void setCargo(VCoNodRequestCargo newCargo)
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
		this.setCargo((VCoNodRequestCargo) cargo);
	}

	public void setResults(VCoNodRequestCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VCoNodRequestCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends to the existing rows instead of replacing them; arguments that are not
	 * VCoNodRequestCargo arrays leave the list as it was.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VCoNodRequestCargo[])
		{
			VCoNodRequestCargo[] cbArray = (VCoNodRequestCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VCoNodRequestCargo[] getResults()
	{
		VCoNodRequestCargo[] cbArray = new VCoNodRequestCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VCoNodRequestCargo getResults(int idx)
	{
		return (VCoNodRequestCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Does not read or change the list; a lone cargo becomes a one-element array and unmatched
	 * input gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VCoNodRequestCargo[])
		{
			return (VCoNodRequestCargo[]) obj;
		}
		else if (obj instanceof VCoNodRequestCargo)
		{
			VCoNodRequestCargo[] cargos = { (VCoNodRequestCargo) obj };
			return cargos;
		}
		return null;
	}
}
