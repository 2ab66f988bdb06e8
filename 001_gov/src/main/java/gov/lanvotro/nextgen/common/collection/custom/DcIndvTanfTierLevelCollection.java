/*
 * Holds DcIndvTanfTierLevelCargo objects in the inherited list and presents them either as one
 * lead cargo or as a typed result array. setResults replaces the contents, setGenericResults
 * appends to them, and getResults copies them out.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvTanfTierLevelCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcIndvTanfTierLevelCargo rows of DC_INDV_TANF_TIER_LEVEL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcIndvTanfTierLevelCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcIndvTanfTierLevel";
	}

	public DcIndvTanfTierLevelCollection()
	{
		super();
	}

	public DcIndvTanfTierLevelCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcIndvTanfTierLevel:";
	}

	/**
	 * Creates and stores an empty cargo when nothing is held, so a new collection goes from size 0
	 * to 1 and later calls return that object.
	 */
	public DcIndvTanfTierLevelCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcIndvTanfTierLevelCargo());
		}
		return (DcIndvTanfTierLevelCargo) this.get(0);
	}

	/**
	 * On an empty collection this appends; with 2 entries it swaps position 0 and the size stays
	 * 2.
	 */
	public void setCargo(DcIndvTanfTierLevelCargo newCargo)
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
		this.setCargo((DcIndvTanfTierLevelCargo) cargo);
	}

	public void setResults(DcIndvTanfTierLevelCargo[] cbArray)
	{
		// Clearing first means a null array leaves the collection empty before the length access
		// throws.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcIndvTanfTierLevelCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends after existing entries without clearing, and ignores null or any other type.
		if (obj instanceof DcIndvTanfTierLevelCargo[])
		{
			DcIndvTanfTierLevelCargo[] cbArray = (DcIndvTanfTierLevelCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcIndvTanfTierLevelCargo[] getResults()
	{
		DcIndvTanfTierLevelCargo[] cbArray = new DcIndvTanfTierLevelCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcIndvTanfTierLevelCargo getResults(int idx)
	{
		return (DcIndvTanfTierLevelCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Does not change the collection; anything other than these two types, null included,
		// returns null.
		if (obj instanceof DcIndvTanfTierLevelCargo[])
		{
			return (DcIndvTanfTierLevelCargo[]) obj;
		}
		else if (obj instanceof DcIndvTanfTierLevelCargo)
		{
			DcIndvTanfTierLevelCargo[] cargos = { (DcIndvTanfTierLevelCargo) obj };
			return cargos;
		}
		return null;
	}
}
