/*
 * Holds DcLiquidResAddnlDetlCargo objects in the inherited list and gives typed access to them as
 * a single lead cargo or as a result array. setResults replaces the contents, setGenericResults
 * adds to them, and getResults copies them out in order.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAddnlDetlCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcLiquidResAddnlDetlCargo rows of DC_LIQUID_RES_ADDNL_DETL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcLiquidResAddnlDetlCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcLiquidResAddnlDetl";
	}

	public DcLiquidResAddnlDetlCollection()
	{
		super();
	}

	public DcLiquidResAddnlDetlCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcLiquidResAddnlDetl:";
	}

	/**
	 * A new, empty collection first receives an empty cargo, so the call grows it from 0 to 1
	 * entry and later calls return that object.
	 */
	public DcLiquidResAddnlDetlCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcLiquidResAddnlDetlCargo());
		}
		return (DcLiquidResAddnlDetlCargo) this.get(0);
	}

	/**
	 * Appends if nothing is held; with entries present, only position 0 is overwritten, so the
	 * size is kept.
	 */
	public void setCargo(DcLiquidResAddnlDetlCargo newCargo)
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
		this.setCargo((DcLiquidResAddnlDetlCargo) cargo);
	}

	public void setResults(DcLiquidResAddnlDetlCargo[] cbArray)
	{
		// Because the clear runs first, a null array leaves the collection empty when the length
		// access throws.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcLiquidResAddnlDetlCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends onto existing entries; null or a mismatched type changes nothing.
		if (obj instanceof DcLiquidResAddnlDetlCargo[])
		{
			DcLiquidResAddnlDetlCargo[] cbArray = (DcLiquidResAddnlDetlCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcLiquidResAddnlDetlCargo[] getResults()
	{
		// Sized to the current count so toArray fills exactly that many slots.
		DcLiquidResAddnlDetlCargo[] cbArray = new DcLiquidResAddnlDetlCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcLiquidResAddnlDetlCargo getResults(int idx)
	{
		return (DcLiquidResAddnlDetlCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcLiquidResAddnlDetlCargo[])
		{
			return (DcLiquidResAddnlDetlCargo[]) obj;
		}
		else if (obj instanceof DcLiquidResAddnlDetlCargo)
		{
			DcLiquidResAddnlDetlCargo[] cargos = { (DcLiquidResAddnlDetlCargo) obj };
			return cargos;
		}
		return null;
	}
}
