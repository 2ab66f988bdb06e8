/*
 * Manages DcCsimAllowanceCargo objects through the inherited list, which serves both as a holder
 * for one current record and as a set of rows. getCargo, setCargo and the abstract-cargo pair all
 * work on index 0. setResults, setGenericResults and getResults load the whole list or copy it
 * out. Because every method works on one list, loading results with setResults also decides what
 * the single-record getter returns.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcCsimAllowanceCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcCsimAllowanceCargo rows of DC_CSIM_ALLOWANCE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcCsimAllowanceCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcCsimAllowance";
	}

	public DcCsimAllowanceCollection()
	{
		super();
	}

	public DcCsimAllowanceCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcCsimAllowance:";
	}

	public DcCsimAllowanceCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcCsimAllowanceCargo());
		}
		return (DcCsimAllowanceCargo) this.get(0);
	}

	/**
	 * This setter adds only when the list is empty and otherwise overwrites index 0, so calling it
	 * twice with different cargos leaves one row, not two.
	 */
	public void setCargo(DcCsimAllowanceCargo newCargo)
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
		this.setCargo((DcCsimAllowanceCargo) cargo);
	}

	public void setResults(DcCsimAllowanceCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcCsimAllowanceCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcCsimAllowanceCargo[])
		{
			DcCsimAllowanceCargo[] cbArray = (DcCsimAllowanceCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * getResults sizes the new array from size() and ignores the value toArray returns, so the
	 * returned array is only filled if toArray writes into the array it is given. An empty list
	 * gives a zero-length array.
	 */
	public DcCsimAllowanceCargo[] getResults()
	{
		DcCsimAllowanceCargo[] cbArray = new DcCsimAllowanceCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcCsimAllowanceCargo getResults(int idx)
	{
		return (DcCsimAllowanceCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcCsimAllowanceCargo[])
		{
			return (DcCsimAllowanceCargo[]) obj;
		}
		else if (obj instanceof DcCsimAllowanceCargo)
		{
			DcCsimAllowanceCargo[] cargos = { (DcCsimAllowanceCargo) obj };
			return cargos;
		}
		return null;
	}
}
