/*
 * Keeps VDcEdPayeeEligibilityCargo rows in a framework list that can be used as one cargo or as
 * many results. Position 0 is created on demand by getCargo and overwritten by setCargo. The
 * AbstractCargo pair delegates to these after a cast. Bulk loading, appending, indexed access and
 * array export all work on the same list, so each affects what the cargo methods see.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VDcEdPayeeEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VDcEdPayeeEligibilityCargo rows of V_DC_ED_PAYEE_ELIGIBILITY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VDcEdPayeeEligibilityCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VDcEdPayeeEligibility";
	}

	public VDcEdPayeeEligibilityCollection()
	{
		super();
	}

	public VDcEdPayeeEligibilityCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VDcEdPayeeEligibility:";
	}

	public VDcEdPayeeEligibilityCargo getCargo()
	{
		// With an empty list this stores a new default cargo first, and later reads return that
		// same instance.
		if (this.size() == 0)
		{
			this.add(new VDcEdPayeeEligibilityCargo());
		}
		return (VDcEdPayeeEligibilityCargo) this.get(0);
	}

	public void setCargo(VDcEdPayeeEligibilityCargo newCargo)
	{
		// Only position 0 changes: rows A, B and C become newCargo, B and C.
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
		// The downcast throws ClassCastException if another AbstractCargo subtype is passed.
		this.setCargo((VDcEdPayeeEligibilityCargo) cargo);
	}

	public void setResults(VDcEdPayeeEligibilityCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VDcEdPayeeEligibilityCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults, this keeps the current rows and appends the array; any other argument
		// type is ignored.
		if (obj instanceof VDcEdPayeeEligibilityCargo[])
		{
			VDcEdPayeeEligibilityCargo[] cbArray = (VDcEdPayeeEligibilityCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VDcEdPayeeEligibilityCargo[] getResults()
	{
		VDcEdPayeeEligibilityCargo[] cbArray = new VDcEdPayeeEligibilityCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VDcEdPayeeEligibilityCargo getResults(int idx)
	{
		return (VDcEdPayeeEligibilityCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// The list is not used; an array is returned as it is, a lone cargo is wrapped, and
		// anything else, null included, gives null.
		if (obj instanceof VDcEdPayeeEligibilityCargo[])
		{
			return (VDcEdPayeeEligibilityCargo[]) obj;
		}
		else if (obj instanceof VDcEdPayeeEligibilityCargo)
		{
			VDcEdPayeeEligibilityCargo[] cargos = { (VDcEdPayeeEligibilityCargo) obj };
			return cargos;
		}
		return null;
	}
}
