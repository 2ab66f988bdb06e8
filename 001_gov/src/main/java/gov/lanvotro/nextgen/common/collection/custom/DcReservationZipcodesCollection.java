/*
 * Stores DcReservationZipcodesCargo rows through AbstractCollectionImpl and gives typed access to
 * them in three shapes: the first cargo alone, one cargo by index, or the full set as an array.
 * Writers choose between replacing everything, appending, and swapping a single slot. getCargo
 * lazily creates the first cargo, so callers need not check for emptiness before reading it.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcReservationZipcodesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcReservationZipcodesCargo rows of DC_RESERVATION_ZIPCODES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcReservationZipcodesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcReservationZipcodes";
	}

	public DcReservationZipcodesCollection()
	{
		super();
	}

	public DcReservationZipcodesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcReservationZipcodes:";
	}

	public DcReservationZipcodesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcReservationZipcodesCargo());
		}
		return (DcReservationZipcodesCargo) this.get(0);
	}

	public void setCargo(DcReservationZipcodesCargo newCargo)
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
		this.setCargo((DcReservationZipcodesCargo) cargo);
	}

	public void setResults(DcReservationZipcodesCargo[] cbArray)
	{
		// The collection is cleared before the array is touched, so a null array empties it and
		// then throws NullPointerException when its length is read.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcReservationZipcodesCargo cb)
	{
		// Replaces the entry at idx instead of inserting a new one; this is the same slot
		// getResults(int) reads.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcReservationZipcodesCargo[])
		{
			DcReservationZipcodesCargo[] cbArray = (DcReservationZipcodesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcReservationZipcodesCargo[] getResults()
	{
		DcReservationZipcodesCargo[] cbArray = new DcReservationZipcodesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcReservationZipcodesCargo getResults(int idx)
	{
		return (DcReservationZipcodesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// The array branch returns the caller's own array reference unchanged, while a single
		// cargo is wrapped in a fresh one-element array.
		if (obj instanceof DcReservationZipcodesCargo[])
		{
			return (DcReservationZipcodesCargo[]) obj;
		}
		else if (obj instanceof DcReservationZipcodesCargo)
		{
			DcReservationZipcodesCargo[] cargos = { (DcReservationZipcodesCargo) obj };
			return cargos;
		}
		// Null and any object of another type end here with a null result.
		return null;
	}
}
