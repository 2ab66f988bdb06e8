/*
 * Stores DcSsiSpansCargo objects and converts them to and from typed arrays. Single-cargo access,
 * typed or via AbstractCargo, always lands on index 0, so setCargo after setResults overwrites the
 * first result row.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcSsiSpansCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcSsiSpansCargo rows of DC_SSI_SPANS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcSsiSpansCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcSsiSpans";
	}

	public DcSsiSpansCollection()
	{
		super();
	}

	public DcSsiSpansCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcSsiSpans:";
	}

	public DcSsiSpansCargo getCargo()
	{
		// Lazily adds a blank cargo when empty, so the first read changes the size from 0 to 1 and
		// later reads see that object.
		if (this.size() == 0)
		{
			this.add(new DcSsiSpansCargo());
		}
		return (DcSsiSpansCargo) this.get(0);
	}

	public void setCargo(DcSsiSpansCargo newCargo)
	{
		// index 0 must exist before set can replace it, hence the add on an empty collection.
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
		// Any AbstractCargo that is not a DcSsiSpansCargo fails here with ClassCastException.
		this.setCargo((DcSsiSpansCargo) cargo);
	}

	public void setResults(DcSsiSpansCargo[] cbArray)
	{
		// Replaces all rows: two old rows plus a three-element array leave three rows.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcSsiSpansCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing; an argument of another type, null included, leaves the
		// collection as it was.
		if (obj instanceof DcSsiSpansCargo[])
		{
			DcSsiSpansCargo[] cbArray = (DcSsiSpansCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcSsiSpansCargo[] getResults()
	{
		DcSsiSpansCargo[] cbArray = new DcSsiSpansCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcSsiSpansCargo getResults(int idx)
	{
		return (DcSsiSpansCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Returns the same array reference when given an array, and a one-element array when given
		// a single cargo.
		if (obj instanceof DcSsiSpansCargo[])
		{
			return (DcSsiSpansCargo[]) obj;
		}
		else if (obj instanceof DcSsiSpansCargo)
		{
			DcSsiSpansCargo[] cargos = { (DcSsiSpansCargo) obj };
			return cargos;
		}
		return null;
	}
}
