/*
 * Gives the framework collection typed access to DcCaseProgramWaitlistCargo, both as a single
 * working record and as a list of query results. Every read casts its elements back to
 * DcCaseProgramWaitlistCargo, so only that type should be stored.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramWaitlistCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcCaseProgramWaitlistCargo rows of DC_CASE_PROGRAM_WAITLIST. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcCaseProgramWaitlistCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramWaitlist";
	}

	public DcCaseProgramWaitlistCollection()
	{
		super();
	}

	public DcCaseProgramWaitlistCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcCaseProgramWaitlist:";
	}

	public DcCaseProgramWaitlistCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcCaseProgramWaitlistCargo());
		}
		return (DcCaseProgramWaitlistCargo) this.get(0);
	}

	public void setCargo(DcCaseProgramWaitlistCargo newCargo)
	{
		// On an empty collection the new cargo is appended. Otherwise it replaces position 0, and
		// any later rows stay where they are.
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
		// The cast runs before setCargo is called. A cargo of any other type therefore fails with
		// ClassCastException and leaves the collection unchanged.
		this.setCargo((DcCaseProgramWaitlistCargo) cargo);
	}

	public void setResults(DcCaseProgramWaitlistCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcCaseProgramWaitlistCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcCaseProgramWaitlistCargo[])
		{
			DcCaseProgramWaitlistCargo[] cbArray = (DcCaseProgramWaitlistCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcCaseProgramWaitlistCargo[] getResults()
	{
		// The array is sized to exactly size(), so toArray fills it in place and its return value
		// need not be kept. An empty collection yields a zero-length array.
		DcCaseProgramWaitlistCargo[] cbArray = new DcCaseProgramWaitlistCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcCaseProgramWaitlistCargo getResults(int idx)
	{
		return (DcCaseProgramWaitlistCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array is passed through unchanged, and a single cargo is wrapped in a one-element
		// array. Anything else, null included, returns null. The collection's own contents are
		// neither read nor changed.
		if (obj instanceof DcCaseProgramWaitlistCargo[])
		{
			return (DcCaseProgramWaitlistCargo[]) obj;
		}
		else if (obj instanceof DcCaseProgramWaitlistCargo)
		{
			DcCaseProgramWaitlistCargo[] cargos = { (DcCaseProgramWaitlistCargo) obj };
			return cargos;
		}
		return null;
	}
}
