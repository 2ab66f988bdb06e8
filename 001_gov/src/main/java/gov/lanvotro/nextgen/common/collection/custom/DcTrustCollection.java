/*
 * Stores trust cargos that are loaded in bulk through setResults or setGenericResults and read
 * back through getResults, either as an array or by index. getCargo and setCargo act only on the
 * first entry.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcTrustCargo rows of DC_TRUST. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcTrustCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcTrust";
	}

	public DcTrustCollection()
	{
		super();
	}

	public DcTrustCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcTrust:";
	}

	/**
	 * An empty collection first gets a blank cargo added, so repeated calls return that same
	 * instance and the size becomes one.
	 */
	public DcTrustCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcTrustCargo());
		}
		return (DcTrustCargo) this.get(0);
	}

	/**
	 * Replaces entry 0 and leaves the size alone, so four entries stay four; an empty collection
	 * gets the cargo appended.
	 */
	public void setCargo(DcTrustCargo newCargo)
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
		this.setCargo((DcTrustCargo) cargo);
	}

	public void setResults(DcTrustCargo[] cbArray)
	{
		// Clearing first makes the array the whole content: loading three cargos into a collection
		// of five leaves exactly three.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcTrustCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing, and input of any other type, null included, changes nothing.
		if (obj instanceof DcTrustCargo[])
		{
			DcTrustCargo[] cbArray = (DcTrustCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcTrustCargo[] getResults()
	{
		DcTrustCargo[] cbArray = new DcTrustCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcTrustCargo getResults(int idx)
	{
		return (DcTrustCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Returns the same array object, not a copy; a lone cargo is wrapped in a one-element
		// array, and anything else gives null.
		if (obj instanceof DcTrustCargo[])
		{
			return (DcTrustCargo[]) obj;
		}
		else if (obj instanceof DcTrustCargo)
		{
			DcTrustCargo[] cargos = { (DcTrustCargo) obj };
			return cargos;
		}
		return null;
	}
}
