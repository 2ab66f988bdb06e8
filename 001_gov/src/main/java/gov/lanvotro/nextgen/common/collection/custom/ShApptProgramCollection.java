/*
 * Presents the inherited list as ShApptProgramCargo rows. Arrays come in through setResults, which
 * replaces the current rows, or setGenericResults, which appends to them, and go out through
 * getResults. getCargo, setCargo and the AbstractCargo forms delegating to them see only position
 * 0, and getCargo fills an empty list with a default row.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ShApptProgramCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds ShApptProgramCargo rows of SH_APPT_PROGRAM. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class ShApptProgramCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.ShApptProgram";
	}

	public ShApptProgramCollection()
	{
		super();
	}

	public ShApptProgramCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "ShApptProgram:";
	}

	/**
	 * An empty list gets a new default cargo added before the read, so the returned row is always
	 * stored in the collection and size becomes at least 1.
	 */
	public ShApptProgramCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new ShApptProgramCargo());
		}
		return (ShApptProgramCargo) this.get(0);
	}

	/**
	 * On a non-empty list only the first row is swapped, e.g. 3 rows stay 3; on an empty list the
	 * cargo is appended.
	 */
	public void setCargo(ShApptProgramCargo newCargo)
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
		this.setCargo((ShApptProgramCargo) cargo);
	}

	public void setResults(ShApptProgramCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, ShApptProgramCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends rather than replaces, and silently skips input that is not a ShApptProgramCargo
	 * array.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof ShApptProgramCargo[])
		{
			ShApptProgramCargo[] cbArray = (ShApptProgramCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The exact-size array is filled by toArray in place, giving one element per row and a
	 * zero-length array for an empty collection.
	 */
	public ShApptProgramCargo[] getResults()
	{
		ShApptProgramCargo[] cbArray = new ShApptProgramCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public ShApptProgramCargo getResults(int idx)
	{
		return (ShApptProgramCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Does not read or change the list; it only normalizes obj to an array, returning null for
	 * unmatched input.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof ShApptProgramCargo[])
		{
			return (ShApptProgramCargo[]) obj;
		}
		else if (obj instanceof ShApptProgramCargo)
		{
			ShApptProgramCargo[] cargos = { (ShApptProgramCargo) obj };
			return cargos;
		}
		return null;
	}
}
