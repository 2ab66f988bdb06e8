/*
 * Gives typed access to WcPersonNotesAmendCargo rows held in the inherited collection. getCargo
 * and setCargo treat row 0 as the current cargo. The array methods let callers swap in, add or
 * export every row, and getRemoteCargos converts input without storing it.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.WcPersonNotesAmendCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds WcPersonNotesAmendCargo rows of WC_PERSON_NOTES_AMEND. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class WcPersonNotesAmendCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.WcPersonNotesAmend";
	}

	public WcPersonNotesAmendCollection()
	{
		super();
	}

	public WcPersonNotesAmendCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "WcPersonNotesAmend:";
	}

	/**
	 * An empty collection is given a new empty WcPersonNotesAmendCargo before row 0 is read, so
	 * this call can change the size from 0 to 1.
	 */
	public WcPersonNotesAmendCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new WcPersonNotesAmendCargo());
		}
		return (WcPersonNotesAmendCargo) this.get(0);
	}

	public void setCargo(WcPersonNotesAmendCargo newCargo)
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
		this.setCargo((WcPersonNotesAmendCargo) cargo);
	}

	public void setResults(WcPersonNotesAmendCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * In-place overwrite at idx. Unlike the array form, the other rows and the row count are
	 * untouched.
	 */
	public void setResults(int idx, WcPersonNotesAmendCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends the array's rows after whatever is already held, without clearing. Any argument that
	 * is not a WcPersonNotesAmendCargo array, including null, has no effect.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof WcPersonNotesAmendCargo[])
		{
			WcPersonNotesAmendCargo[] cbArray = (WcPersonNotesAmendCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * An empty collection gives a zero-length array rather than null, so callers can loop over the
	 * result directly.
	 */
	public WcPersonNotesAmendCargo[] getResults()
	{
		WcPersonNotesAmendCargo[] cbArray = new WcPersonNotesAmendCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public WcPersonNotesAmendCargo getResults(int idx)
	{
		return (WcPersonNotesAmendCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof WcPersonNotesAmendCargo[])
		{
			return (WcPersonNotesAmendCargo[]) obj;
		}
		else if (obj instanceof WcPersonNotesAmendCargo)
		{
			WcPersonNotesAmendCargo[] cargos = { (WcPersonNotesAmendCargo) obj };
			return cargos;
		}
		return null;
	}
}
