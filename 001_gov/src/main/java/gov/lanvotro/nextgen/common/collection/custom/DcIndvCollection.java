/*
 * Holds DcIndvCargo objects in the inherited list for both single-record and result-set callers.
 * getCargo and setCargo handle the record, and the AbstractCargo methods cast and delegate to
 * them. setResults and setGenericResults fill the result set, and getResults reads it back.
 * getRemoteCargos turns its argument into an array without touching the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcIndvCargo rows of DC_INDV. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcIndvCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcIndv";
	}

	public DcIndvCollection()
	{
		super();
	}

	public DcIndvCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcIndv:";
	}

	/**
	 * Appends a blank DcIndvCargo when the list is empty, so a read can grow the list from 0 to 1
	 * row.
	 */
	public DcIndvCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcIndvCargo());
		}
		return (DcIndvCargo) this.get(0);
	}

	public void setCargo(DcIndvCargo newCargo)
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
		this.setCargo((DcIndvCargo) cargo);
	}

	public void setResults(DcIndvCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcIndvCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing, and ignores null or any argument that is not a DcIndvCargo array.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcIndvCargo[])
		{
			DcIndvCargo[] cbArray = (DcIndvCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcIndvCargo[] getResults()
	{
		// Sized to the current row count; because the return value of toArray is discarded, the
		// result depends on toArray filling this array in place.
		DcIndvCargo[] cbArray = new DcIndvCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcIndvCargo getResults(int idx)
	{
		return (DcIndvCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Does not modify the list: an array comes back as the same reference, a single cargo is
	 * wrapped as a one-element array, and other input gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcIndvCargo[])
		{
			return (DcIndvCargo[]) obj;
		}
		else if (obj instanceof DcIndvCargo)
		{
			DcIndvCargo[] cargos = { (DcIndvCargo) obj };
			return cargos;
		}
		return null;
	}
}
