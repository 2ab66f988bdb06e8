/*
 * Keeps an ordered list of AlCsWorkerAlertCargo objects over the framework collection base. Slot
 * zero is the single cargo for getCargo, setCargo and the AbstractCargo wrappers. The other
 * methods replace, extend or read the list as arrays, or turn untyped input into arrays.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.AlCsWorkerAlertCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds AlCsWorkerAlertCargo rows of AL_CS_WORKER_ALERT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class AlCsWorkerAlertCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.AlCsWorkerAlert";
	}

	public AlCsWorkerAlertCollection()
	{
		super();
	}

	public AlCsWorkerAlertCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "AlCsWorkerAlert:";
	}

	public AlCsWorkerAlertCargo getCargo()
	{
		// An empty list gets a blank cargo before the read, so calling this changes the size from
		// 0 to 1.
		if (this.size() == 0)
		{
			this.add(new AlCsWorkerAlertCargo());
		}
		return (AlCsWorkerAlertCargo) this.get(0);
	}

	public void setCargo(AlCsWorkerAlertCargo newCargo)
	{
		// Adds the cargo when empty, otherwise overwrites slot zero and leaves the other rows as
		// they are.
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
		this.setCargo((AlCsWorkerAlertCargo) cargo);
	}

	public void setResults(AlCsWorkerAlertCargo[] cbArray)
	{
		// Replaces everything; a null array throws NullPointerException once the list is already
		// empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, AlCsWorkerAlertCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends to existing rows: 1 held plus 2 given makes 3; anything other than a matching
		// array is ignored.
		if (obj instanceof AlCsWorkerAlertCargo[])
		{
			AlCsWorkerAlertCargo[] cbArray = (AlCsWorkerAlertCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public AlCsWorkerAlertCargo[] getResults()
	{
		AlCsWorkerAlertCargo[] cbArray = new AlCsWorkerAlertCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public AlCsWorkerAlertCargo getResults(int idx)
	{
		return (AlCsWorkerAlertCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Returns a matching array as given, a single cargo wrapped into one element, and null
		// otherwise.
		if (obj instanceof AlCsWorkerAlertCargo[])
		{
			return (AlCsWorkerAlertCargo[]) obj;
		}
		else if (obj instanceof AlCsWorkerAlertCargo)
		{
			AlCsWorkerAlertCargo[] cargos = { (AlCsWorkerAlertCargo) obj };
			return cargos;
		}
		return null;
	}
}
