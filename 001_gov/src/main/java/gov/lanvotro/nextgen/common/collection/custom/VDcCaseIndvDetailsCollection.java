/*
 * Keeps an ordered list of VDcCaseIndvDetailsCargo objects, used both as a whole result set and,
 * at position 0, as one cargo. getCargo and getAbstractCargo add a blank cargo to an empty list
 * before returning it. setCargo and setAbstractCargo add or overwrite at position 0, and the
 * results methods load, replace or read every row.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VDcCaseIndvDetailsCargo rows of V_DC_CASE_INDV_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VDcCaseIndvDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetails";
	}

	public VDcCaseIndvDetailsCollection()
	{
		super();
	}

	/**
	 * The connection is only forwarded to the superclass constructor.
	 */
	public VDcCaseIndvDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VDcCaseIndvDetails:";
	}

	/**
	 * With no rows, a blank cargo is added and returned, so the list is never left empty by this
	 * call.
	 */
	public VDcCaseIndvDetailsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VDcCaseIndvDetailsCargo());
		}
		return (VDcCaseIndvDetailsCargo) this.get(0);
	}

	/**
	 * An empty list gains one row; otherwise row 0 is overwritten and the size is unchanged.
	 */
	public void setCargo(VDcCaseIndvDetailsCargo newCargo)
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
	 * Delegates to getCargo, so it shares the side effect of adding a blank row to an empty list.
	 */
	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((VDcCaseIndvDetailsCargo) cargo);
	}

	public void setResults(VDcCaseIndvDetailsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VDcCaseIndvDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Rows are added after the current ones; arguments that are not VDcCaseIndvDetailsCargo arrays
	 * are dropped without error.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VDcCaseIndvDetailsCargo[])
		{
			VDcCaseIndvDetailsCargo[] cbArray = (VDcCaseIndvDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VDcCaseIndvDetailsCargo[] getResults()
	{
		VDcCaseIndvDetailsCargo[] cbArray = new VDcCaseIndvDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VDcCaseIndvDetailsCargo getResults(int idx)
	{
		return (VDcCaseIndvDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns the same array, a new one-element array wrapping a single cargo, or null for other
	 * input.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VDcCaseIndvDetailsCargo[])
		{
			return (VDcCaseIndvDetailsCargo[]) obj;
		}
		else if (obj instanceof VDcCaseIndvDetailsCargo)
		{
			VDcCaseIndvDetailsCargo[] cargos = { (VDcCaseIndvDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
