/*
 * Keeps DcStandardAllowanceCargo objects in the inherited collection and converts them to and from
 * typed arrays. The AbstractCargo accessors delegate to getCargo and setCargo, so framework code
 * and typed callers share index 0, while the results methods cover every index. setResults
 * replaces the contents, and setGenericResults appends.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcStandardAllowanceCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcStandardAllowanceCargo rows of DC_STANDARD_ALLOWANCE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcStandardAllowanceCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcStandardAllowance";
	}

	public DcStandardAllowanceCollection()
	{
		super();
	}

	public DcStandardAllowanceCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcStandardAllowance:";
	}

	public DcStandardAllowanceCargo getCargo()
	{
		// An empty collection receives a blank cargo here, so reading it grows the size from 0 to
		// 1.
		if (this.size() == 0)
		{
			this.add(new DcStandardAllowanceCargo());
		}
		return (DcStandardAllowanceCargo) this.get(0);
	}

	public void setCargo(DcStandardAllowanceCargo newCargo)
	{
		// The add branch covers an empty collection, where index 0 cannot be set yet; otherwise
		// only the first row changes.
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
		// The cast raises ClassCastException for any other AbstractCargo subclass.
		this.setCargo((DcStandardAllowanceCargo) cargo);
	}

	public void setResults(DcStandardAllowanceCargo[] cbArray)
	{
		// A null array throws at cbArray.length after this clear has already removed the old rows.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcStandardAllowanceCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults there is no clear: one old row plus two new ones give three.
		if (obj instanceof DcStandardAllowanceCargo[])
		{
			DcStandardAllowanceCargo[] cbArray = (DcStandardAllowanceCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcStandardAllowanceCargo[] getResults()
	{
		// The array is as long as size(), so toArray has room for each element.
		DcStandardAllowanceCargo[] cbArray = new DcStandardAllowanceCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcStandardAllowanceCargo getResults(int idx)
	{
		return (DcStandardAllowanceCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Passes an array through unchanged and wraps a single cargo; null or another type gives
		// null.
		if (obj instanceof DcStandardAllowanceCargo[])
		{
			return (DcStandardAllowanceCargo[]) obj;
		}
		else if (obj instanceof DcStandardAllowanceCargo)
		{
			DcStandardAllowanceCargo[] cargos = { (DcStandardAllowanceCargo) obj };
			return cargos;
		}
		return null;
	}
}
