/*
 * Keeps InRcvCapsEmergencyRefCargo objects in order and serves them two ways: as a single cargo
 * and as result arrays that can be loaded, appended, read or wrapped. The AbstractCargo methods
 * forward to the typed single-cargo pair, and getResultsSize reports the same count that
 * getResults sizes its array with.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InRcvCapsEmergencyRefCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InRcvCapsEmergencyRefCargo rows of IN_RCV_CAPS_EMERGENCY_REF. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InRcvCapsEmergencyRefCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InRcvCapsEmergencyRef";
	}

	public InRcvCapsEmergencyRefCollection()
	{
		super();
	}

	public InRcvCapsEmergencyRefCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InRcvCapsEmergencyRef:";
	}

	public InRcvCapsEmergencyRefCargo getCargo()
	{
		// Adds a blank cargo when empty, so size becomes 1 and a following setCargo overwrites it.
		if (this.size() == 0)
		{
			this.add(new InRcvCapsEmergencyRefCargo());
		}
		return (InRcvCapsEmergencyRefCargo) this.get(0);
	}

	public void setCargo(InRcvCapsEmergencyRefCargo newCargo)
	{
		// Example: {x, y} becomes {n, y}; an empty collection becomes {n}.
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
		this.setCargo((InRcvCapsEmergencyRefCargo) cargo);
	}

	public void setResults(InRcvCapsEmergencyRefCargo[] cbArray)
	{
		// Clears first, so two loads of {a, b} leave {a, b}, not four elements.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InRcvCapsEmergencyRefCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// No clear here: two calls with {a, b} leave {a, b, a, b}.
		if (obj instanceof InRcvCapsEmergencyRefCargo[])
		{
			InRcvCapsEmergencyRefCargo[] cbArray = (InRcvCapsEmergencyRefCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InRcvCapsEmergencyRefCargo[] getResults()
	{
		InRcvCapsEmergencyRefCargo[] cbArray = new InRcvCapsEmergencyRefCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InRcvCapsEmergencyRefCargo getResults(int idx)
	{
		return (InRcvCapsEmergencyRefCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Only reshapes its argument; the collection's contents are not read or changed.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InRcvCapsEmergencyRefCargo[])
		{
			return (InRcvCapsEmergencyRefCargo[]) obj;
		}
		else if (obj instanceof InRcvCapsEmergencyRefCargo)
		{
			InRcvCapsEmergencyRefCargo[] cargos = { (InRcvCapsEmergencyRefCargo) obj };
			return cargos;
		}
		return null;
	}
}
