/*
 * Holds DcSecondarySsnCargo objects in the inherited collection and turns them into typed arrays
 * or a single cargo. Position 0 doubles as the single cargo read and written by getCargo, setCargo
 * and their AbstractCargo wrappers, so these share state with the array methods. setResults
 * replaces the contents; setGenericResults appends.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcSecondarySsnCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcSecondarySsnCargo rows of DC_SECONDARY_SSN. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcSecondarySsnCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcSecondarySsn";
	}

	public DcSecondarySsnCollection()
	{
		super();
	}

	public DcSecondarySsnCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcSecondarySsn:";
	}

	public DcSecondarySsnCargo getCargo()
	{
		// On an empty collection a new cargo is added before it is returned, so this changes state
		// even though it reads.
		if (this.size() == 0)
		{
			this.add(new DcSecondarySsnCargo());
		}
		return (DcSecondarySsnCargo) this.get(0);
	}

	public void setCargo(DcSecondarySsnCargo newCargo)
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
		// The cast throws ClassCastException for any AbstractCargo that is not a
		// DcSecondarySsnCargo, before anything is stored.
		this.setCargo((DcSecondarySsnCargo) cargo);
	}

	public void setResults(DcSecondarySsnCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcSecondarySsnCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Existing cargos are kept: two held plus an array of three gives five. Other types are
		// skipped without error.
		if (obj instanceof DcSecondarySsnCargo[])
		{
			DcSecondarySsnCargo[] cbArray = (DcSecondarySsnCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcSecondarySsnCargo[] getResults()
	{
		DcSecondarySsnCargo[] cbArray = new DcSecondarySsnCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcSecondarySsnCargo getResults(int idx)
	{
		return (DcSecondarySsnCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcSecondarySsnCargo[])
		{
			return (DcSecondarySsnCargo[]) obj;
		}
		else if (obj instanceof DcSecondarySsnCargo)
		{
			DcSecondarySsnCargo[] cargos = { (DcSecondarySsnCargo) obj };
			return cargos;
		}
		// Reached for null and for any type other than this cargo or an array of it.
		return null;
	}
}
