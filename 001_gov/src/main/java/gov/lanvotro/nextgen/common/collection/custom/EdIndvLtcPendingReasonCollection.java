/*
 * Keeps EdIndvLtcPendingReasonCargo objects in list order and offers two views of them. getCargo
 * and setCargo act on index 0 alone, while setResults, setGenericResults and getResults act on the
 * whole list. getRemoteCargos reads only its argument and leaves the list untouched.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPendingReasonCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdIndvLtcPendingReasonCargo rows of ED_INDV_LTC_PENDING_REASON. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdIndvLtcPendingReasonCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdIndvLtcPendingReason";
	}

	public EdIndvLtcPendingReasonCollection()
	{
		super();
	}

	public EdIndvLtcPendingReasonCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdIndvLtcPendingReason:";
	}

	public EdIndvLtcPendingReasonCargo getCargo()
	{
		if (this.size() == 0)
		{
			// Reading from an empty collection adds a blank cargo, so the size grows from 0 to 1
			// and a later getResults returns one element.
			this.add(new EdIndvLtcPendingReasonCargo());
		}
		return (EdIndvLtcPendingReasonCargo) this.get(0);
	}

	public void setCargo(EdIndvLtcPendingReasonCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Only index 0 is replaced: with three rows the size stays 3, and rows 1 and 2 keep
			// their cargos.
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
		this.setCargo((EdIndvLtcPendingReasonCargo) cargo);
	}

	public void setResults(EdIndvLtcPendingReasonCargo[] cbArray)
	{
		// Clearing first makes this a full replacement. A null array throws NullPointerException
		// after the list has already been emptied.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdIndvLtcPendingReasonCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Nothing is cleared here, so two rows plus an array of three give five. Null or any other
		// type is ignored without error.
		if (obj instanceof EdIndvLtcPendingReasonCargo[])
		{
			EdIndvLtcPendingReasonCargo[] cbArray = (EdIndvLtcPendingReasonCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdIndvLtcPendingReasonCargo[] getResults()
	{
		// The array is sized to the current count, so an empty collection yields a zero-length
		// array rather than null.
		EdIndvLtcPendingReasonCargo[] cbArray = new EdIndvLtcPendingReasonCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdIndvLtcPendingReasonCargo getResults(int idx)
	{
		return (EdIndvLtcPendingReasonCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdIndvLtcPendingReasonCargo[])
		{
			return (EdIndvLtcPendingReasonCargo[]) obj;
		}
		else if (obj instanceof EdIndvLtcPendingReasonCargo)
		{
			EdIndvLtcPendingReasonCargo[] cargos = { (EdIndvLtcPendingReasonCargo) obj };
			return cargos;
		}
		// A single cargo was wrapped above; null and every other type end here.
		return null;
	}
}
