/*
 * Typed collection of DcChildAbsntDetailsCargo. It offers a single-record mode at position 0 and a
 * result-list mode through setResults, setGenericResults and getResults. The typed getters cast
 * stored elements, so only DcChildAbsntDetailsCargo should be added.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcChildAbsntDetailsCargo rows of DC_CHILD_ABSNT_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcChildAbsntDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcChildAbsntDetails";
	}

	public DcChildAbsntDetailsCollection()
	{
		super();
	}

	public DcChildAbsntDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcChildAbsntDetails:";
	}

	public DcChildAbsntDetailsCargo getCargo()
	{
		// Reading an empty collection inserts a blank cargo and returns it. Size goes from 0 to 1
		// as a side effect.
		if (this.size() == 0)
		{
			this.add(new DcChildAbsntDetailsCargo());
		}
		return (DcChildAbsntDetailsCargo) this.get(0);
	}

	public void setCargo(DcChildAbsntDetailsCargo newCargo)
	{
		if (this.size() == 0)
		{
			// Adding is needed when empty because there is no position 0 to overwrite yet.
			// Otherwise the first row is replaced in place.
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
		this.setCargo((DcChildAbsntDetailsCargo) cargo);
	}

	public void setResults(DcChildAbsntDetailsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcChildAbsntDetailsCargo cb)
	{
		// Replaces just the element at idx. The size and all other positions are unchanged.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Anything other than a DcChildAbsntDetailsCargo array is dropped without error. A
		// matching array is appended after the rows already held.
		if (obj instanceof DcChildAbsntDetailsCargo[])
		{
			DcChildAbsntDetailsCargo[] cbArray = (DcChildAbsntDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcChildAbsntDetailsCargo[] getResults()
	{
		// Exact sizing means toArray writes straight into this array. The method returns it even
		// when the collection is empty, as length 0.
		DcChildAbsntDetailsCargo[] cbArray = new DcChildAbsntDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcChildAbsntDetailsCargo getResults(int idx)
	{
		return (DcChildAbsntDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// A single cargo is wrapped into a one-element array, and an array is returned unchanged.
		// All other input returns null.
		if (obj instanceof DcChildAbsntDetailsCargo[])
		{
			return (DcChildAbsntDetailsCargo[]) obj;
		}
		else if (obj instanceof DcChildAbsntDetailsCargo)
		{
			DcChildAbsntDetailsCargo[] cargos = { (DcChildAbsntDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
