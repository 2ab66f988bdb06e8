/*
 * Typed wrapper over the inherited list of RpExtEmpIcAppEdgInfoCargo rows. setResults replaces the
 * rows from an array, setGenericResults appends them from an untyped object, and getResults copies
 * them into a newly sized array. The abstract-cargo methods cast and delegate to getCargo and
 * setCargo, so generic framework code and typed callers share a single first-row slot.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtEmpIcAppEdgInfoCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RpExtEmpIcAppEdgInfoCargo rows of RP_EXT_EMP_IC_APP_EDG_INFO. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RpExtEmpIcAppEdgInfoCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returns the package plus the entity name without the Collection suffix, not this class's
	 * qualified name.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RpExtEmpIcAppEdgInfo";
	}

	public RpExtEmpIcAppEdgInfoCollection()
	{
		super();
	}

	public RpExtEmpIcAppEdgInfoCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RpExtEmpIcAppEdgInfo:";
	}

	public RpExtEmpIcAppEdgInfoCargo getCargo()
	{
		// Adding a default cargo when empty means this can grow the collection from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new RpExtEmpIcAppEdgInfoCargo());
		}
		return (RpExtEmpIcAppEdgInfoCargo) this.get(0);
	}

	/**
	 * Other rows are left as they are; only slot 0 is appended or replaced.
	 */
	public void setCargo(RpExtEmpIcAppEdgInfoCargo newCargo)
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
		// Throws ClassCastException if the cargo is of another subtype.
		this.setCargo((RpExtEmpIcAppEdgInfoCargo) cargo);
	}

	public void setResults(RpExtEmpIcAppEdgInfoCargo[] cbArray)
	{
		// Removes all old rows first, so four rows followed by a one-element array leave exactly
		// one.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RpExtEmpIcAppEdgInfoCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends to existing rows; null or any object that is not a cargo array leaves the collection
	 * unchanged.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof RpExtEmpIcAppEdgInfoCargo[])
		{
			RpExtEmpIcAppEdgInfoCargo[] cbArray = (RpExtEmpIcAppEdgInfoCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RpExtEmpIcAppEdgInfoCargo[] getResults()
	{
		RpExtEmpIcAppEdgInfoCargo[] cbArray = new RpExtEmpIcAppEdgInfoCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RpExtEmpIcAppEdgInfoCargo getResults(int idx)
	{
		return (RpExtEmpIcAppEdgInfoCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Does not use the collection: it returns an array unchanged, wraps a single cargo in a
	 * one-element array, and returns null otherwise.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RpExtEmpIcAppEdgInfoCargo[])
		{
			return (RpExtEmpIcAppEdgInfoCargo[]) obj;
		}
		else if (obj instanceof RpExtEmpIcAppEdgInfoCargo)
		{
			RpExtEmpIcAppEdgInfoCargo[] cargos = { (RpExtEmpIcAppEdgInfoCargo) obj };
			return cargos;
		}
		return null;
	}
}
