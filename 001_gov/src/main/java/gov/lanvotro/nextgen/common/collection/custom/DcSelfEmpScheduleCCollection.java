/*
 * Keeps DcSelfEmpScheduleCCargo objects in the inherited collection and moves them between that
 * collection, typed arrays and a single cargo. getCargo, setCargo and their AbstractCargo wrappers
 * all use position 0, creating it when empty. setResults replaces the contents, setGenericResults
 * appends, and getResults returns a copy as an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleCCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcSelfEmpScheduleCCargo rows of DC_SELF_EMP_SCHEDULE_C. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcSelfEmpScheduleCCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpScheduleC";
	}

	public DcSelfEmpScheduleCCollection()
	{
		super();
	}

	public DcSelfEmpScheduleCCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcSelfEmpScheduleC:";
	}

	public DcSelfEmpScheduleCCargo getCargo()
	{
		// An empty collection gets a new cargo first, so this read changes the size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new DcSelfEmpScheduleCCargo());
		}
		return (DcSelfEmpScheduleCCargo) this.get(0);
	}

	public void setCargo(DcSelfEmpScheduleCCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Only the first cargo is replaced; the size and the other elements are unchanged.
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
		this.setCargo((DcSelfEmpScheduleCCargo) cargo);
	}

	public void setResults(DcSelfEmpScheduleCCargo[] cbArray)
	{
		// The clear comes first, so a null array still empties the collection before
		// NullPointerException is thrown.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcSelfEmpScheduleCCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcSelfEmpScheduleCCargo[])
		{
			DcSelfEmpScheduleCCargo[] cbArray = (DcSelfEmpScheduleCCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcSelfEmpScheduleCCargo[] getResults()
	{
		DcSelfEmpScheduleCCargo[] cbArray = new DcSelfEmpScheduleCCargo[this.size()];
		// toArray fills this array because it is sized to the current count; an empty collection
		// yields a zero-length array.
		this.toArray(cbArray);
		return cbArray;
	}

	public DcSelfEmpScheduleCCargo getResults(int idx)
	{
		return (DcSelfEmpScheduleCCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcSelfEmpScheduleCCargo[])
		{
			return (DcSelfEmpScheduleCCargo[]) obj;
		}
		else if (obj instanceof DcSelfEmpScheduleCCargo)
		{
			// A single cargo becomes a one-element array; any other value gives null.
			DcSelfEmpScheduleCCargo[] cargos = { (DcSelfEmpScheduleCCargo) obj };
			return cargos;
		}
		return null;
	}
}
