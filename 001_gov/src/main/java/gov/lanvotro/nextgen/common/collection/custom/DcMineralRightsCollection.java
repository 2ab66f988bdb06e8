/*
 * Provides typed list access to DcMineralRightsCargo objects for callers that want one record or a
 * whole result set. Position-0 methods insert a row when the list is empty, and the indexed
 * methods expect the row to exist already. Arrays coming in either replace or extend the contents,
 * depending on which setter receives them.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcMineralRightsCargo rows of DC_MINERAL_RIGHTS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcMineralRightsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcMineralRights";
	}

	public DcMineralRightsCollection()
	{
		super();
	}

	public DcMineralRightsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcMineralRights:";
	}

	public DcMineralRightsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcMineralRightsCargo());
		}
		return (DcMineralRightsCargo) this.get(0);
	}

	public void setCargo(DcMineralRightsCargo newCargo)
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
		this.setCargo((DcMineralRightsCargo) cargo);
	}

	public void setResults(DcMineralRightsCargo[] cbArray)
	{
		// The clear runs before the loop, so the old rows are gone even when the new array is
		// empty: 5 held rows and a zero-length array leave 0.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcMineralRightsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Only a DcMineralRightsCargo array is accepted. Any other object, or null, returns
		// silently with the collection unchanged. Matching input is appended after the existing
		// rows.
		if (obj instanceof DcMineralRightsCargo[])
		{
			DcMineralRightsCargo[] cbArray = (DcMineralRightsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcMineralRightsCargo[] getResults()
	{
		DcMineralRightsCargo[] cbArray = new DcMineralRightsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcMineralRightsCargo getResults(int idx)
	{
		return (DcMineralRightsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcMineralRightsCargo[])
		{
			return (DcMineralRightsCargo[]) obj;
		}
		else if (obj instanceof DcMineralRightsCargo)
		{
			DcMineralRightsCargo[] cargos = { (DcMineralRightsCargo) obj };
			return cargos;
		}
		// Null signals that the argument was neither a cargo nor a cargo array, and that includes
		// a null argument, since both instanceof tests fail for it.
		return null;
	}
}
