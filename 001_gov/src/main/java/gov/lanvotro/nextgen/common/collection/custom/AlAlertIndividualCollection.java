/*
 * Keeps AlAlertIndividualCargo objects in order on the framework collection base. Slot zero is the
 * single cargo behind getCargo, setCargo and their AbstractCargo forms. The remaining methods
 * replace, append to, read or convert whole arrays of cargos.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.AlAlertIndividualCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds AlAlertIndividualCargo rows of AL_ALERT_INDIVIDUAL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class AlAlertIndividualCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.AlAlertIndividual";
	}

	public AlAlertIndividualCollection()
	{
		super();
	}

	public AlAlertIndividualCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "AlAlertIndividual:";
	}

	public AlAlertIndividualCargo getCargo()
	{
		// If the list is empty, a new blank cargo is added before slot zero is read, so the size
		// changes from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new AlAlertIndividualCargo());
		}
		return (AlAlertIndividualCargo) this.get(0);
	}

	public void setCargo(AlAlertIndividualCargo newCargo)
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
		// A cargo of another concrete type fails this cast with ClassCastException.
		this.setCargo((AlAlertIndividualCargo) cargo);
	}

	public void setResults(AlAlertIndividualCargo[] cbArray)
	{
		// Clearing first means the old rows are gone even if the loop then fails, for example on a
		// null array.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, AlAlertIndividualCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof AlAlertIndividualCargo[])
		{
			AlAlertIndividualCargo[] cbArray = (AlAlertIndividualCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public AlAlertIndividualCargo[] getResults()
	{
		// The length is the current size, so an empty list yields an empty array, not null.
		AlAlertIndividualCargo[] cbArray = new AlAlertIndividualCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public AlAlertIndividualCargo getResults(int idx)
	{
		return (AlAlertIndividualCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Matching arrays are returned as given, a single cargo is wrapped, and everything else
		// gives null.
		if (obj instanceof AlAlertIndividualCargo[])
		{
			return (AlAlertIndividualCargo[]) obj;
		}
		else if (obj instanceof AlAlertIndividualCargo)
		{
			AlAlertIndividualCargo[] cargos = { (AlAlertIndividualCargo) obj };
			return cargos;
		}
		return null;
	}
}
