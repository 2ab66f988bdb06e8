/*
 * Collects VDcCaseInfoCargo rows in a framework list used both as a single cargo and as a result
 * set. getCargo and setCargo touch only position 0, and getAbstractCargo and setAbstractCargo
 * delegate to them. The results methods replace, append to, index into or export the same list.
 * toString gives only a fixed label, never the rows.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseInfoCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VDcCaseInfoCargo rows of V_DC_CASE_INFO. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VDcCaseInfoCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VDcCaseInfo";
	}

	public VDcCaseInfoCollection()
	{
		super();
	}

	public VDcCaseInfoCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VDcCaseInfo:";
	}

	public VDcCaseInfoCargo getCargo()
	{
		// An empty list receives a new default cargo, which becomes position 0 and raises the size
		// to 1.
		if (this.size() == 0)
		{
			this.add(new VDcCaseInfoCargo());
		}
		return (VDcCaseInfoCargo) this.get(0);
	}

	public void setCargo(VDcCaseInfoCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// This branch replaces the row and does not insert one, so a list of four rows still
			// has four afterwards.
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
		this.setCargo((VDcCaseInfoCargo) cargo);
	}

	public void setResults(VDcCaseInfoCargo[] cbArray)
	{
		// Clearing first means earlier rows do not survive a reload; a null array throws
		// NullPointerException.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VDcCaseInfoCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof VDcCaseInfoCargo[])
		{
			VDcCaseInfoCargo[] cbArray = (VDcCaseInfoCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VDcCaseInfoCargo[] getResults()
	{
		VDcCaseInfoCargo[] cbArray = new VDcCaseInfoCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VDcCaseInfoCargo getResults(int idx)
	{
		return (VDcCaseInfoCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// The collection is not read; an array passes through, and a lone cargo is wrapped as an
		// array of length 1.
		if (obj instanceof VDcCaseInfoCargo[])
		{
			return (VDcCaseInfoCargo[]) obj;
		}
		else if (obj instanceof VDcCaseInfoCargo)
		{
			VDcCaseInfoCargo[] cargos = { (VDcCaseInfoCargo) obj };
			return cargos;
		}
		return null;
	}
}
