/*
 * Keeps a list of DcLocAuthorizationsCargo objects in which position 0 doubles as the one current
 * cargo. getCargo, setCargo and their AbstractCargo variants read and write that slot, creating an
 * empty cargo on the first read. The setResults, setGenericResults and getResults methods load or
 * export the whole list as arrays, and getRemoteCargos only turns its argument into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcLocAuthorizationsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcLocAuthorizationsCargo rows of DC_LOC_AUTHORIZATIONS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcLocAuthorizationsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcLocAuthorizations";
	}

	public DcLocAuthorizationsCollection()
	{
		super();
	}

	public DcLocAuthorizationsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcLocAuthorizations:";
	}

	public DcLocAuthorizationsCargo getCargo()
	{
		// On an empty collection this read appends a fresh DcLocAuthorizationsCargo, so even a get
		// changes size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new DcLocAuthorizationsCargo());
		}
		return (DcLocAuthorizationsCargo) this.get(0);
	}

	public void setCargo(DcLocAuthorizationsCargo newCargo)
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
		this.setCargo((DcLocAuthorizationsCargo) cargo);
	}

	public void setResults(DcLocAuthorizationsCargo[] cbArray)
	{
		// Clearing first makes this a full replacement: an array of 2 leaves exactly 2 elements,
		// and an empty array leaves none.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcLocAuthorizationsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// A null argument or any other type fails this check, and nothing is added.
		if (obj instanceof DcLocAuthorizationsCargo[])
		{
			DcLocAuthorizationsCargo[] cbArray = (DcLocAuthorizationsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcLocAuthorizationsCargo[] getResults()
	{
		DcLocAuthorizationsCargo[] cbArray = new DcLocAuthorizationsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcLocAuthorizationsCargo getResults(int idx)
	{
		return (DcLocAuthorizationsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcLocAuthorizationsCargo[])
		{
			return (DcLocAuthorizationsCargo[]) obj;
		}
		else if (obj instanceof DcLocAuthorizationsCargo)
		{
			// A single cargo is wrapped into a one-element array, so callers receive an array for
			// either input shape.
			DcLocAuthorizationsCargo[] cargos = { (DcLocAuthorizationsCargo) obj };
			return cargos;
		}
		return null;
	}
}
