/*
 * Stores DcForm1103Cargo objects in the inherited collection and converts between that collection,
 * a single cargo at position 0, and typed arrays. getCargo creates the first entry on demand,
 * setResults rebuilds the contents from an array, and getRemoteCargos turns its input into an
 * array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcForm1103Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcForm1103Cargo rows of DC_FORM1103. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcForm1103Collection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcForm1103";
	}

	public DcForm1103Collection()
	{
		super();
	}

	public DcForm1103Collection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcForm1103:";
	}

	public DcForm1103Cargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcForm1103Cargo());
		}
		return (DcForm1103Cargo) this.get(0);
	}

	/**
	 * An empty collection has no position 0 for set to replace, so the cargo is appended instead.
	 * Entries after position 0 are kept either way.
	 */
	public void setCargo(DcForm1103Cargo newCargo)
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
		// The cast throws ClassCastException for any cargo that is not a DcForm1103Cargo. A null
		// passes the cast and goes on to setCargo.
		this.setCargo((DcForm1103Cargo) cargo);
	}

	public void setResults(DcForm1103Cargo[] cbArray)
	{
		// Clearing first makes this a full replacement: 4 entries loaded with a 2-element array
		// leave exactly those 2.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcForm1103Cargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcForm1103Cargo[])
		{
			DcForm1103Cargo[] cbArray = (DcForm1103Cargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcForm1103Cargo[] getResults()
	{
		// The array is sized to the current count so toArray fills this same array, which is then
		// returned.
		DcForm1103Cargo[] cbArray = new DcForm1103Cargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcForm1103Cargo getResults(int idx)
	{
		return (DcForm1103Cargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcForm1103Cargo[])
		{
			return (DcForm1103Cargo[]) obj;
		}
		else if (obj instanceof DcForm1103Cargo)
		{
			DcForm1103Cargo[] cargos = { (DcForm1103Cargo) obj };
			return cargos;
		}
		return null;
	}
}
