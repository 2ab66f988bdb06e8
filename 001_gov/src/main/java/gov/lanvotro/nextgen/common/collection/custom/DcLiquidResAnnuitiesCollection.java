/*
 * Keeps DcLiquidResAnnuitiesCargo objects in the inherited list and exposes them as one lead cargo
 * or as a typed result array. Loading goes through setResults or setGenericResults, and reading
 * goes through getResults or getResults(idx).
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAnnuitiesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcLiquidResAnnuitiesCargo rows of DC_LIQUID_RES_ANNUITIES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcLiquidResAnnuitiesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcLiquidResAnnuities";
	}

	public DcLiquidResAnnuitiesCollection()
	{
		super();
	}

	public DcLiquidResAnnuitiesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcLiquidResAnnuities:";
	}

	/**
	 * With nothing held, an empty cargo is added before reading, so a fresh collection ends with
	 * one entry and repeated calls return it.
	 */
	public DcLiquidResAnnuitiesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcLiquidResAnnuitiesCargo());
		}
		return (DcLiquidResAnnuitiesCargo) this.get(0);
	}

	/**
	 * Appends into an empty collection; otherwise replaces position 0 and keeps the rest, so 2
	 * entries stay 2.
	 */
	public void setCargo(DcLiquidResAnnuitiesCargo newCargo)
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
		// Passing a cargo of another type makes the cast throw ClassCastException.
		this.setCargo((DcLiquidResAnnuitiesCargo) cargo);
	}

	public void setResults(DcLiquidResAnnuitiesCargo[] cbArray)
	{
		// Clearing first turns the array into the complete new contents; an empty array leaves
		// nothing held.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcLiquidResAnnuitiesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds to what is held without clearing; null and other types are ignored.
		if (obj instanceof DcLiquidResAnnuitiesCargo[])
		{
			DcLiquidResAnnuitiesCargo[] cbArray = (DcLiquidResAnnuitiesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcLiquidResAnnuitiesCargo[] getResults()
	{
		DcLiquidResAnnuitiesCargo[] cbArray = new DcLiquidResAnnuitiesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcLiquidResAnnuitiesCargo getResults(int idx)
	{
		return (DcLiquidResAnnuitiesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcLiquidResAnnuitiesCargo[])
		{
			return (DcLiquidResAnnuitiesCargo[]) obj;
		}
		else if (obj instanceof DcLiquidResAnnuitiesCargo)
		{
			DcLiquidResAnnuitiesCargo[] cargos = { (DcLiquidResAnnuitiesCargo) obj };
			return cargos;
		}
		return null;
	}
}
