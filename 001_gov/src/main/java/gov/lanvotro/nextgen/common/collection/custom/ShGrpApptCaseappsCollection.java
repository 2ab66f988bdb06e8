/*
 * Casts AbstractCollectionImpl's list to ShGrpApptCaseappsCargo for two kinds of caller.
 * Single-record callers use getCargo and setCargo, or the AbstractCargo versions that delegate to
 * them, all working on position 0. Result-set callers fill and read the whole list through
 * setResults, setGenericResults and getResults. Since the list is shared, each view sees what the
 * other wrote.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ShGrpApptCaseappsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds ShGrpApptCaseappsCargo rows of SH_GRP_APPT_CASEAPPS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class ShGrpApptCaseappsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.ShGrpApptCaseapps";
	}

	public ShGrpApptCaseappsCollection()
	{
		super();
	}

	public ShGrpApptCaseappsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "ShGrpApptCaseapps:";
	}

	public ShGrpApptCaseappsCargo getCargo()
	{
		// Lazily creates position 0 with a blank cargo, so reading an empty collection also grows
		// it to one entry.
		if (this.size() == 0)
		{
			this.add(new ShGrpApptCaseappsCargo());
		}
		return (ShGrpApptCaseappsCargo) this.get(0);
	}

	public void setCargo(ShGrpApptCaseappsCargo newCargo)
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
		this.setCargo((ShGrpApptCaseappsCargo) cargo);
	}

	public void setResults(ShGrpApptCaseappsCargo[] cbArray)
	{
		// Replaces the old contents: a list of 3 given a 2-element array ends with those 2, in
		// array order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, ShGrpApptCaseappsCargo cb)
	{
		// Overwrites an existing position rather than inserting, so the size stays the same.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends, so a list of 3 given a 2-element array ends with 5; any non-array argument,
		// including null, changes nothing.
		if (obj instanceof ShGrpApptCaseappsCargo[])
		{
			ShGrpApptCaseappsCargo[] cbArray = (ShGrpApptCaseappsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public ShGrpApptCaseappsCargo[] getResults()
	{
		ShGrpApptCaseappsCargo[] cbArray = new ShGrpApptCaseappsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public ShGrpApptCaseappsCargo getResults(int idx)
	{
		return (ShGrpApptCaseappsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof ShGrpApptCaseappsCargo[])
		{
			return (ShGrpApptCaseappsCargo[]) obj;
		}
		else if (obj instanceof ShGrpApptCaseappsCargo)
		{
			ShGrpApptCaseappsCargo[] cargos = { (ShGrpApptCaseappsCargo) obj };
			return cargos;
		}
		return null;
	}
}
