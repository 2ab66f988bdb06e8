/*
 * Keeps unpaid medical cargos. Arrays replace the contents through setResults or are appended
 * through setGenericResults, and getResults returns a new array of all entries. getCargo and
 * setCargo handle only the entry at position 0.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcUnpaidMedicalCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcUnpaidMedicalCargo rows of DC_UNPAID_MEDICAL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcUnpaidMedicalCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcUnpaidMedical";
	}

	public DcUnpaidMedicalCollection()
	{
		super();
	}

	public DcUnpaidMedicalCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcUnpaidMedical:";
	}

	/**
	 * Creates and stores a blank cargo when empty, so the collection may grow by one on a read.
	 */
	public DcUnpaidMedicalCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcUnpaidMedicalCargo());
		}
		return (DcUnpaidMedicalCargo) this.get(0);
	}

	/**
	 * On a collection with entries only position 0 changes; on an empty one the cargo is added as
	 * the only entry.
	 */
	public void setCargo(DcUnpaidMedicalCargo newCargo)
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
		// Any cargo not of this class fails the cast with ClassCastException.
		this.setCargo((DcUnpaidMedicalCargo) cargo);
	}

	public void setResults(DcUnpaidMedicalCargo[] cbArray)
	{
		// Emptying first means the final size always equals the array length.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcUnpaidMedicalCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Existing entries stay and matching cargos are added after them; null or any other type
		// leaves the collection as it was.
		if (obj instanceof DcUnpaidMedicalCargo[])
		{
			DcUnpaidMedicalCargo[] cbArray = (DcUnpaidMedicalCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcUnpaidMedicalCargo[] getResults()
	{
		DcUnpaidMedicalCargo[] cbArray = new DcUnpaidMedicalCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcUnpaidMedicalCargo getResults(int idx)
	{
		return (DcUnpaidMedicalCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// The input array is returned itself, a lone cargo is boxed into an array of one, and any
		// other input gives null.
		if (obj instanceof DcUnpaidMedicalCargo[])
		{
			return (DcUnpaidMedicalCargo[]) obj;
		}
		else if (obj instanceof DcUnpaidMedicalCargo)
		{
			DcUnpaidMedicalCargo[] cargos = { (DcUnpaidMedicalCargo) obj };
			return cargos;
		}
		return null;
	}
}
