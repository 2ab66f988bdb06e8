/*
 * Keeps PmIndvRegFeeCargo objects in list order so one object can carry a single record at
 * position 0 or a full result set exchanged as arrays.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmIndvRegFeeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds PmIndvRegFeeCargo rows of PM_INDV_REG_FEE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class PmIndvRegFeeCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// Returns the fixed type key: the package name plus the class name without Collection.
		return "gov.lanvotro.nextgen.common.collection.custom.PmIndvRegFee";
	}

	public PmIndvRegFeeCollection()
	{
		super();
	}

	public PmIndvRegFeeCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "PmIndvRegFee:";
	}

	/**
	 * Seeds an empty list with a blank cargo before reading position 0, so the first call changes
	 * the size from 0 to 1.
	 */
	public PmIndvRegFeeCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PmIndvRegFeeCargo());
		}
		return (PmIndvRegFeeCargo) this.get(0);
	}

	/**
	 * Adds when empty, and otherwise overwrites position 0 only, leaving later rows in place.
	 */
	public void setCargo(PmIndvRegFeeCargo newCargo)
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
		this.setCargo((PmIndvRegFeeCargo) cargo);
	}

	/**
	 * Clears, then adds in array order, so 5 stored rows and a 2-element array leave those 2.
	 */
	public void setResults(PmIndvRegFeeCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, PmIndvRegFeeCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof PmIndvRegFeeCargo[])
		{
			PmIndvRegFeeCargo[] cbArray = (PmIndvRegFeeCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public PmIndvRegFeeCargo[] getResults()
	{
		PmIndvRegFeeCargo[] cbArray = new PmIndvRegFeeCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public PmIndvRegFeeCargo getResults(int idx)
	{
		return (PmIndvRegFeeCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Converts without touching the list. An array comes back as is, a single cargo is wrapped in
	 * a one-element array, and anything else gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof PmIndvRegFeeCargo[])
		{
			return (PmIndvRegFeeCargo[]) obj;
		}
		else if (obj instanceof PmIndvRegFeeCargo)
		{
			PmIndvRegFeeCargo[] cargos = { (PmIndvRegFeeCargo) obj };
			return cargos;
		}
		return null;
	}
}
