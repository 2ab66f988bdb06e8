/*
 * Manages VCoRequestCargo objects as one ordered list with a bulk view and a single-cargo view.
 * The single-cargo methods all work on position 0 and create it when missing. setResults clears
 * before loading, while setGenericResults only appends, so the order of these calls decides which
 * rows remain.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VCoRequestCargo rows of V_CO_REQUEST. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VCoRequestCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VCoRequest";
	}

	public VCoRequestCollection()
	{
		super();
	}

	/**
	 * The connection is handed to the superclass; this class neither keeps nor uses it.
	 */
	public VCoRequestCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VCoRequest:";
	}

	/**
	 * Reading an empty collection inserts a blank cargo at position 0, so this call also changes
	 * the list.
	 */
	public VCoRequestCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VCoRequestCargo());
		}
		return (VCoRequestCargo) this.get(0);
	}

	public void setCargo(VCoRequestCargo newCargo)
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

	/**
	 * Goes through getCargo, so reading the generic cargo from an empty list adds a blank row as
	 * well.
	 */
	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((VCoRequestCargo) cargo);
	}

	public void setResults(VCoRequestCargo[] cbArray)
	{
		// Old rows are dropped before the new ones are added; an empty array leaves the collection
		// empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VCoRequestCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof VCoRequestCargo[])
		{
			VCoRequestCargo[] cbArray = (VCoRequestCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VCoRequestCargo[] getResults()
	{
		VCoRequestCargo[] cbArray = new VCoRequestCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VCoRequestCargo getResults(int idx)
	{
		return (VCoRequestCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Array input is returned as the same array; single-cargo input is wrapped so the result is
	 * still an array.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VCoRequestCargo[])
		{
			return (VCoRequestCargo[]) obj;
		}
		else if (obj instanceof VCoRequestCargo)
		{
			VCoRequestCargo[] cargos = { (VCoRequestCargo) obj };
			return cargos;
		}
		return null;
	}
}
