/*
 * Keeps DcLevelOfCareCargo objects in the inherited list and lets callers use them as one lead
 * cargo or as a typed result array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcLevelOfCareCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcLevelOfCareCargo rows of DC_LEVEL_OF_CARE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcLevelOfCareCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcLevelOfCare";
	}

	public DcLevelOfCareCollection()
	{
		super();
	}

	public DcLevelOfCareCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcLevelOfCare:";
	}

	/**
	 * An empty collection first gets a new empty cargo, so callers on a fresh collection receive
	 * an object and the size becomes 1.
	 */
	public DcLevelOfCareCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcLevelOfCareCargo());
		}
		return (DcLevelOfCareCargo) this.get(0);
	}

	/**
	 * An empty collection gets the cargo appended; otherwise position 0 is replaced and the size
	 * is unchanged.
	 */
	public void setCargo(DcLevelOfCareCargo newCargo)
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
		// Throws ClassCastException if the cargo is of another type.
		this.setCargo((DcLevelOfCareCargo) cargo);
	}

	public void setResults(DcLevelOfCareCargo[] cbArray)
	{
		// Clearing first makes the array the full new contents, in array order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcLevelOfCareCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults, this keeps existing entries and appends; null or any other type is
		// ignored.
		if (obj instanceof DcLevelOfCareCargo[])
		{
			DcLevelOfCareCargo[] cbArray = (DcLevelOfCareCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcLevelOfCareCargo[] getResults()
	{
		DcLevelOfCareCargo[] cbArray = new DcLevelOfCareCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcLevelOfCareCargo getResults(int idx)
	{
		return (DcLevelOfCareCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Converts without storing anything; input of any other type, or null, returns null.
		if (obj instanceof DcLevelOfCareCargo[])
		{
			return (DcLevelOfCareCargo[]) obj;
		}
		else if (obj instanceof DcLevelOfCareCargo)
		{
			DcLevelOfCareCargo[] cargos = { (DcLevelOfCareCargo) obj };
			return cargos;
		}
		return null;
	}
}
