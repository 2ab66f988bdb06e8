/*
 * Stores DcLiquidResourcesCargo objects in the inherited list and offers them as a typed result
 * array or as one lead cargo.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcLiquidResourcesCargo rows of DC_LIQUID_RESOURCES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcLiquidResourcesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcLiquidResources";
	}

	public DcLiquidResourcesCollection()
	{
		super();
	}

	public DcLiquidResourcesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcLiquidResources:";
	}

	/**
	 * When the collection is empty, an empty cargo is added first, so a new collection grows to
	 * one entry and later calls return that object.
	 */
	public DcLiquidResourcesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcLiquidResourcesCargo());
		}
		return (DcLiquidResourcesCargo) this.get(0);
	}

	/**
	 * Appends when empty; otherwise overwrites only the first entry, leaving the size unchanged.
	 */
	public void setCargo(DcLiquidResourcesCargo newCargo)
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
		this.setCargo((DcLiquidResourcesCargo) cargo);
	}

	public void setResults(DcLiquidResourcesCargo[] cbArray)
	{
		// The clear runs before the copy, so the array fully replaces the contents; a null array
		// throws after the old entries are gone.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcLiquidResourcesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing, so two calls with 2 cargos each leave 4 entries; null or
		// another type is ignored.
		if (obj instanceof DcLiquidResourcesCargo[])
		{
			DcLiquidResourcesCargo[] cbArray = (DcLiquidResourcesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcLiquidResourcesCargo[] getResults()
	{
		DcLiquidResourcesCargo[] cbArray = new DcLiquidResourcesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcLiquidResourcesCargo getResults(int idx)
	{
		return (DcLiquidResourcesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Leaves the collection unchanged; anything else, including null, returns null.
		if (obj instanceof DcLiquidResourcesCargo[])
		{
			return (DcLiquidResourcesCargo[]) obj;
		}
		else if (obj instanceof DcLiquidResourcesCargo)
		{
			DcLiquidResourcesCargo[] cargos = { (DcLiquidResourcesCargo) obj };
			return cargos;
		}
		return null;
	}
}
