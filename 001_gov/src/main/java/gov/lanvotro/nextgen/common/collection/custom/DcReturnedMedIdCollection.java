/*
 * Gives typed access to DcReturnedMedIdCargo objects kept in AbstractCollectionImpl storage.
 * Arrays go in through setResults or setGenericResults and come out through getResults, while the
 * first slot also acts as the single cargo for getCargo and setCargo. Because getCargo adds a
 * blank cargo when the collection is empty, the order of calls matters: reading before loading
 * leaves an extra row unless setResults later clears it.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcReturnedMedIdCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcReturnedMedIdCargo rows of DC_RETURNED_MED_ID. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcReturnedMedIdCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcReturnedMedId";
	}

	public DcReturnedMedIdCollection()
	{
		super();
	}

	public DcReturnedMedIdCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcReturnedMedId:";
	}

	public DcReturnedMedIdCargo getCargo()
	{
		if (this.size() == 0)
		{
			// Adds a blank cargo only when nothing is held; otherwise the stored first entry is
			// returned as is.
			this.add(new DcReturnedMedIdCargo());
		}
		return (DcReturnedMedIdCargo) this.get(0);
	}

	public void setCargo(DcReturnedMedIdCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// When at least one row exists this swaps position 0 in place and the size does not
			// change.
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
		this.setCargo((DcReturnedMedIdCargo) cargo);
	}

	public void setResults(DcReturnedMedIdCargo[] cbArray)
	{
		// Clearing before the loop means a leftover blank cargo from an earlier getCargo call does
		// not survive the reload.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcReturnedMedIdCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcReturnedMedIdCargo[])
		{
			DcReturnedMedIdCargo[] cbArray = (DcReturnedMedIdCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcReturnedMedIdCargo[] getResults()
	{
		// Sized from the current count: 5 held rows give a length-5 array, and 0 rows give an
		// empty array.
		DcReturnedMedIdCargo[] cbArray = new DcReturnedMedIdCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcReturnedMedIdCargo getResults(int idx)
	{
		return (DcReturnedMedIdCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcReturnedMedIdCargo[])
		{
			// A passed array is returned unchanged, a lone cargo becomes a one-element array, and
			// anything else yields null.
			return (DcReturnedMedIdCargo[]) obj;
		}
		else if (obj instanceof DcReturnedMedIdCargo)
		{
			DcReturnedMedIdCargo[] cargos = { (DcReturnedMedIdCargo) obj };
			return cargos;
		}
		return null;
	}
}
