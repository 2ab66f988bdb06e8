/*
 * Wraps the framework collection for DcChildSuppGoodCauseCargo elements. Callers can treat it as
 * one record at index 0 or as a list of results loaded in bulk. Each typed accessor casts, so
 * mixed element types surface as ClassCastException on read.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppGoodCauseCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcChildSuppGoodCauseCargo rows of DC_CHILD_SUPP_GOOD_CAUSE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcChildSuppGoodCauseCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcChildSuppGoodCause";
	}

	public DcChildSuppGoodCauseCollection()
	{
		super();
	}

	public DcChildSuppGoodCauseCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcChildSuppGoodCause:";
	}

	public DcChildSuppGoodCauseCargo getCargo()
	{
		// A blank cargo is added when the collection is empty. getCargo therefore never fails for
		// lack of an element, but it does change the size.
		if (this.size() == 0)
		{
			this.add(new DcChildSuppGoodCauseCargo());
		}
		return (DcChildSuppGoodCauseCargo) this.get(0);
	}

	public void setCargo(DcChildSuppGoodCauseCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Only the first row is overwritten; rows after it are untouched.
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
		// The downcast rejects a cargo of any other type with ClassCastException before anything
		// changes.
		this.setCargo((DcChildSuppGoodCauseCargo) cargo);
	}

	public void setResults(DcChildSuppGoodCauseCargo[] cbArray)
	{
		// Removing the old rows first turns this into a replace-all. A 3-element array always
		// leaves exactly 3 rows.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcChildSuppGoodCauseCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends rather than replaces. With 2 rows held and a 1-element array passed, size
		// becomes 3. Other argument types are skipped.
		if (obj instanceof DcChildSuppGoodCauseCargo[])
		{
			DcChildSuppGoodCauseCargo[] cbArray = (DcChildSuppGoodCauseCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcChildSuppGoodCauseCargo[] getResults()
	{
		// The new array's length equals size(), so toArray fills it in place.
		DcChildSuppGoodCauseCargo[] cbArray = new DcChildSuppGoodCauseCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcChildSuppGoodCauseCargo getResults(int idx)
	{
		return (DcChildSuppGoodCauseCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcChildSuppGoodCauseCargo[])
		{
			return (DcChildSuppGoodCauseCargo[]) obj;
		}
		else if (obj instanceof DcChildSuppGoodCauseCargo)
		{
			DcChildSuppGoodCauseCargo[] cargos = { (DcChildSuppGoodCauseCargo) obj };
			return cargos;
		}
		return null;
	}
}
