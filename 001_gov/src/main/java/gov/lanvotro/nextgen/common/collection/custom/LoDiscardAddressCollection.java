/*
 * Holds LoDiscardAddressCargo objects on the framework collection base, giving index-0
 * single-cargo access and typed-array access. Reads cast stored elements back to
 * LoDiscardAddressCargo. getRemoteCargos converts a cargo or an array to array form.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.LoDiscardAddressCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds LoDiscardAddressCargo rows of LO_DISCARD_ADDRESS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class LoDiscardAddressCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.LoDiscardAddress";
	}

	public LoDiscardAddressCollection()
	{
		super();
	}

	public LoDiscardAddressCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "LoDiscardAddress:";
	}

	/**
	 * If nothing is stored yet, a blank cargo is added and returned, so this getter can grow the
	 * collection.
	 */
	public LoDiscardAddressCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new LoDiscardAddressCargo());
		}
		return (LoDiscardAddressCargo) this.get(0);
	}

	public void setCargo(LoDiscardAddressCargo newCargo)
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
	 * The downcast throws ClassCastException when handed a different AbstractCargo subtype, and
	 * nothing is stored in that case.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((LoDiscardAddressCargo) cargo);
	}

	public void setResults(LoDiscardAddressCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, LoDiscardAddressCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends each element without clearing. Three existing entries plus an array of 2 give 5.
	 * Other input types are dropped without error.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof LoDiscardAddressCargo[])
		{
			LoDiscardAddressCargo[] cbArray = (LoDiscardAddressCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Returns the locally sized array, which assumes toArray fills an array of exactly size()
	 * slots.
	 */
	public LoDiscardAddressCargo[] getResults()
	{
		LoDiscardAddressCargo[] cbArray = new LoDiscardAddressCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public LoDiscardAddressCargo getResults(int idx)
	{
		return (LoDiscardAddressCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof LoDiscardAddressCargo[])
		{
			return (LoDiscardAddressCargo[]) obj;
		}
		else if (obj instanceof LoDiscardAddressCargo)
		{
			LoDiscardAddressCargo[] cargos = { (LoDiscardAddressCargo) obj };
			return cargos;
		}
		return null;
	}
}
