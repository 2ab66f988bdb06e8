/*
 * Exposes rows of the inherited collection as DcExpScreenRespCargo. getCargo and setCargo use
 * position 0 as the current cargo, and the abstract-cargo pair reaches it through a cast. Whole
 * result sets go in through setResults, which replaces, or setGenericResults, which appends, and
 * come out through getResults.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcExpScreenRespCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcExpScreenRespCargo rows of DC_EXP_SCREEN_RESP. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcExpScreenRespCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcExpScreenResp";
	}

	public DcExpScreenRespCollection()
	{
		super();
	}

	public DcExpScreenRespCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcExpScreenResp:";
	}

	/**
	 * Adds a new empty cargo when the collection is empty, so the first call on an empty
	 * collection changes its size.
	 */
	public DcExpScreenRespCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcExpScreenRespCargo());
		}
		return (DcExpScreenRespCargo) this.get(0);
	}

	/**
	 * Replaces the existing first row, or adds one if there is none.
	 */
	public void setCargo(DcExpScreenRespCargo newCargo)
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
	 * The cast throws ClassCastException for any other cargo type.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcExpScreenRespCargo) cargo);
	}

	/**
	 * Old rows are dropped, then the array is added in order; an empty array leaves an empty
	 * collection.
	 */
	public void setResults(DcExpScreenRespCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcExpScreenRespCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends, so repeated calls pile up rows; an argument of any other type is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcExpScreenRespCargo[])
		{
			DcExpScreenRespCargo[] cbArray = (DcExpScreenRespCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Sized to the current row count, so an empty collection gives a zero-length array.
	 */
	public DcExpScreenRespCargo[] getResults()
	{
		DcExpScreenRespCargo[] cbArray = new DcExpScreenRespCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcExpScreenRespCargo getResults(int idx)
	{
		return (DcExpScreenRespCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Converts without side effects: an array passes through, a single cargo is wrapped, and
	 * anything else gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcExpScreenRespCargo[])
		{
			return (DcExpScreenRespCargo[]) obj;
		}
		else if (obj instanceof DcExpScreenRespCargo)
		{
			DcExpScreenRespCargo[] cargos = { (DcExpScreenRespCargo) obj };
			return cargos;
		}
		return null;
	}
}
