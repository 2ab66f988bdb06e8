/*
 * Holds DcSelfEmpSchedMnthsCargo objects in the inherited collection and converts them to and from
 * typed arrays and a single cargo. Position 0 is the single cargo used by getCargo, setCargo and
 * the AbstractCargo wrappers, and getCargo creates it when empty. setResults replaces the
 * contents; setGenericResults appends; getResults copies out.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpSchedMnthsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcSelfEmpSchedMnthsCargo rows of DC_SELF_EMP_SCHED_MNTHS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcSelfEmpSchedMnthsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpSchedMnths";
	}

	public DcSelfEmpSchedMnthsCollection()
	{
		super();
	}

	public DcSelfEmpSchedMnthsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcSelfEmpSchedMnths:";
	}

	public DcSelfEmpSchedMnthsCargo getCargo()
	{
		// Reading an empty collection adds a fresh cargo, so the size goes from 0 to 1 and later
		// reads return that same object.
		if (this.size() == 0)
		{
			this.add(new DcSelfEmpSchedMnthsCargo());
		}
		return (DcSelfEmpSchedMnthsCargo) this.get(0);
	}

	public void setCargo(DcSelfEmpSchedMnthsCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Replacing position 0 leaves every other cargo in place; with two held, the size
			// stays two.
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
		this.setCargo((DcSelfEmpSchedMnthsCargo) cargo);
	}

	public void setResults(DcSelfEmpSchedMnthsCargo[] cbArray)
	{
		// The clear turns this into a full replace: five held and an array of two leaves two.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcSelfEmpSchedMnthsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// No clear here, so contents grow with each call; non-array input, null included, is
		// ignored.
		if (obj instanceof DcSelfEmpSchedMnthsCargo[])
		{
			DcSelfEmpSchedMnthsCargo[] cbArray = (DcSelfEmpSchedMnthsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcSelfEmpSchedMnthsCargo[] getResults()
	{
		DcSelfEmpSchedMnthsCargo[] cbArray = new DcSelfEmpSchedMnthsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcSelfEmpSchedMnthsCargo getResults(int idx)
	{
		return (DcSelfEmpSchedMnthsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcSelfEmpSchedMnthsCargo[])
		{
			return (DcSelfEmpSchedMnthsCargo[]) obj;
		}
		else if (obj instanceof DcSelfEmpSchedMnthsCargo)
		{
			// Wrapping one cargo in a one-element array lets callers handle single and multiple
			// results the same way.
			DcSelfEmpSchedMnthsCargo[] cargos = { (DcSelfEmpSchedMnthsCargo) obj };
			return cargos;
		}
		return null;
	}
}
