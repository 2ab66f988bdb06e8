/*
 * Adapts an indexed store to DcAbsentParentRaceCargo objects: arrays load it through setResults or
 * setGenericResults, getResults copies it out, and the single-cargo methods resolve to index 0.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentRaceCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcAbsentParentRaceCargo rows of DC_ABSENT_PARENT_RACE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcAbsentParentRaceCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentRace";
	}

	public DcAbsentParentRaceCollection()
	{
		super();
	}

	public DcAbsentParentRaceCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcAbsentParentRace:";
	}

	/**
	 * On an empty collection a default cargo is stored first, so the first read changes the size
	 * from 0 to 1.
	 */
	public DcAbsentParentRaceCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcAbsentParentRaceCargo());
		}
		return (DcAbsentParentRaceCargo) this.get(0);
	}

	/**
	 * Uses add when empty and set at index 0 otherwise, so later rows are not disturbed.
	 */
	public void setCargo(DcAbsentParentRaceCargo newCargo)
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

	/**
	 * Casts before delegating, so a cargo of another subtype throws ClassCastException and nothing
	 * is stored.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcAbsentParentRaceCargo) cargo);
	}

	public void setResults(DcAbsentParentRaceCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcAbsentParentRaceCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends rather than replacing, and ignores any argument that is not a
	 * DcAbsentParentRaceCargo array.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcAbsentParentRaceCargo[])
		{
			DcAbsentParentRaceCargo[] cbArray = (DcAbsentParentRaceCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcAbsentParentRaceCargo[] getResults()
	{
		DcAbsentParentRaceCargo[] cbArray = new DcAbsentParentRaceCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcAbsentParentRaceCargo getResults(int idx)
	{
		return (DcAbsentParentRaceCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array comes back unchanged, a single cargo is wrapped into an array of length one, and
	 * anything else, null included, returns null; the collection is not touched.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcAbsentParentRaceCargo[])
		{
			return (DcAbsentParentRaceCargo[]) obj;
		}
		else if (obj instanceof DcAbsentParentRaceCargo)
		{
			DcAbsentParentRaceCargo[] cargos = { (DcAbsentParentRaceCargo) obj };
			return cargos;
		}
		return null;
	}
}
