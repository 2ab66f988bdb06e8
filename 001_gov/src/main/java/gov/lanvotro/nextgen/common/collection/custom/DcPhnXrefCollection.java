/*
 * Keeps a list of DcPhnXrefCargo objects so that callers can use it either as one record or as a
 * set of rows. The single-record accessors all work on index 0, and a blank cargo is created the
 * first time an empty list is read. setResults replaces the rows, setGenericResults appends to
 * them, and getResults copies them into a typed array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcPhnXrefCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcPhnXrefCargo rows of DC_PHN_XREF. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcPhnXrefCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcPhnXref";
	}

	public DcPhnXrefCollection()
	{
		super();
	}

	public DcPhnXrefCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcPhnXref:";
	}

	/**
	 * On an empty collection this first adds a new DcPhnXrefCargo, so size goes from 0 to 1. Later
	 * calls return that same object until index 0 is replaced.
	 */
	public DcPhnXrefCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcPhnXrefCargo());
		}
		return (DcPhnXrefCargo) this.get(0);
	}

	public void setCargo(DcPhnXrefCargo newCargo)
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
		this.setCargo((DcPhnXrefCargo) cargo);
	}

	/**
	 * The list is cleared before the loop. A 3-row collection given a 2-element array therefore
	 * ends with exactly those 2 rows, in array order.
	 */
	public void setResults(DcPhnXrefCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcPhnXrefCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * This appends without clearing, so 3 rows plus a 2-element array gives 5. Null or any other
	 * type is ignored silently.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcPhnXrefCargo[])
		{
			DcPhnXrefCargo[] cbArray = (DcPhnXrefCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcPhnXrefCargo[] getResults()
	{
		DcPhnXrefCargo[] cbArray = new DcPhnXrefCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcPhnXrefCargo getResults(int idx)
	{
		return (DcPhnXrefCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * This does not touch the collection. An array comes back as the same reference, a single
	 * cargo c becomes {c}, and anything else gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcPhnXrefCargo[])
		{
			return (DcPhnXrefCargo[]) obj;
		}
		else if (obj instanceof DcPhnXrefCargo)
		{
			DcPhnXrefCargo[] cargos = { (DcPhnXrefCargo) obj };
			return cargos;
		}
		return null;
	}
}
