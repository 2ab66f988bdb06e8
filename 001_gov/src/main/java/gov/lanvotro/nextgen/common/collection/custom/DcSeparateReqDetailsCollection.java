/*
 * Provides DcSeparateReqDetailsCargo-typed methods over the list kept by AbstractCollectionImpl.
 * Arrays go in through setResults, which replaces everything, or setGenericResults, which appends,
 * and come out through getResults. The first element serves getCargo and setCargo, which the
 * AbstractCargo methods call.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcSeparateReqDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcSeparateReqDetailsCargo rows of DC_SEPARATE_REQ_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcSeparateReqDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * The type key drops the Collection suffix from the qualified entity name.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcSeparateReqDetails";
	}

	public DcSeparateReqDetailsCollection()
	{
		super();
	}

	public DcSeparateReqDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcSeparateReqDetails:";
	}

	public DcSeparateReqDetailsCargo getCargo()
	{
		// Reading an empty collection creates and stores an empty cargo first, so size goes from 0
		// to 1 as a side effect.
		if (this.size() == 0)
		{
			this.add(new DcSeparateReqDetailsCargo());
		}
		return (DcSeparateReqDetailsCargo) this.get(0);
	}

	public void setCargo(DcSeparateReqDetailsCargo newCargo)
	{
		// Only the first element is swapped out; the rest are untouched.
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
		// Throws ClassCastException through the cast if a different cargo type is passed.
		this.setCargo((DcSeparateReqDetailsCargo) cargo);
	}

	public void setResults(DcSeparateReqDetailsCargo[] cbArray)
	{
		// After clearing, an array of two leaves exactly two elements.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcSeparateReqDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing: two held plus an array of two gives four; arguments of other
		// types are ignored.
		if (obj instanceof DcSeparateReqDetailsCargo[])
		{
			DcSeparateReqDetailsCargo[] cbArray = (DcSeparateReqDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcSeparateReqDetailsCargo[] getResults()
	{
		DcSeparateReqDetailsCargo[] cbArray = new DcSeparateReqDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcSeparateReqDetailsCargo getResults(int idx)
	{
		return (DcSeparateReqDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Looks only at the argument: arrays pass through, one cargo is wrapped in a one-element
		// array, anything else gives null.
		if (obj instanceof DcSeparateReqDetailsCargo[])
		{
			return (DcSeparateReqDetailsCargo[]) obj;
		}
		else if (obj instanceof DcSeparateReqDetailsCargo)
		{
			DcSeparateReqDetailsCargo[] cargos = { (DcSeparateReqDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
