/*
 * Wraps an ordered list of DcAuthRepCargo that can be set from an array, appended to, copied out,
 * or used through its first element as one record, with a blank record added on demand.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcAuthRepCargo rows of DC_AUTH_REP. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcAuthRepCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcAuthRep";
	}

	public DcAuthRepCollection()
	{
		super();
	}

	/**
	 * Passes the connection on to the superclass; this class keeps no field for it.
	 */
	public DcAuthRepCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcAuthRep:";
	}

	/**
	 * Returns position 0 after making sure it exists, so on an empty collection the result is a
	 * new blank cargo and the size becomes 1.
	 */
	public DcAuthRepCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcAuthRepCargo());
		}
		return (DcAuthRepCargo) this.get(0);
	}

	public void setCargo(DcAuthRepCargo newCargo)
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
		this.setCargo((DcAuthRepCargo) cargo);
	}

	public void setResults(DcAuthRepCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcAuthRepCargo cb)
	{
		// Writes at idx directly, without the size check that setCargo makes.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcAuthRepCargo[])
		{
			DcAuthRepCargo[] cbArray = (DcAuthRepCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcAuthRepCargo[] getResults()
	{
		DcAuthRepCargo[] cbArray = new DcAuthRepCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcAuthRepCargo getResults(int idx)
	{
		return (DcAuthRepCargo) this.get(idx);
	}

	/**
	 * Same count as size(), so it includes a blank cargo added by getCargo.
	 */
	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcAuthRepCargo[])
		{
			return (DcAuthRepCargo[]) obj;
		}
		else if (obj instanceof DcAuthRepCargo)
		{
			// Wrapping a lone cargo gives a one-element array, so callers handle both inputs as
			// arrays.
			DcAuthRepCargo[] cargos = { (DcAuthRepCargo) obj };
			return cargos;
		}
		return null;
	}
}
