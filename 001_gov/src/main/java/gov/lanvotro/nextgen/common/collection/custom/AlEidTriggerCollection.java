/*
 * Holds AlEidTriggerCargo objects in order on the framework collection base. Slot zero is used as
 * the single cargo, and the setResults and getResults overloads cover the full list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.AlEidTriggerCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds AlEidTriggerCargo rows of AL_EID_TRIGGER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class AlEidTriggerCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.AlEidTrigger";
	}

	public AlEidTriggerCollection()
	{
		super();
	}

	public AlEidTriggerCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "AlEidTrigger:";
	}

	public AlEidTriggerCargo getCargo()
	{
		// A blank cargo is stored first when the list is empty, so this read raises the size from
		// 0 to 1.
		if (this.size() == 0)
		{
			this.add(new AlEidTriggerCargo());
		}
		return (AlEidTriggerCargo) this.get(0);
	}

	public void setCargo(AlEidTriggerCargo newCargo)
	{
		// Only slot zero changes; a list of 2 stays at 2.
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
		this.setCargo((AlEidTriggerCargo) cargo);
	}

	public void setResults(AlEidTriggerCargo[] cbArray)
	{
		// Clearing and then adding makes this a replacement; a null array throws
		// NullPointerException after the clear.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, AlEidTriggerCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds after existing rows; null and single cargos fail instanceof and are skipped.
		if (obj instanceof AlEidTriggerCargo[])
		{
			AlEidTriggerCargo[] cbArray = (AlEidTriggerCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public AlEidTriggerCargo[] getResults()
	{
		AlEidTriggerCargo[] cbArray = new AlEidTriggerCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public AlEidTriggerCargo getResults(int idx)
	{
		// Does not create a cargo, unlike getCargo.
		return (AlEidTriggerCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof AlEidTriggerCargo[])
		{
			// Same-type arrays pass through unchanged, a single cargo is wrapped, and anything
			// else yields null.
			return (AlEidTriggerCargo[]) obj;
		}
		else if (obj instanceof AlEidTriggerCargo)
		{
			AlEidTriggerCargo[] cargos = { (AlEidTriggerCargo) obj };
			return cargos;
		}
		return null;
	}
}
