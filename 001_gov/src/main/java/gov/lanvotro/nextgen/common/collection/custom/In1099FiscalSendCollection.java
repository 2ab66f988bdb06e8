/*
 * Holds In1099FiscalSendCargo objects on top of AbstractCollectionImpl, relying on its inherited
 * add, get, set, clear and toArray for storage. Whole lists go in through setResults or
 * setGenericResults and come out through getResults; the single-cargo accessors and their
 * AbstractCargo forms read or replace only the first element.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.In1099FiscalSendCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds In1099FiscalSendCargo rows of IN1099_FISCAL_SEND. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class In1099FiscalSendCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.In1099FiscalSend";
	}

	public In1099FiscalSendCollection()
	{
		super();
	}

	public In1099FiscalSendCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "In1099FiscalSend:";
	}

	public In1099FiscalSendCargo getCargo()
	{
		// On an empty collection this first adds a default cargo, which then stays in the
		// collection as its first element.
		if (this.size() == 0)
		{
			this.add(new In1099FiscalSendCargo());
		}
		return (In1099FiscalSendCargo) this.get(0);
	}

	public void setCargo(In1099FiscalSendCargo newCargo)
	{
		// set can only replace an existing position, so an empty collection gets add instead; with
		// elements, only position 0 is replaced and the rest stay.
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
		// Any AbstractCargo of another subclass fails this cast with ClassCastException before the
		// collection changes.
		this.setCargo((In1099FiscalSendCargo) cargo);
	}

	public void setResults(In1099FiscalSendCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, In1099FiscalSendCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof In1099FiscalSendCargo[])
		{
			In1099FiscalSendCargo[] cbArray = (In1099FiscalSendCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public In1099FiscalSendCargo[] getResults()
	{
		// The array is sized to the current element count before toArray fills it, so an empty
		// collection returns a zero-length array.
		In1099FiscalSendCargo[] cbArray = new In1099FiscalSendCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public In1099FiscalSendCargo getResults(int idx)
	{
		return (In1099FiscalSendCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof In1099FiscalSendCargo[])
		{
			return (In1099FiscalSendCargo[]) obj;
		}
		else if (obj instanceof In1099FiscalSendCargo)
		{
			In1099FiscalSendCargo[] cargos = { (In1099FiscalSendCargo) obj };
			return cargos;
		}
		return null;
	}
}
