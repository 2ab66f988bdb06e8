/*
 * Puts typed DcServicePlanItemCargo methods over the list inherited from AbstractCollectionImpl.
 * setResults replaces and getResults exports the full content as arrays, and the indexed forms
 * reach one position. getCargo and setCargo handle the first element for the AbstractCargo
 * methods.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanItemCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcServicePlanItemCargo rows of DC_SERVICE_PLAN_ITEM. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcServicePlanItemCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Type key equal to the qualified entity name without the Collection suffix.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcServicePlanItem";
	}

	public DcServicePlanItemCollection()
	{
		super();
	}

	public DcServicePlanItemCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcServicePlanItem:";
	}

	public DcServicePlanItemCargo getCargo()
	{
		// Creates and appends an empty cargo when empty, so the first read leaves one element.
		if (this.size() == 0)
		{
			this.add(new DcServicePlanItemCargo());
		}
		return (DcServicePlanItemCargo) this.get(0);
	}

	public void setCargo(DcServicePlanItemCargo newCargo)
	{
		// Replaces just position 0 when elements exist; the rest stay.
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
		this.setCargo((DcServicePlanItemCargo) cargo);
	}

	public void setResults(DcServicePlanItemCargo[] cbArray)
	{
		// Clearing before copying means the array alone determines the resulting content.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcServicePlanItemCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends rather than replaces; an argument of any other type is skipped without error.
		if (obj instanceof DcServicePlanItemCargo[])
		{
			DcServicePlanItemCargo[] cbArray = (DcServicePlanItemCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcServicePlanItemCargo[] getResults()
	{
		// Sized to the current count so toArray fills this array; an empty collection returns a
		// zero-length array.
		DcServicePlanItemCargo[] cbArray = new DcServicePlanItemCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcServicePlanItemCargo getResults(int idx)
	{
		return (DcServicePlanItemCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array is passed back, a single cargo is wrapped in a one-element array, and other
		// values, null among them, give null.
		if (obj instanceof DcServicePlanItemCargo[])
		{
			return (DcServicePlanItemCargo[]) obj;
		}
		else if (obj instanceof DcServicePlanItemCargo)
		{
			DcServicePlanItemCargo[] cargos = { (DcServicePlanItemCargo) obj };
			return cargos;
		}
		return null;
	}
}
