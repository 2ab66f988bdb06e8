/*
 * Keeps DcLiheapCargo objects in the inherited list and offers them as one lead cargo or as a
 * typed result array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcLiheapCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcLiheapCargo rows of DC_LIHEAP. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcLiheapCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcLiheap";
	}

	public DcLiheapCollection()
	{
		super();
	}

	public DcLiheapCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcLiheap:";
	}

	/**
	 * If the collection is empty, an empty cargo is added first, so the size becomes 1 and later
	 * calls return that same object.
	 */
	public DcLiheapCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcLiheapCargo());
		}
		return (DcLiheapCargo) this.get(0);
	}

	/**
	 * Appends when empty; otherwise only position 0 is replaced and the size stays the same.
	 */
	public void setCargo(DcLiheapCargo newCargo)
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
		// Another cargo type makes this cast throw ClassCastException.
		this.setCargo((DcLiheapCargo) cargo);
	}

	public void setResults(DcLiheapCargo[] cbArray)
	{
		// Clearing before the copy makes this a full replacement; a null array throws with the
		// collection already empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcLiheapCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing; null or any other type is ignored.
		if (obj instanceof DcLiheapCargo[])
		{
			DcLiheapCargo[] cbArray = (DcLiheapCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcLiheapCargo[] getResults()
	{
		DcLiheapCargo[] cbArray = new DcLiheapCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcLiheapCargo getResults(int idx)
	{
		return (DcLiheapCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Does not touch the collection; other types and null return null.
		if (obj instanceof DcLiheapCargo[])
		{
			return (DcLiheapCargo[]) obj;
		}
		else if (obj instanceof DcLiheapCargo)
		{
			DcLiheapCargo[] cargos = { (DcLiheapCargo) obj };
			return cargos;
		}
		return null;
	}
}
