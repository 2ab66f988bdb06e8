/*
 * Holds WcReconPartHrsCargo rows in a framework collection. Row 0 acts as the single current
 * cargo, reached directly or through the AbstractCargo overrides. The array methods load or copy
 * out every row, and getRemoteCargos converts its argument into an array independently of the
 * rows.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.WcReconPartHrsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds WcReconPartHrsCargo rows of WC_RECON_PART_HRS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class WcReconPartHrsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.WcReconPartHrs";
	}

	public WcReconPartHrsCollection()
	{
		super();
	}

	public WcReconPartHrsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "WcReconPartHrs:";
	}

	/**
	 * Creates row 0 on demand. An empty collection gets a new empty cargo appended, and that cargo
	 * is what callers then edit in place.
	 */
	public WcReconPartHrsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new WcReconPartHrsCargo());
		}
		return (WcReconPartHrsCargo) this.get(0);
	}

	public void setCargo(WcReconPartHrsCargo newCargo)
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
		this.setCargo((WcReconPartHrsCargo) cargo);
	}

	public void setResults(WcReconPartHrsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, WcReconPartHrsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends instead of replacing: three rows plus an array of two leaves five. Input of any
	 * other type, or null, changes nothing.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof WcReconPartHrsCargo[])
		{
			WcReconPartHrsCargo[] cbArray = (WcReconPartHrsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array is sized to the row count and filled by toArray. The value toArray returns is
	 * ignored, and this array is returned.
	 */
	public WcReconPartHrsCargo[] getResults()
	{
		WcReconPartHrsCargo[] cbArray = new WcReconPartHrsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public WcReconPartHrsCargo getResults(int idx)
	{
		return (WcReconPartHrsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof WcReconPartHrsCargo[])
		{
			return (WcReconPartHrsCargo[]) obj;
		}
		else if (obj instanceof WcReconPartHrsCargo)
		{
			WcReconPartHrsCargo[] cargos = { (WcReconPartHrsCargo) obj };
			return cargos;
		}
		return null;
	}
}
