/*
 * Exposes the AbstractCollectionImpl list as typed DcServicePlanDetailCargo operations.
 * Whole-content replace and export use arrays, single positions use the indexed overloads, and
 * getAbstractCargo and setAbstractCargo go through getCargo and setCargo on the first element.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanDetailCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcServicePlanDetailCargo rows of DC_SERVICE_PLAN_DETAIL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcServicePlanDetailCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * The type key is the qualified entity name with the Collection suffix left off.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcServicePlanDetail";
	}

	public DcServicePlanDetailCollection()
	{
		super();
	}

	public DcServicePlanDetailCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcServicePlanDetail:";
	}

	public DcServicePlanDetailCargo getCargo()
	{
		// An empty collection first gets a fresh empty cargo, so calling this getter can change
		// the size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new DcServicePlanDetailCargo());
		}
		return (DcServicePlanDetailCargo) this.get(0);
	}

	public void setCargo(DcServicePlanDetailCargo newCargo)
	{
		// Overwrites element 0 if one exists, otherwise appends; elements after 0 are kept.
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
		// A cargo of any other type makes the cast throw ClassCastException.
		this.setCargo((DcServicePlanDetailCargo) cargo);
	}

	public void setResults(DcServicePlanDetailCargo[] cbArray)
	{
		// Prior content is cleared, so the array fully defines what is held afterwards.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcServicePlanDetailCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds after existing elements with no clear: one held plus three passed gives four; other
		// types are ignored.
		if (obj instanceof DcServicePlanDetailCargo[])
		{
			DcServicePlanDetailCargo[] cbArray = (DcServicePlanDetailCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcServicePlanDetailCargo[] getResults()
	{
		DcServicePlanDetailCargo[] cbArray = new DcServicePlanDetailCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcServicePlanDetailCargo getResults(int idx)
	{
		return (DcServicePlanDetailCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// The result depends only on the argument: an array unchanged, a single cargo as a
		// one-element array, anything else null.
		if (obj instanceof DcServicePlanDetailCargo[])
		{
			return (DcServicePlanDetailCargo[]) obj;
		}
		else if (obj instanceof DcServicePlanDetailCargo)
		{
			DcServicePlanDetailCargo[] cargos = { (DcServicePlanDetailCargo) obj };
			return cargos;
		}
		return null;
	}
}
