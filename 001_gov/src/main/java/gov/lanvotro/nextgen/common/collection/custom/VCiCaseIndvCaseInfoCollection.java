/*
 * Manages VBiCaseIndvCaseInfo-style data as a list of VCiCaseIndvCaseInfoCargo objects with typed
 * access and array conversion. The first element serves as the current cargo: reads through
 * getCargo or getAbstractCargo insert a blank one when the list is empty, and writes through
 * setCargo or setAbstractCargo append or replace it. setResults replaces all contents,
 * setGenericResults appends, and getResults and getRemoteCargos hand data back as arrays.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VCiCaseIndvCaseInfoCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VCiCaseIndvCaseInfoCargo rows of V_CI_CASE_INDV_CASE_INFO. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VCiCaseIndvCaseInfoCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VCiCaseIndvCaseInfo";
	}

	public VCiCaseIndvCaseInfoCollection()
	{
		super();
	}

	/**
	 * Only the superclass receives the connection; no field here holds it.
	 */
	public VCiCaseIndvCaseInfoCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VCiCaseIndvCaseInfo:";
	}

	/**
	 * A read on an empty collection inserts a blank cargo, so size goes from 0 to 1 even though
	 * nothing was set.
	 */
	public VCiCaseIndvCaseInfoCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VCiCaseIndvCaseInfoCargo());
		}
		return (VCiCaseIndvCaseInfoCargo) this.get(0);
	}

	public void setCargo(VCiCaseIndvCaseInfoCargo newCargo)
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
	 * Calls getCargo, which can add a blank cargo when the list is empty.
	 */
	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((VCiCaseIndvCaseInfoCargo) cargo);
	}

	public void setResults(VCiCaseIndvCaseInfoCargo[] cbArray)
	{
		// Previous contents are dropped first, so the collection ends up matching cbArray element
		// for element.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VCiCaseIndvCaseInfoCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Keeps existing elements and appends; a single cargo, null or another type is silently
	 * ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VCiCaseIndvCaseInfoCargo[])
		{
			VCiCaseIndvCaseInfoCargo[] cbArray = (VCiCaseIndvCaseInfoCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VCiCaseIndvCaseInfoCargo[] getResults()
	{
		VCiCaseIndvCaseInfoCargo[] cbArray = new VCiCaseIndvCaseInfoCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VCiCaseIndvCaseInfoCargo getResults(int idx)
	{
		return (VCiCaseIndvCaseInfoCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * The collection is not read or changed; an array is returned as the same reference and a
	 * single cargo is wrapped.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VCiCaseIndvCaseInfoCargo[])
		{
			return (VCiCaseIndvCaseInfoCargo[]) obj;
		}
		else if (obj instanceof VCiCaseIndvCaseInfoCargo)
		{
			VCiCaseIndvCaseInfoCargo[] cargos = { (VCiCaseIndvCaseInfoCargo) obj };
			return cargos;
		}
		return null;
	}
}
