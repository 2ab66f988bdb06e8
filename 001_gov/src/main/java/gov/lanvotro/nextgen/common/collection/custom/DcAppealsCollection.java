/*
 * Keeps DcAppealsCargo objects in one list and serves both whole-array callers and single-record
 * callers, the latter always working on the first element. A read through getCargo adds a blank
 * DcAppealsCargo when the list is empty.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcAppealsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcAppealsCargo rows of DC_APPEALS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcAppealsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// Returns a fixed key without the Collection suffix, which is not this class's name.
		return "gov.lanvotro.nextgen.common.collection.custom.DcAppeals";
	}

	public DcAppealsCollection()
	{
		super();
	}

	public DcAppealsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcAppeals:";
	}

	public DcAppealsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcAppealsCargo());
		}
		return (DcAppealsCargo) this.get(0);
	}

	public void setCargo(DcAppealsCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// With existing records only the first is overwritten; the size does not change.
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
		this.setCargo((DcAppealsCargo) cargo);
	}

	public void setResults(DcAppealsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Unlike setCargo, does no size check before writing to idx.
	 */
	public void setResults(int idx, DcAppealsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcAppealsCargo[])
		{
			DcAppealsCargo[] cbArray = (DcAppealsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcAppealsCargo[] getResults()
	{
		// An empty collection gives a zero-length array, never null.
		DcAppealsCargo[] cbArray = new DcAppealsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcAppealsCargo getResults(int idx)
	{
		return (DcAppealsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Arrays pass through unchanged, single cargos are wrapped in a one-element array, and
		// other input, null included, returns null.
		if (obj instanceof DcAppealsCargo[])
		{
			return (DcAppealsCargo[]) obj;
		}
		else if (obj instanceof DcAppealsCargo)
		{
			DcAppealsCargo[] cargos = { (DcAppealsCargo) obj };
			return cargos;
		}
		return null;
	}
}
